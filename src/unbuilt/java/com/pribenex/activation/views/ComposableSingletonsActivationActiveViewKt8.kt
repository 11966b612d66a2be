/*
 * Wraps lambda_7 in a Sheet as lambda_8's content, mirroring lambda_6 but with the second
 * ActivationActiveView content.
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
internal object ComposableSingletonsActivationActiveViewKt8 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The Sheet runs when the masked changed value differs from 0b0010 or the composer is not
        // skipping; otherwise the group is skipped.
        if ((changed and 0b1011 xor 0b0010 != 0) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1607684823, changed, -1, "com.pribenex.activation.views.ComposableSingletons\$ActivationActiveViewKt.lambda-8.<anonymous> (ActivationActiveView.kt:97)")
            }
            // lambda_7 comes from the singletons object, so every Sheet call here gets the same
            // instance.
            Sheet(`ComposableSingletons$ActivationActiveViewKt`.lambda_7, composer, 0b110)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
