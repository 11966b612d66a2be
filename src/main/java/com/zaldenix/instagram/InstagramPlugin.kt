/*
 * Lets Flutter ask whether Instagram story sharing is available, and launch it. The ActivityAware
 * callbacks set and clear the activity field, and both methods fail with "No activity" while it is
 * null. shareStory turns a local image path into a content URI through FileProvider. It adds the
 * optional colours and link as extras, then starts Instagram's add-to-story action.
 */
package com.zaldenix.instagram

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File

class InstagramPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
  /// The MethodChannel that handles the communication between Flutter and native Android
  private lateinit var channel: MethodChannel

  /**
   * Set only between onAttachedToActivity or onReattachedToActivityForConfigChanges and the
   * matching detach callback. Otherwise it is null.
   */
  private var activity: Activity? = null

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "instagram")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "checkFeatures") {
      val activity = this.activity
      if (activity == null) {
        result.error("UNKNOWN", "No activity", null)
        return
      }

      val features = mutableListOf<String>()
      // Every installed application's package name is scanned. "stories" is the only feature this
      // method can report, so an empty list means the package was not found.
      val instagramInstalled = activity.applicationContext.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        .any { it.packageName == "com.instagram.android" }

      if (instagramInstalled) {
        features.add("stories")
      }

      result.success(features)

    } else if (call.method == "shareStory") {
      val activity = this.activity
      if (activity == null) {
        result.error("UNKNOWN", "No activity", null)
        return
      }
      
      val backgroundImagePath = call.argument<String>("backgroundImagePath")
      // A null path and an empty path are rejected the same way.
      if (backgroundImagePath == null || backgroundImagePath.isEmpty()) {
        result.error("UNKNOWN", "Background image is invalid", null)
        return
      }

      val backgroundTopColor = call.argument<String?>("backgroundTopColor")
      val backgroundBottomColor = call.argument<String?>("backgroundBottomColor")
      val contentUrl = call.argument<String?>("contentUrl")

      val intent = Intent("com.instagram.share.ADD_TO_STORY")
      val bgImageFile = File(backgroundImagePath)
      // The file is checked before getUriForFile, so a missing file gets its own error message.
      if (!bgImageFile.exists()) {
        result.error("UNKNOWN", "Background image file does not exist", null)
        return
      }

      // This authority must match a FileProvider declared for this app. For package
      // "com.example.app" it is "com.example.app.com.zaldenix.instagram". getUriForFile throws
      // IllegalArgumentException if no provider matches or the file lies outside its configured
      // paths.
      val authority = activity.applicationContext.packageName + ".com.zaldenix.instagram"
      val bgImageUri = FileProvider.getUriForFile(activity.applicationContext, authority, bgImageFile)
      intent.setDataAndType(bgImageUri, "image/*")
      // Assigning the flags replaces any earlier ones. This grants the receiving app read access
      // to the image URI.
      intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

      if (backgroundTopColor != null && backgroundTopColor.isNotEmpty()) {
        intent.putExtra("top_background_color", backgroundTopColor)
      }
      if (backgroundBottomColor != null && backgroundBottomColor.isNotEmpty()) {
        intent.putExtra("bottom_background_color", backgroundBottomColor)
      }
      if (contentUrl != null && contentUrl.isNotEmpty()) {
        intent.putExtra("content_url", contentUrl)
      }

      // resolveActivity returns null when no installed app handles the action. Checking first
      // gives a Flutter error instead of an ActivityNotFoundException.
      if (activity.packageManager.resolveActivity(intent, 0) == null) {
        result.error("UNKNOWN", "Could not open Instagram", null)
        return
      }

      // Success only means the intent was started. The activity result for request code 0 is not
      // observed here.
      activity.startActivityForResult(intent, 0)
      result.success(null)
    }
    else {
      result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
    this.activity = null
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    this.activity = binding.activity
  }

  /**
   * Cleared so that calls made during the configuration change fail with "No activity" until the
   * plugin is reattached.
   */
  override fun onDetachedFromActivityForConfigChanges() {
    this.activity = null
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    this.activity = binding.activity
  }

  override fun onDetachedFromActivity() {
    this.activity = null
  }
}
