/*
 * Posts and clears notifications through the system NotificationManager: addNotification puts five
 * string extras on an intent for cls, wraps it in a PendingIntent and posts it under the id parsed
 * from Id, and CancelNotification removes all of the app's notifications.
 */
package android.Wei;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

//通知栏操作
public class NotificationOper {
	//发出通知，点击时打开cls并传入NotificationValue1至NotificationValue5
	public static void addNotification(Context context, int Icon, String TickerText, boolean Ongoing, String Id,
			String Title, String Text, Class<?> cls, String Value1, String Value2, String Value3, String Value4, String Value5, boolean Sound) {
		Intent intent = new Intent(context, cls);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		String[] Values = { Value1, Value2, Value3, Value4, Value5 };
		for (int i = 0; i < Values.length; i++) intent.putExtra("NotificationValue" + (i + 1), Values[i]);
		Notification notification = new Notification.Builder(context).setSmallIcon(Icon).setTicker(TickerText)
				.setContentTitle(Title).setContentText(Text).setOngoing(Ongoing).setAutoCancel(!Ongoing)
				.setDefaults(Sound ? Notification.DEFAULT_SOUND : 0)
				.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)).build();
		// An Id that doesn't parse becomes 0, so such notifications replace one another.
		Manager(context).notify(StringOper.ToInt(Id), notification);
	}

	//取消通知
	public static void CancelNotification(Context context) {
		Manager(context).cancelAll();
	}

	private static NotificationManager Manager(Context context) {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
