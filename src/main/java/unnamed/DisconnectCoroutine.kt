/*
 * ConnectionManager.disconnect's body (RouteStateUpdateCoroutine kind 1, moved here; that grab-bag's
 * other kinds are a view model's hotspot hook and an animation): with the ticket of the generation
 * the disconnect started, it runs StartConnectionLambda exclusively on ConnectionManager's
 * connectionState, so it waits until a connect still running has let go. It has a single
 * suspension point tracked by resumed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DisconnectCoroutine(val receiver: Any?, val enabled: Boolean, val target: Any?, completion: Continuation<Any?>?, val caseIndex: Byte) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var resumed = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
        = (create(p1, p2 as Continuation<Any?>) as DisconnectCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val ticket = receiver as Ticket
        val context = target as Context
        return DisconnectCoroutine(ticket, enabled, context, completion as Continuation<Any?>?, 1)
    }

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        if (resumed) {
            if (resumed) {
                ResultUtils.throwOnFailure(result)
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultUtils.throwOnFailure(result)
            val connectionState = ConnectionManager.connectionState
            val connectLambda = StartConnectionLambda(receiver as Ticket, enabled, target as Context, null)
            resumed = true
            // When runExclusive returns without suspending, control falls through to
            // return Unit at once.
            if (connectionState.runExclusive(connectLambda, this) === suspended) return suspended
        }
        return Unit
    }
}
