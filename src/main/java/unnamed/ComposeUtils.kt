/*
 * Collects Compose helpers built around two-float values packed into one Long, with the x bits in
 * the high 32 bits and the y bits in the low 32. unpackX and unpackY read those halves, and
 * packFloats rebuilds them, which is the base of the vector arithmetic. Set, range, clamping and
 * system-property helpers are plain functions. The composables here call the Composer API
 * directly, reading remembered slots in a fixed order that must stay the same on every
 * composition. The icon builder caches its result in a top-level field, and the scroll helpers
 * drive an AnimationState and return the leftover amount with the final state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy

import androidx.compose.runtime.collection.MutableVector

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect

import androidx.compose.ui.util.packFloats
import androidx.compose.ui.platform.Clipboard

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigationevent.NavigationEvent
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Trace
import android.view.View
import android.widget.Toast
import android.window.BackEvent
import org.xmlpull.v1.XmlPullParser
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.collections.mapCapacity
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.Modifier.Node
import androidx.compose.runtime.changelist.Operations
import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.internal.Segment
import kotlin.jvm.internal.Ref.FloatRef
import androidx.graphics.shapes.PointTransformer

@JvmField
var cachedIcon2: ImageVector? = null

@JvmField
var cachedIcon3: ImageVector? = null

@JvmField
var cachedIcon4: ImageVector? = null

/**
 * Null until getWifiIcon first runs, then holds the built icon, which later calls return without
 * rebuilding it.
 */
@JvmField
var cachedWifiIcon: ImageVector? = null

/**
 * Starts at view and tests each step for a SettingsHolder2 stored under the
 * R.id.interactive_container tag, returning the first one it finds. A tag of any other type gives
 * null from the safe cast and the search goes on. The next view comes from
 * ViewTreeHelpers.findNearestTaggedView, and null is returned once that chain runs out.
 */
fun findCompositionContext(view: View): SettingsHolder2? {
    var current: View? = view
    while (current != null) {
        val tagged = current.getTag(R.id.interactive_container) as? SettingsHolder2
        if (tagged != null) {
            return tagged
        }
        // The safe cast to View means a result that is not a View ends the loop and yields null.
        current = ViewTreeHelpers.findNearestTaggedView(current) as? View
    }
    return null
}

/**
 * Divides the vector by its Euclidean length to get a unit vector. For example (3, 4) has length 5
 * and becomes (0.6, 0.8). A zero vector, or one whose length is NaN, fails the len > 0f test and
 * throws IllegalArgumentException.
 */
fun Long.getDirection(): Long {
    val len = Math.sqrt(((this.unpackX() * this.unpackX())
            + (this.unpackY() * this.unpackY())).toDouble()).toFloat()

    return if (len > 0f) {
        divideOffset(len, this)
    } else {
        throw IllegalArgumentException("Can't get the direction of a 0-length vector")
        0L
    }
}

/**
 * Returns false only when fontHeight and its flags are both present and the wrapped mode's value
 * equals 1. A null fontHeight or null flags gives true.
 */
fun TextStyleSpec.isFlagUnset(): Boolean {
    val flags = fontHeight?.flags
    val mode = if (flags != null) FlagMode(flags.mode) else null
    return !(mode != null && mode.value == 1)
}

/**
 * Looks up the clock by its context key and returns it directly. When no clock is present the call
 * throws IllegalStateException, so a caller never receives null.
 */
fun getMonotonicFrameClock(context: CoroutineContext): MonotonicFrameClock? {
    return (context.get(MonotonicFrameClock.Key) as MonotonicFrameClock?)?.also {
        return it
    } ?: run {
        throw IllegalStateException(
            "A MonotonicFrameClock is not available in this CoroutineContext. " +
                    "Callers should supply an appropriate MonotonicFrameClock using withContext."
        )
        null
    }
}

/**
 * The closed sentinel is rejected. Any other value, including null, is cast to Segment.
 */
fun Any?.requireSegment(): Segment<*>? {
    // The test uses identity (!==), so only the exact sentinel object is rejected. A non-null
    // value that is not a Segment fails at the cast with ClassCastException.
    return if (this !== FlowBuilders.closed) {
        this as Segment<*>?
    } else {
        throw IllegalStateException("Does not contain segment")
        null
    }
}

/**
 * Builds one filled black path with three closed subpaths: an outer band starting at (1, 9), a
 * small wedge at the bottom, and a middle band starting at (5, 13). The wedge goes from (9, 17) to
 * (12, 20) and (15, 17), then curves back to its start. The result is stored in cachedWifiIcon, so
 * only the first call pays for the build.
 */
fun getWifiIcon(): ImageVector {
    val instance = cachedWifiIcon
    if (instance != null) {
        return instance
    }

    val builder = GraphicsBridges.imageVectorBuilder("Filled.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(Color.Black)
    val path = PathBuilder().apply {
        moveTo(1.0f, 9.0f)
        lineToRelative(2.0f, 2.0f)
        curveToRelative(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f)
        lineToRelative(2.0f, -2.0f)
        curveTo(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f)
        close()
        moveTo(9.0f, 17.0f)
        lineToRelative(3.0f, 3.0f)
        lineToRelative(3.0f, -3.0f)
        curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f)
        close()
        moveTo(5.0f, 13.0f)
        lineToRelative(2.0f, 2.0f)
        curveToRelative(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f)
        lineToRelative(2.0f, -2.0f)
        curveTo(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f)
        close()
    }
    GraphicsBridges.addPath(builder, path.nodes, fill)

    return builder.build().also { cachedWifiIcon = it }
}

/**
 * Reads the high 32 bits as raw float bits. For example, packFloats(1f, 2f) is 0x3F80000040000000,
 * whose high half 0x3F800000 decodes to 1.0.
 */
fun Long.unpackX(): Float = java.lang.Float.intBitsToFloat((this shr 32).toInt())

/**
 * Masks off the low 32 bits and reads them as a float, so in the same example 0x40000000 gives
 * 2.0.
 */
fun Long.unpackY(): Float = java.lang.Float.intBitsToFloat((this and 0xFFFFFFFFL).toInt())

