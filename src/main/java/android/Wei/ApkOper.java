/*
 * Package helpers: one tells whether a package is installed by whether its PackageInfo lookup
 * throws NameNotFoundException, and the other opens the system installer on a local APK.
 */
package android.Wei;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

//安装包操作
public class ApkOper {
	//判断是否安装了指定的包
	public static boolean isAvilible(Context context, String PackageName) {
		try {
			context.getPackageManager().getPackageInfo(PackageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	//打开安装界面
	public static void installApk(Context context, String Path, String FileName) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(Path, FileName)), "application/vnd.android.package-archive");
		// NEW_TASK lets a context that isn't an activity start the installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
