/*
 * Renders the activation overlay without a deep link. One test sets a real ActivationViewModel's
 * state by hand through all five states, checking each sheet's title and saving a screenshot. The
 * other runs the preview composables that nest sheets, to show they lay out.
 */
package com.galdeDex

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.auth
import com.pribenex.FirebaseAuthService
import com.pribenex.RevenueCatService
import com.pribenex.activation.ActivationState
import com.pribenex.activation.ActivationViewModel
import com.pribenex.activation.views.ActivationFlow
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * NATIVE graphics makes Robolectric draw real pixels, so the screenshots show the actual sheets.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SheetsTest : AppTest() {

    /** Each state's sheet opens with its title; target/sheets/ keeps a screenshot of each. */
    @Test
    fun eachStateOpensItsSheet() {
        // Launching without a link leaves no overlay, so the view added below is the single one
        // that overlayTexts requires.
        val activity = launch().get()
        // initiate is never called, so the state starts at Activating and changes only when the
        // loop sets it.
        val viewModel = ActivationViewModel(
            FirebaseAuthService(Firebase.auth(FirebaseApp.getInstance("pribenex"))),
            RevenueCatService(Purchases.sharedInstance),
            token("alice"),
        )
        val overlay = ComposeView(activity).apply {
            setContent { ActivationFlow(viewModel = viewModel, isVisible = true, onDismiss = {}) }
        }
        activity.addContentView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        activity.idle()

        val appName = activity.applicationInfo.loadLabel(activity.packageManager)
        for ((state, title) in listOf(
            ActivationState.Activating to "Every day strengthens your blocker.",
            ActivationState.Active to "Activation Code Redeemed",
            ActivationState.Success to "$appName activated",
            ActivationState.Inactive to "You've been removed.",
            ActivationState.Failure to "Ai ajuns deja la limita chei active",
        )) {
            viewModel.activationState.value = state
            activity.idle()
            assertTrue("$state: ${overlayTexts(activity)}", overlayTexts(activity).contains(title))
            screenshot(activity, File("target/sheets/$state.png"))
        }
    }

    /** The previews that nest a sheet inside a sheet lay out without throwing. */
    @Test
    fun theNestedSheetPreviewsLayOut() {
        val activity = launch().get()
        for (name in listOf("SheetPreview", "SheetPreviewScaffold")) {
            // Top-level functions of Sheet.kt live in the class SheetKt, and reflection reaches
            // the private previews there.
            val preview = Class.forName("com.pribenex.activation.views.composables.SheetKt")
                .getDeclaredMethod(name, Composer::class.java, Int::class.javaPrimitiveType)
                .apply { isAccessible = true }
            val view = ComposeView(activity).apply { setContent { preview.invoke(null, currentComposer, 0) } }
            activity.addContentView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // 6 frames are enough to compose and lay the preview out. Removing the view afterwards
            // leaves the next preview as the only overlay.
            activity.idle(100)
            (view.parent as ViewGroup).removeView(view)
        }
    }
}
