/*
 * Runs the driver's animation with a frame lambda built from the reference state and event, then
 * stores the final result as a Float.
 */
package unnamed

suspend fun runProgressUpdate(
    newState: UpdateEvent?,
    appState: ValueHolder,
    animatable: ProgressDriver,
    referenceState: TransformState,
    speed: Float,
) {
    val continuation = ProgressFrameLambda(referenceState, newState)
    val completed = (animatable.runAnimation(continuation, speed) as Number).toFloat()
    appState.value = completed
}
