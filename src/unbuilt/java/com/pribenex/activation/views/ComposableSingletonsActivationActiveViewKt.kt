/*
 * Turns each content object, ComposableSingletonsActivationActiveViewKt1 through Kt8, into one
 * composableLambdaInstance stored in a field, so every caller reading lambda_N gets the same
 * Function2 on every composition. The content objects also read each other's fields: lambda_3
 * hands lambda_2 to Hero, and lambda_6 and lambda_8 hand lambda_5 and lambda_7 to Sheet. Those
 * reads happen inside invoke, after this object has finished initializing its fields.
 */
package com.pribenex.activation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Shared composable lambda instances used by ActivationActiveView and its previews.
 */
@Suppress("detekt.all", "UNCHECKED_CAST")
internal object `ComposableSingletons$ActivationActiveViewKt` {
    /**
     * Each key passed here is repeated by the matching content object in its traceEventStart call,
     * so change both together; the false argument is the tracked flag.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(661192926, false, ComposableSingletonsActivationActiveViewKt1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1693262936, false, ComposableSingletonsActivationActiveViewKt2) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(226687328, false, ComposableSingletonsActivationActiveViewKt3) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-2138049119, false, ComposableSingletonsActivationActiveViewKt4) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-128731321, false, ComposableSingletonsActivationActiveViewKt5) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(2137569555, false, ComposableSingletonsActivationActiveViewKt6) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-1840942755, false, ComposableSingletonsActivationActiveViewKt7) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-1607684823, false, ComposableSingletonsActivationActiveViewKt8) as Function2<Composer, Int, Unit>
}
