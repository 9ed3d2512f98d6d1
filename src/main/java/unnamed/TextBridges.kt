/*
 * Bridge: material3 Text, TextStyle.copy and OutlinedTextField in the forms R8 left in the decompiled Java, where
 * the slots no caller sets were dropped and the composer, the full signature's $changed words and its $default
 * mask were kept: text(18 arguments), copy(10) and outlinedTextField(23). A set mask bit takes the real function's
 * default; colours and TextUnits are packed longs, TextOverflow its int. Beside them small bridges for the text
 * members Java cannot name (mangled value-class getters, TextMeasurer.measure, DrawScope.drawText, KeyboardOptions' R8
 * $default constructor), stringResource for
 * Kotlin bodies that hold their composer, and the stringResource-in-a-group R8 outline. Also the helpers all bridges use to run a
 * composable with the composer the caller holds (the runtime's own invokeComposable cast): the composable then
 * computes its own $changed flags, so the caller's are not passed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.State

/** Runs [content] with the composer the decompiled caller holds (the runtime's own invokeComposable). */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** Runs [content] with the caller's composer and returns its value. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 1)

/** A composable lambda as the decompiled Java holds it (a ComposableLambda or another Function2 of composer and flags). */
@Suppress("UNCHECKED_CAST")
internal fun composable(content: Function2<Composer, Int, *>) = content as @Composable () -> Unit

internal fun Int.bit(n: Int): Boolean = this and (1 shl n) != 0

/**
 * ColorScheme.defaultOutlinedTextFieldColorsCached (internal to material3): the cache that
 * OutlinedTextFieldDefaults.colors() fills, as the decompiled copies of its defaultOutlinedTextFieldColors getter
 * (DualWifiPolicy.colorsFor, EqualityPolicyKind.resolveStyle) read and write it.
 */
var ColorScheme.cachedOutlinedColors: TextFieldColors?
    get() = defaultOutlinedTextFieldColorsCached
    set(value) {
        defaultOutlinedTextFieldColorsCached = value
    }

object TextBridges {
    /**
     * DrawScope.drawText(textLayoutResult, color, topLeft) (drawText-d8-rzKo$default with alpha, shadow,
     * textDecoration, drawStyle and blendMode defaulted): colour and top-left offset packed as the caller holds them.
     */
    @JvmStatic
    fun drawText(scope: DrawScope, layout: TextLayoutResult, color: Long, topLeft: Long) =
        scope.drawText(layout, Color(color.toULong()), Offset(topLeft))

    /**
     * stringResource(id) for the decompiled Kotlin bodies that hold their composer explicitly (a Kotlin caller
     * cannot pass it to the @Composable itself; Java calls StringResources_androidKt.stringResource(id, c, 0)).
     */
    @JvmStatic
    fun stringResource(resId: Int, composer: Composer): String =
        composeValue(composer) { androidx.compose.ui.res.stringResource(resId) }

    /** stringResource(id, *formatArgs) for the same Kotlin callers. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(resId: Int, formatArgs: Array<Any?>, composer: Composer): String =
        composeValue(composer) { androidx.compose.ui.res.stringResource(resId, *(formatArgs as Array<Any>)) }

    /** TextMeasurer.measure(text, style) with all its defaults (measure-wNUYSr0$default; Java cannot name it). */
    @JvmStatic
    fun measure(measurer: TextMeasurer, text: String, style: TextStyle): TextLayoutResult = measurer.measure(text, style)

    /** TextLayoutResult.size (getSize-YbymL2g, an IntSize) packed as the caller holds it: width high, height low. */
    @JvmStatic
    fun size(layout: TextLayoutResult): Long = layout.size.packedValue

    /** TextSelectionColors.handleColor (getHandleColor-0d7_KjU, mangled) as the packed colour. */
    @JvmStatic
    fun handleColor(colors: TextSelectionColors): Long = colors.handleColor.value.toLong()

