/*
 * Composes Hero with a null state and the failure view's lambda_2 as content, unlike the active
 * view's Hero, which is given POSITIVE.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pribenex.activation.views.composables.Hero
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

@Suppress("detekt.all")
internal object ComposableSingletonsActivationFailureViewKt3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011 xor 0b0010 != 0) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-2076952536, changed, -1, "com.pribenex.activation.views.ComposableSingletons\$ActivationFailureViewKt.lambda-3.<anonymous> (ActivationFailureView.kt:41)")
            }
            // lambda_2 comes from the failure view's singletons object, not the active view's, and
            // the null and the two trailing integers go to Hero unchanged.
            Hero(
                null,
                `ComposableSingletons$ActivationFailureViewKt`.lambda_2,
                composer,
                48,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // skipToGroupEnd leaves Hero and its content as composed before.
            composer.skipToGroupEnd()
        }
    }
}
