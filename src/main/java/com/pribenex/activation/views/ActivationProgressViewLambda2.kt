/*
 * Stores a parameterless composable that just emits the CloseButton composable.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.CloseButton

val activationProgressViewLambda2: @Composable () -> Unit = {
    CloseButton()
}
