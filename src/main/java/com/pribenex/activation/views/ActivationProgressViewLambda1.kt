/*
 * Stores a parameterless composable that just emits the Logo composable.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.Logo

val activationProgressViewLambda1: @Composable () -> Unit = {
    Logo()
}
