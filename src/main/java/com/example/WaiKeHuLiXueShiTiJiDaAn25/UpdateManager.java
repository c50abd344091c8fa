/*
 * Fetches update files from a web server on a background thread into the database's external
 * folder: downloadTxt gets versionCode.txt, and checkUpdateInfo, on the user's consent, gets the
 * APK and opens the installer once it is written.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import android.Wei.ApkOper;
import android.Wei.FileOper;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.URL;

//程序更新
public class UpdateManager {
	/**
	 * Not final, so it can be pointed elsewhere; file names are appended as is, so it must end
	 * with a slash.
	 */
	public static String UpdateServer = "http://www.apps.example/WaiKeHuLiXueShiTiJiDaAn25/";//更新服务器地址
	public static final int versionCode = 1;//本版本号，与AndroidManifest.xml一致
	private static final String ApkName = "WaiKeHuLiXueShiTiJiDaAn25.apk";
	private final Context context;

	public UpdateManager(Context context) {
		this.context = context;
	}

	//下载服务器上的版本号
	public void downloadTxt() {
		Download("versionCode.txt", null);
	}

	//提示更新，确定后下载并安装新版本
	public void checkUpdateInfo() {
		new AlertDialog.Builder(context).setTitle("软件版本更新").setMessage("有新版本，是否下载安装？")
				.setPositiveButton("下载", (dialog, which) -> Download(ApkName,
						() -> ApkOper.installApk(context, FileOper.CreateDirectory(PublicClass.DatabaseFileDirectory), ApkName)))
				.setNegativeButton("以后再说", null).show();
	}

	//在后台把文件下载到SD卡，完成后在主线程运行After
	private void Download(String FileName, Runnable After) {
		new Thread(() -> {
			try {
				FileOper.Copy(new URL(UpdateServer + FileName).openStream(), new File(FileOper.CreateDirectory(PublicClass.DatabaseFileDirectory), FileName));
				// After runs on the main thread, and only once the copy ends without an
				// IOException.
				if (After != null) new Handler(Looper.getMainLooper()).post(After);
			} catch (IOException e) {
			}
		}).start();
	}
}
