//替身：百度广告SDK的落地页设置，什么也不做
package com.baidu.mobads;

public class AppActivity {
	public enum ActionBarColorTheme {
		ACTION_BAR_RED_THEME
	}

	/**
	 * Does nothing, unlike the SDK, which themes the landing-page bar.
	 */
	public static void setActionBarColorTheme(ActionBarColorTheme theme) {
	}
}
