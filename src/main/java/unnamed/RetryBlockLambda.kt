/*
 * Runs one animation on clock and returns a RunResult that says why it ended. It seeds the clock's
 * velocity from payload through the converter, sets the target to policy.targetValue, marks the
 * clock running, and snapshots the clock state into an IdState. Animations.animate then drives
 * that snapshot under policy and timeout, while an ActionSink passes frames to block and can mark
 * bounds as reached. clock.endRun is called when the run finishes normally and when it is
 * cancelled.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetryBlockLambda(
    @JvmField val clock: AnimatedValueHolder,
    @JvmField val payload: Any?,
    @JvmField val policy: RetryPolicy,
    @JvmField val timeout: Long,
    @JvmField val block: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * identity and bounds are kept in fields because animate may suspend, and the resumed call
     * needs them to build the result.
     */
    @JvmField
    var identity: IdState? = null

    @JvmField
    var bounds: SelectionBounds? = null

    @JvmField
    var label = 0

    /**
     * Each call builds a new instance for the given completion, so runs do not share label or
     * state.
     */
    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation<Any?>?
        val timeout = this.timeout
        val block = this.block
        return RetryBlockLambda(clock, payload, policy, timeout, block, completion).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        val policy = this.policy
        val label = this.label
        val clock = this.clock
        var bounds: SelectionBounds? = null
        var identity: IdState? = null
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            bounds = this.bounds
            identity = this.identity
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: CancellationException) {
                clock.endRun()
                throw e
            }
        } else {
            ResultUtils.throwOnFailure(result)
            val outcome: Any?
            try {
                // The payload must convert to a ValueVector; it replaces the clock's current
                // velocity before the snapshot below copies it.
                clock.state.velocity = clock.converter.toVector.invoke(payload) as ValueVector?
                val target = policy.targetValue
                clock.targetState.setValue(target)
                clock.runningState.setValue(true)
                val state = clock.state
                val value = state.valueState.getValue()
                // The velocity is copied so that the animation's working state does not alias the
                // clock's own vector.
                val velocity = Vectors.copy(state.velocity)
                val lastFrameTime = state.lastFrameTime
                val running = state.running
                identity = IdState(state.converter, value, velocity, lastFrameTime, Long.MIN_VALUE, running)
                bounds = SelectionBounds()
                val timeout = this.timeout
                val block = this.block
                val sink = ActionSink(clock, identity, block, bounds, 0)
                this.identity = identity
                this.bounds = bounds
                // Set before animate so that a suspended run resumes in the label 1 branch.
                this.label = 1
                outcome = Animations.animate(identity, policy, timeout, sink, this)
            } catch (e: CancellationException) {
                clock.endRun()
                throw e
            }
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        try {
            // bounds.reached is set by the sink during the animation; if it was not set, the run
            // counts as Finished.
            val reason = if (bounds!!.reached) EndReason.BoundReached else EndReason.Finished
            clock.endRun()
            return RunResult(identity, reason)
        } catch (e: CancellationException) {
            clock.endRun()
            throw e
        }
    }
}
