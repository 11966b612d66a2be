/*
 * Keeps the success screen's composable pieces as reusable lambda values that build on one
 * another: a logo, a checkmark app icon, a positive Hero wrapping that icon, and two Sheets each
 * wrapping an ActivationSuccessView whose trailing lambda does nothing.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composable
import com.pribenex.activation.views.composables.AppIcon
import com.pribenex.activation.views.composables.Hero
import com.pribenex.activation.views.composables.HeroState
import com.pribenex.activation.views.composables.Logo
import com.pribenex.activation.views.composables.Sheet
import com.pribenex.activation.views.composables.StatusIcon

/**
 * Success stage.
 */
object ComposableSingletonsActivationSuccessViewKt {

    internal val lambda_1: @Composable () -> Unit = {
        Logo()
    }

    internal val lambda_2: @Composable () -> Unit = {
        AppIcon(status = StatusIcon.CHECKMARK)
    }

    /**
     * The Hero's content is lambda_2, which places the checkmark icon inside the positive hero.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Hero(HeroState.POSITIVE, lambda_2)
    }

    internal val lambda_4: @Composable () -> Unit = {
        ActivationSuccessView {}
    }

    /**
     * Success modal.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Sheet(lambda_4)
    }

    internal val lambda_6: @Composable () -> Unit = {
        ActivationSuccessView {}
    }

    /**
     * Same structure as lambda_5, built on lambda_6.
     */
    internal val lambda_7: @Composable () -> Unit = {
        Sheet(lambda_6)
    }
}
