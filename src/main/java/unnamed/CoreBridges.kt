/*
 * Bridge: kotlin and compose-runtime calls the decompiled Java cannot make in the form it has: the void thrower R8
 * outlined from `throw NoWhenBranchMatchedException()` (a Java `throw` would make the `return` kept after it
 * unreachable), and rememberSaveable(inputs, saver, init), whose Java overloads share one erasure.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object CoreBridges {
    /** throw NoWhenBranchMatchedException(). */
    @JvmStatic fun noWhenBranchMatched() {
        throw NoWhenBranchMatchedException()
    }

    /** rememberSaveable(*inputs, saver = saver, init = init) with the caller's composer. */
    @JvmStatic
    fun <T : Any> rememberSaveable(
        inputs: Array<Any?>, saver: Saver<T, out Any>, init: () -> T, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ): T = composeValue(composer) { rememberSaveable(*inputs, saver = saver, init = init) }
}
