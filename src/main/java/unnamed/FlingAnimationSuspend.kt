package unnamed

/**
 * Coroutine that steps an animated value toward its target
 */
class FlingAnimationSuspend(
    @JvmField val target: e32,
    @JvmField val animationRef: h32,
    @JvmField val stateRef: h32,
    @JvmField val maxStep: Float,
    @JvmField val owner: jh1,
    @JvmField val speed: Float,
    @JvmField val config: sb2,
    e: e30?
) : gn2(2, e), yo0 {
    @JvmField
    var runningRef: d32? = null

    @JvmField
    var pendingRef: d32? = null

    @JvmField
    var steps = 0

    @JvmField
    var label = 0

    @JvmField
    var scrollScope: Any? = null

    /**
     * Labels: 1 resumes after a settle over the full delta, 2 after the capped-step animation, and
     * 3 after the settle that follows it.
     */
    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as qb2
        return (n(o1 as e30, scope) as FlingAnimationSuspend).q(ry2.a)
    }

    override fun n(e: e30, value: Any?): e30 {
        val continuation = FlingAnimationSuspend(target, animationRef, stateRef, maxStep, owner, speed, config, e)
        continuation.scrollScope = value
        return continuation
    }

    override fun q(o: Any?): Any? {
        val suspended = o40.COROUTINE_SUSPENDED
        val scope: qb2
        val running: d32
        when (label) {
            0 -> {
                qd1.K(o)
                scope = scrollScope as qb2
                running = d32()
                // Starts true so the loop makes at least one pass.
                running.b = true
            }
            1 -> {
                val resumed = pendingRef!!
                running = runningRef!!
                scope = scrollScope as qb2
                qd1.K(o)
                // The settle result decides whether another pass runs.
                resumed.b = o as Boolean
            }
            2 -> {
                // Steps are read back from the field because stepCount is lost across suspension.
                val previousSteps = steps
                running = runningRef!!
                scope = scrollScope as qb2
                qd1.K(o)
                if (!running.b) {
                    scrollScope = scope
                    runningRef = running
                    pendingRef = running
                    label = 3
                    val settled = jh1.e(owner, stateRef, target, config, animationRef, 50L - previousSteps, this)
                    if (settled === suspended) {
                        return suspended
                    }
                    running.b = settled as Boolean
                }
            }
            3 -> {
                val resumed = pendingRef!!
                running = runningRef!!
                scope = scrollScope as qb2
                qd1.K(o)
                resumed.b = o as Boolean
            }
            else -> {
                ue.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            if (!running.b) {
                return ry2.a
            }
            // Cleared before each pass, so a pass repeats only if something sets it true again.
            running.b = false
            val delta = target.b - ((animationRef.b as id).c.getValue() as Number).toFloat()
            // When the state flag is set, the whole delta is applied in one step whatever its
            // size.
            if (!(stateRef.b as fh1).c) {
                // large distances are covered by a capped step followed by an animation
                if (!(Math.abs(delta) < maxStep)) {
                    // E.g. a delta of -250 with maxStep 100 moves -100 first.
                    val step = Math.signum(delta) * maxStep
                    owner.c(scope, step)
                    val current = animationRef.b as id
                    val moved = m50.z(current, (current.c.getValue() as Number).toFloat() + step, 0.0f, 30)
                    animationRef.b = moved
                    // Frames come from the remaining distance divided by speed, capped at 100.
                    // E.g. 600 over 4 gives 150, which becomes 100.
                    var stepCount = vd1.B(Math.abs(target.b - (moved.c.getValue() as Number).toFloat()) / speed)
                    if (stepCount > 100) {
                        stepCount = 100
                    }
                    val animation = animationRef.b as id
                    val goal = target.b
                    val onFrame = e3(owner, stateRef, target, config, running, 4)
                    scrollScope = scope
                    runningRef = running
                    pendingRef = null
                    steps = stepCount
                    label = 2
                    val start = e32()
                    start.b = (animation.c.getValue() as Number).toFloat()
                    val spec = f7.Q(stepCount, 2, ff0.c)
                    val block = sb(start, owner, scope, onFrame, 7)
                    var animated = ud1.l(animation, goal, spec, true, block, this)
                    // A finished animation's value is replaced by unit; only suspension is
                    // checked.
                    if (animated !== suspended) {
                        animated = ry2.a
                    }
                    if (animated === suspended) {
                        return suspended
                    }
                    if (!running.b) {
                        scrollScope = scope
                        runningRef = running
                        pendingRef = running
                        label = 3
                        // The settle budget is 50 minus the frames used. E.g. 30 frames leave 20,
                        // and 100 frames give -50.
                        val settled = jh1.e(owner, stateRef, target, config, animationRef, 50L - stepCount, this)
                        if (settled === suspended) {
                            return suspended
                        }
                        running.b = settled as Boolean
                    }
                    continue
                }
            }
            owner.c(scope, delta)
            scrollScope = scope
            runningRef = running
            pendingRef = running
            label = 1
            val settled = jh1.e(owner, stateRef, target, config, animationRef, 50L, this)
            if (settled === suspended) {
                return suspended
            }
            running.b = settled as Boolean
        }
    }
}
