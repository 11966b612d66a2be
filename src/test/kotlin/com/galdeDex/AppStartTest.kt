/*
 * Checks what launching MainActivity sets up: the named Firebase app, a handler on each plugin's
 * method channel and a listener on the deep-link event channel. It also checks that
 * PribeNex.initialize moves the purchases customer from an anonymous id to the signed-in user's
 * uid.
 */
package com.galdeDex

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.auth
import com.pribenex.FirebaseAuthService
import com.pribenex.PribeNex
import com.pribenex.RevenueCatService
import com.revenuecat.purchases.Purchases
import io.flutter.plugin.common.EventChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStartTest : AppTest() {

    @Test
    fun mainActivityStartsWithEveryPluginAndTheDeepLinkChannel() {
        val activity = launch().get()

        assertEquals("pribenex", FirebaseApp.getInstance("pribenex").name)
        for ((channel, method) in listOf(
            "device_time" to "fromMillisecondsSinceEpoch", "instagram" to "checkFeatures",
            "zaldenix_time_zone" to "getTimeZone", "zaldenix_notifications" to "register",
        )) {
            // Every call passes 0L whatever the method. An answer counts as handled if it is
            // neither notImplemented nor an error.
            val answer = activity.call(channel, method, 0L)
            assertTrue(channel, !answer.notImplemented && answer.error == null)
        }
        // The sink ignores everything, because only the registration is under test.
        val sink = object : EventChannel.EventSink {
            override fun success(event: Any?) {}
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun endOfStream() {}
        }
        assertTrue(activity.flutterEngine!!.dartExecutor.binaryMessenger.listen("com.zaldenix.app/deep-link", null, sink))
    }

    @Test
    fun initializeIdentifiesThePurchasesCustomerWithTheSignedInUser() {
        launch()
        val purchases = Purchases.sharedInstance
        // Before any sign-in, the customer has an id with the $RCAnonymousID: prefix.
        val anonymous = purchases.appUserID
        assertTrue(anonymous.startsWith("\$RCAnonymousID:"))

        val auth = Firebase.auth(FirebaseApp.getInstance("pribenex"))
        assertNull(auth.currentUser)
        auth.signInWithCustomToken(token("alice"))
        // Sign-in comes first so initialize finds a current user. Its uid, alice, then becomes the
        // purchases app user id.
        PribeNex.initialize(FirebaseAuthService(auth), RevenueCatService(purchases))

        assertEquals("alice", purchases.appUserID)
    }
}
