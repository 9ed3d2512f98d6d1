/*
 * Bridge: Material 3 composables and values whose JVM names are mangled (Color, Dp and StrokeCap value classes),
 * in the forms R8 left in the decompiled Java: the composer, the full signature's $changed word and $default
 * mask are kept (a set mask bit takes the real function's default), slots no caller sets dropped. Colours are
 * packed longs, Dp plain floats. Also the ColorScheme roles no other bridge in the tree reads yet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Indication
import androidx.compose.material3.internal.MenuPosition
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.material3.MenuItemColors

object Material3Bridges {
    private fun Color.packed(): Long = value.toLong()
    private fun color(packed: Long) = Color(packed.toULong())

    // ColorScheme roles not read by AppListBridges, SettingsUi, SharedUi or NetworkUi.
    @JvmStatic fun onPrimaryContainer(s: ColorScheme) = s.onPrimaryContainer.packed()
    @JvmStatic fun surfaceVariant(s: ColorScheme) = s.surfaceVariant.packed()
    @JvmStatic fun onErrorContainer(s: ColorScheme) = s.onErrorContainer.packed()
    @JvmStatic fun surfaceContainerHighest(s: ColorScheme) = s.surfaceContainerHighest.packed()

    /** ButtonDefaults.MinWidth in dp (its MinHeight is AppListBridges.buttonMinHeight()). */
    @JvmField val buttonMinWidth: Float = ButtonDefaults.MinWidth.value

    /** RoundedCornerShape(size.dp) (RoundedCornerShape-0680j_4; the Java-visible RoundedCornerShape(float) is a percent). */
    @JvmStatic fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** BorderStroke(width.dp, color) (BorderStroke-cXLIe8U). */
    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))

    /**
     * Surface-T9BRK9s(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); mask
     * bits 0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonalElevation, 5 shadowElevation, 6 border.
     */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, *>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composeWith(composer) {
        val surfaceColor = if (mask.bit(2)) MaterialTheme.colorScheme.surface else color(color)
        Surface(
            if (mask.bit(0)) Modifier else modifier!!,
            if (mask.bit(1)) RectangleShape else shape!!,
            surfaceColor,
            if (mask.bit(3)) contentColorFor(surfaceColor) else color(contentColor),
            if (mask.bit(4)) 0.dp else tonalElevation.dp,
            if (mask.bit(5)) 0.dp else shadowElevation.dp,
            if (mask.bit(6)) null else border,
            composable(content),
        )
    }

    /** The same Surface where R8 dropped the border slot (null at every such caller). */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<Composer, Int, *>, composer: Composer, changed: Int, mask: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content, composer, changed, mask)

    /** Icon-ww6aTOc(imageVector, contentDescription, modifier, tint); mask bits 2 modifier, 3 tint. */
    @JvmStatic
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composeWith(composer) {
        Icon(
            imageVector, contentDescription, if (mask.bit(2)) Modifier else modifier!!,
            if (mask.bit(3)) LocalContentColor.current else color(tint),
        )
    }

    /** Icon-ww6aTOc(painter, contentDescription, modifier, tint); mask bits 2 modifier, 3 tint. */
    @JvmStatic
    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composeWith(composer) {
        Icon(
            painter, contentDescription, if (mask.bit(2)) Modifier else modifier!!,
            if (mask.bit(3)) LocalContentColor.current else color(tint),
        )
    }

    /** HorizontalDivider-9IZ8Weo(modifier, thickness, color); mask bits 0 modifier, 1 thickness, 2 color. */
    @JvmStatic
    fun horizontalDivider(
        modifier: Modifier?, thickness: Float, color: Long, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composeWith(composer) {
        HorizontalDivider(
            if (mask.bit(0)) Modifier else modifier!!,
            if (mask.bit(1)) DividerDefaults.Thickness else thickness.dp,
            if (mask.bit(2)) DividerDefaults.color else color(color),
        )
    }

    /**
     * CircularProgressIndicator-4lLiAd8(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), indeterminate;
     * mask bits 0 modifier, 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap, 5 gapSize.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun circularProgress(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composeWith(composer) {
        CircularProgressIndicator(
            if (mask.bit(0)) Modifier else modifier!!,
            if (mask.bit(1)) ProgressIndicatorDefaults.circularColor else color(color),
            if (mask.bit(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            if (mask.bit(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
            if (mask.bit(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
            if (mask.bit(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }

    /**
     * ButtonDefaults.buttonColors-ro_MJ88(containerColor, contentColor, disabledContainerColor, disabledContentColor)
     * less the two disabled colours (their default at every caller) and the $changed word; mask bit 0 container, 1 content.
     */
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, mask: Int): ButtonColors =
        composeValue(composer) {
            ButtonDefaults.buttonColors(
                if (mask.bit(0)) Color.Unspecified else color(containerColor),
                if (mask.bit(1)) Color.Unspecified else color(contentColor),
            )
        }

    /** contentColorFor-ek8zF_U(backgroundColor): the theme's content colour for a background. */
    @JvmStatic
    fun contentColorFor(backgroundColor: Long, composer: Composer): Long =
        composeValue(composer) { contentColorFor(color(backgroundColor)).packed() }

    /** CompositionLocalProvider(LocalContentColor provides Color(color), content), the helper R8 outlined. */
    @JvmStatic
    fun provideContentColor(color: Long, content: Function2<Composer, Int, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeWith(composer) { CompositionLocalProvider(LocalContentColor provides color(color), composable(content)) }

    /**
     * Scaffold-TvnljyQ(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content); mask bits 0-8 in that order.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Function2<Composer, Int, *>?, bottomBar: Function2<Composer, Int, *>?,
        snackbarHost: Function2<Composer, Int, *>?, floatingActionButton: Function2<Composer, Int, *>?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Function3<PaddingValues, Composer, Int, *>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composeWith(composer) {
        val container = if (mask.bit(6)) MaterialTheme.colorScheme.background else color(containerColor)
        @Suppress("UNCHECKED_CAST")
        Scaffold(
            if (mask.bit(0)) Modifier else modifier!!,
            if (mask.bit(1)) ({}) else composable(topBar!!),
            if (mask.bit(2)) ({}) else composable(bottomBar!!),
            if (mask.bit(3)) ({}) else composable(snackbarHost!!),
            if (mask.bit(4)) ({}) else composable(floatingActionButton!!),
            if (mask.bit(5)) FabPosition.End else FabPosition(floatingActionButtonPosition),
            container,
            if (mask.bit(7)) contentColorFor(container) else color(contentColor),
            if (mask.bit(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
            content as @Composable (PaddingValues) -> Unit,
        )
    }

    /**
     * NavigationRail-qi6gXK8(modifier, containerColor, contentColor, header, windowInsets, content) as R8 left it for its
     * one caller: windowInsets and the mask folded. The contentColor and header slots hold the placeholders of their
     * defaults (0L, null), so they take contentColorFor(containerColor) and no header.
     */
    @JvmStatic
    fun navigationRail(
        modifier: Modifier, containerColor: Long, @Suppress("UNUSED_PARAMETER") contentColor: Long,
        @Suppress("UNUSED_PARAMETER") header: Any?, content: Function3<ColumnScope, Composer, Int, *>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        @Suppress("UNCHECKED_CAST")
        NavigationRail(modifier, color(containerColor), content = content as @Composable ColumnScope.() -> Unit)
    }

    /**
     * NavigationBar-HsRjFd4(modifier, containerColor, contentColor, tonalElevation, windowInsets, content) as R8 left it
     * for its one caller: tonalElevation and the mask folded; the modifier, contentColor and windowInsets slots hold
     * their defaults' placeholders (null, 0L, null).
     */
    @JvmStatic
    fun navigationBar(
        @Suppress("UNUSED_PARAMETER") modifier: Modifier?, containerColor: Long, @Suppress("UNUSED_PARAMETER") contentColor: Long,
        @Suppress("UNUSED_PARAMETER") windowInsets: WindowInsets?, content: Function3<RowScope, Composer, Int, *>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        @Suppress("UNCHECKED_CAST")
        NavigationBar(containerColor = color(containerColor), content = content as @Composable RowScope.() -> Unit)
    }

    /**
     * AlertDialog-Oix01E0(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) less the
     * tonalElevation slot R8 dropped (its default at the caller: bit 12 set) and the second $changed word.
     */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Unit, confirmButton: Function2<Composer, Int, *>, modifier: Modifier?,
        dismissButton: Function2<Composer, Int, *>?, icon: Function2<Composer, Int, *>?, title: Function2<Composer, Int, *>?,
        text: Function2<Composer, Int, *>?, shape: Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, properties: DialogProperties?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) {
        require(mask.bit(12)) { "alertDialog: the dropped tonalElevation slot is set (mask $mask)" }
        composeWith(composer) {
            AlertDialog(
                onDismissRequest,
                composable(confirmButton),
                if (mask.bit(2)) Modifier else modifier!!,
                if (mask.bit(3)) null else dismissButton?.let { composable(it) },
                if (mask.bit(4)) null else icon?.let { composable(it) },
                if (mask.bit(5)) null else title?.let { composable(it) },
                if (mask.bit(6)) null else text?.let { composable(it) },
                if (mask.bit(7)) AlertDialogDefaults.shape else shape!!,
                if (mask.bit(8)) AlertDialogDefaults.containerColor else color(containerColor),
                if (mask.bit(9)) AlertDialogDefaults.iconContentColor else color(iconContentColor),
                if (mask.bit(10)) AlertDialogDefaults.titleContentColor else color(titleContentColor),
                if (mask.bit(11)) AlertDialogDefaults.textContentColor else color(textContentColor),
                AlertDialogDefaults.TonalElevation,
                if (mask.bit(13)) DialogProperties() else properties!!,
            )
        }
    }

    /**
     * LinearProgressIndicator-GJbTh5U(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) as R8
     * left it for its one caller: the mask folded; the strokeCap, gapSize and drawStopIndicator slots hold their
     * defaults' placeholders (0, 0f, null), so they take ProgressIndicatorDefaults' values.
     */
    @JvmStatic
    fun linearProgress(
        progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, @Suppress("UNUSED_PARAMETER") strokeCap: Int,
        @Suppress("UNUSED_PARAMETER") gapSize: Float, @Suppress("UNUSED_PARAMETER") drawStopIndicator: Any?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) { LinearProgressIndicator(progress, modifier, color(color), color(trackColor)) }

    /**
     * DropdownMenu-IlH_yew(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     * tonalElevation, shadowElevation, border, content) as R8 left it for its one caller: shadowElevation, border and
     * the mask dropped; every other slot holds its default's placeholder (null, 0L, 0f), so they take the defaults.
     */
    @JvmStatic
    fun dropdownMenu(
        expanded: Boolean, onDismissRequest: () -> Unit, @Suppress("UNUSED_PARAMETER") modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") offset: Long, @Suppress("UNUSED_PARAMETER") scrollState: Any?,
        @Suppress("UNUSED_PARAMETER") properties: Any?, @Suppress("UNUSED_PARAMETER") shape: Shape?,
        @Suppress("UNUSED_PARAMETER") containerColor: Long, @Suppress("UNUSED_PARAMETER") tonalElevation: Float,
        content: Function3<ColumnScope, Composer, Int, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        @Suppress("UNCHECKED_CAST")
        DropdownMenu(expanded, onDismissRequest, content = content as @Composable ColumnScope.() -> Unit)
    }

    /**
     * CardDefaults.cardColors-ro_MJ88(containerColor) with the other colours defaulted (contentColor =
     * contentColorFor(containerColor)): the one-argument form R8 left of it (uw0 nn.q, rp0 sm.p).
     */
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer): CardColors =
        composeValue(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }

    /** IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) (its constructor takes Color values). */
    @JvmStatic
    fun iconButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) =
        IconButtonColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))

    // IconButtonColors' colours (getContainerColor-0d7_KjU … mangled); R8 letters a, b, c, d in declaration order.
    @JvmStatic fun containerColor(c: IconButtonColors) = c.containerColor.packed()
    @JvmStatic fun contentColor(c: IconButtonColors) = c.contentColor.packed()
    @JvmStatic fun disabledContainerColor(c: IconButtonColors) = c.disabledContainerColor.packed()
    @JvmStatic fun disabledContentColor(c: IconButtonColors) = c.disabledContentColor.packed()

    /** IconButtonColors.copy-jRlVdoo(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun copy(c: IconButtonColors, containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) =
        c.copy(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))

    // CardColors' colours (getContainerColor-0d7_KjU … mangled).
    @JvmStatic fun containerColor(c: CardColors) = c.containerColor.packed()
    @JvmStatic fun contentColor(c: CardColors) = c.contentColor.packed()
    @JvmStatic fun disabledContainerColor(c: CardColors) = c.disabledContainerColor.packed()
    @JvmStatic fun disabledContentColor(c: CardColors) = c.disabledContentColor.packed()

    /**
     * CardElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation,
     * disabledElevation) in dp (the internal constructor CardDefaults.cardElevation / elevatedCardElevation call).
     */
    @JvmStatic
    fun cardElevation(
        defaultElevation: Float, pressedElevation: Float, focusedElevation: Float, hoveredElevation: Float,
        draggedElevation: Float, disabledElevation: Float,
    ) = CardElevation(defaultElevation.dp, pressedElevation.dp, focusedElevation.dp, hoveredElevation.dp, draggedElevation.dp, disabledElevation.dp)

    /**
     * The clickable Surface-o_FOJdg(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation,
     * border, interactionSource, content); mask bits 1 modifier, 2 enabled, 3 shape, 4 color, 5 contentColor,
     * 6 tonalElevation, 7 shadowElevation, 8 border, 9 interactionSource.
     */
    @JvmStatic
    fun clickableSurface(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composeWith(composer) {
        val surfaceColor = if (mask.bit(4)) MaterialTheme.colorScheme.surface else color(color)
        Surface(
            onClick,
            if (mask.bit(1)) Modifier else modifier!!,
            if (mask.bit(2)) true else enabled,
            if (mask.bit(3)) RectangleShape else shape!!,
            surfaceColor,
            if (mask.bit(5)) contentColorFor(surfaceColor) else color(contentColor),
            if (mask.bit(6)) 0.dp else tonalElevation.dp,
            if (mask.bit(7)) 0.dp else shadowElevation.dp,
            if (mask.bit(8)) null else border,
            if (mask.bit(9)) null else interactionSource,
            composable(content),
        )
    }

    /** The same clickable Surface where R8 dropped the tonalElevation slot (its default, mask bit 6, at every such caller). */
    @JvmStatic
    fun clickableSurface(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, *>, composer: Composer, changed: Int, mask: Int,
    ) = clickableSurface(onClick, modifier, enabled, shape, color, contentColor, 0f, shadowElevation, border, interactionSource, content, composer, changed, mask or (1 shl 6))

    /** material3 ripple() with every default (ripple-H2RKhps$default(false, 0f, 0L, 7): the mangled name); the indicator ripple of NavigationRailItem/NavigationBarItem. */
    @JvmStatic fun ripple(): Indication = androidx.compose.material3.ripple()

    /** material3.internal MenuPosition.Vertical.position(anchorBounds, windowSize, menuHeight) (position-JVtK1S4, mangled): windowSize a packed IntSize. */
    @JvmStatic fun menuVerticalPosition(position: Any, anchorBounds: IntRect, windowSize: Long, menuHeight: Int): Int =
        (position as MenuPosition.Vertical).position(anchorBounds, IntSize(windowSize), menuHeight)

    /** material3.internal MenuPosition.Horizontal.position(anchorBounds, windowSize, menuWidth, layoutDirection) (position-95KtPRI, mangled): windowSize a packed IntSize. */
    @JvmStatic fun menuHorizontalPosition(position: Any, anchorBounds: IntRect, windowSize: Long, menuWidth: Int, layoutDirection: LayoutDirection): Int =
        (position as MenuPosition.Horizontal).position(anchorBounds, IntSize(windowSize), menuWidth, layoutDirection)

    // MenuItemColors' text and leading icon colours (getTextColor-0d7_KjU … mangled), read by the inlined
    // textColor(enabled) / leadingIconColor(enabled) of DropdownMenuItemContent.
    @JvmStatic fun textColor(c: MenuItemColors) = c.textColor.packed()
    @JvmStatic fun disabledTextColor(c: MenuItemColors) = c.disabledTextColor.packed()
    @JvmStatic fun leadingIconColor(c: MenuItemColors) = c.leadingIconColor.packed()
    @JvmStatic fun disabledLeadingIconColor(c: MenuItemColors) = c.disabledLeadingIconColor.packed()
}
