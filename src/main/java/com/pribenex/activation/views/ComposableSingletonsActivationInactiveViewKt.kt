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
object ComposableSingletonsActivationInactiveViewKt {
  internal val lambda_1: @Composable () -> Unit = {
    Logo()
  }
  internal val lambda_2: @Composable () -> Unit = {
    AppIcon(status = StatusIcon.WARNING)
  }
  /**
   * Same warning hero as the failure view, built from lambda_2.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Hero(content = lambda_2)
  }
  /**
   * Same title text as the failure view, but no subtitle is defined here.
   */
  internal val lambda_4: @Composable () -> Unit = {
    Title("No active subscription")
  }
  internal val lambda_5: @Composable() () -> Unit = activationInactiveViewLambda5
  internal val lambda_6: @Composable() () -> Unit = activationInactiveViewLambda6
  /**
   * lambda_7 and lambda_9 wrap lambda_6 and lambda_8 in a Sheet, so those pairs change together.
   */
  internal val lambda_7: @Composable() () -> Unit = activationInactiveViewLambda7
  internal val lambda_8: @Composable() () -> Unit = activationInactiveViewLambda8
  internal val lambda_9: @Composable() () -> Unit = activationInactiveViewLambda9
}
