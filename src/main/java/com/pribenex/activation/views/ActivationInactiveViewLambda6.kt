package com.pribenex.activation.views

import androidx.compose.runtime.Composable

/**
 * The callback argument is an empty lambda, so invoking it from the view does nothing here.
 */
val activationInactiveViewLambda6: @Composable() () -> Unit = {
    ActivationInactiveView({})
}
