/*
 * Wires four plugins into a Flutter engine. Device time and Instagram are added straight to the
 * engine's plugin set. The time-zone and notifications plugins go through a ShimPluginRegistry,
 * each under a registrar named by its class.
 */
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;

/**
 * Registers the app's Flutter plugins on an engine.
 */
public final class GeneratedPluginRegistrant {
  public static void registerWith(FlutterEngine flutterEngine) {
    // The shim wraps this engine, so registrar-based plugins end up on it too.
    ShimPluginRegistry shimPluginRegistry = new ShimPluginRegistry(flutterEngine);
    flutterEngine.getPlugins().add(new com.zaldenix.device_time.DeviceTimePlugin());
    flutterEngine.getPlugins().add(new com.zaldenix.instagram.InstagramPlugin());
    com.zaldenix.zaldenix_time_zone.ZaldenixTimeZonePlugin.registerWith(shimPluginRegistry.registrarFor("com.zaldenix.zaldenix_time_zone.ZaldenixTimeZonePlugin"));
    com.zaldenix.notifications.reflectlynotifications.ZaldenixNotificationsPlugin.registerWith(shimPluginRegistry.registrarFor("com.zaldenix.notifications.reflectlynotifications.ZaldenixNotificationsPlugin"));
  }
}
