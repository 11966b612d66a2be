/*
 * Wraps lambda_5 in a Sheet as lambda_6's content, giving the chain Sheet, then
 * ActivationActiveView with its no-op callback.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pribenex.activation.views.composables.Sheet
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

@Suppress("detekt.all")
internal object ComposableSingletonsActivationActiveViewKt6 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Any changed value whose bits under 0b1011 differ from 0b0010 forces the Sheet to be
        // composed; 0b0001 masks to 0b0001 and xors to 0b0011.
        if ((changed and 0b1011 xor 0b0010 != 0) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2137569555, changed, -1, "com.pribenex.activation.views.ComposableSingletons\$ActivationActiveViewKt.lambda-6.<anonymous> (ActivationActiveView.kt:82)")
            }
            // The Sheet gets its content from the singletons object, so it always reads the one
            // lambda_5 instance.
            Sheet(`ComposableSingletons$ActivationActiveViewKt`.lambda_5, composer, 0b110)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
