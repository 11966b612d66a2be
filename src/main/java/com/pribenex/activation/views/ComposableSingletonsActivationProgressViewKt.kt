/*
 * Stores the activation progress screen's fixed composable pieces as reusable lambda values: a
 * Hero with empty content, the title, a waiting subtitle and a button label upper-cased with
 * Locale.ROOT so the device language cannot change it, alongside several lambdas that draw
 * nothing.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.Hero
import com.pribenex.activation.views.composables.PillButton
import com.pribenex.activation.views.composables.Subtitle
import com.pribenex.activation.views.composables.Title
import java.util.Locale

/**
 * Activation progress/loading states.
 */
object ComposableSingletonsActivationProgressViewKt {

    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    /**
     * Draws nothing, so the Hero built in lambda_4 gets empty inner content.
     */
    internal val lambda_3: @Composable () -> Unit = {}

    // Hero with the default state, wrapping lambda_3.
    internal val lambda_4: @Composable () -> Unit = {
        Hero { lambda_3() }
    }

    /**
     * Static title text shown while activation is in progress.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Title("Activating...")
    }

    /**
     * Please wait...
     */
    internal val lambda_6: @Composable () -> Unit = {
        Subtitle("Please wait a moment while your Growth Bundle app is activated.")
    }

    /**
     * Processing button.
     */
    internal val lambda_7: @Composable () -> Unit = {
        PillButton(text = "Processing...".uppercase(Locale.ROOT))
    }

    /**
     * This and the next three lambdas emit no UI, like lambda_1 through lambda_3.
     */
    internal val lambda_8: @Composable () -> Unit = {}

    internal val lambda_9: @Composable () -> Unit = {}

    internal val lambda_10: @Composable () -> Unit = {}

    internal val lambda_11: @Composable () -> Unit = {}
}
