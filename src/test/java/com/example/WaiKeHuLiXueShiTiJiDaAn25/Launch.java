/*
 * Runs the app headlessly the way a launcher would: the package's launch intent names the activity
 * class, which is built through start-up, and the text of each shown TextView is printed
 * depth-first from the decor view.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

//启动程序：mvn -q test -Dtest=Launch，像桌面图标那样打开启动页并打印屏幕上的文字
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void Start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.example.WaiKeHuLiXueShiTiJiDaAn25");
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Print(Robolectric.buildActivity(cls, intent).setup().get().getWindow().getDecorView());
	}

	private static void Print(View view) {
		// isShown needs the view and all its ancestors visible, so text under hidden containers is
		// skipped, though their children are still walked.
		if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) Print(((ViewGroup) view).getChildAt(i));
	}
}
