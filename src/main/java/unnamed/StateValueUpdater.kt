/*
 * Suspending step that moves animator toward target and then records targetValue in state. State
 * is written only after the move returns, and the recorded value is where the next animated call
 * starts.
 */
package unnamed

// Moves `animator` to `target` unless it already holds that value, then records
// `targetValue` in `state`. Without `animated` the new value is passed to the
// animator directly; with it, AnimationSpecs animates from the previously
// recorded value to `targetValue`.
internal class StateValueUpdater(
    private val animator: Animator,
    private val target: Float,
    private val animated: Boolean,
    private val targetValue: AnimationValue,
    private val state: ValueState<AnimationValue>,
    private val kind: Byte,
) {
    suspend fun invokeSuspend() {
        // An animator already at target returns here, and state is left unchanged as well.
        if (animator.valueState.value == FloatValue(target)) return
        if (!animated) {
            animator.animateTo(FloatValue(target))
        } else {
            val current = state.value
            AnimationSpecs.animateValue(
                animationObject = animator,
                targetValue = target,
                currentState = current,
                targetState = targetValue,
            )
        }
        state.value = targetValue
    }
}
