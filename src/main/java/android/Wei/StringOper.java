/*
 * Parsing helpers that give 0 on any failure, null input included since trim then throws inside
 * the try, plus a string-extra reader with a fallback.
 */
package android.Wei;

import android.app.Activity;

//字符串操作
public class StringOper {
	//转为整数，失败为0
	public static int ToInt(String Text) {
		try {
			return Integer.parseInt(Text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	//转为小数，失败为0
	public static double ToDouble(String Text) {
		try {
			return Double.parseDouble(Text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	//读取页面传入的参数
	public static String getActivityString(Activity activity, String Key, String Default) {
		String Value = activity.getIntent().getStringExtra(Key);
		return Value == null ? Default : Value;
	}
}
