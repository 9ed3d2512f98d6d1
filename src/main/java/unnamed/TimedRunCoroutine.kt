/*
 * Starts an animator run from the given initial velocity and target. It snapshots the animator's
 * state into an AnimationSnapshot and drives it through runAnimationLoop with an AnimatorBlock
 * that reports back through a YieldState. The result says whether a bound was reached or the
 * animation simply finished. finish is called both on normal completion and on cancellation, which
 * is then rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun timedRunCoroutine(
    animator: Animator,
    initialVelocity: Any?,
    animation: TargetAnimation,
    startTime: Long,
    block: (Any?) -> Unit,
): TimedRunResult {
    return try {
        animator.state.velocity = animator.converter.toVector(initialVelocity) as MotionVector
        animator.targetState.value = animation.target
        animator.runningState.value = true
        val scope = animator.state
        val ticket = AnimationSnapshot(
            scope.converter,
            scope.valueState.value,
            copyVector(scope.velocity),
            scope.lastFrameTime,
            Long.MIN_VALUE,
            scope.running,
        )
        val outcome = YieldState()
        val v116 = AnimatorBlock(animator, ticket, block, outcome, 0.toByte())
        runAnimationLoop(ticket, animation, startTime, v116)
        val boundStatus = if (outcome.reached) BoundStatus.BoundReached else BoundStatus.Finished
        animator.finish()
        TimedRunResult(ticket, boundStatus)
    } catch (e: CancellationException) {
        animator.finish()
        throw e
    }
}
