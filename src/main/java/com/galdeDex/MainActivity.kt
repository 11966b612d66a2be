/*
 * Hosts the Flutter UI and passes each intent the activity gets to PribeNex.handle along with the
 * activity: the launch intent in onCreate, and later intents in onNewIntent.
 * configureFlutterEngine registers the generated plugins and opens an event stream for deep links.
 * The listen and cancel callbacks of that stream are empty.
 */
package com.galdeDex

import android.content.Intent
import android.os.Bundle
import com.pribenex.PribeNex
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity : FlutterFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Pass the launch intent to PribeNex
        intent?.let {
            PribeNex.handle(this, it)
        }
    }

    // This callback is called ONLY when activity is already running
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        PribeNex.handle(this, intent)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        // The channel name must match the name the Dart side uses for its EventChannel, or that
        // side never connects to this handler.
        EventChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "com.zaldenix.app/deep-link"
        ).setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(args: Any?, events: EventChannel.EventSink) {}
            override fun onCancel(args: Any?) {}
        })
    }
}