/**
 * Looks the name up only in the Android resource namespace. A present attribute gives true even
 * when its value is empty, because only a null result counts as absent.
 */
fun hasAndroidAttribute(parser: XmlPullParser, attributeName: String): Boolean =
    parser.getAttributeValue("http://schemas.android.com/apk/res/android", attributeName) != null

/**
 * Any negative value maps to negativeInfinity, while zero and positive values map to
 * positiveInfinity.
 */
fun Long.signedInfinity(): Long {
    return if (this < 0L) XmlPullParserSupport.negativeInfinity else XmlPullParserSupport.positiveInfinity
}

val Any?.isSentinel: Boolean get() = this === FlowBuilders.closed

/**
 * Copies every element except the first one equal to element, keeping iteration order. Because a
 * Set holds no two equal elements, at most one item is dropped. The capacity comes from
 * mapCapacity(size), so the copy does not rehash while it is filled.
 */
inline fun <T> Set<T>.setMinusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(this.size))
    var removed = false
    for (item in this) {
        var keep = true
        if (!removed && item == element) {
            removed = true
            keep = false
        }
        if (keep) {
            result.add(item)
        }
    }
    return result
}

/**
 * Takes one of three paths. An empty elements gives a plain copy through toSet. A Set argument is
 * used as the contains filter. Any other collection is handled by copying this set and calling
 * removeAll. For example, {1, 2, 3} minus listOf(2, 2) gives {1, 3}.
 */
fun <T> Set<T>.setMinusElements(elements: Iterable<T>): Set<T> {
    val convertedElements: Collection<T> =
        if (elements is Collection) elements else elements.toList() as Collection<T>

    if (convertedElements.isEmpty()) {
        return this.toSet() as Set<T>
    }

    if (convertedElements is Set) {
        val result = LinkedHashSet<T>()
        for (item in this) {
            if (!convertedElements.contains(item)) {
                result.add(item)
            }
        }
        return result
    }

    val result = LinkedHashSet<T>(this)
    result.removeAll(convertedElements)
    return result
}

/**
 * Works per component, so (5, 7) minus (2, 3) gives (3, 4).
 */
fun Long.subtractPacked(other: Long): Long {
    return packFloats(this.unpackX() - other.unpackX(), this.unpackY() - other.unpackY())
}

/**
 * Scales the color's alpha only when sizeScale is below 1 and not NaN. For example, alpha 0.8 with
 * scale 0.5 gives alpha 0.4. A scale of 1 or more, or NaN, returns the color unchanged, so the
 * color can fade but never grow more opaque.
 */
fun scaleDownOnly(sizeScale: Float, color: Long): Long {
    if (!sizeScale.isNaN() && !(sizeScale >= 1f)) {
        // The Long is read as a packed Color value through toULong before its alpha is taken.
        return AppListBridges.withAlpha(Color(color.toULong()).alpha * sizeScale, color)
    }
    return color
}

/**
 * The capacity is the sum of both sizes when elements is a Collection and twice this size
 * otherwise. Elements of this come first in the result. A duplicate from elements keeps its
 * earlier position and is not added again.
 */
