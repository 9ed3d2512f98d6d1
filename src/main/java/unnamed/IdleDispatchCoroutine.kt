/*
 * Wraps PriorityWorker operations as three coroutine bodies selected by caseIndex. Case 0 awaits
 * worker.runWithPriority on DispatcherSet.Default, and case 2 does the same on
 * DispatcherSet.UserInput. Case 1 takes a Boolean argument and cancels the worker when it is
 * false. invoke creates a fresh instance per call via create and runs invokeSuspend with Unit. For
 * case 1, invoke always returns Unit and discards what invokeSuspend returned.
 */
package unnamed

class IdleDispatchCoroutine(val worker: PriorityWorker, completion: Continuation<Any?>?, val caseIndex: Byte) : TaggedNodeBase(2, completion), SuspendFunction2<Any?, Continuation<Any?>, Any?> {

    /**
     * In cases 0 and 2 this records whether the single suspension point has been passed. Case 1
     * reuses it for its argument.
     */
    var resumed = false
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return when (caseIndex) {
            0.toByte() -> {
                val scope = p1 as CoroutineScope
                (create(p2, scope) as IdleDispatchCoroutine).invokeSuspend(Unit)
            }

            1.toByte() -> {
                val flag = p1 as Boolean
                (create(p2, flag) as IdleDispatchCoroutine).invokeSuspend(Unit)
                Unit
            }

            else -> {
                val scope = p1 as CoroutineScope
                (create(p2, scope) as IdleDispatchCoroutine).invokeSuspend(Unit)
            }
        }
    }
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit>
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
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (caseIndex) {
            0.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    resumed = true
                    // resumed is set first, so resuming after a suspension goes to the first
                    // branch and only rethrows any failure.
                    if (worker.runWithPriority(DispatcherSet.Default, this) === suspended) return suspended
                }
                Unit
            }

            1.toByte() -> {
                ResultHelper.throwOnFailure(result)
                // Cancels only when the passed flag was false; true leaves the worker alone.
                // Nothing suspends here.
                if (!resumed) worker.cancel()
                Unit
            }

            else -> {
                if (resumed) {
                    if (!resumed) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    resumed = true
                    if (worker.runWithPriority(DispatcherSet.UserInput, this) === suspended) return suspended
                }
                Unit
            }
        }
    }
}
