// Stand-in for Flutter's engine (Flutter's embedding is not served): no Dart runs; its messenger
// carries the channels, and a caller plays the Dart side through it.
package io.flutter.embedding.engine

import android.app.Activity
import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine(context: Context) {
    val context: Context = context.applicationContext
    val dartExecutor = DartExecutor()
    val plugins = Plugins(dartExecutor.binaryMessenger)

    class DartExecutor {
        val binaryMessenger = BinaryMessenger()
    }

    /** The engine's plugins: each is attached to the engine, and to the activity while there is one. */
    class Plugins(private val messenger: BinaryMessenger) {
        private val added = ArrayList<FlutterPlugin>()
        private var activity: ActivityPluginBinding? = null

        fun add(plugin: FlutterPlugin) {
            added += plugin
            plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(messenger))
            activity?.let { (plugin as? ActivityAware)?.onAttachedToActivity(it) }
        }

        fun attachToActivity(activity: Activity) {
            val binding = ActivityPluginBinding(activity)
            this.activity = binding
            added.filterIsInstance<ActivityAware>().forEach { it.onAttachedToActivity(binding) }
        }

        fun detachFromActivity() {
            activity = null
            added.filterIsInstance<ActivityAware>().forEach { it.onDetachedFromActivity() }
        }
    }
}