inline fun <T> Set<T>.setPlusElements(elements: Iterable<T>): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(
        if (elements is Collection) this.size + elements.size else this.size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Sized for one extra entry. If element is already present, the result equals this set with its
 * order unchanged.
 */
inline fun <T> Set<T>.setPlusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(this.size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Adds the two packed pairs per component, so (1, 2) plus (3, 4) gives (4, 6).
 */
fun Long.addPacked(other: Long): Long {
    return packFloats(this.unpackX() + other.unpackX(), this.unpackY() + other.unpackY())
}

/**
 * Fills three remembered slots in a fixed order. The holder is recreated whenever the
 * LifecycleOwner changes. A disposable-effect lambda is keyed on the holder and the owner. A
 * launched-effect lambda is keyed on the holder and state.ordinal. Each changed call also records
 * its value in the slot table, so all of them must run on every composition in this same order.
 */
fun rememberScopedState(state: ScopeState, composer: Composer): ScopedStateHolder {
    val rp = composer as Composer
    val owner = rp.consume(LocalLifecycleOwner) as LifecycleOwner
    val empty = Composer.Empty
    val ownerChanged = rp.changed(owner)
    var holderValue = rp.rememberedValue()
    if (ownerChanged || holderValue === empty) {
        holderValue = ScopedStateHolder()
        rp.updateRememberedValue(holderValue)
    }
    val holder = holderValue as ScopedStateHolder
    // Uses or rather than ||, so both changedInstance calls always run. Short-circuiting would
    // skip a slot read and shift every later slot.
    val effectChanged = rp.changedInstance(holder) or rp.changedInstance(owner)
    var disposeValue = rp.rememberedValue()
    if (effectChanged || disposeValue === empty) {
        disposeValue = DisposableEffectLambda(4, owner, holder)
        rp.updateRememberedValue(disposeValue)
    }
    CoreBridges.disposableEffect(holder, owner, disposeValue as Function1<Any?, Any?>, rp)
    // Keys the launched effect on the enum ordinal, so switching state to another constant
    // rebuilds the lambda.
    val launchChanged = rp.changedInstance(holder) or rp.changed(state.ordinal)
    var launchValue = rp.rememberedValue()
    if (launchChanged || launchValue === empty) {
        launchValue = LaunchedLambda(holder, state, null, 3)
        rp.updateRememberedValue(launchValue)
    }
    CoreBridges.launchedEffect(holder, state, launchValue as Function2<Any?, Any?, Any?>, rp)
    return holder
}

/**
 * Subtracts two nanosecond counts and converts the result to a duration. The overflow test is true
 * when diff's sign differs from this and matches other, which can only happen if the true
 * difference does not fit in a Long.
 */
fun Long.minusDuration(other: Long): Long {
    val diff = this - other
    val nanos = DurationUnit.NANOSECONDS
    // Overflow of the subtraction: compute via milliseconds or saturate
    if (((diff xor this) and (diff xor other).inv()) < 0L) {
        val millis = DurationUnit.MILLISECONDS
        if (nanos.compareTo(millis) < 0) {
            // Splits both operands into whole milliseconds and a nanosecond remainder so that each
            // part fits. For example, Long.MAX_VALUE minus -1 gives millisDiff 9223372036854 and
            // nanosDiff 775807 - (-1) = 775808, and the two are then converted and added.
            val millisDiff = this / 1000000L - other / 1000000L
            val nanosDiff = this % 1000000L - other % 1000000L
            return XmlPullParserSupport.plus(
                RuntimeHelpers.toDuration(millisDiff, millis),
                RuntimeHelpers.toDuration(nanosDiff, nanos)
            )
        }
        return XmlPullParserSupport.negate(diff.signedInfinity())
    }
    return RuntimeHelpers.toDuration(diff, nanos)
}

/**
 * The frame's slots start at objectArgsSize - objects, which requires at least one frame. For example, objectArgsSize
 * 10, objects 3 and slot 2 write index 9.
 */
fun Operations.setSlot(slot: Int, keyValue: Any?) {
    objectArgs[objectArgsSize - opCodes[opCodesSize - 1].objects + slot] = keyValue
}

/**
 * Both writes use the top frame's base. For example, with objectArgsSize 10 and objects 4 the base
 * is 6, so slot1 0 writes index 6 and slot2 3 writes index 9.
 */
fun Operations.setTwoSlots(slot1: Int, keyValue1: Any?, slot2: Int, keyValue2: Any?) {
    val base = objectArgsSize - opCodes[opCodesSize - 1].objects
    objectArgs[slot1 + base] = keyValue1
    objectArgs[base + slot2] = keyValue2
}

/**
 * Writes the first three slots of the most recent op's frame, so that op must declare at least
 * three object slots.
 */
fun Operations.setThreeSlots(keyValue1: Any?, keyValue2: Any?, keyValue3: Any?) {
    val base = objectArgsSize - opCodes[opCodesSize - 1].objects
    objectArgs[base] = keyValue1
    objectArgs[base + 1] = keyValue2
    objectArgs[base + 2] = keyValue3
}

/**
 * Wraps Collections.singleton, whose result is immutable.
 */
inline fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

/**
 * Returns emptySet for no arguments and an immutable singleton for one. For more, it returns a
 * LinkedHashSet that keeps first-seen order and drops repeats, so setOf(3, 1, 3) gives [3, 1].
 */
inline fun <T> setOf(vararg elements: T): Set<T> {
    return when (elements.size) {
        0 -> emptySet<T>()
        1 -> singletonSet(elements[0])
        else -> {
            val result = LinkedHashSet<T>(mapCapacity(elements.size))
            for (element in elements) {
                result.add(element)
            }
            result
        }
    }
}

/**
 * Keeps first and last but replaces the step with 2 or -2, matching the sign of the original step.
 * fromClosedRange recomputes the last reachable element, so 0..9 becomes 0, 2, 4, 6, 8 and 9
 * downTo 0 becomes 9, 7, 5, 3, 1.
 */
val IntProgression.asProgression: IntProgression
    get() = IntProgression.fromClosedRange(first, last, if (this.step > 0) 2 else -2)

/**
 * Resolves default arguments, then hands everything to LayoutPrimitives.scrollingList inside one
 * restart group. The caller's values are reused when changed marks the defaults as already
 * resolved and the composer's defaults are not invalid. Otherwise the function fills in zero
 * padding, the default arrangements, Alignment.Start, a remembered StateSnapBehavior and a
 * remembered overscroll effect. The resolved values are captured by the restart lambda, so a
 * recomposition reruns with them.
 */
fun SharedComposable(
    state: ScrollListState,
    modifier: Modifier,
    contentPadding: PaddingValues,
    arrangement: CoroutineErrors,
    alignment: Alignment.Horizontal,
    scrollBehavior: ScrollBehavior,
    enabled: Boolean,
    callback: Function1<Any?, Any?>,
    snapBehavior: SnapBehavior,
    secondaryArrangement: CoroutineErrors,
    overscroll: OverscrollEffect?,
    content: ContentLambda,
    composer: Composer,
    changed: Int,
) {
    val rp = composer as Composer
    rp.startRestartGroup(1860873769)
    val dirty = changed or (if (rp.changed(state)) 4 else 2) or 0x1b6d80 or
            (if (rp.changed(scrollBehavior)) 8388608 else 4194304) or
            (if (rp.changed(enabled)) 67108864 else 33554432) or 0x30000000
    val resolvedSecondary: CoroutineErrors
    val resolvedPadding: PaddingValues
    val resolvedOverscroll: OverscrollEffect?
    val resolvedArrangement: CoroutineErrors
    val resolvedAlignment: Alignment.Horizontal
    val resolvedSnap: SnapBehavior
    // shouldExecute reads the dirty flags and decides whether the body runs or the whole group is
    // skipped.
    if (ComposeRuntime.shouldExecute(rp, dirty and 1, (0x12492493 and dirty) != 306783378)) {
        rp.startDefaults()
        if ((changed and 1) != 0 && !rp.defaultsInvalid) {
            rp.skipToGroupEnd()
            resolvedPadding = contentPadding
            resolvedArrangement = arrangement
            resolvedAlignment = alignment
            resolvedSnap = snapBehavior
            resolvedSecondary = secondaryArrangement
            resolvedOverscroll = overscroll
        } else {
            val zeroPadding = ToolsUi.paddingValues(0.0f, 0.0f, 0.0f, 0.0f)
            resolvedArrangement = CoroutineErrors.defaultArrangement
            val stateFlags = (dirty and 0xe) or 0x1b0
            val direction = rp.consume(LocalLayoutDirection) as LayoutDirection
            val stateChanged =
                if ((((stateFlags and 0xe) xor 6) <= 4 || !rp.changed(state)) && (stateFlags and 6) != 4) false else true
            // The StateSnapBehavior is rebuilt when the layout direction ordinal changes or when
            // state is reported as changed. Otherwise the remembered instance is reused, so the
            // snap logic follows the current state and direction.
            val keyChanged = rp.changed(direction.ordinal) or stateChanged
            var remembered = rp.rememberedValue()
            if (keyChanged || remembered === Composer.Empty) {
                remembered = StateSnapBehavior(state, direction)
                rp.updateRememberedValue(remembered)
            }
            resolvedSecondary = CoroutineErrors.defaultSecondaryArrangement
            // Calls rememberOverscrollEffect through composeValue, which gives the default
            // overscroll its own remembered value.
            resolvedOverscroll = composeValue(rp) { rememberOverscrollEffect() }
            resolvedAlignment = Alignment.Start
            resolvedSnap = remembered as StateSnapBehavior
            resolvedPadding = zeroPadding
        }
        rp.endDefaults()
        val shifted = dirty shr 6
        LayoutPrimitives.scrollingList(
            modifier, state, resolvedPadding, scrollBehavior, enabled, resolvedOverscroll,
            resolvedArrangement, resolvedSnap, callback, resolvedAlignment, resolvedSecondary, content, rp,
            (shifted and 0x380000) or (((dirty shl 3) and 0x70) or 0x6d86 or (0x70000 and shifted)) or 0x36000000,
            1797510
        )
    } else {
        // On a skip nothing is emitted, but the parameters are still copied so the restart lambda
        // below has values to capture.
        rp.skipToGroupEnd()
        resolvedPadding = contentPadding
        resolvedArrangement = arrangement
        resolvedAlignment = alignment
        resolvedSnap = snapBehavior
        resolvedSecondary = secondaryArrangement
        resolvedOverscroll = overscroll
    }
    // When endRestartGroup returns null there is no scope to update. Otherwise the stored lambda
    // reruns this function with the resolved values and the original changed flags.
    val scope = rp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestartLambda(
            state, modifier, resolvedPadding, resolvedArrangement, resolvedAlignment, scrollBehavior, enabled,
            callback, resolvedSnap, resolvedSecondary, resolvedOverscroll, content, changed
        ))
    }
}

