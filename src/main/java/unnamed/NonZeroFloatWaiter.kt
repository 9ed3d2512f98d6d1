/*
 * One-shot suspend action. The check compares the float value with exactly 0f, so even a tiny
 * non-zero value triggers the reset.
 */
package unnamed

/**
 * Resets [source] to 0 when [skipCheck] is false and its current value
 * is non-zero.
 */
internal class NonZeroFloatWaiter(
    private val skipCheck: Boolean,
    private val source: Animator,
) {
    suspend operator fun invoke() {
        if (!skipCheck && source.currentValue().toFloat() != 0f) {
            source.setTarget(0f)
        }
    }
}
