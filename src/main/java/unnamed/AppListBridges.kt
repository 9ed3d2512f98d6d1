/*
 * Bridge: the Compose and Material 3 members the Apps page (AppListUiKt) calls whose JVM names are
 * mangled (Color, Dp and TextUnit value classes), in the form the decompiled Java calls them. Colours
 * are packed longs, Dp and sp plain floats.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.scaleIn as materialScaleIn
import androidx.compose.animation.scaleOut as materialScaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AppListBridges {
    private fun Color.packed(): Long = value.toLong()
    private fun color(packed: Long) = Color(packed.toULong())

    // ColorScheme roles the rows, badges and palettes read.
    @JvmStatic fun primary(s: ColorScheme) = s.primary.packed()
    @JvmStatic fun onPrimary(s: ColorScheme) = s.onPrimary.packed()
    @JvmStatic fun primaryContainer(s: ColorScheme) = s.primaryContainer.packed()
    @JvmStatic fun secondary(s: ColorScheme) = s.secondary.packed()
    @JvmStatic fun onSecondary(s: ColorScheme) = s.onSecondary.packed()
    @JvmStatic fun secondaryContainer(s: ColorScheme) = s.secondaryContainer.packed()
    @JvmStatic fun onSecondaryContainer(s: ColorScheme) = s.onSecondaryContainer.packed()
    @JvmStatic fun tertiary(s: ColorScheme) = s.tertiary.packed()
    @JvmStatic fun onTertiary(s: ColorScheme) = s.onTertiary.packed()
    @JvmStatic fun tertiaryContainer(s: ColorScheme) = s.tertiaryContainer.packed()
    @JvmStatic fun onSurfaceVariant(s: ColorScheme) = s.onSurfaceVariant.packed()
    @JvmStatic fun error(s: ColorScheme) = s.error.packed()
    @JvmStatic fun onError(s: ColorScheme) = s.onError.packed()
    @JvmStatic fun errorContainer(s: ColorScheme) = s.errorContainer.packed()
    @JvmStatic fun surfaceContainerHigh(s: ColorScheme) = s.surfaceContainerHigh.packed()
    @JvmStatic fun surfaceContainerLow(s: ColorScheme) = s.surfaceContainerLow.packed()

    /** Color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).packed()

    /** color.compositeOver(background). */
    @JvmStatic fun compositeOver(color: Long, background: Long): Long = color(color).compositeOver(color(background)).packed()

    /** style.copy(fontWeight = weight). */
    @JvmStatic fun withFontWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight)

    /** The style's line height in dp. */
    @JvmStatic fun lineHeightDp(density: Density, style: TextStyle): Float = with(density) { style.lineHeight.toDp().value }

    @JvmStatic fun spToDp(density: Density, sp: Float): Float = with(density) { sp.sp.toDp().value }

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun paddingStart(modifier: Modifier, start: Float) = modifier.padding(start = start.dp)

    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color(color), shape)

    @JvmStatic fun scaleIn(spec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition = materialScaleIn(spec, initialScale)

    @JvmStatic fun scaleOut(spec: FiniteAnimationSpec<Float>, targetScale: Float): ExitTransition = materialScaleOut(spec, targetScale)

    /** animateDpAsState(target, spec, label). */
    @JvmStatic
    @Composable
    fun animateDp(target: Float, spec: AnimationSpec<Dp>, label: String): State<Dp> = animateDpAsState(target.dp, spec, label)

    /** animateColorAsState(target, spec, label), read now: the animated colour of this composition. */
    @JvmStatic
    @Composable
    fun animateColor(target: Long, spec: AnimationSpec<Color>, label: String): Long = animateColorAsState(color(target), spec, label).value.packed()

    /** ModalBottomSheet(onDismissRequest, sheetState = sheetState, shape = shape, containerColor = containerColor) { content() }. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun modalBottomSheet(onDismissRequest: () -> Unit, sheetState: SheetState, shape: Shape, containerColor: Long, content: @Composable ColumnScope.() -> Unit) {
        ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, shape = shape, containerColor = color(containerColor), content = content)
    }

    /** Arrangement.spacedBy(space). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic fun paddingBottom(modifier: Modifier, bottom: Float) = modifier.padding(bottom = bottom.dp)

    /** Text(text, modifier, color, style = style); a null modifier is Modifier, colour 0L the style's or content colour. */
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier?, color: Long, style: TextStyle) {
        Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else color(color), style = style)
    }

    /** Modifier.widthIn(max = max). */
    /** ButtonDefaults.MinHeight (the small button height; the others are in stubs/material3's ExpressiveButtonsKt). */
    @JvmStatic fun buttonMinHeight(): Float = ButtonDefaults.MinHeight.value

    @JvmStatic fun widthInMax(modifier: Modifier, max: Float) = modifier.widthIn(max = max.dp)
}
