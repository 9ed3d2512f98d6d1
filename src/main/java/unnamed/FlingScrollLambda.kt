/*
 * Adapts a drag-style scroll entry point to a fling, capturing the fling's result inside the drag
 * block.
 */
package unnamed

/** Runs a fling with the owner's resolved fling behavior inside [drag] and returns what the fling reports. */
suspend fun flingScroll(
    owner: o5,
    velocity: Float,
    drag: suspend (suspend u5.(eb0) -> Unit) -> Unit,
): Float {
    // Starts as the input velocity, which is returned unchanged if drag never runs the block.
    var remaining = velocity
    drag {
        val flingScope = l5(owner, this)
        remaining = with(owner.resolvedFlingBehavior) { flingScope.a(velocity) }
    }
    return remaining
}
