package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.Sheet

/**
 * Sheet receives the shared lambda6 instance rather than a new lambda on each composition.
 */
val activationInactiveViewLambda7: @Composable() () -> Unit = {
    Sheet(activationInactiveViewLambda6)
}
