/*
 * Starts the given activity with up to two string extras, leaving out any pair whose key is the
 * empty string.
 */
package android.Wei;

import android.content.Context;
import android.content.Intent;

//页面操作
public class ActivityOper {
	//带参数跳转到指定页面，键为空的参数不传
	public static void Skip(Context context, Class<?> cls, String Key1, String Value1, String Key2, String Value2) {
		Intent intent = new Intent(context, cls);
		if (!Key1.equals("")) intent.putExtra(Key1, Value1);
		if (!Key2.equals("")) intent.putExtra(Key2, Value2);
		context.startActivity(intent);
	}
}
