/*
 * Animates a rotation value: variant 0 returns it to zero, and any other variant turns it to 360
 * degrees with a custom animation spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class RotationAnimationAction(
    private val variant: Byte,
    private val animator: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        when (this.variant) {
            0.toByte() -> animator.animateTo(0.0f)
            else -> animator.animateTo(360.0f, ta0.M(ta0.k0(4666, 2, ll0.c), 4))
        }
    }
}
