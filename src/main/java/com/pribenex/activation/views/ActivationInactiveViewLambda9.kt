package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.Sheet

/**
 * Pairs with lambda8 the way lambda7 pairs with lambda6.
 */
val activationInactiveViewLambda9: @Composable() () -> Unit = {
    Sheet(activationInactiveViewLambda8)
}
