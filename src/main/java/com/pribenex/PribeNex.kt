/*
 * initialize stores the auth and purchases services and aligns the purchases customer id with the
 * signed-in user id. handle turns an activation deep link into a full-screen Compose overlay on
 * the calling activity. initialize must run before handle, because handle reads the lateinit
 * services. composeView and visibilityState are shared by showOverlay, dismissOverlay and the
 * detach listener, all on the main scope, and only one overlay exists at a time.
 */
package com.pribenex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import com.pribenex.activation.ActivationViewModel
import com.pribenex.activation.views.ActivationFlow
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PribeNex {

    const val ENTITLEMENT = "Growth_Bundle_Subscription"
    private const val HOST = "deeplink.example"
    private const val PATH = "activate"
    private const val TOKEN_KEY = "token"

    /**
     * Set only by initialize, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var auth: AuthService
    private lateinit var purchases: PurchasesService

    internal var composeView: ComposeView? = null
    /**
     * Read inside setContent, so every change recomposes ActivationFlow with the new isVisible
     * value.
     */
    internal val visibilityState = mutableStateOf(false)
    internal val mainScope = MainScope()

    fun initialize(auth: AuthService, purchases: PurchasesService) {
        this.auth = auth
        this.purchases = purchases

        checkAndSyncUserIds()
    }

    private fun checkAndSyncUserIds() {
        val firebaseUserId = this.auth.currentUser?.id
        val purchasesUserId = this.purchases.currentCustomerId

        // Re-identifies only when a user is signed in and the ids differ; for example, a null
        // purchases id with user "u1" triggers identify("u1").
        if (firebaseUserId != null && purchasesUserId != firebaseUserId) {
            this.purchases.identify(firebaseUserId) { result ->
                result.onSuccess { }
                result.onFailure { }
            }
        }
    }

    /**
     * Accepts only an ACTION_VIEW intent from an Activity whose URI has the expected host, the
     * expected first path segment and a token query parameter; any mismatch returns silently.
     */
    fun handle(context: Context, intent: Intent) {
        if (Intent.ACTION_VIEW != intent.action) {
            return
        }

        if (intent.data == null) {
            return
        }

        if (context !is Activity) {
            return
        }

        val data = intent.data!!

        if (HOST != data.host) {
            return
        }

        if (data.pathSegments.size < 1) {
            return
        }

        if (data.pathSegments[0] != PATH) {
            return
        }

        if (data.getQueryParameter(TOKEN_KEY) == null) {
            return
        }

        val token = data.getQueryParameter(TOKEN_KEY)!!
        val viewModel = ActivationViewModel(auth, purchases, token)
        showOverlay(context, viewModel)
    }

    private fun showOverlay(context: Activity, viewModel: ActivationViewModel) {
        mainScope.launch {
            // The check runs after the delay, so of two links arriving within 500 ms only the
            // first adds a view.
            delay(500)
            if (composeView != null) {
                return@launch
            }

            composeView = ComposeView(context).apply {
                setContent {
                    ActivationFlow(
                        viewModel = viewModel,
                        isVisible = visibilityState.value,
                        onDismiss = { dismissOverlay() }
                    )
                }
                // The activity's destruction detaches the view: forget it, so that the activity
                // isn't kept alive and a later link shows a new overlay.
                doOnAttach { doOnDetach { view -> if (composeView === view) { composeView = null; visibilityState.value = false } } }
            }
            context.addContentView(
                composeView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            // Visibility flips 100 ms after the view is added, so ActivationFlow first composes
            // hidden and then recomposes as visible.
            mainScope.launch {
                delay(100)
                visibilityState.value = true
                composeView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
            }
        }
    }

    internal fun dismissOverlay() {
        mainScope.launch {
            visibilityState.value = false

            // Hide first, then remove the view after a delay
            composeView?.let {
                // Removal waits 300 ms after hiding, and re-reading composeView skips it if the
                // detach listener has already cleared the view.
                it.postDelayed({
                    composeView?.let { view ->
                        val parent = view.parent as? ViewGroup
                        parent?.removeView(view)
                        composeView = null
                    }
                }, 300)
            }
        }
    }
}