/**
 * Reads Resources from the LocalResources composition local and then looks up the string by id.
 */
fun getStringResource(resourceId: Int, composer: Composer): String =
    ((composer as Composer).consume(LocalResources) as Resources).getString(resourceId)

/**
 * Copies the platform back event field by field. frameTimeMillis is read only on API 36 and above,
 * and older devices report 0.
 */
fun BackEvent.toSwipeBackEvent(): NavigationEvent =
    NavigationEvent(
        this.swipeEdge,
        this.progress,
        this.touchX,
        this.touchY,
        if (Build.VERSION.SDK_INT >= 36) this.frameTimeMillis
        else 0L,
    )

/**
 * Spreads formatArgs as varargs into Resources.getString, so each array element fills one format
 * placeholder in order.
 */
fun getFormattedStringResource(
    resourceId: Int,
    formatArgs: Array<Any?>,
    composer: Composer,
): String = ((composer as Composer).consume(LocalResources) as Resources)
    .getString(resourceId, *formatArgs)

/**
 * Passes enabled, onBack and the composer to CoreBridges.predictiveBackHandler and opens no groups
 * of its own.
 */
fun BackHandler(
    enabled: Boolean,
    onBack: Function2<Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    // The decompiled body was activity-compose's PredictiveBackHandler(enabled, onBack) (group -642000585:
    // the navigation-event / OnBackPressed owner lookup, the remembered scope and callback, the
    // enabled and registration effects); onBack is its suspend (Flow<BackEventCompat>) -> Unit.
    CoreBridges.predictiveBackHandler(enabled, onBack, composer)
}

/**
 * Returns default when the property is unset or when reading it throws SecurityException. A value
 * that does not parse as a Long, or that falls outside the inclusive range min..max, throws
 * IllegalStateException. default itself is not range-checked. For example, with range 1..10, "0"
 * and "abc" both throw, while an absent property returns default.
 */
fun getLongSystemProperty(property: String, default: Long, min: Long, max: Long): Long {
    val value = try {
        System.getProperty(property)
    } catch (e: SecurityException) {
        null
    } ?: return default

    val parsed = value.toLongOrNull()
        ?: throw IllegalStateException("System property '$property' has unrecognized value '$value'")
    if (min > parsed || parsed > max) {
        throw IllegalStateException("System property '$property' should be in range $min..$max, but is '$parsed'")
    }
    return parsed
}

/**
 * Returns a SemanticsNode for the first SemanticsModifierNode found in the layout node's chain,
 * searching each chain node's delegates depth-first. If the search finds nothing, found stays null
 * and the !! below throws NullPointerException.
 */
