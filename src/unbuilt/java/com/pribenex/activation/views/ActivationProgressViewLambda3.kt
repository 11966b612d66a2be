/*
 * Stores a parameterless composable that just emits the PulsatingDots composable.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.PulsatingDots

val activationProgressViewLambda3: @Composable () -> Unit = {
    PulsatingDots()
}
