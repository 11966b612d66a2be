/*
 * Composes ActivationActiveView with the no-op callback object
 * ComposableSingletonsActivationActiveViewKt5_1 as lambda_5's content, which lambda_6 places
 * inside a Sheet.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

@Suppress("detekt.all")
internal object ComposableSingletonsActivationActiveViewKt5 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked by 0b1011 equals 0b0010 and the composer is
        // skipping.
        if ((changed and 0b1011 xor 0b0010 != 0) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-128731321, changed, -1, "com.pribenex.activation.views.ComposableSingletons\$ActivationActiveViewKt.lambda-5.<anonymous> (ActivationActiveView.kt:83)")
            }
            // Handing over a shared object rather than a fresh lambda means ActivationActiveView
            // gets an identical callback on each run.
            ActivationActiveView(ComposableSingletonsActivationActiveViewKt5_1, composer, 0b0110)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
