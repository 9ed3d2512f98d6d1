/*
 * Runs a loop that moves a scrollable value toward target.element. The move is either direct or,
 * for far targets while the state flag c is false, a capped jump followed by an animation. Each
 * pass clears the shared running flag, computes the remaining delta from the animation value, and
 * applies a move through owner.c. It then calls jh1.e with a budget of 50, reduced by the
 * animation's step count, and that Boolean result decides whether to go round again. The refs are
 * shared with the callbacks and with jh1.e, while runningRef, pendingRef, steps and label carry
 * the loop across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.throwOnFailure

/**
 * Coroutine that steps an animated value toward its target
 */
class FlingAnimationSuspend(
    @JvmField val target: Ref.FloatRef,
    @JvmField val animationRef: Ref.ObjectRef<Any?>,
    @JvmField val stateRef: Ref.ObjectRef<Any?>,
    @JvmField val maxStep: Float,
    @JvmField val owner: jh1,
    @JvmField val speed: Float,
    @JvmField val config: sb2,
    e: Continuation<Any?>?
) : SuspendLambda(2, e), Function2<Any?, Any?, Any?> {
    /**
     * Loop flag, also handed to the e3 frame callback and saved across suspension.
     */
    @JvmField
    var runningRef: Ref.BooleanRef? = null

    /**
     * Points at the loop flag while jh1.e is pending, so its resumed Boolean lands there; it is
     * null during the animation.
     */
    @JvmField
    var pendingRef: Ref.BooleanRef? = null

    /**
     * Step count of the current animation, kept so the post-animation budget of 50 minus steps can
     * be computed after resume.
     */
    @JvmField
    var steps = 0

    /**
     * 0 is the start, 1 follows a direct move's jh1.e, 2 follows the animation, and 3 follows the
     * post-animation jh1.e.
     */
    @JvmField
    var label = 0

    @JvmField
    var scrollScope: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as qb2
        return (create(scope, o1 as Continuation<Any?>) as FlingAnimationSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, e: Continuation<*>): Continuation<Unit> {
        val continuation = FlingAnimationSuspend(target, animationRef, stateRef, maxStep, owner, speed, config, e as Continuation<Any?>)
        continuation.scrollScope = value
        return continuation
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: qb2
        val running: Ref.BooleanRef
        when (label) {
            0 -> {
                o.throwOnFailure()
                scope = scrollScope as qb2
                running = Ref.BooleanRef()
                running.element = true
            }
            1 -> {
                val resumed = pendingRef!!
                running = runningRef!!
                scope = scrollScope as qb2
                o.throwOnFailure()
                // The resumed value of jh1.e becomes the loop flag.
                resumed.element = o.getOrNull() as Boolean
            }
            2 -> {
                val previousSteps = steps
                running = runningRef!!
                scope = scrollScope as qb2
                o.throwOnFailure()
                // After the animation, if nothing set the flag during it, jh1.e is asked again
                // with the remaining budget.
                if (!running.element) {
                    scrollScope = scope
                    runningRef = running
                    pendingRef = running
                    label = 3
                    val settled = jh1.e(owner, stateRef, target, config, animationRef, 50L - previousSteps, this)
                    if (settled === suspended) {
                        return suspended
                    }
                    running.element = settled as Boolean
                }
            }
            3 -> {
                val resumed = pendingRef!!
                running = runningRef!!
                scope = scrollScope as qb2
                o.throwOnFailure()
                resumed.element = o.getOrNull() as Boolean
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            if (!running.element) {
                return Unit
            }
            // The flag is cleared before each pass, so the loop stops unless this pass sets it
            // again.
            running.element = false
            val delta = target.element - ((animationRef.element as id).c.getValue() as Number).toFloat()
            if (!(stateRef.element as fh1).c) {
                // large distances are covered by a capped step followed by an animation
                if (!(Math.abs(delta) < maxStep)) {
                    // Example: with target 500, value 100, maxStep 200 and speed 10, delta 400 is
                    // not under 200. The step is therefore 200 and the value moves to 300.
                    // stepCount is round(200 / 10) = 20, which leaves a budget of 30 for jh1.e.
                    val step = Math.signum(delta) * maxStep
                    owner.c(scope, step)
                    val current = animationRef.element as id
                    val moved = m50.z(current, (current.c.getValue() as Number).toFloat() + step, 0.0f, 30)
                    animationRef.element = moved
                    // Remaining distance divided by speed, capped at 100 steps; an infinite
                    // quotient rounds to Int.MAX_VALUE and is capped as well.
                    var stepCount = (Math.abs(target.element - (moved.c.getValue() as Number).toFloat()) / speed).roundToInt()
                    if (stepCount > 100) {
                        stepCount = 100
                    }
                    val animation = animationRef.element as id
                    val goal = target.element
                    val onFrame = e3(owner, stateRef, target, config, running, 4)
                    scrollScope = scope
                    runningRef = running
                    pendingRef = null
                    steps = stepCount
                    label = 2
                    val start = Ref.FloatRef()
                    start.element = (animation.c.getValue() as Number).toFloat()
                    val spec = f7.Q(stepCount, 2, ff0.c)
                    val block = sb(start, owner, scope, onFrame, 7)
                    var animated = ud1.l(animation, goal, spec, true, block, this)
                    // Any result other than suspension collapses to Unit; only suspension matters
                    // here.
                    if (animated !== suspended) {
                        animated = Unit
                    }
                    if (animated === suspended) {
                        return suspended
                    }
                    if (!running.element) {
                        scrollScope = scope
                        runningRef = running
                        pendingRef = running
                        label = 3
                        val settled = jh1.e(owner, stateRef, target, config, animationRef, 50L - stepCount, this)
                        if (settled === suspended) {
                            return suspended
                        }
                        running.element = settled as Boolean
                    }
                    continue
                }
            }
            // Near targets, or any target while the state flag c is set, get the full delta in one
            // move.
            owner.c(scope, delta)
            scrollScope = scope
            runningRef = running
            pendingRef = running
            label = 1
            val settled = jh1.e(owner, stateRef, target, config, animationRef, 50L, this)
            if (settled === suspended) {
                return suspended
            }
            running.element = settled as Boolean
        }
    }
}
