//替身：百度广告SDK的广告视图，不联网，不显示广告
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, String adPlaceId) {
		super(context);
	}

	/**
	 * The listener is ignored here; the real SDK calls it back.
	 */
	public void setListener(AdViewListener listener) {
	}

	public void destroy() {
	}
}
