/*
 * Exposes static, Java-callable wrappers. They build notification channels and channel groups,
 * cast an object to RecognitionSupportCallback, and start a ForegroundService with a foreground
 * service type. Each wrapper delegates to a single framework call.
 */
package com.zaldenix.device_time

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.speech.RecognitionSupportCallback
import com.dexterous.flutterlocalnotifications.ForegroundService

// Static wrappers around framework calls that need a newer API level
object DeviceTimePluginExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun newNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        // NotificationChannel exists only from API 26 on, so callers must check the SDK level
        // before calling.
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun newNotificationChannelGroup(id: String, name: CharSequence): NotificationChannelGroup {
        return NotificationChannelGroup(id, name)
    }

    @JvmStatic
    fun asRecognitionSupportCallback(obj: Any?): RecognitionSupportCallback? {
        // Because the cast target is nullable, null passes through as null, and any other
        // non-callback type throws ClassCastException.
        return obj as RecognitionSupportCallback?
    }

    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun startForeground(service: ForegroundService, id: Int, notification: Notification, foregroundServiceType: Int) {
        // The three-argument startForeground exists only from API 29 on.
        service.startForeground(id, notification, foregroundServiceType)
    }

    @JvmStatic
    fun noOp1() {
    }
}
