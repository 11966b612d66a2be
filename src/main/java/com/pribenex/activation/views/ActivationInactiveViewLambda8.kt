package com.pribenex.activation.views

import androidx.compose.runtime.Composable

/**
 * Same content as lambda6, but a separate instance, so changing one leaves the other as it is.
 */
val activationInactiveViewLambda8: @Composable() () -> Unit = {
    ActivationInactiveView({})
}
