/*
 * Shows an AppIcon with the CHECKMARK status as lambda_2's content; lambda_3 reads it from the
 * singletons object and places it inside Hero.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pribenex.activation.views.composables.AppIcon
import com.pribenex.activation.views.composables.StatusIcon
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

@Suppress("detekt.all")
internal object ComposableSingletonsActivationActiveViewKt2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed 0b1010 the mask gives 0b1010 and the xor leaves 0b1000, so the icon is
        // redrawn even if the composer is skipping.
        if ((changed and 0b1011 xor 0b0010 != 0) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1693262936, changed, -1, "com.pribenex.activation.views.ComposableSingletons\$ActivationActiveViewKt.lambda-2.<anonymous> (ActivationActiveView.kt:53)")
            }
            AppIcon(
                null,
                StatusIcon.CHECKMARK,
                composer,
                48,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps what the composer already holds for this group instead of calling
            // AppIcon again.
            composer.skipToGroupEnd()
        }
    }
}
