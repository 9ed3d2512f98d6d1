/*
 * Caps a sheet fling's velocity and weakens downward flings that start close to the hidden anchor.
 * It then hands the fling to the delegate and afterwards calls onFlingEnd unless the sheet is
 * still animating.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.max

class SheetFlingBehavior(
    val flingConfig: FlingConfig,
    val sheetState: SheetDragState,
    val density: Density,
    val delegate: DecayFlingBehavior,
    val onFlingEnd: () -> Unit,
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val anchoredState = sheetState.anchoredState
        val maxVelocity = flingConfig.maxVelocity()
        var velocity = initialVelocity.coerceIn(-maxVelocity, maxVelocity)
        if (velocity > 0f) {
            val anchors = anchoredState.anchors()
            if (anchors.hasAnchor(SheetPosition.Hidden)) {
                // Damp flings towards the hidden anchor when the sheet is already close to it.
                val distance = max(0f, anchors.positionOf(SheetPosition.Hidden) - anchoredState.requireOffset())
                // Within 125 dp of the hidden anchor, velocity is scaled by the squared distance
                // ratio, so 62.5 dp away keeps a quarter. A fling that started at or above 125 dp
                // in pixels per second never drops below that value.
                val threshold = with(density) { 125.dp.toPx() }
                if (distance < threshold) {
                    val ratio = distance / threshold
                    velocity *= ratio * ratio
                    val minVelocity = with(density) { 125.dp.toPx() }
                    if (initialVelocity >= minVelocity) {
                        velocity = max(velocity, minVelocity)
                    }
                }
            }
        }
        return try {
            with(delegate) { performFling(velocity) }
        } finally {
            // This check sits in finally, so onFlingEnd also runs after the delegate throws,
            // provided the sheet is not animating.
            if (!sheetState.isAnimating()) {
                onFlingEnd()
            }
        }
    }
}
