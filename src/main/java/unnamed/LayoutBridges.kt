/*
 * Bridge: foundation-layout modifiers whose JVM names are mangled (Dp parameters), in the forms the decompiled Java
 * calls them and that no other bridge in the tree has yet: Dp as a plain float; a trailing int is the $default mask
 * of the real function (a set bit takes its default). Also the scroll and clickable modifiers whose Java forms are
 * synthetic $default methods, and rememberScrollState with the caller's composer.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.Indication
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.foundation.lazy.grid.GridItemSpan

object LayoutBridges {

    /** Modifier.size(width, height) (size-VpY3zN4). */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** Modifier.padding(horizontal, vertical) (padding-VpY3zN4$default: bit 0 horizontal, 1 vertical; default 0.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask.bit(0)) 0.dp else horizontal.dp, if (mask.bit(1)) 0.dp else vertical.dp)

    /** Modifier.padding(start, top, end, bottom) (padding-qDBjuR0$default: bits 0 start, 1 top, 2 end, 3 bottom; default 0.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask.bit(0)) 0.dp else start.dp, if (mask.bit(1)) 0.dp else top.dp,
            if (mask.bit(2)) 0.dp else end.dp, if (mask.bit(3)) 0.dp else bottom.dp,
        )

    /** Modifier.heightIn(min, max) (heightIn-VpY3zN4$default: bits 0 min, 1 max; default Dp.Unspecified). */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask.bit(0)) Dp.Unspecified else min.dp, if (mask.bit(1)) Dp.Unspecified else max.dp)

    /** Modifier.widthIn(min, max) (widthIn-VpY3zN4$default: bits 0 min, 1 max; default Dp.Unspecified). */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(if (mask.bit(0)) Dp.Unspecified else min.dp, if (mask.bit(1)) Dp.Unspecified else max.dp)

    /** The same widthIn where R8 dropped the min slot (its default at the caller: bit 0 set). */
    @JvmStatic
    fun widthIn(modifier: Modifier, max: Float, mask: Int): Modifier {
        require(mask.bit(0)) { "widthIn: the dropped min slot is set (mask $mask)" }
        return widthIn(modifier, 0f, max, mask)
    }

    /** Modifier.defaultMinSize(minWidth, minHeight) (defaultMinSize-VpY3zN4). */
    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** Modifier.offset(x, y) (offset-VpY3zN4). */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** rememberScrollState() (initial 0) with the caller's composer. */
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = composeValue(composer) { rememberScrollState() }

    /**
     * Modifier.verticalScroll(state) in R8's form (modifier, state, one kept boolean slot, mask): bits 1 enabled,
     * 2 flingBehavior, 3 reverseScrolling; every caller takes all three defaults (mask 14), so the slot is not read.
     */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, @Suppress("UNUSED_PARAMETER") slot: Boolean, mask: Int): Modifier {
        require(mask and 14 == 14) { "verticalScroll: a dropped slot is set (mask $mask)" }
        return modifier.verticalScroll(state)
    }

    /** Modifier.horizontalScroll(state, enabled, reverseScrolling = reverseScrolling) (flingBehavior default, the mask folded by R8). */
    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, reverseScrolling: Boolean): Modifier =
        modifier.horizontalScroll(state, enabled, reverseScrolling = reverseScrolling)

    /**
     * Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick) (clickable-oSLSa3U$default) less the
     * interactionSource slot R8 dropped: mask bits 0 enabled, 1 onClickLabel, 2 role, 3 interactionSource (null at
     * every caller). The role comes boxed (a Role object or null).
     */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier {
        require(mask.bit(3)) { "clickable: a dropped slot is set (mask $mask)" }
        return modifier.clickable(
            if (mask.bit(0)) true else enabled, if (mask.bit(1)) null else onClickLabel, if (mask.bit(2)) null else role as Role?,
            null, onClick,
        )
    }

    /** Density.toPx(dp) (toPx-0680j_4) on a DrawScope or any Density, the Dp as a plain float. */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** Modifier.selectable(selected, role = Role.RadioButton, onClick) (selectable-XHw0xAI; the caller's boxed Role(3)). */
    @JvmStatic fun selectableRadioButton(modifier: Modifier, selected: Boolean, onClick: () -> Unit): Modifier =
        modifier.selectable(selected, role = Role.RadioButton, onClick = onClick)

    /** BoxWithConstraintsScope.maxHeight as the raw dp float (getMaxHeight-D9Ej5fM is mangled); SharedUi.maxWidth's twin. */
    @JvmStatic fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /**
     * LazyListScope.item(key, contentType, content) in R8's form (scope, key, content, mask) where the contentType slot
     * was dropped: mask bit 0 key, bit 1 contentType (set at every caller: null, the default).
     */
    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, content: Function3<*, *, *, *>, mask: Int) {
        require(mask.bit(1)) { "item: the dropped contentType slot is set (mask $mask)" }
        @Suppress("UNCHECKED_CAST")
        scope.item(if (mask.bit(0)) null else key, null, content as @Composable LazyItemScope.() -> Unit)
    }

    /**
     * KeyboardOptions(keyboardType = ...) in R8's form of the $default constructor (keyboardType, mask): the other six
     * slots (capitalization, autoCorrectEnabled, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales) take
     * their defaults (mask 123, bit 2 clear). The one caller passes 3, KeyboardType.Number.
     */
    @JvmStatic
    fun keyboardOptions(keyboardType: Int, mask: Int): KeyboardOptions {
        require(mask == 123) { "keyboardOptions: a dropped slot is set (mask $mask)" }
        val type = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)[keyboardType]
        return KeyboardOptions(keyboardType = type)
    }

    /** Density.roundToPx(dp) (roundToPx-0680j_4) on a MeasureScope or any Density, the Dp as a plain float. */
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** Measurable.measure(constraints) (measure-BRTryo0) with the boxed Constraints a layout lambda receives. */
    @JvmStatic fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    /** Constraints.offset(horizontal, vertical) (ConstraintsKt.offset-NN6Ew-U) in R8's argument order, on the boxed Constraints. */
    @JvmStatic fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Any): Any =
        (constraints as Constraints).offset(horizontal, vertical)

    /** Dp.box-impl(value): the boxed Dp the decompiled code builds with `new DpValue(x)` (for a state, an Animatable or an effect key). */
    @JvmStatic fun boxDp(value: Float): Any = Dp(value)

    /** Dp.equals-impl0(a, b) on raw dp floats (the data-class equals of a Dp-holding class). */
    @JvmStatic fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp.unbox-impl() of a boxed Dp (a State<Dp> value), as the raw float. */
    @JvmStatic fun unboxDp(dp: Any): Float = (dp as Dp).value

    /** FocusRequester.requestFocus() (requestFocus-3ESFkO8 with the default FocusDirection.Enter; the no-argument form is hidden from Java). */
    @JvmStatic fun requestFocus(requester: FocusRequester): Boolean = requester.requestFocus()

    /** SemanticsPropertyReceiver.role = Role (setRole-kuIjeqM, mangled) from the raw Role int the decompiled semantics lambdas pass. */
    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = role(role)!!
    }

    /**
     * The boxed Role of a raw Role int (Role.box-impl; Role's constructor is private): the values of Role's companion
     * constants (0 Button … 8 Carousel).
     */
    @JvmStatic @JvmName("role") fun role(value: Int): Role? = when (value) {
        0 -> Role.Button; 1 -> Role.Checkbox; 2 -> Role.Switch; 3 -> Role.RadioButton; 4 -> Role.Tab
        5 -> Role.Image; 6 -> Role.DropdownList; 7 -> Role.ValuePicker; 8 -> Role.Carousel
        else -> error("role: no Role $value")
    }

    /** Constraints.maxWidth (getMaxWidth-impl, mangled) of the boxed Constraints a measure lambda receives. */
    @JvmStatic fun constraintsMaxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth

    /** Arrangement.Horizontal.spacing (getSpacing-D9Ej5fM, mangled) as the raw dp float. */
    @JvmStatic fun arrangementSpacing(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value

    /** PointerInputChange.isOutOfBounds(size, extendedTouchPadding) (isOutOfBounds-jwHxaWs): size a packed IntSize, padding a packed Size. */
    @JvmStatic fun isOutOfBounds(change: PointerInputChange, size: Long, extendedTouchPadding: Long): Boolean =
        change.isOutOfBounds(IntSize((size shr 32).toInt(), size.toInt()), androidx.compose.ui.geometry.Size(extendedTouchPadding))

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)
     * (clickable-O2vRcR0$default, mangled; R8 dropped the always-null onClickLabel slot, mask bit 3;
     * bit 2 enabled, bit 4 role). The role comes boxed (a Role object or null). material3
     * IconButtonImpl's click chain (TrafficUiKt IconButtonLayout j81.x).
     */
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, if (mask and 4 != 0) true else enabled, null, if (mask and 16 != 0) null else role as Role?, onClick)

    /** ScrollingLogic's Float.toOffset() (toOffset-tuRUvjQ; the class is internal, so it comes untyped) as a packed Offset. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun scrollingToOffset(logic: Any, delta: Float): Long =
        with(logic as androidx.compose.foundation.gestures.ScrollingLogic) { delta.toOffset().packedValue }

    /** ScrollingLogic's Offset.toFloat() (toFloat-k-4lQ0M, the public one; the class is internal, so it comes untyped) of a packed Offset. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun scrollingToFloat(logic: Any, offset: Long): Float =
        with(logic as androidx.compose.foundation.gestures.ScrollingLogic) { Offset(offset).toFloat() }

    /** ContentInViewNode.viewportSize (getViewportSize-YbymL2g$foundation: internal, mangled; the class is internal) packed as an IntSize. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun viewportSize(node: Modifier.Node): Long =
        (node as androidx.compose.foundation.gestures.ContentInViewNode).viewportSize.packedValue

    /** LayoutCoordinates.size (getSize-YbymL2g, e.g. a NodeCoordinator's) packed as an IntSize: width high, height low. */
    @JvmStatic fun coordinatesSize(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue

    /** DpSize(width, height) (DpKt.DpSize-YgX7TsA), the Dp as plain floats, packed as the caller holds it. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun dpSize(width: Float, height: Float): Long = DpSize(width.dp, height.dp).packedValue

    /** DpSize.width (DpSize.getWidth-D9Ej5fM) of a packed DpSize, as the raw dp float. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun dpSizeWidth(size: Long): Float = DpSize(size).width.value

    /** DpSize.height (DpSize.getHeight-D9Ej5fM) of a packed DpSize, as the raw dp float. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun dpSizeHeight(size: Long): Float = DpSize(size).height.value

    /** SubcomposeMeasureScope.subcompose(slotId, content) in R8's argument order (content, slotId). */
    @JvmStatic
    fun subcompose(scope: SubcomposeMeasureScope, content: Function2<*, *, *>, slotId: Any?): List<Measurable> {
        @Suppress("UNCHECKED_CAST")
        return scope.subcompose(slotId, content as @Composable () -> Unit)
    }

    /** MeasurePolicy.measure(measurables, constraints) (measure-3p2s80s) in the given MeasureScope, the Constraints packed. */
    @JvmStatic
    fun measure(policy: MeasurePolicy, scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
        with(policy) { scope.measure(measurables, Constraints(constraints)) }

    /** GridItemSpan.currentLineSpan of a boxed span (getCurrentLineSpan-impl is mangled). */
    @JvmStatic fun currentLineSpan(span: Any): Int = (span as GridItemSpan).currentLineSpan
}
