// Stand-in for Flutter's engine messenger (Flutter's embedding is not served): channels register
// their handlers here by name, and a caller plays the Dart side with send and listen.
package io.flutter.plugin.common

class BinaryMessenger {
    internal val methodHandlers = HashMap<String, MethodChannel.MethodCallHandler>()
    internal val streamHandlers = HashMap<String, EventChannel.StreamHandler>()

    /**
     * Sends [call] to the channel's handler as Dart would. A channel without a handler answers not
     * implemented, and an exception in the handler answers an error, as Flutter's channels do.
     */
    fun send(channel: String, call: MethodCall, result: MethodChannel.Result) {
        val handler = methodHandlers[channel] ?: return result.notImplemented()
        try {
            handler.onMethodCall(call, result)
        } catch (e: RuntimeException) {
            result.error("error", e.message, null)
        }
    }

    /** Starts listening on an event channel; false when the channel has no stream handler. */
    fun listen(channel: String, arguments: Any?, events: EventChannel.EventSink): Boolean {
        val handler = streamHandlers[channel] ?: return false
        handler.onListen(arguments, events)
        return true
    }
}
