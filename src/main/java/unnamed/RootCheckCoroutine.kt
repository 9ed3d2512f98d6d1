/*
 * Runs SuHelper.runHotspotHook in one of two ways chosen by caseIndex. Case 0 calls the hook
 * directly with the owner's application context. Case 1 dispatches a new case-0 instance through
 * WifiRouteCoroutine.runWithDispatcher on DispatcherGroup.instance and waits for it. Both cases
 * ignore the hook's result and finish with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

import android.app.Application
import com.dorvaza.util.SuHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RootCheckCoroutine(val owner: ScenarioController, completion: Continuation<Any?>?, val caseIndex: Byte) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Marks that the single suspending call has been started, so a resume only rethrows any
     * failure and returns Unit.
     */
    var resumed = false
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any?
        = (create(p1, p2) as RootCheckCoroutine).invokeSuspend(Result.success(Unit))
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
        = when (caseIndex) {
            0.toByte() -> RootCheckCoroutine(owner, completion as Continuation<Any?>?, 0)
            else -> RootCheckCoroutine(owner, completion as Continuation<Any?>?, 1)
        }
    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        if (caseIndex == (0.toByte())) {
            if (resumed) {
                if (!resumed) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                val application: Application = owner.context
                resumed = true
                if (SuHelper.runHotspotHook(application, this) == suspended) return suspended
            }
            return Unit
        } else {
            if (resumed) {
                if (!resumed) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                val dispatcher = Dispatchers.IO
                // A case-0 instance with a null completion serves as the block to run. This
                // coroutine is passed as the continuation resumed when that block finishes.
                val rootCheck = RootCheckCoroutine(owner, null, 0)
                resumed = true
                if (CoroutineHelpers.withContext(dispatcher, rootCheck, this) == suspended)
                    return suspended
            }
            return Unit
        }
    }
}
