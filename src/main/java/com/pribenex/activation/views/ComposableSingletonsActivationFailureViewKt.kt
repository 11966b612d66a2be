/*
 * Holds shared composable lambdas for the activation failure screen: a logo, a hero with a warning
 * app icon, the title and subtitle, and two sheet-wrapped ActivationFailureView instances whose
 * callbacks do nothing. Each lambda is created once, so callers get the same instance on every
 * composition.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.AppIcon
import com.pribenex.activation.views.composables.Hero
import com.pribenex.activation.views.composables.Logo
import com.pribenex.activation.views.composables.Sheet
import com.pribenex.activation.views.composables.StatusIcon
import com.pribenex.activation.views.composables.Subtitle
import com.pribenex.activation.views.composables.Title

/**
 * Top level object that holds composable lambdas
 */
object ComposableSingletonsActivationFailureViewKt {
  internal val lambda_1: @Composable () -> Unit = {
    Logo()
  }
  internal val lambda_2: @Composable () -> Unit = {
    AppIcon(status = StatusIcon.WARNING)
  }
  /**
   * Hero receives the shared lambda_2 instance rather than a new lambda each time.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Hero(content = lambda_2)
  }
  internal val lambda_4: @Composable () -> Unit = {
    Title("No active subscription")
  }
  internal val lambda_5: @Composable () -> Unit = {
    Subtitle("Unfortunately, we could not verify an active subscription for your account. Please try again.")
  }
  internal val lambda_6: @Composable () -> Unit = {
    ActivationFailureView { /* noop */ }
  }

  /**
   * Failure view shown inside a sheet
   */
  internal val lambda_7: @Composable () -> Unit = {
    Sheet(lambda_6)
  }
  /**
   * Same content as lambda_6 but a separate instance, which lambda_9 wraps the way lambda_7 wraps
   * lambda_6.
   */
  internal val lambda_8: @Composable () -> Unit = {
    ActivationFailureView {}
  }
  /**
   * Failure view shown inside a sheet
   */
  internal val lambda_9: @Composable () -> Unit = {
    Sheet(lambda_8)
  }
}
