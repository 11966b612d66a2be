package com.galdeDex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.google.firebase.FirebaseApp
import com.pribenex.PribeNex
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import coil.Coil
import coil.ImageLoader
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import java.util.Base64

/** The manifest's MainApplication starts before each test; statics it leaves behind are reset after. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
abstract class AppTest {
    /** Coil loads the failure sheet's illustration on the main thread, so it can't outlive a test. */
    @Before
    fun loadImagesOnTheMainThread() {
        Coil.setImageLoader(ImageLoader.Builder(RuntimeEnvironment.getApplication()).dispatcher(Dispatchers.Main.immediate).build())
    }

    @After
    fun resetStatics() {
        FirebaseApp.clearInstancesForTest()
        PribeNex.composeView = null
        PribeNex.visibilityState.value = false
        // Compose's UI dispatcher is one per JVM: what it has posted must run before Robolectric
        // drops the looper's queue, or it never dispatches again.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

fun launch(link: String? = null): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, link?.let(::viewIntent)).setup()

fun viewIntent(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

/**
 * Runs the main looper for [millis], a frame at a time. Robolectric draws no frames, and Compose
 * measures in its draw pass, so each frame lays the overlays out as drawing would.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Activity.idle(millis: Long = 1500) {
    repeat((millis / FRAME).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME))
        overlays(this).forEach { (it.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest() }
    }
}

private const val FRAME = 16L

/** A custom token whose payload names [uid]. */
fun token(uid: String): String =
    "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"uid":"$uid"}""".toByteArray()) + ".c2ln"

fun activationLink(token: String) = "https://deeplink.example/activate?token=$token"

fun overlays(activity: Activity): List<ComposeView> =
    activity.findViewById<ViewGroup>(android.R.id.content)!!.children.filterIsInstance<ComposeView>().toList()

private fun root(activity: Activity) = overlays(activity).single().getChildAt(0) as RootForTest

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/** The texts that the overlay shows, in order, once each. */
fun overlayTexts(activity: Activity): List<String> =
    root(activity).semanticsOwner.unmergedRootSemanticsNode.all()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        .distinct()

/** Clicks the overlay's button labelled [label], or the close button, which has no label. */
fun click(activity: Activity, label: String?) {
    root(activity).semanticsOwner.rootSemanticsNode.all()
        .first { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } == label
        }
        .config[SemanticsActions.OnClick].action!!()
}

fun screenshot(activity: Activity, file: File) {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** What the Dart side gets back from a method call. */
class Answer : MethodChannel.Result {
    var value: Any? = null
    var error: String? = null
    var notImplemented = false
    override fun success(result: Any?) { value = result }
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { error = "$errorCode: $errorMessage" }
    override fun notImplemented() { notImplemented = true }
}

/** Sends a method call to [channel] on the activity's engine, as the Dart side would. */
fun MainActivity.call(channel: String, method: String, arguments: Any? = null) =
    Answer().also { flutterEngine!!.dartExecutor.binaryMessenger.send(channel, MethodCall(method, arguments), it) }
