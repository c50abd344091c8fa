/*
 * Robolectric tests of the home screen: each builds MainActivity through Start, then checks the
 * intents it started, notification 0, broadcasts, dialogs and files on emulated external storage.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Wei.PreferencesOper;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

//首页：按钮、广告区、快捷方式、通知、退出对话框、更多游戏、推荐、日期规则
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * A null intent opens the home screen as a fresh launch; setup runs create, start, postCreate
	 * and resume, so their work is done on return.
	 */
	private MainActivity Start(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/**
	 * Takes the oldest activity start not yet consumed, or null if none, so each call moves
	 * through the queue.
	 */
	private Intent Next() {
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * Only id 0 is looked up; a notification under another id leaves this null.
	 */
	private Notification Posted() {
		return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getNotification(0);
	}

	private String Button(MainActivity home, int id) {
		return ((Button) home.findViewById(id)).getText().toString();
	}

	@Test
	public void HomeScreen() {
		MainActivity home = Start(null);
		assertEquals("试题列表随机试题更多游戏精品推荐", Button(home, R.id.Button01) + Button(home, R.id.Button02) + Button(home, R.id.Button03) + Button(home, R.id.Button04));
		assertTrue(((RelativeLayout) home.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
		// Start-up is expected to copy a bundled APK to the storage root; a missing file has
		// length 0 and fails.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "网址大全.apk").length() > 0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shadowOf(app).getBroadcastIntents().get(0).getAction());
		// The intent saved in the PendingIntent is what a tap would deliver, carrying the
		// NotificationValue extras built by NotificationOper.
		Intent tap = shadowOf(Posted().contentIntent).getSavedIntent();
		assertEquals("888", tap.getStringExtra("NotificationValue1"));
		assertEquals("111", tap.getStringExtra("NotificationValue2"));
	}

	@Test
	public void NotificationOpensNewsThenWeather() {
		Start(null);
		// Expected chain: the notification carrying 111 opens the news page and reposts with 222;
		// replaying that opens the weather search, and NotificationID is then expected to read
		// 111.
		PreferencesOper.SetPreferences(app, "ClickNotificationTime", "99");
		Start(shadowOf(Posted().contentIntent).getSavedIntent());
		assertEquals("http://news.baidu.com/", Next().getStringExtra("Url"));
		Intent tap = shadowOf(Posted().contentIntent).getSavedIntent();
		assertEquals("222", tap.getStringExtra("NotificationValue2"));
		PreferencesOper.SetPreferences(app, "ClickNotificationTime", "99");
		Start(tap);
		assertEquals("http://www.baidu.com/s?word=天气", Next().getStringExtra("Url"));
		assertEquals("111", PreferencesOper.GetPreferences(app, "NotificationID", ""));
	}

	@Test
	public void MoreGamesInstallsBundledPackageOrStartsGame() {
		MainActivity home = Start(null);
		// With the game package absent, the first click is expected to open the installer on a
		// bundled APK under db on external storage.
		home.findViewById(R.id.Button03).performClick();
		Intent install = Next();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(Environment.getExternalStorageDirectory(), "db/sjwzdq007.apk");
		assertEquals(apk.getPath(), install.getData().getPath());
		assertTrue(apk.length() > 0);
		// Registering a PackageInfo under the game's name lets the package manager find it, so the
		// second click is expected to launch the game's MainActivity instead.
		PackageInfo game = new PackageInfo();
		game.packageName = "com.src.dev.ShouJiWangZhiDaQuan007";
		shadowOf(app.getPackageManager()).installPackage(game);
		home.findViewById(R.id.Button03).performClick();
		assertEquals("com.src.dev.ShouJiWangZhiDaQuan007.MainActivity", Next().getComponent().getClassName());
	}

	@Test
	public void RecommendationsShowPage() {
		Start(null).findViewById(R.id.Button04).performClick();
		UrlShow page = Robolectric.buildActivity(UrlShow.class, Next()).setup().get();
		// The WebView is the first child of the content frame, where UrlShow's setContentView put
		// it.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://www.apps.example/tuijian.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void ExitDialog() {
		MainActivity home = Start(null);
		// Back is expected to open an exit dialog that reuses ids Button01 to Button04: 01 closes
		// it, 03 and 04 act like more games and recommendations, and 02 finishes the home screen.
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(R.id.Button01).performClick();
		assertFalse(dialog.isShowing());
		home.onBackPressed();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(R.id.Button03).performClick();
		assertEquals(Intent.ACTION_VIEW, Next().getAction());
		dialog.findViewById(R.id.Button04).performClick();
		assertEquals("http://www.apps.example/tuijian.html", Next().getStringExtra("Url"));
		dialog.findViewById(R.id.Button02).performClick();
		assertTrue(home.isFinishing());
	}

	//2016年11月18日至22日隐藏更多游戏、推荐和广告
	@Test
	public void ReviewWindowHidesGamesRecommendationsAndAds() {
		SystemClock.setCurrentTimeMillis(1479643200000L);//2016-11-20 12:00
		MainActivity home = Start(null);
		assertEquals(View.INVISIBLE, home.findViewById(R.id.Button03).getVisibility());
		assertEquals(View.INVISIBLE, home.findViewById(R.id.Button04).getVisibility());
		assertEquals(View.INVISIBLE, home.findViewById(R.id.adView).getVisibility());
		home.onBackPressed();
		// Inside the window the dialog's recommendation button is expected to be GONE, not just
		// INVISIBLE like the home views.
		assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Button04).getVisibility());
		SystemClock.setCurrentTimeMillis(1479902400000L);//2016-11-23 12:00
		home = Start(null);
		assertEquals(View.VISIBLE, home.findViewById(R.id.Button03).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
	}
}
