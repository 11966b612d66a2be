/*
 * Composes Hero in the POSITIVE state with lambda_2 as its content, so one invoke nests Hero and
 * then AppIcon with the checkmark.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pribenex.activation.views.composables.Hero
import com.pribenex.activation.views.composables.HeroState
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

@Suppress("detekt.all")
internal object ComposableSingletonsActivationActiveViewKt3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011 xor 0b0010 != 0) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(226687328, changed, -1, "com.pribenex.activation.views.ComposableSingletons\$ActivationActiveViewKt.lambda-3.<anonymous> (ActivationActiveView.kt:50)")
            }
            // lambda_2 is read from the singletons object on each call, so Hero receives the same
            // instance every time rather than a new lambda.
            Hero(HeroState.POSITIVE, `ComposableSingletons$ActivationActiveViewKt`.lambda_2, composer, 0b110110, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // skipToGroupEnd leaves Hero and its nested icon as previously composed.
            composer.skipToGroupEnd()
        }
    }
}
