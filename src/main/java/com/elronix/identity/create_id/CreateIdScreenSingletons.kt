package com.elronix.identity.create_id

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas of the create-ID screen, created once and shared across recompositions.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$CreateIdScreenKt` {
    /**
     * Each Int passed to composableLambdaInstance is the group key Compose records for that
     * lambda, so no two fields may share one; false marks the lambda as untracked. Each cast
     * restates the arity, Composer plus the Int of changed flags. `as` checks it against the 2 that
     * ComposableLambdaImpl answers, so Function3 and Function4 take the unchecked composable().
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2111575603, false, `ComposableSingletons$CreateIdScreenKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>
        /**
         * Only this object can reassign the field, so all callers share one instance.
         */
        private set
    internal var lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        838285732, false, `ComposableSingletons$CreateIdScreenKt$4`.INSTANCE
    ).composable()
        private set
    /**
     * Receives the AnimatedContentScope and the String target state of the content being shown.
     */
    internal var lambda_3: Function4<AnimatedContentScope, String, Composer, Int, Unit> = composableLambdaInstance(
        497905987, false, `ComposableSingletons$CreateIdScreenKt$5`.INSTANCE
    ).composable()
        private set
    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        971636971, false, `ComposableSingletons$CreateIdScreenKt$6`.INSTANCE
    ) as Function2<Composer, Int, Unit>
        private set
    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -448314875, false, `ComposableSingletons$CreateIdScreenKt$7`.INSTANCE
    ) as Function2<Composer, Int, Unit>
        private set
    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1126734653, false, `ComposableSingletons$CreateIdScreenKt$8`.INSTANCE
    ) as Function2<Composer, Int, Unit>
        private set
    internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1841822899, false, `ComposableSingletons$CreateIdScreenKt$9`.INSTANCE
    ) as Function2<Composer, Int, Unit>
        private set
    internal var lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -739844111, false, `ComposableSingletons$CreateIdScreenKt$10`.INSTANCE
    ) as Function2<Composer, Int, Unit>
        private set
    internal var lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1679248209, false, `ComposableSingletons$CreateIdScreenKt$11`.INSTANCE
    ).composable()
        private set
    /**
     * Field numbers and INSTANCE class suffixes follow different orders: this field uses $2, the
     * next $3.
     */
    internal var lambda_10: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1940558961, false, `ComposableSingletons$CreateIdScreenKt$2`.INSTANCE
    ).composable()
        private set
    internal var lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -160395399, false, `ComposableSingletons$CreateIdScreenKt$3`.INSTANCE
    ) as Function2<Composer, Int, Unit>
        private set
}

@Suppress("UNCHECKED_CAST")
internal fun <T> Any.composable(): T = this as T
