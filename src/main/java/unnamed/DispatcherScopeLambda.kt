/*
 * Moves the surrounding coroutine onto another dispatcher by awaiting scope.runOn with this
 * continuation. dispatcherKind picks the target: 0 selects DispatcherKind.Default and any other
 * value selects DispatcherKind.UserInput. Both branches follow the same two-step pattern, where
 * label 0 starts the call and label 1 resumes after runOn finishes. The result of runOn is never
 * passed on; the lambda completes with Unit or returns COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * create maps any non-zero dispatcherKind to 1, so copies only ever hold 0 or 1.
 */
class DispatcherScopeLambda(
    @JvmField val scope: JobScope,
    completion: Continuation<Any?>?,
    @JvmField val dispatcherKind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    /**
     * Both branches do the same thing: build a fresh copy for the given completion and start it
     * with a successful Unit result.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val dispatcherKind = this.dispatcherKind
        val unit = Unit
        val coroutineScope = value1 as CoroutineScope?
        val completion = value2 as Continuation<Any?>
        when (dispatcherKind) {
            0 -> return (create(coroutineScope, completion) as DispatcherScopeLambda).invokeSuspend(Result.success(unit))
            else -> return (create(coroutineScope, completion) as DispatcherScopeLambda).invokeSuspend(Result.success(unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (dispatcherKind) {
            0 -> return DispatcherScopeLambda(scope, completion as Continuation<Any?>, 0)
            else -> return DispatcherScopeLambda(scope, completion as Continuation<Any?>, 1)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val dispatcherKind = this.dispatcherKind
        var returned: Any? = Unit
        val scope = this.scope
        val suspended = COROUTINE_SUSPENDED
        when (dispatcherKind) {
            0 -> {
                val label = this.label
                // label 1 means runOn has completed; any failure it carried is rethrown, otherwise
                // Unit is returned.
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    result.throwOnFailure()
                    // Set before runOn so that a resumed call skips straight to the completion
                    // branch.
                    this.label = 1
                    if (scope.runOn(DispatcherKind.Default, this) === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    result.throwOnFailure()
                    this.label = 1
                    if (scope.runOn(DispatcherKind.UserInput, this) === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
        }
    }
}
