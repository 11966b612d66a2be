/*
 * Turns a fired alarm's broadcast into a posted notification. The scheduler stores the built
 * notification and its int id under the two public keys, and onReceive reads them back and posts
 * the notification through NotificationManagerCompat.
 */
package com.zaldenix.notifications.reflectlynotifications;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

/** Posts the notification that a scheduled alarm carries, under its id. */
public class ScheduledNotificationReceiver extends BroadcastReceiver {

  public static final String NOTIFICATION_ID = "notification_id";
  public static final String NOTIFICATION = "notification";

  @Override
  public void onReceive(Context context, Intent intent) {
    Notification notification = intent.getParcelableExtra(NOTIFICATION);
    // An intent without an id extra posts under 0.
    NotificationManagerCompat.from(context).notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
  }
}
