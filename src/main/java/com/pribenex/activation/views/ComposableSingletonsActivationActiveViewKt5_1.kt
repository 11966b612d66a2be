/*
 * A no-argument callback whose invoke does nothing; ComposableSingletonsActivationActiveViewKt5
 * passes it to ActivationActiveView.
 */
package com.pribenex.activation.views

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Suppress("detekt.all")
internal object ComposableSingletonsActivationActiveViewKt5_1 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
