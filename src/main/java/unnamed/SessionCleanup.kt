package unnamed

/**
 * Waits the configured timeout for session, then runs onTimeout. stateIndex 0 also closes and
 * clears job and scope, and 1 does the same for the secondary fields. Any other value only runs
 * onTimeout.
 */
class SessionCleanup(
    @JvmField val session: SessionOwner,
    completion: Continuation?,
    @JvmField val stateIndex: Int,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    @JvmField
    var label = 0

    override fun invoke(value1: Any?, value2: Any?): Any? {
        val stateIndex = this.stateIndex
        val unit = UnitValue.INSTANCE
        val coroutineScope = value1 as CoroutineScope?
        val completion = value2 as Continuation?
        when (stateIndex) {
            0 -> return (create(completion, coroutineScope) as SessionCleanup).invokeSuspend(unit)
            1 -> return (create(completion, coroutineScope) as SessionCleanup).invokeSuspend(unit)
            else -> return (create(completion, coroutineScope) as SessionCleanup).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val stateIndex = this.stateIndex
        val session = this.session
        when (stateIndex) {
            0 -> return SessionCleanup(session, completion, 0)
            1 -> return SessionCleanup(session, completion, 1)
            else -> return SessionCleanup(session, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val stateIndex = this.stateIndex
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val session = this.session
        when (stateIndex) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    // A label other than 0 or 1 means resume arrived without a prior invoke.
                    if (label != 1) {
                        ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Wait for the configured timeout before firing the callback
                    val delay = (LocalReader.read(session, LocalKeys.timeoutConfig) as ClockHolder).timeoutMillis()
                    // Set before delay so that a resume after the wait continues at the timeout
                    // steps below.
                    this.label = 1
                    if (Delays.delay(delay, this) === suspended) {
                        return suspended
                    }
                }
                // Reached either directly, when delay did not suspend, or after a resume with
                // label 1. A null onTimeout is skipped.
                session.onTimeout?.invoke()
                // Feedback is performed only while the session is alive. The cast throws if the
                // feedback local is null or not a ScreenSourceImpl.
                if (session.isAlive) {
                    val feedback = LocalReader.read(session, LocalKeys.feedback) as ScreenSource?
                    (feedback as ScreenSourceImpl).perform(0)
                }
                // closed is set before the job is cancelled, so anything reacting to the
                // cancellation already reads it as true.
                session.closed = true
                // The job is cancelled without a cause. Clearing the fields afterwards means a
                // later run finds null and does not cancel it again.
                session.job?.cancel(null)
                session.job = null
                session.scope = null
                return unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val delay = (LocalReader.read(session, LocalKeys.timeoutConfig) as ClockHolder).timeoutMillis()
                    this.label = 1
                    if (Delays.delay(delay, this) === suspended) {
                        return suspended
                    }
                }
                session.onTimeout?.invoke()
                if (session.isAlive) {
                    val feedback = LocalReader.read(session, LocalKeys.feedback) as ScreenSource?
                    (feedback as ScreenSourceImpl).perform(0)
                }
                // Same teardown as stateIndex 0, applied only to the secondary fields.
                session.secondaryClosed = true
                session.secondaryJob?.cancel(null)
                session.secondaryJob = null
                session.secondaryScope = null
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val delay = (LocalReader.read(session, LocalKeys.timeoutConfig) as ClockHolder).timeoutMillis()
                    this.label = 1
                    if (Delays.delay(delay, this) === suspended) {
                        return suspended
                    }
                }
                session.onTimeout?.invoke()
                return unit
            }
        }
    }
}