fun findNearestNode(wrapper: LayoutNode, ignorePlacementFilter: Boolean): SemanticsNode {
    val head = wrapper.nodes.head
    var found: Node? = null
    // Walks the node chain, including delegates, for the first semantics node
    if ((head.aggregateChildKindSet and 8) != 0) {
        var node: Node? = head
        search@ while (node != null) {
            if ((node.kindSet and 8) != 0) {
                var candidate: Node? = node
                var stack: MutableVector<Node>? = null
                while (candidate != null) {
                    if (candidate is SemanticsModifierNode) {
                        found = candidate
                        break@search
                    }
                    if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                        var delegate = candidate.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                // The first matching delegate becomes the next candidate directly.
                                // A second match pushes the pending candidate and then each
                                // further delegate onto the stack, which are resumed later in pop
                                // order.
                                if (++count == 1) {
                                    candidate = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector<Node>(16)
                                    }
                                    if (candidate != null) {
                                        stack.add(candidate)
                                        candidate = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one matching delegate the loop continues on it without
                        // touching the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Pops the next saved node. When the stack is null or empty this is null,
                    // which ends the search for the current chain node.
                    candidate = ComposeHelpers.popOrNull(stack)
                }
            }
            // Once a node's aggregateChildKindSet lacks the bit, no later node is visited.
            if ((node.aggregateChildKindSet and 8) == 0) {
                break
            }
            node = node.child
        }
    }
    val target = found!!.node
    val config = wrapper.semanticsConfiguration
    // A null configuration on the layout node is replaced with a new, empty
    // SemanticsConfiguration.
    return SemanticsNode(
        target,
        ignorePlacementFilter,
        wrapper,
        config ?: SemanticsConfiguration()
    )
}

/**
 * Bit 8 of mask raises the upper bound to Int.MAX_VALUE, and otherwise the bound is 2097150. The
 * lower bound is always 1. For example, with mask 0 a value of "3000000" throws, and an unset
 * property returns default.
 */
fun getIntSystemProperty(default: Int, mask: Int, property: String): Int {
    val max = if ((mask and 8) != 0) Int.MAX_VALUE else 2097150
    return getLongSystemProperty(property, default.toLong(), 1L, max.toLong()).toInt()
}

/**
 * Emits one reusable layout node. It is created with ComposeUiNode.Constructor while inserting and
 * reused otherwise. The measure policy and resolved composition locals are set and committed
 * first, then the materialized modifier and the composite key hash are applied.
 */
fun Composer.setupRootLayout(modifier: Modifier) {
    val measurePolicy = RootMeasurePolicy.instance
    val compositeKeyHash = compositeKeyHashCode.hashCode()
    val materialized = materialize(modifier)
    val composer = this as Composer
    val locals = composer.currentCompositionLocalMap

    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(ComposeUiNode.Constructor)
    } else {
        composer.useNode()
    }

    Updaters.set(this, ComposeUiNode.SetMeasurePolicy, measurePolicy)
    Updaters.set(this, ComposeUiNode.SetResolvedCompositionLocals, locals)
    Updaters.commit(this)
    Updaters.set(this, ComposeUiNode.SetModifier, materialized)
    Updaters.set(this, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)

    composer.endNode()
}

/**
 * Scales both components, so (2, -3) times 1.5 gives (3, -4.5).
 */
fun timesScalar(scalar: Float, offset: Long): Long = packFloats(
    offset.unpackX() * scalar,
    offset.unpackY() * scalar,
)

/**
 * Puts start in the high 32 bits and end in the low 32, so (2, 5) packs to 0x0000000200000005.
 * Either value being negative throws. start greater than end is accepted, so a reversed range can
 * be stored.
 */
fun packTextRange(start: Int, end: Int): Long {
    if (start < 0 || end < 0) {
        throw IllegalArgumentException("start and end cannot be negative. [start: $start, end: $end]")
    }
    return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
}

/**
 * Returns the same instance when the input is already an ArrayList, so changes to the result also
 * change the caller's list. Any other collection is copied.
 */
inline fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    if (this is ArrayList<T>) {
        return this
    }
    return ArrayList<T>(this)
}

/**
 * Remembers a fixed sequence of states: saved fields, loading, error, proxy and snapshot states,
 * dialog flags, and a coroutine scope. Lifecycle events are tied to counter through a disposable
 * effect. A launched effect keyed on counter's count runs ConnectionLoader, which fills those
 * states. The current snapshot and the chosen mode decide whether the settings need enabling or
 * restarting. These results, with the states, go to the SettingsContent card and the two alert
 * dialogs.
 */
