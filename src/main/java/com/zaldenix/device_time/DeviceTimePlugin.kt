/*
 * Answers one Flutter method call, "fromMillisecondsSinceEpoch". It turns an epoch millisecond
 * count into a map that describes that instant in the device's default time zone.
 * onAttachedToEngine must run first, because it creates the channel that onDetachedFromEngine
 * later unhooks. Any other method name gets notImplemented.
 */
package com.zaldenix.device_time

import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.Date
import java.util.TimeZone

class DeviceTimePlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "device_time")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "fromMillisecondsSinceEpoch") {
            // The argument must be a non-null Number. `!!` throws on null, and the cast throws for
            // any other type. Casting through Number accepts both Integer and Long, because
            // Flutter's standard codec sends small Dart ints as Integer and larger ones as Long.
            val arg = call.arguments<Any>()!!
            result.success(deviceTimeFromMillisecondsSinceEpoch((arg as Number).toLong()))
        } else {
            result.notImplemented()
        }
    }

    private fun deviceTimeFromMillisecondsSinceEpoch(millisecondsSinceEpoch: Long): Map<String, Any> {
        val date = Date(millisecondsSinceEpoch)
        // The default zone is read on every call, so a change to the device zone shows up in the
        // next result.
        val timeZone = TimeZone.getDefault()
        // The ICU time zone data version is only available from API 24 on
        val dataVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            android.icu.util.TimeZone.getTZDataVersion()
        } else {
            ""
        }
        // getOffset includes daylight saving for that exact instant. For a zone at UTC+1 that is
        // observing one hour of daylight time, a summer instant gives an offset of 7200000.
        return hashMapOf(
                "timestampMilliseconds" to date.time,
                "offsetMilliseconds" to timeZone.getOffset(date.time),
                "zoneId" to timeZone.id,
                "dataVersion" to dataVersion
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }
}