    /**
     * The R8 outline that the decompiled callers hold as Helpers.writeAndFormat(composer, key, resId, composer, end):
     * an inlined `if`/`when` branch of stringResource in its own replaceable group, i.e. startReplaceGroup(key),
     * stringResource(resId), then endNode() when [endNode] is set, else endReplaceGroup(). [composer] and [data] are
     * the same composer at every caller.
     */
    @JvmStatic
    fun stringResourceInGroup(composer: Composer, key: Int, resId: Int, data: Composer, endNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = composeValue(data) { androidx.compose.ui.res.stringResource(resId) }
        if (endNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }

    /**
     * Text-Nvy7gAk(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) less
     * autoSize, fontStyle, textAlign and onTextLayout (their default, null, at every caller); the mask keeps the
     * full signature's bit numbers.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, mask: Int,
    ) = composeWith(composer) {
        Text(
            text,
            if (mask.bit(1)) Modifier else modifier!!,
            if (mask.bit(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask.bit(4)) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (mask.bit(6)) null else fontWeight,
            fontFamily = if (mask.bit(7)) null else fontFamily,
            letterSpacing = if (mask.bit(8)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = if (mask.bit(9)) null else textDecoration,
            lineHeight = if (mask.bit(11)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (mask.bit(12)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (mask.bit(13)) true else softWrap,
            maxLines = if (mask.bit(14)) Int.MAX_VALUE else maxLines,
            minLines = if (mask.bit(15)) 1 else minLines,
            style = if (mask.bit(17)) LocalTextStyle.current else style!!,
        )
    }

    /**
     * copy-p1EtxEg$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle,
     * lineHeightStyle, mask): the kept slots of TextStyle.copy with the full signature's mask (bit 0 color,
     * 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight, 19 platformStyle, 20 lineHeightStyle;
     * a clear bit 6 is fontFeatureSettings = null, the dropped slot's constant). A set bit keeps the style's own value.
     */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        lineHeight: Long, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, mask: Int,
    ): TextStyle {
        val kept = (1 shl 0) or (1 shl 1) or (1 shl 2) or (1 shl 5) or (1 shl 6) or (1 shl 7) or (1 shl 17) or (1 shl 19) or (1 shl 20)
        require(mask or kept == 0xFFFFFF) { "TextStyle.copy: a dropped slot is set (mask $mask)" }
        return style.copy(
            color = if (mask.bit(0)) style.color else Color(color.toULong()),
            fontSize = if (mask.bit(1)) style.fontSize else TextUnit(fontSize),
            fontWeight = if (mask.bit(2)) style.fontWeight else fontWeight,
            fontFamily = if (mask.bit(5)) style.fontFamily else fontFamily,
            fontFeatureSettings = if (mask.bit(6)) style.fontFeatureSettings else null,
            letterSpacing = if (mask.bit(7)) style.letterSpacing else TextUnit(letterSpacing),
            lineHeight = if (mask.bit(17)) style.lineHeight else TextUnit(lineHeight),
            platformStyle = if (mask.bit(19)) style.platformStyle else platformStyle,
            lineHeightStyle = if (mask.bit(20)) style.lineHeightStyle else lineHeightStyle,
        )
    }

