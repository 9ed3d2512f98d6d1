/*
 * WifiScanContinuation's kinds 1-3, moved here verbatim so that its kind 0 (the Wi-Fi scan) builds
 * on its own: a carousel step that animates and then advances an index and a rotation, a
 * seek-driven transition toward a target state, and a loop that re-reads a block and emits distinct
 * values to a flow collector (library code no built file calls; excluded.txt).
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.channels.Channel
import kotlin.math.roundToLong

/**
 * Suspend body shared by several coroutine blocks; [kind] selects which one runs.
 */
class WifiScanContinuationLoops private constructor(
    private val kind: Int,
    private val captured: Any?,
    val animatable: Animatable<Float, AnimationVector1D>? = null,
    val animationSpec: AnimationSpec<Float>? = null,
    val items: List<*>? = null,
    val indexState: MutableIntState? = null,
    val rotationState: MutableFloatState? = null,
    val seekController: SeekController? = null,
    val targetState: Any? = null,
    val transition: TransitionDriver? = null,
) : suspend (Any?) -> Any? {

    /**
     * Sets kind 1, so invoke runs advanceCarousel, which needs all five of these values.
     */
    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        animationSpec: AnimationSpec<Float>,
        items: List<*>,
        indexState: MutableIntState,
        rotationState: MutableFloatState,
    ) : this(
        kind = 1,
        captured = null,
        animatable = animatable,
        animationSpec = animationSpec,
        items = items,
        indexState = indexState,
        rotationState = rotationState,
    )

    /**
     * Sets kind 2 for animateToTarget. targetState may be null, and null is then compared as the
     * target.
     */
    constructor(seekController: SeekController, targetState: Any?, transition: TransitionDriver) : this(
        kind = 2,
        captured = null,
        seekController = seekController,
        targetState = targetState,
        transition = transition,
    )

    constructor(captured: Any?, kind: Byte) : this(kind.toInt(), captured)

    /**
     * The casts are unchecked, so a captured value or receiver of the wrong type throws
     * ClassCastException when it is cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        1 -> advanceCarousel()
        2 -> animateToTarget()
        else -> observeReads(receiver as FlowCollector<Any?>, captured as () -> Any?)
    }

    /**
     * Animates progress to 1. Only a run that ends as Finished wraps the index forward by
     * items.size, snaps progress back to 0 and turns the rotation by 90 degrees modulo 360. With 4
     * items, index 3 becomes 0 and rotation 270 becomes 0. An empty items list makes the modulo
     * throw ArithmeticException.
     */
    private suspend fun advanceCarousel() {
        val animatable = animatable!!
        val result = animatable.animateTo(1f, animationSpec!!)
        if (result.endReason == AnimationEndReason.Finished) {
            val indexState = indexState!!
            indexState.intValue = (indexState.intValue + 1) % items!!.size
            animatable.snapTo(0f)
            val rotationState = rotationState!!
            rotationState.floatValue = (rotationState.floatValue + 90f) % 360f
        }
    }

    /**
     * If the requested state differs from target, seeking is reset to fraction 0, the old request
     * becomes the initial state and target becomes the request. Then it waits out earlier work
     * toward a different locked target. It returns early if target has already settled. Otherwise
     * it animates the fraction up to 1 and commits target as the new initial state.
     */
    private suspend fun animateToTarget() {
        val controller = seekController!!
        val transition = transition!!
        val target = targetState

        val current = controller.requestedState.value
        if (target != current) {
            controller.resetSeek()
            controller.setFraction(0f)
            transition.setTargetState(target)
            transition.seekTo(0L)
            controller.setInitialState(current)
            controller.requestedState.value = target
        }

        // lockedTarget is read while holding the controller mutex. The release in finally frees
        // the mutex even if the read throws.
        val mutex = controller.mutex
        mutex.lock()
        val lockedTarget = try {
            controller.lockedTarget
        } finally {
            mutex.unlock(null)
        }
        if (target != lockedTarget) {
            // Long.MIN_VALUE means no frame time yet. In that case a frame is requested from the
            // frame clock in this coroutine's context; otherwise the pending frame continues.
            if (controller.frameTimeNanos == Long.MIN_VALUE) {
                coroutineContext.monotonicFrameClock.withFrameNanos(controller.frameCallback)
            } else {
                controller.continueFrame()
            }
            controller.awaitPreviousAnimation()
        }

        if (controller.settledState.value == target) {
            return
        }
        val fraction = controller.fractionState
        if (fraction.floatValue < 1f) {
            var animation = controller.seekAnimation
            // A seek animation is prepared when none exists or the existing one still has a spec.
            // One whose spec is already null is run unchanged.
            if (animation == null || animation.spec != null) {
                val spec = animation?.spec
                var velocity = SeekController.zeroVelocity
                // Initial velocity carries over from the previous animation. It is sampled from
                // that animation's spec if it has one. Without a spec but with a started run, it
                // is one full fraction per duration, so 500 ms gives 2 per second. Otherwise it
                // stays zero.
                if (animation != null && spec != null) {
                    velocity = spec.velocityAt(
                        animation.startTimeNanos,
                        animation.startVector,
                        SeekController.unitVector,
                        animation.initialVelocity ?: SeekController.zeroVelocity,
                    )
                } else if (animation != null && animation.startTimeNanos != 0L) {
                    val lastDuration = animation.durationNanos
                    val seconds = (if (lastDuration == Long.MIN_VALUE) controller.durationNanos else lastDuration) / 1e9f
                    if (seconds > 0f) {
                        velocity = FloatVector(1f / seconds)
                    }
                }
                if (animation == null) {
                    animation = SeekAnimation()
                }
                // The animation restarts from the current fraction, with start time 0 and the
                // controller's duration. For example, fraction 0.25 with 400 ms leaves
                // remainingNanos at 300 ms.
                val startVector = animation.startVector
                animation.spec = null
                animation.isComplete = false
                animation.start = fraction.floatValue
                startVector.put(fraction.floatValue, 0)
                animation.durationNanos = controller.durationNanos
                animation.startTimeNanos = 0L
                animation.initialVelocity = velocity
                // Remaining play time scales with the fraction still to cover.
                animation.remainingNanos = ((1.0 - fraction.floatValue) * animation.durationNanos).roundToLong()
                controller.seekAnimation = animation
            }
        }
        // After the run, target becomes the initial state and the fraction returns to 0 before the
        // transition finishes seeking.
        controller.runAnimation()

        controller.setInitialState(target)
        controller.setFraction(0f)
        transition.finishSeek()
        controller.finishAnimation()
    }

    /**
     * Emits the block's value once. After each notification on the channel it re-reads the value
     * and emits it only if it differs from the last one, and it never returns normally. On any
     * Throwable, the collector's own included, it unsubscribes the channel, disposes and clears
     * the manager, and rethrows.
     */
    private suspend fun observeReads(collector: FlowCollector<Any?>, block: () -> Any?): Nothing {
        val reads = ObservedReads(27.toByte(), false)
        reads.manager = SnapshotReadManager()
        val channel = Channel<Any?>(1)
        try {
            var last = reads.read(channel, block)
            collector.emit(last)
            // Re-read after every change notification and emit only distinct values.
            while (true) {
                channel.receive()
                val next = reads.read(channel, block)
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } catch (e: Throwable) {
            (reads.manager as ReadManager?)?.unsubscribe(channel)
            val manager = reads.manager as ReadManager?
            if (manager == null) {
                error("Called dispose on a manager that has been disposed of")
            }
            manager!!.dispose()
            reads.manager = null
            throw e
        }
    }
}
