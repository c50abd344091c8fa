/*
 * Keeps string settings in a single private SharedPreferences file named Preferences;
 * SetPreferences uses commit, which writes synchronously, so a read straight after sees the new
 * value.
 */
package android.Wei;

import android.content.Context;
import android.content.SharedPreferences;

//本地保存的设置
public class PreferencesOper {
	private static SharedPreferences Get(Context context) {
		return context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
	}

	//读取
	public static String GetPreferences(Context context, String Key, String Default) {
		return Get(context).getString(Key, Default);
	}

	//保存
	public static void SetPreferences(Context context, String Key, String Value) {
		Get(context).edit().putString(Key, Value).commit();
	}
}
