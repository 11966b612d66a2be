/*
 * Stores a parameterless composable that emits ActivationProgressView with no arguments.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composable

val activationProgressViewLambda10: @Composable () -> Unit = {
    ActivationProgressView()
}
