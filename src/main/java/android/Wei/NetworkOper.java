/*
 * Reports 0 when offline, else the active network's type plus one, so mobile (type 0) gives 1 and
 * Wi-Fi (type 1) gives 2.
 */
package android.Wei;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

//网络操作
public class NetworkOper {
	//无网络返回0，有网络返回网络类型加1
	public static int NetworkTest(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info == null || !info.isConnected() ? 0 : info.getType() + 1;
	}
}
