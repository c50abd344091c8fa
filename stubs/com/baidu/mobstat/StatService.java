//替身：百度统计SDK，不记录、不联网
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
	/**
	 * Records nothing, unlike the SDK, which logs page sessions.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
