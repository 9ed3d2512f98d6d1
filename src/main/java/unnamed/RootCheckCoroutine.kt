/*
 * Runs SuHelper.runHotspotHook in one of two ways chosen by caseIndex. Case 0 calls the hook
 * directly with the owner's application context. Case 1 dispatches a new case-0 instance through
 * WifiRouteCoroutine.runWithDispatcher on DispatcherGroup.instance and waits for it. Both cases
 * ignore the hook's result and finish with Unit.
 */
package unnamed

import android.app.Application
import com.dorvaza.util.SuHelper

class RootCheckCoroutine(val owner: ScenarioController, completion: Continuation<Any?>?, val caseIndex: Byte) : TaggedNodeBase(2, completion), SuspendFunction2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Marks that the single suspending call has been started, so a resume only rethrows any
     * failure and returns Unit.
     */
    var resumed = false
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any?
        = (create(p2, p1) as RootCheckCoroutine).invokeSuspend(Unit)
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit>
        = when (caseIndex) {
            0.toByte() -> RootCheckCoroutine(owner, completion as Continuation<Any?>?, 0)
            else -> RootCheckCoroutine(owner, completion as Continuation<Any?>?, 1)
        }
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (caseIndex == (0.toByte())) {
            if (resumed) {
                if (!resumed) {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultHelper.throwOnFailure(result)
            } else {
                ResultHelper.throwOnFailure(result)
                val application: Application = owner.context
                resumed = true
                if (SuHelper.runHotspotHook(application, this) == suspended) return suspended
            }
            return Unit
        } else {
            if (resumed) {
                if (!resumed) {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultHelper.throwOnFailure(result)
            } else {
                ResultHelper.throwOnFailure(result)
                val dispatcher = DispatcherGroup.instance
                // A case-0 instance with a null completion serves as the block to run. This
                // coroutine is passed as the continuation resumed when that block finishes.
                val rootCheck = RootCheckCoroutine(owner, null, 0)
                resumed = true
                if (WifiRouteCoroutine.runWithDispatcher(dispatcher, rootCheck, this) == suspended)
                    return suspended
            }
            return Unit
        }
    }
}