fun ConnectionSettingsDialog(enabled: Boolean, composer: Composer, changed: Int) {
    val rp = composer as Composer
    rp.startRestartGroup(-995710672)
    if (ComposeRuntime.shouldExecute(rp, changed and 1, (changed and 3) != 2)) {
        val context = rp.consume(LocalContext) as Context
        val clipboard = rp.consume(LocalClipboard) as Clipboard
        val owner = rp.consume(LocalLifecycleOwner) as LifecycleOwner
        val empty = Composer.Empty

        // Each remembered value below is read in this same order on every composition, so
        // inserting, removing or reordering one shifts every later slot.
        var selectionFactory = rp.rememberedValue()
        if (selectionFactory === empty) {
            selectionFactory = SavedValueFactory(24)
            rp.updateRememberedValue(selectionFactory)
        }
        val savedSelection =
            CoreBridges.rememberSaveable(arrayOfNulls<Any>(0), selectionFactory as Function0<Any?>, rp) as MutableState<Any?>

        var counterValue = rp.rememberedValue()
        if (counterValue === empty) {
            counterValue = ActionHandler(0)
            rp.updateRememberedValue(counterValue)
        }
        val counter = counterValue as ActionHandler

        var snapshotValue = rp.rememberedValue()
        if (snapshotValue === empty) {
            snapshotValue = mutableStateOf(null)
            rp.updateRememberedValue(snapshotValue)
        }
        val snapshotState = snapshotValue as MutableState<Any?>

        var errorValue = rp.rememberedValue()
        if (errorValue === empty) {
            errorValue = mutableStateOf(null)
            rp.updateRememberedValue(errorValue)
        }
        val errorState = errorValue as MutableState<Any?>

        var loadingValue = rp.rememberedValue()
        if (loadingValue === empty) {
            loadingValue = mutableStateOf(java.lang.Boolean.TRUE)
            rp.updateRememberedValue(loadingValue)
        }
        val loadingState = loadingValue as MutableState<Any?>

        var pendingValue = rp.rememberedValue()
        if (pendingValue === empty) {
            pendingValue = mutableStateOf(java.lang.Boolean.FALSE)
            rp.updateRememberedValue(pendingValue)
        }
        val pendingState = pendingValue as MutableState<Any?>

        var scopeValue = rp.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, rp)
            rp.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope

        var busyValue = rp.rememberedValue()
        if (busyValue === empty) {
            busyValue = mutableStateOf(java.lang.Boolean.FALSE)
            rp.updateRememberedValue(busyValue)
        }
        val busyState = busyValue as MutableState<Any?>

        var messageValue = rp.rememberedValue()
        if (messageValue === empty) {
            messageValue = mutableStateOf(null)
            rp.updateRememberedValue(messageValue)
        }
        val messageState = messageValue as MutableState<Any?>

        var proxyValue = rp.rememberedValue()
        if (proxyValue === empty) {
            proxyValue = mutableStateOf(ProxyInfo())
            rp.updateRememberedValue(proxyValue)
        }
        val proxyState = proxyValue as MutableState<Any?>

        var firstDialogValue = rp.rememberedValue()
        if (firstDialogValue === empty) {
            firstDialogValue = mutableStateOf(java.lang.Boolean.FALSE)
            rp.updateRememberedValue(firstDialogValue)
        }
        val firstDialogVisible = firstDialogValue as MutableState<Any?>

        var secondDialogValue = rp.rememberedValue()
        if (secondDialogValue === empty) {
            secondDialogValue = mutableStateOf(java.lang.Boolean.FALSE)
            rp.updateRememberedValue(secondDialogValue)
        }
        val secondDialogVisible = secondDialogValue as MutableState<Any?>

        var dialogInputValue = rp.rememberedValue()
        if (dialogInputValue === empty) {
            dialogInputValue = mutableStateOf("")
            rp.updateRememberedValue(dialogInputValue)
        }
        val dialogInput = dialogInputValue as MutableState<Any?>

        var hostFactory = rp.rememberedValue()
        if (hostFactory === empty) {
            hostFactory = SavedValueFactory(28)
            rp.updateRememberedValue(hostFactory)
        }
        val savedHost =
            CoreBridges.rememberSaveable(arrayOfNulls<Any>(0), hostFactory as Function0<Any?>, rp) as MutableState<Any?>

        var modeFactory = rp.rememberedValue()
        if (modeFactory === empty) {
            modeFactory = SavedValueFactory(29)
            rp.updateRememberedValue(modeFactory)
        }
        val modeState =
            CoreBridges.rememberSaveable(arrayOfNulls<Any>(0), modeFactory as Function0<Any?>, rp) as MutableState<Any?>

        var portFactory = rp.rememberedValue()
        if (portFactory === empty) {
            portFactory = SavedTextFactory(0)
            rp.updateRememberedValue(portFactory)
        }
        val portText =
            CoreBridges.rememberSaveable(arrayOfNulls<Any>(0), portFactory as Function0<Any?>, rp) as MutableState<Any?>

        var reloadValue = rp.rememberedValue()
        if (reloadValue === empty) {
            reloadValue = mutableStateOf(java.lang.Boolean.FALSE)
            rp.updateRememberedValue(reloadValue)
        }
        val reloadState = reloadValue as MutableState<Any?>

        var primaryFactory = rp.rememberedValue()
        if (primaryFactory === empty) {
            primaryFactory = SavedValueFactory(25)
            rp.updateRememberedValue(primaryFactory)
        }
        val savedPrimaryField =
            CoreBridges.rememberSaveable(arrayOfNulls<Any>(0), primaryFactory as Function0<Any?>, rp) as MutableState<Any?>

        var secondaryFactory = rp.rememberedValue()
        if (secondaryFactory === empty) {
            secondaryFactory = SavedValueFactory(26)
            rp.updateRememberedValue(secondaryFactory)
        }
        val savedSecondaryField =
            CoreBridges.rememberSaveable(arrayOfNulls<Any>(0), secondaryFactory as Function0<Any?>, rp) as MutableState<Any?>

        // The observer lambda is rebuilt only when the LifecycleOwner instance changes.
        val ownerChanged = rp.changedInstance(owner)
        var observerValue = rp.rememberedValue()
        if (ownerChanged || observerValue === empty) {
            observerValue = DisposableEffectLambda(28, owner, counter)
            rp.updateRememberedValue(observerValue)
        }
        CoreBridges.disposableEffect(owner, observerValue as Function1<Any?, Any?>, rp)

        // count is passed as the launched effect's key. The loader lambda itself is rebuilt when
        // the context, saved host, mode or port text changes.
        val count = counter.getCount()
        val loaderChanged = rp.changedInstance(context) or rp.changed(savedHost) or
                rp.changed(modeState) or rp.changed(portText)
        var loaderValue = rp.rememberedValue()
        if (loaderChanged || loaderValue === empty) {
            val loader = ConnectionLoader(
                loadingState, context, proxyState, reloadState, savedHost, snapshotState, errorState,
                modeState, portText, null
            )
            rp.updateRememberedValue(loader)
            loaderValue = loader
        }
        CoreBridges.launchedEffect(count, loaderValue as Function2<Any?, Any?, Any?>, rp)

        // The port counts as valid only if the text parses as an Int in 1024..65535. For example,
        // "8080" passes, while "80", "70000" and "" all fail.
        val portNumber = (portText.value as String).toIntOrNull()
        val portValid: Boolean
        if (portNumber != null) {
            val portValue: Int = portNumber
            portValid = 1024 <= portValue && portValue < 65536
        } else {
            portValid = false
        }

        val firstSnapshot = snapshotState.value as WifiSnapshot?
        if (if (firstSnapshot != null) firstSnapshot.active == true else false) {
            val secondSnapshot = snapshotState.value as WifiSnapshot?
            if (secondSnapshot != null) {
                secondSnapshot.secure == true
            }
        }
        // A missing snapshot, or an active flag that is null or false, makes the connection
        // inactive.
        val activeSnapshot = snapshotState.value as WifiSnapshot?
        val isActive = if (activeSnapshot != null) activeSnapshot.active == true else false

        val transportSnapshot = snapshotState.value as WifiSnapshot?
        val transport = transportSnapshot?.transport ?: (proxyState.value as ProxyInfo).transport

        val portSnapshot = snapshotState.value as WifiSnapshot?
        val tcpTransport = TransportType.TCP
        // Falls back to the proxy's port only for a TCP transport. Any other transport without a
        // snapshot port leaves currentPort null.
        val currentPort: Int? = portSnapshot?.port
            ?: if (transport == tcpTransport) (proxyState.value as ProxyInfo).port else null

        val tlsMode = ProtocolMode.TLS
        val tcpMode = ProtocolMode.TCP
        // An active TCP link expects TCP, any other active transport expects TLS, and an inactive
        // one expects OFF. An unset selection then falls back to this expected mode.
        val expectedMode = if (isActive) {
            if (transport == tcpTransport) tcpMode else tlsMode
        } else {
            ProtocolMode.OFF
        }
        var selectedMode = modeState.value as ProtocolMode?
        if (selectedMode == null) {
            selectedMode = expectedMode
        }
        // Needs enabling when nothing is active and the user picked TLS or TCP.
        val needsEnable = !isActive && (selectedMode == tlsMode || selectedMode == tcpMode)
        val needsRestart: Boolean
        // Only an active connection can need a restart. A mode different from the expected one
        // always needs a restart. A matching TCP mode with a valid port needs one only when the
        // port differs from currentPort. For example, 8080 against 9000 gives true, while a
        // matching port, a matching TLS mode or an invalid port gives false.
        if (isActive) {
            if (selectedMode == expectedMode) {
                if (selectedMode != tcpMode || !portValid) {
                    needsRestart = false
                } else {
                    val portValue: Int = portNumber!!
                    needsRestart = !(currentPort != null && portValue == currentPort)
                }
            } else {
                needsRestart = true
            }
        } else {
            needsRestart = false
        }

        val fullWidth = Modifier.fillMaxWidth(1.0f)
        // The card's content lambda captures every state and derived flag above, so reading them
        // inside SettingsContent ties its recomposition to their changes.
        composeWith(rp) {
        Card(
            fullWidth,
            MaterialTheme.shapes.defaultShape,
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            content = ComposeRuntime.composableLambda(
                -965543390,
                SettingsContent(
                    enabled, selectedMode, needsRestart, needsEnable, portValid, scope, context, portNumber,
                    savedSelection, loadingState, snapshotState, isActive, modeState, savedHost,
                    firstDialogVisible, busyState, portText, counter, pendingState, messageState, proxyState,
                    errorState, dialogInput, secondDialogVisible, savedPrimaryField, savedSecondaryField,
                    clipboard
                ),
                rp
            ) as @Composable ColumnScope.() -> Unit,
        )
        }

        // Both branches open a replace group with a distinct key, so toggling the dialog keeps the
        // surrounding slot structure in step. The dismiss action is remembered once and reused.
        if (firstDialogVisible.value as Boolean) {
            rp.startReplaceGroup(901359740)
            var dismissValue = rp.rememberedValue()
            if (dismissValue === empty) {
                dismissValue = DismissAction(firstDialogVisible, 23)
                rp.updateRememberedValue(dismissValue)
            }
            Material3Bridges.alertDialog(
                dismissValue as () -> Unit,
                ComposeRuntime.composableLambda(
                    1431677187,
                    DialogConfirm(modeState, scope, context, firstDialogVisible, busyState, messageState, counter),
                    rp
                ),
                null,
                ComposeRuntime.composableLambda(1903033537, DialogButton(firstDialogVisible, 6), rp),
                null,
                SharedLambdas.firstDialogTitle,
                SharedLambdas.firstDialogText,
                null, 0L, 0L, 0L, 0L, null, rp,
                1772598, 16276
            )
            rp.endReplaceGroup()
        } else {
            rp.startReplaceGroup(-2121961806)
            rp.endReplaceGroup()
        }

        if (secondDialogVisible.value as Boolean) {
            rp.startReplaceGroup(901383071)
            var dismissValue = rp.rememberedValue()
            if (dismissValue === empty) {
                dismissValue = DismissAction(secondDialogVisible, 25)
                rp.updateRememberedValue(dismissValue)
            }
            Material3Bridges.alertDialog(
                dismissValue as () -> Unit,
                ComposeRuntime.composableLambda(
                    1336288826,
                    DialogConfirm(scope, context, dialogInput, secondDialogVisible, busyState, messageState, counter),
                    rp
                ),
                null,
                ComposeRuntime.composableLambda(-956792200, DialogButton(secondDialogVisible, 7), rp),
                null,
                SharedLambdas.secondDialogTitle,
                ComposeRuntime.composableLambda(-101446443, DialogButton(dialogInput, 9), rp),
                null, 0L, 0L, 0L, 0L, null, rp,
                1772598, 16276
            )
            rp.endReplaceGroup()
        } else {
            rp.startReplaceGroup(-2120743630)
            rp.endReplaceGroup()
        }
    } else {
        rp.skipToGroupEnd()
    }
    // The restart block reruns the function with the same changed flags and enabled value.
    val restartScope = rp.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = DialogRestart(changed, enabled)
    }
}

