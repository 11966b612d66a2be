/*
 * Lets Flutter code schedule and cancel local notifications over a method channel. Scheduling
 * builds the Notification right away and puts it, with its id, into a broadcast Intent for
 * ScheduledNotificationReceiver. A PendingIntent wrapping that Intent is then given to
 * AlarmManager for the requested time. The notification id is also the PendingIntent request code,
 * so clearing rebuilds an Intent with the same id to cancel the alarm and also removes any
 * notification already shown with that id. Every plugin instance shares one static receiver.
 */
package com.zaldenix.notifications.reflectlynotifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.Registrar;

/** ZaldenixNotificationsPlugin */
public class ZaldenixNotificationsPlugin implements MethodCallHandler {
  
  /**
   * Calls only arrive from a Dart MethodChannel created with this same name.
   */
  private static final String METHOD_CHANNEL_NAME = "zaldenix_notifications";
  
  private static final String REGISTER_NOTIFICATION_METHOD_NAME = "register";
  private static final String SCHEDULE_NOTIFICATION_METHOD_NAME = "scheduleNotification";
  private static final String CLEAR_NOTIFICATION_METHOD_NAME = "clearNotification";
  
  /**
   * Argument keys in the call's map. The onMethodCall parsing expects id and time to arrive as
   * strings.
   */
  private final static String NOTIFICATION_ID_KEY = "id";
  private final static String TITLE_KEY = "title";
  private final static String BODY_KEY = "body";
  private final static String TIME_KEY = "time";
  
  
  // plugin vars
  private final Registrar registrar;
  // One receiver for the process: it is never unregistered, so each registration mustn't add one.
  private static ScheduledNotificationReceiver receiver;
  
  /**
   * Only the first instance registers the receiver, and later registrations reuse the static one.
   */
  private ZaldenixNotificationsPlugin(Registrar registrar) {
    this.registrar = registrar;
    if (receiver == null) {
      receiver = new ScheduledNotificationReceiver();
      this.registrar.context().registerReceiver(receiver, new IntentFilter());
    }
  }

  /** Plugin registration. */
  public static void registerWith(Registrar registrar) {
    final MethodChannel channel = new MethodChannel(registrar.messenger(), METHOD_CHANNEL_NAME);
    channel.setMethodCallHandler(new ZaldenixNotificationsPlugin(registrar));
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    // The "register" call does nothing on this side and just acknowledges.
    if (call.method.equals(REGISTER_NOTIFICATION_METHOD_NAME)) {
      result.success(null);
    }
    else if (call.method.equals(SCHEDULE_NOTIFICATION_METHOD_NAME)) {
      // The time string is read as a count of seconds that may be fractional, then cast, which
      // truncates. For example, "1700000000.75" becomes 1700000000. A non-numeric id or time
      // throws NumberFormatException before result.success runs, so no reply is sent.
      scheduleNotification(Integer.parseInt(call.argument(NOTIFICATION_ID_KEY)),
              call.argument(TITLE_KEY),
              call.argument(BODY_KEY),
              (long)Double.parseDouble(call.argument(TIME_KEY)));
      result.success(null);
    }
    else if (call.method.equals(CLEAR_NOTIFICATION_METHOD_NAME)) {
      clearNotification(Integer.parseInt(call.argument(NOTIFICATION_ID_KEY)));
      result.success(null);
    }
    else {
      result.notImplemented();
    }
  }

  private void clearNotification(int notificationId) {
    Log.d("clearNotification", "clearing notification with id: " + Integer.toString(notificationId));
    Context context = registrar.context();
    Intent notificationIntent = new Intent(context, ScheduledNotificationReceiver.class);
    notificationIntent.putExtra(ScheduledNotificationReceiver.NOTIFICATION_ID, notificationId);
    // Intent matching ignores extras, so this Intent plus the request code equal to the id finds
    // the PendingIntent made by scheduleNotification. AlarmManager.cancel then drops its alarm.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

    AlarmManager alarmManager = getAlarmManager();
    alarmManager.cancel(pendingIntent);
    // Removes the notification from the shade if the alarm has already fired.
    getNotificationManager().cancel(notificationId);
  }

  private void scheduleNotification(int notificationId, String title, String body, long time) {
    Log.d("scheduleNotification", "scheduling notification with id: " + Integer.toString(notificationId) + ", and title: " + title + ", and body: " + body + ", and time: " + Long.toString(time));
    Context context = registrar.context();
    // The title and body are fixed into the Notification now, not when the alarm fires.
    Notification notification = createNotification(getChannelId(), title, body, NotificationCompat.PRIORITY_DEFAULT);
    Intent notificationIntent = new Intent(context, ScheduledNotificationReceiver.class);
    notificationIntent.putExtra(ScheduledNotificationReceiver.NOTIFICATION_ID, notificationId);
    notificationIntent.putExtra(ScheduledNotificationReceiver.NOTIFICATION, notification);
    // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for this id, so the new extras are
    // the ones delivered. Scheduling the same id again replaces the previous notification.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);


    AlarmManager alarmManager = getAlarmManager();
    Log.d("scheduledNotification", "current system time: " + System.currentTimeMillis());
    // convert the time to millis
    long timeMillis = time * 1000;
    Log.d("scheduledNotification", "trigger time: " + timeMillis);
    // RTC_WAKEUP reads the trigger as wall-clock time and wakes the device when it is due.
    alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent);
  }

  private Notification createNotification(String channelId, String title, String body, int priority) {
    // Android O and later need a channel. It is created once under the package-name id and then
    // looked up on later calls.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager = (NotificationManager) registrar.context().getSystemService(Context.NOTIFICATION_SERVICE);
      NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
      if (notificationChannel == null) {
        notificationChannel = new NotificationChannel(channelId, getChannelName(), NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription("");
        notificationManager.createNotificationChannel(notificationChannel);
      }
    }

    // create intent to run the app when tapping on the notification
    String packageName = registrar.context().getPackageName();
    Intent launchIntent = registrar.context().getPackageManager().getLaunchIntentForPackage(packageName);
    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one launch
    // PendingIntent, which opens the app's launcher activity in a fresh task.
    PendingIntent pendingIntent = PendingIntent.getActivity(registrar.context(), 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder builder = new NotificationCompat.Builder(registrar.context(), channelId)
            .setSmallIcon(getAppIconResourceId())
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(priority);

    return builder.build();
  }

  private NotificationManagerCompat getNotificationManager() {
    return NotificationManagerCompat.from(registrar.context());
  }

  private AlarmManager getAlarmManager() {
    return (AlarmManager) registrar.context().getSystemService(Context.ALARM_SERVICE);
  }

  private int getAppIconResourceId() {
    // The small icon reuses the application's own icon resource.
    return registrar.context().getApplicationInfo().icon;
  }

  private String getChannelId() {
    // just use the app's package id
    return registrar.context().getApplicationInfo().packageName;
  }

  private String getChannelName() {
    // use the application class name as declared in the manifest
    return registrar.context().getApplicationInfo().name;
  }
}
