/*
 * Wraps PriorityWorker operations as three coroutine bodies selected by caseIndex. Case 0 awaits
 * worker.runWithPriority on DispatcherSet.Default, and case 2 does the same on
 * DispatcherSet.UserInput. Case 1 takes a Boolean argument and cancels the worker when it is
 * false. invoke creates a fresh instance per call via create and runs invokeSuspend with Unit. For
 * case 1, invoke always returns Unit and discards what invokeSuspend returned.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class IdleDispatchCoroutine(val worker: PriorityWorker, completion: Continuation<Any?>?, val caseIndex: Byte) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * In cases 0 and 2 this records whether the single suspension point has been passed. Case 1
     * reuses it for its argument.
     */
    var resumed = false
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return when (caseIndex) {
            0.toByte() -> {
                val scope = p1 as CoroutineScope
                (create(scope, p2) as IdleDispatchCoroutine).invokeSuspend(Result.success(Unit))
            }

            1.toByte() -> {
                val flag = p1 as Boolean
                (create(flag, p2) as IdleDispatchCoroutine).invokeSuspend(Result.success(Unit))
                Unit
            }

            else -> {
                val scope = p1 as CoroutineScope
                (create(scope, p2) as IdleDispatchCoroutine).invokeSuspend(Result.success(Unit))
            }
        }
    }
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
        = when (caseIndex) {
            0.toByte() -> IdleDispatchCoroutine(worker, completion as Continuation<Any?>?, 0)
            1.toByte() -> {
                // In this variant the flag field carries the Boolean argument.
                val coroutine = IdleDispatchCoroutine(worker, completion as Continuation<Any?>?, 1)
                coroutine.resumed = value as Boolean
                coroutine
            }
            else -> IdleDispatchCoroutine(worker, completion as Continuation<Any?>?, 2)
        }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (caseIndex) {
            0.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    resumed = true
                    // resumed is set first, so resuming after a suspension goes to the first
                    // branch and only rethrows any failure.
                    if (worker.runWithPriority(DispatcherSet.Default, this) === suspended) return suspended
                }
                Unit
            }

            1.toByte() -> {
                result.throwOnFailure()
                // Cancels only when the passed flag was false; true leaves the worker alone.
                // Nothing suspends here.
                if (!resumed) worker.cancel()
                Unit
            }

            else -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    resumed = true
                    if (worker.runWithPriority(DispatcherSet.UserInput, this) === suspended) return suspended
                }
                Unit
            }
        }
    }
}