/**
 * Unpacks the point and passes x and y to the transformer. The transformed packed result is then
 * split back into its two float halves and repacked with packFloats.
 */
fun transformPoint(point: Long, transform: PointTransformer): Long {
    val mapped = transform.transform(point.unpackX(), point.unpackY()).packedValue
    return packFloats(
        java.lang.Float.intBitsToFloat((mapped shr 32).toInt()),
        java.lang.Float.intBitsToFloat((mapped and 0xFFFFFFFFL).toInt())
    )
}

/**
 * Starts ClipboardWriteTask on scope and shows a short toast formatted with text as soon as
 * FileIO.launch returns.
 */
fun copyToClipboard(scope: CoroutineScope, context: Context, clipboard: Clipboard, text: String) {
    FileIO.launch(scope, null, null, ClipboardWriteTask(clipboard, text, null, 12), 3)
    Toast.makeText(context, context.getString(2131427366, text), 0).show()
}

/**
 * Treats end as exclusive, so untilRange(2, 5) gives 2..4. end equal to Int.MIN_VALUE returns
 * EMPTY early, because end - 1 would wrap around to Int.MAX_VALUE.
 */
fun untilRange(start: Int, end: Int): IntRange {
    if (end <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return IntRange(start, end - 1)
}

/**
 * Casts the stored value to Boolean, so any other value throws ClassCastException.
 */
fun isStateTrue(state: MutableState<Any?>): Boolean {
    return state.value as Boolean
}

fun isStateChecked(state: MutableState<Any?>): Boolean {
    return state.value as Boolean
}

/**
 * Starts RefreshTask on scope with the callback, both states and the counter.
 */
fun launchRefresh(
    scope: CoroutineScope,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
    counter: ActionHandler,
    onDone: Function1<Any?, Any?>,
) {
    FileIO.launch(scope, null, null, RefreshTask(onDone, firstState, secondState, counter, null), 3)
}

/**
 * Decays state under spec and calls DecayStepCallback in mode 0 on each frame. That callback
 * receives the FloatRef used to build the result. A nonzero current velocity is passed as
 * sequentialAnimation, which lets the decay continue from the running motion. The remainder is
 * velocity minus consumed.element, so 100 with 60 consumed leaves 40.
 */
suspend fun decayScroll(
    target: ScrollScope,
    velocity: Float,
    state: AnimationState<Float, AnimationVector1D>,
    spec: DecayAnimationSpec<Float>,
    onConsumed: Function1<Any?, Any?>,
): AnimOutcome {
    val consumed = FloatRef()
    val running = !(state.velocity == 0.0f)
    val step = DecayStepCallback(velocity, consumed, target, onConsumed, 0)
    state.animateDecay(spec, running, step as AnimationScope<Float, AnimationVector1D>.() -> Unit)
    val remaining = velocity - consumed.element
    return AnimOutcome(remaining, state)
}

/**
 * Scrolls by delta and reports the consumed amount to onConsumed. A CancellationException from
 * scrollBy cancels the animation and is reported as 0 consumed. A gap above half a pixel means the
 * target stopped absorbing the scroll, so the animation is stopped. For example, delta 10 with 3
 * consumed cancels.
 */
fun applyScrollStep(handle: AnimationScope<Float, AnimationVector1D>, target: ScrollScope, onConsumed: Function1<Any?, Any?>, delta: Float) {
    val consumed = try {
        target.scrollBy(delta)
    } catch (e: CancellationException) {
        handle.cancelAnimation()
        0.0f
    }
    onConsumed.invoke(consumed)
    if (Math.abs(delta - consumed) > 0.5f) {
        handle.cancelAnimation()
    }
}

/**
 * Animates state toward targetValue and returns targetValue minus consumed.element along with a
 * copy of the state. The copy's velocity is clamped by clampToTarget against the velocity the
 * animation started with. For example, a start of 200 that ends at 250 becomes 200, while 150 or
 * -50 stay as they are.
 */
suspend fun animateScrollTo(
    target: ScrollScope,
    targetValue: Float,
    velocity: Float,
    state: AnimationState<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onConsumed: Function1<Any?, Any?>,
): AnimOutcome {
    val consumed = FloatRef()
    val startValue = state.velocity
    val running = !(state.velocity == 0.0f)
    val step = DecayStepCallback(velocity, consumed, target, onConsumed, 1)
    state.animateTo(targetValue, spec, running, step as AnimationScope<Float, AnimationVector1D>.() -> Unit)
    val clamped = clampToTarget(state.velocity, startValue)
    val remaining = targetValue - consumed.element
    return AnimOutcome(remaining, state.copy(velocity = clamped))
}

/**
 * Trims the name to 127 UTF-16 units to stay within the length limit of Trace.beginSection.
 */
fun beginTraceSection(name: String) {
    Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
}

/**
 * Throws when min is greater than max and returns min when the two are equal. A NaN value fails
 * both comparisons and is returned unchanged.
 */
fun coerceWithin(value: Double, min: Double, max: Double): Double {
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * Follows the same rules as the Double version, including returning NaN unchanged.
 */
fun coerceWithin(value: Float, min: Float, max: Float): Float {
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * Behaves like the other overloads: an empty range throws, and the value is otherwise pulled into
 * min..max.
 */
fun coerceWithin(value: Int, min: Int, max: Int): Int {
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * Follows the same contract for Long values.
 */
fun coerceWithin(value: Long, min: Long, max: Long): Long {
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * The range check comes first through compareTo. The value is then clamped with compareTo against
 * min and max in that order.
 */
fun coerceWithin(value: Comparable<Any?>, min: Comparable<Any?>, max: Comparable<Any?>): Comparable<*>? {
    if (min.compareTo(max) <= 0) {
        if (value.compareTo(min) < 0) {
            return min
        }
        if (value.compareTo(max) > 0) {
            return max
        }
        return value
    }
    throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    return null
}

/**
 * Clamps both halves of a packed text range into 0..length. For example, with length 5 the range
 * (-2, 8) becomes (0, 5). When neither half changes, the original Long is returned as it was.
 */
fun coerceTextRange(length: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    var clampedEnd = 0
    var clampedStart = if (start < 0) 0 else start
    if (clampedStart > length) {
        clampedStart = length
    }
    val end = (0xFFFFFFFFL and range).toInt()
    if (end >= 0) {
        clampedEnd = end
    }
    var limit = length
    if (clampedEnd <= length) {
        limit = clampedEnd
    }
    if (clampedStart == start && limit == end) {
        return range
    }
    return packTextRange(clampedStart, limit)
}

/**
 * A zero target always gives 0. Otherwise the value is capped at target in target's direction, so
 * (250, 200) gives 200, (-300, -200) gives -200 and (-50, 200) gives -50.
 */
fun clampToTarget(value: Float, target: Float): Float {
    if (target == 0.0f) {
        return 0.0f
    }
    if (if (target > 0.0f) value > target else value < target) {
        return target
    }
    return value
}

/**
 * Uses structural equality, so setting a value equal to the current one does not invalidate
 * readers.
 */
fun newDefaultState(): MutableState<Any?> {
    val policy = structuralEqualityPolicy<Any?>()
    return mutableStateOf(StateDefaults.initialValue, policy)
}

/**
 * There is no zero check, so a divisor of 0 gives infinite or NaN components.
 */
fun divideOffset(divisor: Float, offset: Long): Long =
    packFloats(offset.unpackX() / divisor, offset.unpackY() / divisor)

/**
 * Gives x1*x2 + y1*y2, so (1, 2) and (3, 4) give 11.
 */
fun dotProduct(first: Long, second: Long): Float {
    val firstX = first.unpackX()
    val xProduct = second.unpackX() * firstX
    val firstY = first.unpackY()
    return second.unpackY() * firstY + xProduct
}

/**
 * Compares raw bits, so 0f and -0f differ, while two NaNs with the same bits compare equal.
 */
fun packedEquals(first: Long, second: Long): Boolean = first == second
