// Bridge: kotlinx.coroutines.withTimeoutOrNull under the code's name ex1.Q, for the hand-written coroutine state
// machines that pass their own continuation explicitly (a suspend call cannot be written that way in Kotlin).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object ex1 {
    /** withTimeoutOrNull(timeMillis, block) resumed into [continuation]; may return COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Q(timeMillis: Long, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<*>): Any? =
        suspend { withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
