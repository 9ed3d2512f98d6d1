/*
 * Bridge: the Compose and Material 3 members the Apps page (AppListUiKt) calls whose JVM names are
 * mangled (Color, Dp and TextUnit value classes), in the form the decompiled Java calls them. Colours
 * are packed longs, Dp and sp plain floats.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import com.dorvaza.R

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

    /** LazyColumn(Modifier.fillMaxSize(), state, PaddingValues(bottom = bottomPadding)) { content() }: the app list. */
    @JvmStatic
    @Composable
    fun lazyColumn(state: LazyListState, bottomPadding: State<Dp>, content: LazyListScope.() -> Unit) {
        LazyColumn(Modifier.fillMaxSize(), state, PaddingValues(bottom = bottomPadding.value), content = content)
    }

    /** PullToRefreshDefaults.Indicator(state, isRefreshing, Modifier.align(TopCenter)) inside the refresh box. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun refreshIndicator(scope: BoxScope, state: PullToRefreshState, isRefreshing: Boolean) {
        with(scope) { PullToRefreshDefaults.Indicator(state, isRefreshing, Modifier.align(Alignment.TopCenter)) }
    }

    /** An app icon drawn once into a bitmap of its own size (48 px when it has none), as a painter. */
    @JvmStatic
    fun drawablePainter(drawable: Drawable): Painter {
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 48
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 48
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return BitmapPainter(bitmap.asImageBitmap())
    }

    /** LinearProgressIndicator(modifier.fillMaxWidth()): the indeterminate bar of a running scan. */
    @JvmStatic
    @Composable
    fun linearProgress(modifier: Modifier) {
        LinearProgressIndicator(modifier.fillMaxWidth())
    }

    /** Modifier.height(height). */
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

    /** PaddingValues(horizontal = horizontal). */
    @JvmStatic fun horizontalPadding(horizontal: Float): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    /** ButtonDefaults.elevatedButtonElevation(default, pressed, focused, hovered). */
    @JvmStatic
    @Composable
    fun elevatedElevation(default: Float, pressed: Float, focused: Float, hovered: Float): ButtonElevation =
        ButtonDefaults.elevatedButtonElevation(default.dp, pressed.dp, focused.dp, hovered.dp)

    /** ButtonDefaults.elevatedButtonColors(container, content, disabledContainer, disabledContent). */
    @JvmStatic
    @Composable
    fun elevatedButtonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
        ButtonDefaults.elevatedButtonColors(color(container), color(content), color(disabledContainer), color(disabledContent))

    @JvmStatic fun surface(s: ColorScheme) = s.surface.packed()
    @JvmStatic fun outline(s: ColorScheme) = s.outline.packed()

    /** Text(text, style = style, maxLines = 1, overflow = Ellipsis, softWrap = false): a row's headline. */
    @JvmStatic
    @Composable
    fun singleLineText(text: String, style: TextStyle) {
        Text(text, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = style)
    }

    /** The routing controls' select-all label (SelectAllLabel): a check mark once every listed app is selected, then "Select all". */
    @JvmStatic
    @Composable
    fun selectAllLabel(allSelected: Boolean) {
        if (allSelected) {
            Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(ButtonDefaults.IconSize))
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        }
        Text(stringResource(R.string.apps_select_all))
    }

    /** The app count's semantics block (MainScreenContent4): the count is announced politely when it changes. */
    @JvmStatic fun politeLiveRegion(): (SemanticsPropertyReceiver) -> Unit = { it.liveRegion = LiveRegionMode.Polite }
}
