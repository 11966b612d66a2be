// Stand-in for Flutter's PluginRegistry (Flutter's embedding is not served): only the Registrar
// that plugins written for the older API register through.
package io.flutter.plugin.common

import android.content.Context

interface PluginRegistry {
    interface Registrar {
        fun context(): Context
        fun messenger(): BinaryMessenger
    }
}
