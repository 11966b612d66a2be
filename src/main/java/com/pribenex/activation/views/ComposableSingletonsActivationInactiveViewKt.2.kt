package com.pribenex.activation.views

import androidx.compose.runtime.Composable

// Wrapper class for references to composable lambdas across compilation units
object `ComposableSingletons$ActivationInactiveViewKt` {
  // Start of top level lambdas for file: ActivationInactiveView.kt
  internal val lambda_1: @Composable() () -> Unit = activationInactiveViewLambda1
  /**
   * Each property aliases the top-level val with the same number, so every lambda is created once
   * and reused. The numbers must stay in step when entries are added or removed.
   */
  internal val lambda_2: @Composable() () -> Unit = activationInactiveViewLambda2
  internal val lambda_3: @Composable() () -> Unit = activationInactiveViewLambda3
  internal val lambda_4: @Composable() () -> Unit = activationInactiveViewLambda4
  internal val lambda_5: @Composable() () -> Unit = activationInactiveViewLambda5
  internal val lambda_6: @Composable() () -> Unit = activationInactiveViewLambda6
  /**
   * lambda_7 and lambda_9 wrap lambda_6 and lambda_8 in a Sheet, so those pairs change together.
   */
  internal val lambda_7: @Composable() () -> Unit = activationInactiveViewLambda7
  internal val lambda_8: @Composable() () -> Unit = activationInactiveViewLambda8
  internal val lambda_9: @Composable() () -> Unit = activationInactiveViewLambda9
  // End of top level lambdas for file: ActivationInactiveView.kt
}
