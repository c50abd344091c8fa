/*
 * Holds activities in one static list shared by the whole process; DelSingle removes an activity
 * from that list and also finishes it.
 */
package android.Wei;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

//页面堆栈
public class ActivityStack {
	private static final List<Activity> Activitys = new ArrayList<Activity>();

	//加入堆栈
	public static void Add(Activity activity) {
		Activitys.add(activity);
	}

	//移出堆栈并结束
	public static void DelSingle(Activity activity) {
		Activitys.remove(activity);
		activity.finish();
	}
}
