// Stand-in for Flutter's ShimPluginRegistry (Flutter's embedding is not served): hands plugins
// written for the older registrar API a Registrar of an engine.
package io.flutter.embedding.engine.plugins.shim

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.PluginRegistry

class ShimPluginRegistry(private val engine: FlutterEngine) {
    fun registrarFor(pluginKey: String): PluginRegistry.Registrar = object : PluginRegistry.Registrar {
        override fun context() = engine.context
        override fun messenger() = engine.dartExecutor.binaryMessenger
    }
}
