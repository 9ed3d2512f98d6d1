/*
 * One-shot suspend action. The check compares the float value with exactly 0f, so even a tiny
 * non-zero value triggers the reset.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Resets [source] to 0 when [skipCheck] is false and its current value
 * is non-zero.
 */
@Suppress("UNCHECKED_CAST")
class NonZeroFloatWaiter(
    private val skipCheck: Boolean,
    private val source: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        if (!skipCheck && source.value != 0f) {
            source.snapTo(0f)
        }
    }
}
