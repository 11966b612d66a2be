package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.Subtitle

/**
 * The escaped character is a typographic apostrophe, so the text shows a curly quote in "don’t".
 */
val activationInactiveViewLambda5: @Composable() () -> Unit = {
    Subtitle("You don\u2019t have an active subscription. Please subscribe to access the Growth Bundle features.")
}
