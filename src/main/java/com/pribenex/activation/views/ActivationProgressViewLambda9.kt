/*
 * Hands activationProgressViewLambda8 to Sheet, so Sheet receives ActivationProgressView as its
 * content.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.Sheet

val activationProgressViewLambda9: @Composable () -> Unit = {
    Sheet(activationProgressViewLambda8)
}
