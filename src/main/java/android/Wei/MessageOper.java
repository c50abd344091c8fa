/*
 * Shows a toast placed by the given gravity, unshifted horizontally and moved YOffset pixels
 * vertically.
 */
package android.Wei;

import android.content.Context;
import android.widget.Toast;

//提示信息
public class MessageOper {
	//在指定位置显示提示
	public static void LocatableMessage(Context context, String Text, int Duration, int YOffset, int Gravity) {
		Toast toast = Toast.makeText(context, Text, Duration);
		toast.setGravity(Gravity, 0, YOffset);
		toast.show();
	}
}
