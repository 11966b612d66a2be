package com.galdeDex

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command. Starts the app with the VIEW intent of -Dlink (or
 * none), runs it for a few seconds, prints the overlay's texts and writes target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        val activity = launch(System.getProperty("link")?.takeIf { it.isNotBlank() }).get()
        activity.idle(3000)
        val texts = if (overlays(activity).isEmpty()) listOf("(no overlay)") else overlayTexts(activity)
        texts.forEach { println("overlay: $it") }
        screenshot(activity, File("target/screenshot.png"))
        println("screenshot: target/screenshot.png")
    }
}
