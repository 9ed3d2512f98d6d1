/*
 * Bridge: foundation-layout modifiers and Material 3 colours whose JVM names are mangled (Dp and Color
 * value classes), in the form the Network page's decompiled Java calls them: a Dp as its float, a
 * Color as its packed long.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.scaleIn as scaleInTransition
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

object NetworkUi {
    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Arrangement.spacedBy(space, Alignment.CenterHorizontally) (the decompiled SpacedAligned(space, true, alignment)). */
    @JvmStatic
    fun spacedByCentered(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally)

    /** Modifier.widthIn(max = max): no lower bound. */
    @JvmStatic
    fun widthAtMost(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

    /** Modifier.width(width). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic
    fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

    /** LazyItemScope.animateItem's default fade-in/fade-out spec. */
    @JvmStatic
    fun fadeSpec(): FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)

    /** LazyItemScope.animateItem's default placement spec. */
    @JvmStatic
    fun placementSpec(): FiniteAnimationSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)

    /** scaleIn(spec, initialScale) about the centre. */
    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition = scaleInTransition(spec, initialScale)

    /** The size spring expandVertically/shrinkVertically use by default. */
    @JvmStatic
    fun sizeSpec(): FiniteAnimationSpec<IntSize> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)

    /** expandVertically(spec, expandFrom) with the default clip and initial height. */
    @JvmStatic
    fun expandVertically(spec: FiniteAnimationSpec<IntSize>, expandFrom: Alignment.Vertical): EnterTransition =
        expandVertically(animationSpec = spec, expandFrom = expandFrom)

    /** shrinkVertically(spec, shrinkTowards) with the default clip and target height. */
    @JvmStatic
    fun shrinkVertically(spec: FiniteAnimationSpec<IntSize>, shrinkTowards: Alignment.Vertical): ExitTransition =
        shrinkVertically(animationSpec = spec, shrinkTowards = shrinkTowards)

    /** VerticalDivider(modifier) with the default thickness and colour. */
    @JvmStatic
    @Composable
    fun verticalDivider(modifier: Modifier) {
        VerticalDivider(modifier = modifier)
    }
}