    /**
     * KeyboardOptions(imeAction = ...) in R8's form of its $default constructor, (keyboardType, mask): R8 kept the
     * keyboardType slot and the mask (bit 0 capitalization, 1 autoCorrectEnabled, 2 keyboardType, 3 imeAction,
     * 4 platformImeOptions, 5 showKeyboardOnFocus, 6 hintLocales) and folded the one imeAction the app passes, the
     * constant after ImeAction.Companion (0, ImeAction.None), into the constructor. RouteSettingsLambda's SSID field:
     * (0, 119), only imeAction set, so [keyboardType] is the defaulted slot's placeholder. LayoutBridges.keyboardOptions
     * is the keyboardType-only form (mask 123).
     */
    @JvmStatic
    fun keyboardOptions(@Suppress("UNUSED_PARAMETER") keyboardType: Int, mask: Int): KeyboardOptions {
        require(mask or (1 shl 3) == 0x7F) { "keyboardOptions: a dropped slot is set (mask $mask)" }
        return KeyboardOptions(imeAction = if (mask.bit(3)) ImeAction.Unspecified else ImeAction.None)
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape, colors) as R8 left it: readOnly, prefix, suffix, one of
     * interactionSource/shape/colors and the third $changed word dropped, two of interactionSource/shape/colors left as
     * slots 17 and 18. Slot 3 is enabled (mask bit 3): MainScreenContentLambda passes !busy there with bit 3
     * clear; every other caller takes its default. Every caller takes the defaults of readOnly, prefix, suffix and
     * slots 17/18 (mask bits 4, 10, 11, 20, 21, 22 set), so slots 17 and 18 are not read. The mask keeps the full
     * signature's bit numbers.
     */
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?,
        enabled: Boolean, textStyle: TextStyle?,
        label: Function2<Composer, Int, *>?, placeholder: Function2<Composer, Int, *>?,
        leadingIcon: Function2<Composer, Int, *>?, trailingIcon: Function2<Composer, Int, *>?,
        supportingText: Function2<Composer, Int, *>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        @Suppress("UNUSED_PARAMETER") slot17: Any?, @Suppress("UNUSED_PARAMETER") slot18: Any?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, mask: Int,
    ) {
        val dropped = (1 shl 4) or (1 shl 10) or (1 shl 11) or (1 shl 20) or (1 shl 21) or (1 shl 22)
        require(mask and dropped == dropped) { "OutlinedTextField: a dropped slot is set (mask $mask)" }
        composeWith(composer) {
            val single = if (mask.bit(17)) false else singleLine
            OutlinedTextField(
                value,
                onValueChange,
                if (mask.bit(2)) Modifier else modifier!!,
                enabled = if (mask.bit(3)) true else enabled,
                textStyle = if (mask.bit(5)) LocalTextStyle.current else textStyle!!,
                label = if (mask.bit(6)) null else label?.let { composable(it) },
                placeholder = if (mask.bit(7)) null else placeholder?.let { composable(it) },
                leadingIcon = if (mask.bit(8)) null else leadingIcon?.let { composable(it) },
                trailingIcon = if (mask.bit(9)) null else trailingIcon?.let { composable(it) },
                supportingText = if (mask.bit(12)) null else supportingText?.let { composable(it) },
                isError = if (mask.bit(13)) false else isError,
                visualTransformation = if (mask.bit(14)) VisualTransformation.None else visualTransformation!!,
                keyboardOptions = if (mask.bit(15)) KeyboardOptions.Default else keyboardOptions!!,
                keyboardActions = if (mask.bit(16)) KeyboardActions.Default else keyboardActions!!,
                singleLine = single,
                maxLines = if (mask.bit(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (mask.bit(19)) 1 else minLines,
                shape = OutlinedTextFieldDefaults.shape,
                colors = OutlinedTextFieldDefaults.colors(),
            )
        }
    }

    /** TextRange(packed).start: the packed form a decompiled foundation range update holds (the Long constructor is internal). */
    @JvmStatic
    fun rangeStart(packed: Long): Int = TextRange(packed).start

    /** TextRange(packed).end for the same callers. */
    @JvmStatic
    fun rangeEnd(packed: Long): Int = TextRange(packed).end

    /** TextRange(packed).length for the same callers. */
    @JvmStatic
    fun rangeLength(packed: Long): Int = TextRange(packed).length

    /** TextRange(start, end) as its packed Long (packedValue is internal; the caller returns the packed form). */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = TextRange(start, end).packedValue

    /** SpanStyle.fontStyle (getFontStyle-4Lr2A7w, mangled): the boxed FontStyle, or null when unset. */
    @JvmStatic @JvmName("spanFontStyle") fun spanFontStyle(style: SpanStyle): FontStyle? = style.fontStyle

    /** SpanStyle.fontSynthesis (getFontSynthesis-ZQGJjVo, mangled): the boxed FontSynthesis, or null when unset. */
    @JvmStatic @JvmName("spanFontSynthesis") fun spanFontSynthesis(style: SpanStyle): FontSynthesis? = style.fontSynthesis

    /** TextUnit.unbox-impl() (the packed value; mangled, and packedValue is internal): the TextIndent saver's restored units. */
    @JvmStatic fun rawValue(unit: Any): Long = (unit as TextUnit).packedValue

    /** TextIndent(firstLine, restLine) from packed TextUnits (its JVM constructor takes a DefaultConstructorMarker). */
    @JvmStatic fun textIndent(firstLine: Long, restLine: Long): TextIndent = TextIndent(TextUnit(firstLine), TextUnit(restLine))

    /** TextFieldValue.selection (getSelection-d9O1mEE, mangled) as the packed TextRange. */
    @JvmStatic fun selection(value: TextFieldValue): Long = value.selection.packedValue

    /** BaseTextPreparedSelection.selection (getSelection-d9O1mEE, mangled; the class is foundation-internal) as the packed TextRange. */
    @JvmStatic fun preparedSelection(session: Any): Long = (session as BaseTextPreparedSelection<*>).selection.packedValue

    /** TextFieldSelectionManager.currentDragPosition (getCurrentDragPosition-_m7T9-E, mangled; foundation-internal class): the boxed Offset, or null. */
    @JvmStatic @JvmName("currentDragPosition") fun currentDragPosition(manager: Any): Offset? = (manager as TextFieldSelectionManager).currentDragPosition

    /** TextLayoutResultProxy.getOffsetForPosition(position, coerceInVisibleBounds) (getOffsetForPosition-3MmeM6k; foundation-internal class), position packed. */
    @JvmStatic fun offsetForPosition(layout: Any, position: Long, coerceInVisibleBounds: Boolean): Int =
        (layout as TextLayoutResultProxy).getOffsetForPosition(Offset(position), coerceInVisibleBounds)

    /** TextFieldSelectionManager.deselect(position) (deselect-_kEHs6E$foundation, internal and mangled) with the boxed Offset the caller holds. */
    @JvmStatic fun deselect(manager: Any, position: Any?) = (manager as TextFieldSelectionManager).deselect(position as Offset?)

    /** FontFamily.Resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) (resolve-DPcqOEQ, mangled), style and synthesis as their ints. */
    @JvmStatic fun resolve(resolver: FontFamily.Resolver, fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
        resolver.resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))

    /** TextLayoutResultProxy.translateDecorationToInnerCoordinates(offset) (translateDecorationToInnerCoordinates-MK-Hz9U$foundation; foundation-internal), offsets packed. */
    @JvmStatic fun translateDecorationToInnerCoordinates(layout: Any, offset: Long): Long =
        (layout as TextLayoutResultProxy).translateDecorationToInnerCoordinates(Offset(offset)).packedValue
}
