package unnamed

internal class ValueTransitionWorker(
    private val from: Float,
    private val to: Float,
    private val animator: ShapeState,
    private val target: SignalKey
) {
    /**
     * Different values animate; equal values snap straight to the target, and only when anchors
     * exist.
     */
    suspend fun run() {
        if (from != to) {
            animator.animateTo(from, target)
        }
        if (from == to) {
            val anchors = animator.anchors
            if (anchors != null) {
                // Only settle when either the target or the current value differs from the requested one
                if (animator.targetValue.value != target || animator.currentValue.value != target) {
                    // The snap runs under the shape lock so it cannot interleave with other moves.
                    withShapeLock(animator.lock) { animator.snapTo(target, anchors) }
                }
            }
        }
    }
}
