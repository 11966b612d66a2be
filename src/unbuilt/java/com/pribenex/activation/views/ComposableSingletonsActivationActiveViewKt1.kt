/*
 * Draws the Logo as lambda_1's content, bracketed by trace events when a trace is running, or
 * skips its group when the composer allows.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pribenex.activation.views.composables.Logo
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

@Suppress("detekt.all")
internal object ComposableSingletonsActivationActiveViewKt1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless changed masked with 0b1011 is exactly 0b0010 and composer.skipping
        // is true; changed 0b0010 gives 0 and can skip, while 0b0011 gives 1 and always runs.
        if ((changed and 0b1011 xor 0b0010 != 0) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(661192926, changed, -1, "com.pribenex.activation.views.ComposableSingletons\$ActivationActiveViewKt.lambda-1.<anonymous> (ActivationActiveView.kt:42)")
            }
            Logo(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
