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
   * Same title text as the failure view.
   */
  internal val lambda_4: @Composable () -> Unit = {
    Title("No active subscription")
  }
  /**
   * The escaped character is a typographic apostrophe, so the text shows a curly quote in "don’t".
   */
  internal val lambda_5: @Composable () -> Unit = {
    Subtitle("You don\u2019t have an active subscription. Please subscribe to access the Growth Bundle features.")
  }
  /**
   * The callback argument is an empty lambda, so invoking it from the view does nothing here.
   */
  internal val lambda_6: @Composable () -> Unit = {
    ActivationInactiveView({})
  }
  /**
   * lambda_7 and lambda_9 wrap lambda_6 and lambda_8 in a Sheet, so those pairs change together.
   * Sheet receives the shared lambda_6 instance rather than a new lambda on each composition.
   */
  internal val lambda_7: @Composable () -> Unit = {
    Sheet(lambda_6)
  }
  /**
   * Same content as lambda_6, but a separate instance, so changing one leaves the other as it is.
   */
  internal val lambda_8: @Composable () -> Unit = {
    ActivationInactiveView({})
  }
  /**
   * Pairs with lambda_8 the way lambda_7 pairs with lambda_6.
   */
  internal val lambda_9: @Composable () -> Unit = {
    Sheet(lambda_8)
  }
}
