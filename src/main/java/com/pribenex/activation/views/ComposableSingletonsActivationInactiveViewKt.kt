package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.AppIcon
import com.pribenex.activation.views.composables.Hero
import com.pribenex.activation.views.composables.Logo
import com.pribenex.activation.views.composables.StatusIcon
import com.pribenex.activation.views.composables.Title

/**
 * Top level object that holds composable lambdas
 */
object `ComposableSingletons$ActivationInactiveViewKt` {
  internal val lambda_1: @Composable () -> Unit = {
    Logo()
  }
  internal val lambda_2: @Composable () -> Unit = {
    AppIcon(icon = StatusIcon.WARNING)
  }
  /**
   * Same warning hero as the failure view, built from lambda_2.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Hero(leading = lambda_2)
  }
  /**
   * Same title text as the failure view, but no subtitle is defined here.
   */
  internal val lambda_4: @Composable () -> Unit = {
    Title("No active subscription")
  }
}
