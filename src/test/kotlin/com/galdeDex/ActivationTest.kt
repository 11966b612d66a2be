/*
 * Drives MainActivity with activation deep links and checks when the overlay appears, how many
 * appear, and which sheet title it shows. The view model picks Active, Success, Inactive or
 * Failure from the signed-in user, the token's user and whether they hold the entitlement. Each
 * test looks for the title of the sheet its expected state shows. Timing comes from idle, which
 * advances the main looper in 16 ms frames.
 */
package com.galdeDex

import android.content.Intent
import android.net.Uri
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.auth
import com.pribenex.PribeNex
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ActivationTest : AppTest() {

    @Test
    fun aLinkAtColdStartShowsTheOverlayHalfASecondLater() {
        // launch passes the link as the starting VIEW intent, so this tests the cold-start path.
        val activity = launch(activationLink(token("alice"))).get()
        // 448 ms is 28 whole frames of 16 ms, just short of half a second, and the overlay must
        // still be absent then. The default 1500 ms that follows carries the test past the delay.
        activity.idle(448)
        assertEquals(0, overlays(activity).size)
        activity.idle()
        assertEquals(1, overlays(activity).size)
    }

    @Test
    fun aLinkToTheRunningActivityShowsTheOverlayOnce() {
        val controller = launch()
        controller.get().idle()
        assertEquals(0, overlays(controller.get()).size)

        controller.newIntent(viewIntent(activationLink(token("alice"))))
        controller.get().idle()
        // A second link while the first overlay is up must not add a second ComposeView, so the
        // count stays 1.
        controller.newIntent(viewIntent(activationLink(token("bob"))))
        controller.get().idle()
        assertEquals(1, overlays(controller.get()).size)
    }

    @Test
    fun aRecreatedActivityShowsTheOverlayAgain() {
        val controller = launch(activationLink(token("alice")))
        controller.get().idle()
        // Recreation builds a new activity from the same intent, which must show the overlay again
        // rather than treat the link as already handled.
        controller.recreate()
        controller.get().idle()
        assertEquals(1, overlays(controller.get()).size)
    }

    @Test
    fun otherIntentsAreIgnored() {
        val controller = launch()
        // Each intent lacks one part of an activation link: the host, the path, the token query,
        // or the VIEW action. None of them may show an overlay.
        for (intent in listOf(
            viewIntent("https://other.example/activate?token=${token("alice")}"),
            viewIntent("https://deeplink.example/other?token=${token("alice")}"),
            viewIntent("https://deeplink.example/activate"),
            Intent(Intent.ACTION_SEND, Uri.parse(activationLink(token("alice")))),
        )) {
            controller.newIntent(intent)
        }
        controller.get().idle()
        assertEquals(0, overlays(controller.get()).size)
    }

    @Test
    fun aSignedInEntitledUserIsActive() {
        val controller = launch()
        // Alice is signed in and entitled before the link arrives, so the view model answers
        // Active from the current user and never signs in with bob's token.
        Firebase.auth(FirebaseApp.getInstance("pribenex")).signInWithCustomToken(token("alice"))
        Purchases.sharedInstance.grantEntitlement("alice", PribeNex.ENTITLEMENT)

        controller.newIntent(viewIntent(activationLink(token("bob"))))
        controller.get().idle()

        assertTrue(overlayTexts(controller.get()).toString(), overlayTexts(controller.get()).contains("Activation Code Redeemed"))
    }

    @Test
    fun aTokenWhoseUserIsEntitledSucceeds() {
        // The grant comes before launch, so alice's customer is already entitled when the link's
        // sign-in identifies her.
        Purchases.sharedInstance.grantEntitlement("alice", PribeNex.ENTITLEMENT)
        val activity = launch(activationLink(token("alice"))).get()
        activity.idle()

        // The Success title embeds the app's label, read here the same way.
        val appName = activity.applicationInfo.loadLabel(activity.packageManager)
        assertTrue(overlayTexts(activity).toString(), overlayTexts(activity).contains("$appName activated"))
    }

    @Test
    fun aTokenWhoseUserIsNotEntitledIsInactive() {
        // With no grant, the token's user lacks the entitlement, which gives Inactive.
        val activity = launch(activationLink(token("alice"))).get()
        activity.idle()

        assertTrue(overlayTexts(activity).toString(), overlayTexts(activity).contains("You've been removed."))
    }

    @Test
    fun aTokenThatCannotSignInFails() {
        // "not-a-token" has no dot-separated payload for signInWithCustomToken to read, so sign-in
        // fails and the state is Failure.
        val activity = launch(activationLink("not-a-token")).get()
        activity.idle()

        assertTrue(overlayTexts(activity).toString(), overlayTexts(activity).contains("Ai ajuns deja la limita chei active"))
    }

    @Test
    fun theCloseAndPillButtonsDismissTheOverlay() {
        val controller = launch(activationLink(token("alice")))
        controller.get().idle()
        // null picks the close button, the one clickable node without text.
        click(controller.get(), null)
        // idle(250) runs 15 frames, 240 ms, and the overlay is still attached. The next 6 frames,
        // 96 ms, bring the total to 336 ms, and by then it is gone, so removal lags the click by
        // somewhere between those bounds.
        controller.get().idle(250)
        assertEquals(1, overlays(controller.get()).size)
        controller.get().idle(100)
        assertEquals(0, overlays(controller.get()).size)

        // After dismissal, a new link shows the overlay again, and the UNDERSTOOD button then
        // removes it within a default idle.
        controller.newIntent(viewIntent(activationLink(token("alice"))))
        controller.get().idle()
        click(controller.get(), "UNDERSTOOD")
        controller.get().idle()
        assertEquals(0, overlays(controller.get()).size)
    }
}
