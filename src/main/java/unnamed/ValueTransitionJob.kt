/*
 * Starts a transition on a ChannelProbeRunner. A new value resets the runner and snaps animValue
 * to it; an unchanged value returns early if the runner already shows it. The function then sets
 * the speed and suspends until the runner finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.runValueTransition(
    value: Any?,
    state: Any?,
    target: ChannelProbeRunner,
    animValue: Animatable2,
    timeoutMs: Float,
) {
    if (value != state) {
        target.reset()
    } else {
        target.pendingJob = null
        if (target.state.value == value) return
    }

    val sameValue = value == state
    if (!sameValue) {
        animValue.snapTo(value)
        animValue.resetTime(0L)
        target.valueFlow.value = value
        animValue.setSpeed(timeoutMs)
    }

    target.setSpeed(timeoutMs)

    if (target.policy.isEnabled()) {
        launch { target.runFrameLoop() }
    } else {
        // With the policy disabled no frame loop runs, and lastTime is set to Long.MIN_VALUE
        // instead.
        target.lastTime = Long.MIN_VALUE
    }

    target.awaitUpdate()
    target.finish()
}
