// Stand-in for Flutter's EventChannel (Flutter's embedding is not served).
package io.flutter.plugin.common

/**
 * Registers stream handlers by name, passing events unencoded, unlike Flutter's codec-based
 * channel.
 */
class EventChannel(private val messenger: BinaryMessenger, private val name: String) {

    fun setStreamHandler(handler: StreamHandler?) {
        if (handler == null) messenger.streamHandlers.remove(name) else messenger.streamHandlers[name] = handler
    }

    interface StreamHandler {
        fun onListen(args: Any?, events: EventSink)
        fun onCancel(args: Any?)
    }

    interface EventSink {
        fun success(event: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun endOfStream()
    }
}
