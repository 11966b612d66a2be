/*
 * Stores a parameterless composable that emits ActivationProgressView, matching
 * activationProgressViewLambda10.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composable

val activationProgressViewLambda8: @Composable () -> Unit = {
    ActivationProgressView()
}
