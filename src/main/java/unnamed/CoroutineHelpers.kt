// Bridge to kotlinx.coroutines.withContext and kotlinx.coroutines.isActive for the hand-written coroutine state
// machines, which pass their own continuation explicitly (a suspend call cannot be written that way in Kotlin).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object CoroutineHelpers {
    /** kotlinx.coroutines.withContext(context, block) resumed into [continuation]; may return COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
