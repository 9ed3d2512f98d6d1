// Bridge to kotlinx.coroutines.delay and kotlinx.coroutines.awaitCancellation for the hand-written coroutine state
// machines, which pass their own continuation explicitly (a suspend call cannot be written that way in Kotlin).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineUtils {
    /** kotlinx.coroutines.delay(timeMillis) resumed into [continuation]; may return COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** kotlinx.coroutines.awaitCancellation() resumed into [continuation]; always suspends until cancelled. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun awaitCancellation(continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.awaitCancellation() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
