/*
 * Returns the device's default time zone ID to Flutter for the "getTimeZone" call. Any other
 * method name gets notImplemented.
 */
package com.zaldenix.zaldenix_time_zone;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.Registrar;

import java.util.TimeZone;

/** ZaldenixTimeZonePlugin */
public class ZaldenixTimeZonePlugin implements MethodCallHandler {
  /** Plugin registration. */
  public static void registerWith(Registrar registrar) {
    final MethodChannel channel = new MethodChannel(registrar.messenger(), "zaldenix_time_zone");
    channel.setMethodCallHandler(new ZaldenixTimeZonePlugin());
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    if (call.method.equals("getTimeZone")) {
      // getID gives the region-style identifier, such as "Europe/Berlin", rather than an
      // abbreviation or an offset.
      result.success(TimeZone.getDefault().getID());
    } else {
      result.notImplemented();
    }
  }
}
