package com.pribenex.activation.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.Overlay

/**
 * Top level object that holds composable lambdas
 */
object ComposableSingletonsActivationFlowKt {
  /**
   * Empty content for the overlay
   */
  internal val lambda_1: @Composable () -> Unit = {
  }
  /**
   * The AnimatedVisibilityScope receiver goes unused; Overlay gets the empty lambda_1, so nothing
   * is drawn inside it.
   */
  internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
    Overlay(lambda_1)
  }
}
