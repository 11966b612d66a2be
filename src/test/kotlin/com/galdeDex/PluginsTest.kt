/*
 * Calls each plugin's method channel on a launched MainActivity, as the Dart side would, and
 * checks the Android effects through Robolectric shadows. For Instagram that means package queries
 * and the share intent, for the two time plugins the default zone, and for notifications the
 * alarms and posted notifications. Instagram is installed per test by registering its package and
 * a story-sharing activity with the shadow package manager. Tests that change the default zone do
 * so before launch, and the @After hook restores it.
 */
package com.galdeDex

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import androidx.core.content.FileProvider
import com.zaldenix.notifications.reflectlynotifications.ScheduledNotificationReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.TimeZone

class PluginsTest : AppTest() {
    /**
     * Captured when JUnit builds the test instance, before any test changes the default.
     */
    private val zone = TimeZone.getDefault()

    /** The default zone and FileProvider's roots (this test's cache directory) outlive a test. */
    @After
    fun resetPluginStatics() {
        TimeZone.setDefault(zone)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun installInstagram(activity: MainActivity) {
        val packageManager = shadowOf(activity.packageManager)
        packageManager.installPackage(PackageInfo().apply { packageName = INSTAGRAM })
        val share = ComponentName(INSTAGRAM, "$INSTAGRAM.Share")
        packageManager.addActivityIfNotPresent(share)
        packageManager.addIntentFilterForActivity(share, IntentFilter("com.instagram.share.ADD_TO_STORY").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("image/*")
        })
    }

    /**
     * Writes a one-byte file under cacheDir, which the share URI below maps to the cache root.
     */
    private fun image(activity: MainActivity) = File(activity.cacheDir, "story.png").apply { writeBytes(byteArrayOf(1)) }

    @Test
    fun checkFeaturesAnswersStoriesOnlyWhenInstagramIsInstalled() {
        val activity = launch().get()
        // The same activity answers an empty list before installation and stories right after, so
        // Instagram is looked up on each call.
        assertEquals(emptyList<String>(), activity.call("instagram", "checkFeatures").value)

        installInstagram(activity)
        assertEquals(listOf("stories"), activity.call("instagram", "checkFeatures").value)
    }

    @Test
    fun shareStorySharesTheImageThroughTheFileProvider() {
        val activity = launch().get()
        installInstagram(activity)

        // backgroundBottomColor is empty, which shows below that an empty colour produces no extra
        // at all.
        val answer = activity.call("instagram", "shareStory", mapOf(
            "backgroundImagePath" to image(activity).path, "backgroundTopColor" to "#000000",
            "backgroundBottomColor" to "", "contentUrl" to "https://example.com/story",
        ))

        assertTrue(answer.error == null && !answer.notImplemented)
        val shared = shadowOf(activity).nextStartedActivityForResult.intent
        // The file path becomes a content URI under the cache root rather than a file URI, so
        // Instagram reads it through the read grant asserted below.
        assertEquals("content://com.galdeDex.com.zaldenix.instagram/cache/story.png", shared.data.toString())
        assertEquals("image/*", shared.type)
        // assertEquals on the whole flags value means the read grant is the only flag set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, shared.flags)
        assertEquals("#000000", shared.getStringExtra("top_background_color"))
        assertTrue(!shared.hasExtra("bottom_background_color"))
        assertEquals("https://example.com/story", shared.getStringExtra("content_url"))
    }

    @Test
    fun instagramAnswersEachError() {
        val controller = launch()
        val activity = controller.get()
        val missing = File(activity.cacheDir, "missing.png").path
        // An empty path, then a path with no file, then a real file with Instagram absent each
        // answer code UNKNOWN with their own message.
        assertEquals("UNKNOWN: Background image is invalid", activity.call("instagram", "shareStory", mapOf("backgroundImagePath" to "")).error)
        assertEquals("UNKNOWN: Background image file does not exist", activity.call("instagram", "shareStory", mapOf("backgroundImagePath" to missing)).error)
        assertEquals("UNKNOWN: Could not open Instagram", activity.call("instagram", "shareStory", mapOf("backgroundImagePath" to image(activity).path)).error)

        // Once the activity is destroyed, both methods answer No activity, even given a valid
        // image.
        controller.pause().stop().destroy()
        assertEquals("UNKNOWN: No activity", activity.call("instagram", "checkFeatures").error)
        assertEquals("UNKNOWN: No activity", activity.call("instagram", "shareStory", mapOf("backgroundImagePath" to image(activity).path)).error)
    }

