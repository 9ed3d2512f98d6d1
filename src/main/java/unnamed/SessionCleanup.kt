/*
 * Waits for a timeout read from the session's ClockHolder and then fires session.onTimeout.
 * stateIndex chooses what happens next: 0 also triggers the feedback source if the session is
 * alive and then tears down the primary job and scope, 1 does the same for the secondary fields,
 * and any other value only fires the callback. In every variant, label 0 starts the delay and
 * label 1 resumes after it. The result is Unit, or COROUTINE_SUSPENDED while the delay is pending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * stateIndex selects which session fields the teardown touches; create maps any value above 1 to
 * 2.
 */
class SessionCleanup(
    @JvmField val session: SessionOwner,
    completion: Continuation<Any?>?,
    @JvmField val stateIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    /**
     * All three branches are the same: a fresh copy bound to completion is started with a
     * successful Unit result.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val stateIndex = this.stateIndex
        val unit = Unit
        val coroutineScope = value1 as CoroutineScope?
        val completion = value2 as Continuation<Any?>
        when (stateIndex) {
            0 -> return (create(coroutineScope, completion) as SessionCleanup).invokeSuspend(Result.success(unit))
            1 -> return (create(coroutineScope, completion) as SessionCleanup).invokeSuspend(Result.success(unit))
            else -> return (create(coroutineScope, completion) as SessionCleanup).invokeSuspend(Result.success(unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val stateIndex = this.stateIndex
        val session = this.session
        when (stateIndex) {
            0 -> return SessionCleanup(session, completion as Continuation<Any?>, 0)
            1 -> return SessionCleanup(session, completion as Continuation<Any?>, 1)
            else -> return SessionCleanup(session, completion as Continuation<Any?>, 2)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val stateIndex = this.stateIndex
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val session = this.session
        when (stateIndex) {
            0 -> {
                val label = this.label
                // label 1 means the delay has elapsed; a failure delivered with the resume, such
                // as cancellation, is rethrown before any cleanup runs.
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Wait for the configured timeout before firing the callback
                    val delay = (LocalReader.read(session, LocalKeys.timeoutConfig) as ClockHolder).timeoutMillis()
                    // Set before the delay so that resumption lands in the branch that skips
                    // straight to the cleanup.
                    this.label = 1
                    if (CoroutineUtils.delay(delay, this) === suspended) {
                        return suspended
                    }
                }
                // Skipped when no callback is set; the teardown below still runs.
                session.onTimeout?.invoke()
                // Feedback is performed only while the session is alive, and before the closed
                // flag is set.
                if (session.isAlive) {
                    val feedback = LocalReader.read(session, LocalKeys.feedback) as ScreenSource?
                    (feedback as ScreenSourceImpl).perform(0)
                }
                // Marked closed first; the job is then cancelled and both references cleared, so
                // the session keeps no handle to the cancelled job or its scope.
                session.closed = true
                session.job?.cancel(null)
                session.job = null
                session.scope = null
                return unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val delay = (LocalReader.read(session, LocalKeys.timeoutConfig) as ClockHolder).timeoutMillis()
                    this.label = 1
                    if (CoroutineUtils.delay(delay, this) === suspended) {
                        return suspended
                    }
                }
                session.onTimeout?.invoke()
                if (session.isAlive) {
                    val feedback = LocalReader.read(session, LocalKeys.feedback) as ScreenSource?
                    (feedback as ScreenSourceImpl).perform(0)
                }
                // Same teardown as variant 0, applied to the secondary flag, job and scope
                // instead.
                session.secondaryClosed = true
                session.secondaryJob?.cancel(null)
                session.secondaryJob = null
                session.secondaryScope = null
                return unit
            }
            else -> {
                // This variant only fires the callback and leaves all job and scope fields
                // untouched.
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val delay = (LocalReader.read(session, LocalKeys.timeoutConfig) as ClockHolder).timeoutMillis()
                    this.label = 1
                    if (CoroutineUtils.delay(delay, this) === suspended) {
                        return suspended
                    }
                }
                session.onTimeout?.invoke()
                return unit
            }
        }
    }
}
