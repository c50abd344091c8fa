/*
 * Robolectric tests of the update flow against a JDK HttpServer on a loopback port: Resume points
 * UpdateManager at it, starts MainActivity, waits until versionCode.txt holds the served version,
 * then pauses and resumes the home screen so it reacts to the file. Version 2 is expected to
 * prompt and install, and version 1, equal to versionCode, to show nothing.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Wei.FileOper;
import android.Wei.PreferencesOper;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

//程序更新：本机上的更新服务器
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final File dir = new File(Environment.getExternalStorageDirectory(), "WaiKeHuLiXueShiTiJiDaAn25");
	private HttpServer server;

	//服务器上的版本号为Version，启动首页并等到版本号下载完，再回到首页
	private void Resume(String Version) throws Exception {
		// Port 0 lets the system choose a free port, read back with getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Any .txt path serves the version, and every other path serves the bytes of "new
			// apk".
			byte[] body = (exchange.getRequestURI().getPath().endsWith(".txt") ? Version : "new apk").getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		UpdateManager.UpdateServer = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		// Both stored times are primed to "99" before start-up so each test begins from the same
		// state.
		PreferencesOper.SetPreferences(app, "WaiKeHuLiXueShiTiJiDaAn25LastDownloadTime", "99");
		PreferencesOper.SetPreferences(app, "WaiKeHuLiXueShiTiJiDaAn25LastPromptTime", "99");
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		Await(new File(dir, "versionCode.txt"), Version);
		assertEquals(Version, FileOper.dealFile(new File(dir, "versionCode.txt").getPath()));
		home.pause().resume();
	}

	private void Await(File file, String Text) throws InterruptedException {
		// Polls up to 100 times at 100 ms, about ten seconds, and returns quietly on timeout,
		// leaving the next assertion to fail.
		for (int i = 0; i < 100 && !FileOper.dealFile(file.getPath()).equals(Text); i++) Thread.sleep(100);
	}

	@After
	public void Stop() {
		server.stop(0);
	}

	@Test
	public void NewerVersionDownloadsAndInstalls() throws Exception {
		Resume("2");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Intent install = null;
		// The download runs on its own thread, so the loop keeps idling the main looper, up to 100
		// passes of 50 ms, until the posted install shows up.
		for (int i = 0; i < 100 && install == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();//运行按钮的点击和下载完成后的安装
			install = shadowOf(app).getNextStartedActivity();
			Thread.sleep(50);
		}
		File apk = new File(dir, "WaiKeHuLiXueShiTiJiDaAn25.apk");
		assertEquals("new apk", FileOper.dealFile(apk.getPath()));
		assertEquals(apk.getPath(), install.getData().getPath());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void SameVersionNoDialog() throws Exception {
		Resume("1");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