    @Test
    fun fromMillisecondsSinceEpochAnswersTheDeviceZone() {
        // Set before launch, so the zone is already in place when the plugin is registered.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val activity = launch().get()

        @Suppress("UNCHECKED_CAST")
        val time = activity.call("device_time", "fromMillisecondsSinceEpoch", 1_720_000_000_000L).value as Map<String, Any>

        // assertEquals compares boxed values, so the timestamp must come back as a Long and the
        // offset as an Int. −4 × 3600 × 1000 = −14,400,000 ms, New York's daylight-saving offset
        // at that instant.
        assertEquals(1_720_000_000_000L, time["timestampMilliseconds"])
        assertEquals(-4 * 3600 * 1000, time["offsetMilliseconds"])
        assertEquals("America/New_York", time["zoneId"])
        // The expected data version is whatever ICU's installed tz data reports, not a fixed
        // string.
        assertEquals(android.icu.util.TimeZone.getTZDataVersion(), time["dataVersion"])
    }

    @Test
    fun getTimeZoneAnswersTheDefaultZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        val activity = launch().get()
        assertEquals("Asia/Tokyo", activity.call("zaldenix_time_zone", "getTimeZone").value)
    }

    @Test
    fun aScheduledNotificationIsPostedWhenItsAlarmFiresAndCleared() {
        val activity = launch().get()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))

        // The id and time travel as strings, and the time is in seconds with a fraction.
        activity.call("zaldenix_notifications", "scheduleNotification",
            mapOf("id" to "7", "title" to "Time", "body" to "Your daily check-in", "time" to "1900000000.9"))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType())
        // 1900000000.9 s becomes 1_900_000_000_000 ms, so the 0.9 s is discarded rather than kept
        // as 900 ms.
        assertEquals(1_900_000_000_000L, alarm.getTriggerAtMs())

        // Firing sends the alarm's PendingIntent. Idling 100 ms (6 frames) lets the broadcast
        // reach the receiver, which posts under id 7.
        alarms.fireAlarm(alarm)
        activity.idle(100)
        assertEquals("Time", notifications.getNotification(7).extras.getString(Notification.EXTRA_TITLE))

        // Rescheduling id 7 before clearing shows that clear removes the posted notification and
        // cancels every scheduled alarm, the new one included.
        activity.call("zaldenix_notifications", "scheduleNotification",
            mapOf("id" to "7", "title" to "Again", "body" to "", "time" to "1900000000"))
        activity.call("zaldenix_notifications", "clearNotification", mapOf("id" to "7"))
        assertNull(notifications.getNotification(7))
        assertTrue(alarms.scheduledAlarms.all { shadowOf(it.operation).isCanceled })
    }

    @Test
    fun badArgumentsAndUnknownMethodsAnswerSo() {
        val activity = launch().get()
        // "seven" is not an int id, and fromMillisecondsSinceEpoch without an argument has no time
        // to convert, so both answer errors.
        assertTrue(activity.call("zaldenix_notifications", "scheduleNotification", mapOf("id" to "seven")).error != null)
        assertTrue(activity.call("device_time", "fromMillisecondsSinceEpoch").error != null)
        // Each channel answers notImplemented, not an error, for a method it doesn't know.
        for (channel in listOf("device_time", "instagram", "zaldenix_time_zone", "zaldenix_notifications")) {
            assertTrue(channel, activity.call(channel, "unknown").notImplemented)
        }
    }

    private companion object {
        /**
         * The package installInstagram registers, and the name its share component is built under.
         */
        const val INSTAGRAM = "com.instagram.android"
    }
}
