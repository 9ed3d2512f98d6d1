/*
 * Runs a ValueTransitionJob between the two values, using the given spec, animation and progress,
 * through coroutineBody.
 */
package unnamed

private class TimedAnimationJob(
    private val fromValue: Any?,
    private val toValue: Any?,
    private val spec: ChannelProbeRunner,
    private val animation: Animatable2,
    private val progress: Float,
) {
    suspend fun run() {
        coroutineBody(ValueTransitionJob(fromValue, toValue, spec, animation, progress))
    }
}
