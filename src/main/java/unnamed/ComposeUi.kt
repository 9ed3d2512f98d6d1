/*
 * Provides Compose UI helpers of several kinds: cached vector icons, composables for status cards,
 * chips, labels and dialogs, and lazy-layout support for focus-driven beyond-bounds growth, pinned
 * items and interval search. It also has text, color and constraint math, coroutine and flow error
 * plumbing, and a lookup for the emoji font provider. Each composable follows the same runtime
 * pattern. It opens a restart group, folds parameter change checks into a dirty mask, and either
 * runs its body or skips to the group end. It then registers a restart lambda with the arguments
 * it ended with. The only shared mutable state is the icon cache variables, which the Done and
 * Layers getters fill on first read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.collection.MutableVector

import androidx.collection.IntList
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.findIndexByKey
import androidx.collection.MutableIntList
import androidx.collection.emptyIntList
import androidx.compose.ui.composed
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.layout.combineAsVirtualLayouts
import androidx.compose.ui.layout.createMeasurePolicy
import kotlinx.coroutines.CompletedExceptionally
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.util.function.DoubleUnaryOperator
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.text.ceilToIntPx

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset

import androidx.compose.ui.graphics.toBitmapConfig

import androidx.compose.ui.graphics.ImageBitmapConfig

import androidx.compose.ui.unit.dp

import androidx.compose.foundation.background

import androidx.compose.ui.graphics.colorspace.ColorSpaces

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.LaunchedEffect

import androidx.compose.runtime.DisposableEffectResult

import androidx.compose.runtime.DisposableEffectScope

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.CompositionLocalProvider

import androidx.compose.runtime.Composable

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.material3.CardDefaults

import androidx.compose.material3.OutlinedCard

import androidx.compose.material3.Surface

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import com.dorvaza.model.NetworkChannel
import com.dorvaza.ui.main.MainScreenViewModel
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.createFailure
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import kotlinx.serialization.KSerializer
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.vector.PathNode
import androidx.core.util.Preconditions
import androidx.core.provider.FontRequest
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList.PinnedItem
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo.Interval
import androidx.compose.ui.geometry.lerp

var sharedIcon: ImageVector? = null

/**
 * Cache for the Done getter; stays null until the first read builds the vector.
 */
var doneIcon: ImageVector? = null

/**
 * Cache for the Layers getter, filled lazily in the same way as doneIcon.
 */
var layersIcon: ImageVector? = null

/**
 * Works only when the receiver is really a StringListHolder; any other StringListSource fails with
 * ClassCastException at the cast.
 */
fun StringListSource.toStringArray(): Array<String> {
    return ((this as StringListHolder).items as Collection<String>).toTypedArray()
}

/**
 * Builds the icon on first access and returns the same instance afterwards. The check-then-assign
 * is not synchronized, so two first readers on different threads may each build one, and the last
 * write wins.
 */
val Done: ImageVector
    get() {
        val cached = doneIcon
        if (cached != null) return cached

        // Both the default size and the viewport are 24, so path coordinates map one-to-one onto
        // dp at the default size.
        val ot = ImageVector.Builder(
            name = "Filled.Done",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        val fill = SolidColor(Color.Black)

        // The absolute and relative segments trace the check mark outline and then return to the
        // start point (9, 16.2) before Close.
        val pathData = ArrayList<PathNode>(32).apply {
            this.add(PathNode.MoveTo(9f, 16.2f))
            this.add(PathNode.LineTo(4.8f, 12f))
            this.add(PathNode.RelativeLineTo(-1.4f, 1.4f))
            this.add(PathNode.LineTo(9f, 19f))
            this.add(PathNode.LineTo(21f, 7f))
            this.add(PathNode.RelativeLineTo(-1.4f, -1.4f))
            this.add(PathNode.LineTo(9f, 16.2f))
            this.add(PathNode.Close)
        }
        // The path is attached to the builder with the black fill before build, so the built
        // vector holds exactly this one path.
        GraphicsBridges.addPath(ot, pathData, fill)

        val built = ot.build()
        doneIcon = built
        return built
    }

/**
 * Wraps the platform key code in Compose's Key and returns its packed Long code, so callers can
 * compare against Compose key constants.
 */
val KeyEvent.keyId: Long
    get() = Key(keyCode).keyCode

/**
 * Same lazy pattern as Done, but the path is built with a PathBuilder and holds two closed
 * subpaths: the lower chevron band first, then the upper diamond.
 */
val Layers: ImageVector
    get() {
        val cached = layersIcon
        if (cached != null) return cached

        val ot = ImageVector.Builder(
            name = "Filled.Layers",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        val fill = SolidColor(Color.Black)

        // Relative moves are resolved by PathBuilder from the current point. For example, starting
        // at (11.99, 18.54), lineToRelative(-7.37, -5.73) reaches about (4.62, 12.81).
        val h = PathBuilder()
        h.moveTo(11.99f, 18.54f)
        h.lineToRelative(-7.37f, -5.73f)
        h.lineTo(3f, 14.07f)
        h.lineToRelative(9f, 7f)
        h.lineToRelative(9f, -7f)
        h.lineToRelative(-1.63f, -1.27f)
        h.lineToRelative(-7.38f, 5.74f)
        h.close()
        h.moveTo(12f, 16f)
        h.lineToRelative(7.36f, -5.73f)
        h.lineTo(21f, 9f)
        h.lineToRelative(-9f, -7f)
        h.lineToRelative(-9f, 7f)
        h.lineToRelative(1.63f, 1.27f)
        h.lineTo(12f, 16f)
        h.close()
        GraphicsBridges.addPath(ot, h.nodes, fill)

        val built = ot.build()
        layersIcon = built
        return built
    }

/**
 * Maps KeyEvent.action: 0 (down) gives 2, 1 (up) gives 1, and anything else, such as multiple,
 * gives 0.
 */
val KeyEvent.typeId: Int
    get() {
        return when (action) {
            0 -> 2
            1 -> 1
            else -> 0
        }
    }

/**
 * Sends the exception to the context's CoroutineExceptionHandler when there is one. Otherwise, or
 * when that handler itself throws, it falls back to the global uncaught-exception path.
 */
fun CoroutineContext.handleCoroutineException(exception: Throwable) {
    var error = exception
    try {
        val handler = this.get(CoroutineExceptionHandler) as CoroutineExceptionHandler?
        if (handler != null) {
            handler.handleException(this, error)
            return
        }
    } catch (handlerError: Throwable) {
        // When the handler throws a different throwable, that failure becomes the cause of a new
        // RuntimeException, and the original error is attached as suppressed so neither is lost.
        // When the handler rethrows the same object, it is passed on unchanged.
        if (error !== handlerError) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
            wrapped.addSuppressed(error)
            error = wrapped
        }
        handleUncaughtCoroutineException(this, error)
        return
    }
    handleUncaughtCoroutineException(this, error)
}

/**
 * True only for the values 1 and 2; every other input, including 0 and negatives, gives false.
 */
fun isPrimaryOrSecondary(c1: Int): Boolean = c1 == 1 || c1 == 2

fun lerpColor(l: Long, l1: Long, f: Float): Long {
    // Interpolates only when both packed float pairs are finite
    val signBits = Long.MIN_VALUE or 0x80000000L
    // Each mask test checks both 32-bit halves of a packed pair at once; when either l or l1 fails
    // it, no interpolation happens.
    if ((((l and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L and signBits) == 0L &&
        ((0x7f8000007f800000L xor (l1 and 0x7f8000007f800000L)) - 4294967297L and signBits) == 0L
    ) {
        // Unpacks both values as Offsets, lerps x and y separately, and repacks. For example, f =
        // 0.25 between (0, 0) and (8, 4) gives (2, 1).
        return lerp(Offset(l), Offset(l1), f).packedValue
    }
    // Fallback snaps to one endpoint: f = 0.3 returns l, and f = 0.5 or more returns l1.
    return if (f < 0.5f) l else l1
}

/**
 * Turns a CompletedExceptionally marker into a Result failure that carries its cause; every other
 * value, including null, is returned as is.
 */
fun unwrapValue(value: Any?): Any? {
    return if (value is CompletedExceptionally) createFailure(value.cause) else value
}

fun Composer.materialize(modifier: Modifier): Modifier {
    // Fast path: when every element of the chain satisfies the IndexedLambda(28) predicate,
    // nothing needs materializing and the same modifier instance is returned, with no group
    // opened.
    if (modifier.all(IndexedLambda(28))) {
        return modifier
    }
    val impl = this as ComposerImpl
    // The fold runs inside a replaceable group, so the composer keeps any state the fold creates
    // in a stable slot. startReplaceableGroup and endReplaceableGroup must stay paired.
    impl.startReplaceableGroup(1219399079)
    // Folds from the outermost element inward, starting from the empty Modifier; CapturingLambda
    // receives this composer for each element.
    val result = modifier.foldIn(Modifier, CapturingLambda(7, this)) as Modifier
    (this as ComposerImpl).endReplaceableGroup()
    return result
}

fun Composer.materializeGroup(modifier: Modifier): Modifier {
    val impl = this as ComposerImpl
    // Wraps materialize in its own replace group, so the slot table gets the same group shape
    // whether or not materialize takes its fast path.
    impl.startReplaceGroup(439770924)
    val result = impl.materialize(modifier)
    impl.endReplaceGroup()
    return result
}


/**
 * Walks up the modifier chain and then the layout tree to find the nearest FocusTargetNode
 * ancestor. If that ancestor uses the same modifier, the call returns null and this node does
 * nothing.
 */
fun FocusTargetNode.previousScrollDeltaInForwardPass(direction: Int, block: Function1<Any?, Any?>): Any? {
    // Walking ancestors needs an attached node; a detached one fails immediately instead of
    // reading stale parents.
    if (!this.node.isAttached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    // The search starts at this node's own parent in the modifier chain of its layout node, then
    // moves to parent layout nodes one level at a time.
    var current: Node? = this.node.parent
    var layoutNode: LayoutNode? = this.requireLayoutNode()
    var count = 0
    var mappedDirection = 1
    var result: Any? = null
    var found: Node?
    search@ while (true) {
        if (layoutNode == null) {
            found = null
            break
        }
        // 0x400 is the node-kind bit the search filters on. A layout node whose aggregate child
        // kinds lack it cannot hold a match, so its chain is skipped without a per-node scan.
        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    var candidate: Node? = current
                    var stack: MutableVector<Node>? = null
                    while (candidate != null) {
                        if (candidate is FocusTargetNode) {
                            found = candidate
                            break@search
                        }
                        // A delegating node is searched through its delegates. With exactly one
                        // matching delegate, the search continues into it directly; with several,
                        // they are all queued on the stack for later.
                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                            var delegate = candidate.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++matches == 1) {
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
                            // A single match was taken as the new candidate, so the loop goes on
                            // without touching the stack.
                            if (matches == 1) {
                                continue
                            }
                        }
                        // Takes the next queued candidate from the stack through
                        // LayoutSupport.pop; the inner loop ends when that yields null.
                        candidate = LayoutSupport.pop(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        // Moves to the parent layout node and resumes from the tail of its modifier chain, so that
        // chain is scanned from the end toward the root.
        current = if (layoutNode != null && layoutNode.nodes != null) layoutNode.nodes.tail else null
    }
    val ancestor = found as FocusTargetNode?
    if (ancestor == null || ancestor.beyondBoundsLayoutParent != this.beyondBoundsLayoutParent) {
        val modifier = this.beyondBoundsModifier()
        if (modifier != null) {
            // Directions 3 to 6 pass through unchanged, while 1 and 2 swap: 1 becomes 2, and 2
            // takes the initial value 1. Any other value throws.
            mappedDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                1 -> 2
                2 -> mappedDirection
                else -> {
                    throw IllegalStateException("Unsupported direction for beyond bounds layout")
                    return null
                }
            }
            // Growing needs items, at least one visible item and an attached modifier; otherwise
            // the block runs once with the shared empty scope.
            if (modifier.state.itemCount() > 0 && modifier.state.hasVisibleItems() && modifier.isAttached) {
                val forward = modifier.isForward(mappedDirection)
                val state = modifier.state
                // Growth starts from the last placed item when going forward and from the first
                // placed item otherwise, as a one-item interval.
                val start = if (forward) state.lastPlacedIndex() else state.firstPlacedIndex()
                val intervalRef = Ref.ObjectRef<Any?>()
                val info = modifier.beyondBoundsInfo
                val first = Interval(start, start)
                info.intervals.add(first)
                intervalRef.element = first
                // Caps the number of growth steps at twice the visible count, but never more than
                // the item count. For example, 4 visible of 50 items allows 8 steps, and 6 visible
                // of 9 items allows 9.
                var limit = modifier.state.visibleItemCount() * 2
                val itemCount = modifier.state.itemCount()
                if (limit > itemCount) {
                    limit = itemCount
                }
                // Stops as soon as the block returns non-null, the modifier reports no more
                // content in this direction, or the step cap is reached.
                while (result == null && modifier.hasMoreContent(intervalRef.element as Interval, mappedDirection) && count < limit) {
                    val last = intervalRef.element as Interval
                    var newStart = last.start
                    var newEnd = last.end
                    if (modifier.isForward(mappedDirection)) {
                        newEnd++
                    } else {
                        newStart--
                    }
                    // Each step widens the interval by one index at the leading edge, for example
                    // [7, 7] to [7, 8] going forward or [6, 7] going back. It adds the new
                    // interval before removing the old one, so the info never holds zero intervals
                    // mid-step.
                    val next = Interval(newStart, newEnd)
                    modifier.beyondBoundsInfo.intervals.add(next)
                    modifier.beyondBoundsInfo.intervals.remove(intervalRef.element as Interval)
                    intervalRef.element = next
                    count++
                    modifier.requireLayoutNode().remeasure()
                    result = block.invoke(BeyondBoundsScope(modifier, intervalRef, mappedDirection))
                }
                // Removes the final interval and remeasures again, so the extra items are dropped
                // from layout once the search ends, whether or not it succeeded.
                modifier.beyondBoundsInfo.intervals.remove(intervalRef.element as Interval)
                modifier.requireLayoutNode().remeasure()
                return result
            }
            return block.invoke(BeyondBoundsModifierNode.emptyScope)
        }
    }
    return null
}

fun Drawable.drawableToBitmap(): Bitmap? {
    // Any drawable other than a BitmapDrawable is rendered into a new 96x96 ARGB_8888 bitmap.
    if (!(this is BitmapDrawable)) {
        val rect = this.getBounds()
        val l = rect.left
        val t = rect.top
        val r = rect.right
        val b = rect.bottom
        
        val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
            
        // Bounds are temporarily forced to the bitmap size so the drawable fills it, and the
        // caller's original bounds are restored right after drawing.
        this.setBounds(0, 0, 96, 96)
        this.draw(Canvas(bitmap))
            
        this.setBounds(l, t, r, b)
        return bitmap
    }
    
    // For a BitmapDrawable, its bitmap is reused when it is already 96x96; otherwise a filtered
    // scaled copy is returned, for example 48x48 becomes 96x96.
    val bitmap = this.bitmap
    return if (bitmap == null) {
        throw IllegalArgumentException("bitmap is null")
        null
    } else {
        if (bitmap.width != 96 || bitmap.height != 96) {
            Bitmap.createScaledBitmap(bitmap, 96, 96, true)
        } else {
            bitmap
        }
    }
}

fun Float.formatFloat(): String {
    return when {
        this.isNaN() -> "NaN"
        isInfinite() -> if (this < 0f) "-Infinity" else "Infinity"
        else -> { 
            // c is always 1 and i is 10, so the value is rounded to one decimal place with halves
            // rounded up.
            val c = Math.max(1, 0)
            val i = Math.pow(10.0, c.toDouble()).toFloat()
            var l = this * i
            val f = l.toInt()
            // Example: 2.46f times 10 gives 24.6; the fraction 0.6 is at least 0.5, so 25 / 10
            // gives 2.5 and the result is "2.5".
            l = (if ((l - f) >= 0.5f) f + 1 else f) / i
            return if (c > 0) {
                l.toString()
            } else {
                l.toInt().toString()
            }
        }
    }
}

/**
 * Adjusts a packed text range after the removed range is deleted from the text, and returns the
 * packed result.
 */
fun subtractBounds(range: Long, removed: Long): Long {
    var start = TextBridges.rangeStart(range)
    var end = TextBridges.rangeEnd(range)
    // The test checks whether the two ranges overlap, meaning each one starts before the other
    // ends; the result picks one of three overlap cases or a pure shift.
    if ((TextBridges.rangeStart(removed) < TextBridges.rangeEnd(range)) and (TextBridges.rangeStart(range) < TextBridges.rangeEnd(removed))) {
        // The removed range covers the whole range, so the range collapses to the removal point:
        // [4, 6] with [2, 8] removed gives [2, 2].
        if ((TextBridges.rangeStart(removed) <= TextBridges.rangeStart(range)) and (TextBridges.rangeEnd(range) <= TextBridges.rangeEnd(removed))) {
            start = TextBridges.rangeStart(removed)
            end = start
        } else if ((TextBridges.rangeStart(range) <= TextBridges.rangeStart(removed)) and (TextBridges.rangeEnd(removed) <= TextBridges.rangeEnd(range))) {
            // The removed range lies inside the range, so only the end pulls in by the removed
            // length: [2, 12] with [4, 7] removed gives [2, 9].
            end -= TextBridges.rangeLength(removed)
        } else {
            val removedStart = TextBridges.rangeStart(removed)
            // Partial overlap. If the removal starts after the range start, the tail is cut at the
            // removal start: [2, 8] with [6, 10] removed gives [2, 6].
            if (start >= TextBridges.rangeEnd(removed) || removedStart > start) {
                end = TextBridges.rangeStart(removed)
            } else {
                // Otherwise the head is cut, and the surviving part slides back: [5, 10] with [3,
                // 7] removed gives [3, 6].
                start = TextBridges.rangeStart(removed)
                end -= TextBridges.rangeLength(removed)
            }
        }
    } else if (end > TextBridges.rangeStart(removed)) {
        // No overlap and the range lies after the removal, so it shifts left whole: [10, 15] with
        // [2, 5] removed gives [7, 12]. A range entirely before the removal is unchanged.
        start -= TextBridges.rangeLength(removed)
        end -= TextBridges.rangeLength(removed)
    }
    return TextBridges.packRange(start, end)
}

fun AnimatedSection(
    content: ComposableLambda,
    modifier: Modifier,
    fraction: Float,
    arrangement: Arrangement.HorizontalOrVertical,
    alignment: Alignment,
    onChange: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-928854167)
    // Parameter slots are ORed in as changed or unchanged bits; the fixed 0x180 and 0x6000 parts
    // mark the fraction and alignment slots without comparing them.
    val dirty = changed or 0x180 or (if (impl.changed(arrangement)) 2048 else 1024) or 0x6000 or
        (if (impl.changedInstance(onChange)) 131072 else 65536)
    val alignmentValue: Alignment
    var fractionValue = fraction
    // The body may be skipped only when the composer allows it and the masked slots equal 74898,
    // that is, every checked parameter reports unchanged.
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (0x12493 and dirty) != 74898)) {
        val scopeState = SharedMath.rememberScopeState(1, impl)
        // rememberUpdatedState keeps the latest onChange reachable from the derived state without
        // rebuilding it when the lambda instance changes.
        val latestOnChange = composeValue(impl) { rememberUpdatedState(onChange) }
        var derived = impl.rememberedValue()
        val empty = Composer.Empty
        if (derived === empty) {
            // The derived state is created once per composition slot and reused on every later
            // recomposition.
            derived = derivedStateOf(ContentStateLambda(scopeState, latestOnChange))
            impl.updateRememberedValue(derived)
        }
        val state = derived as State<Any?>
        var sectionValue = impl.rememberedValue()
        if (sectionValue === empty) {
            sectionValue = SectionState()
            impl.updateRememberedValue(sectionValue)
        }
        val section = sectionValue as SectionState
        val inputs = arrayOfNulls<Any>(0)
        var initValue = impl.rememberedValue()
        if (initValue === empty) {
            initValue = InitLambda(17)
            impl.updateRememberedValue(initValue)
        }
        val initializer = initValue as Function0<Any?>
        // The position is restored through SavedPosition.Saver across saved-state recreation; on
        // first composition InitLambda(17) supplies the initial value.
        val position = CoreBridges.rememberSaveable(inputs, SavedPosition.Saver, initializer, impl, 384) as SavedPosition
        // (dirty and 0x1c00) == 2048 means the arrangement slot was flagged changed. Together with
        // a new position, this forces a fresh SectionMeasurePolicy.
        val invalid = ((dirty and 0x1c00) == 2048) or impl.changed(position)
        var policyValue = impl.rememberedValue()
        if (invalid || policyValue === empty) {
            policyValue = SectionMeasurePolicy(position, arrangement, 0.15f)
            impl.updateRememberedValue(policyValue)
        }
        val policy = policyValue as SectionMeasurePolicy
        // Two composable groups, a header reading the derived state and a body using content,
        // section, position and state, are combined so one measure policy lays out both.
        val contents = listOf(
            *arrayOf<Function2<Composer, Int, Any?>>(
                ComposeRuntime.composableLambda(1700074793, SectionHeaderLambda(state, 0), impl),
                ComposeRuntime.composableLambda(431404714, SectionBodyLambda(content, section, position, state), impl)
            )
        )
        val combined = combineAsVirtualLayouts(contents as List<@Composable () -> Unit>)
        val policyChanged = impl.changed(policy)
        var wrapperValue = impl.rememberedValue()
        if (policyChanged || wrapperValue === empty) {
            // The wrapper policy is rebuilt only when the section policy instance changes, so
            // stable inputs keep the same node policy and avoid a relayout.
            wrapperValue = createMeasurePolicy(policy)
            impl.updateRememberedValue(wrapperValue)
        }
        val measurePolicy = wrapperValue as MeasurePolicy
        val hashCode = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        // Opens a reusable layout node: it creates one on insertion and otherwise reuses the
        // existing node in this slot.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(ComposeUiNode.Constructor)
        } else {
            impl.useNode()
        }
        // The updaters run in this order: measure policy, composition locals and key hash, then
        // commit, then the materialized modifier. They all target the node just opened, so they
        // must come after createNode or useNode.
        Updaters.set(impl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        Updaters.set(impl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        Updaters.set(impl, ComposeUiNode.SetCompositeKeyHash, hashCode)
        Updaters.commit(impl)
        Updaters.set(impl, ComposeUiNode.SetModifier, materialized)
        InlineHelpers.invokeContent(0, combined, impl, true)
        // After a full run, the restart lambda receives TopStart and 0.15 for alignment and
        // fraction; after a skip, it keeps the passed alignment and the incoming fraction.
        alignmentValue = Alignment.TopStart
        fractionValue = 0.15f
    } else {
        impl.skipToGroupEnd()
        alignmentValue = alignment
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda is registered only when the group has a scope. Recomposition then
        // calls the function again with these captured arguments and the original changed mask.
        scope.updateScope(AnimatedSectionRestart(content, modifier, fractionValue, arrangement, alignmentValue, onChange, changed))
    }
}

fun StatusText(
    label: String,
    stateMap: ValueState,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-610878720)
    // When the caller gives no stability bits for label ((changed and 6) == 0), the composer
    // compares it and sets 4 if it changed or 2 if not.
    val labelDirty = if ((changed and 6) == 0) changed or (if (impl.changed(label)) 4 else 2) else changed
    val dirty = (if ((changed and 0x30) == 0) labelDirty or (if (impl.changedInstance(stateMap)) 32 else 16) else labelDirty) or 0x180
    val modifierValue: Modifier
    // Example skip check: with label 2, stateMap 16 and the forced 0x180, dirty and 0x93 gives
    // 146, so the body is skipped when allowed.
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x93) != 146)) {
        val defaultModifier = Modifier
        // The derived stats for the card are computed from label and stateMap, with only their two
        // slots (dirty and 0x7e) passed on as change info.
        val stats = rememberConstraintsResult(label, stateMap, impl, dirty and 0x7e)
        val themeLocal = LocalColorScheme
        val primary = impl.consume(LocalColorScheme).primary
        val tertiary = impl.consume(LocalColorScheme).tertiary
        val cardModifier = defaultModifier.fillMaxWidth(1f)
        // The card background is the theme's surfaceVariant at 35% alpha, so it follows theme
        // changes on recomposition.
        val cardColor = impl.consume(LocalColorScheme).surfaceVariant.copy(alpha = 0.35f)
        val cardContent = ComposeRuntime.composableLambda(-299828494, StatusTextContent(stats, primary, tertiary), impl)
        @Suppress("UNCHECKED_CAST") val cardBody = cardContent as @Composable ColumnScope.() -> Unit
        composeWith(impl) {
            // The card spans the full width with 12 dp rounded corners; the column content
            // receives the stats plus the primary and tertiary theme colors.
            OutlinedCard(cardModifier, RoundedCornerShape(Dp(12f)), CardDefaults.outlinedCardColors(containerColor = cardColor), content = cardBody)
        }
        modifierValue = defaultModifier
    } else {
        impl.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StatusTextRestart(label, stateMap, modifierValue, changed, 4))
    }
}

fun wrapText(l: String): StringListHolder {
    // Splits the string with CommonFunctions.splitToList and wraps the resulting list, so the
    // holder later works with toStringArray above.
    return StringListHolder(CommonFunctions.splitToList(l))
}

fun InfoChip(
    title: String,
    text: String,
    highlighted: Boolean,
    color: Long,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(542699692)
    // Title, text, color and modifier are compared each time; highlighted contributes only through
    // the bits the caller passes in changed.
    val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(text)) 32 else 16) or
        (if (impl.changed(color)) 2048 else 1024) or (if (impl.changed(modifier)) 16384 else 8192)
    // The body is skipped only when dirty and 0x2493 equals 9362, that is, every tracked slot
    // reports unchanged.
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x2493) != 9362)) {
        val chipContent = ComposeRuntime.composableLambda(1562030855, InfoChipContent(text, color, highlighted, title), impl)
        composeWith(impl) {
            // The chip surface is tinted with the given packed color at 8% alpha and has 10 dp
            // rounded corners.
            Surface(modifier, RoundedCornerShape(Dp(10f)), Color(color.toULong()).copy(alpha = 0.08f), content = composable(chipContent))
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(InfoChipRestart(title, text, highlighted, color, modifier, changed))
    }
}

fun ConnectionToggle(
    key: String,
    isChecked: Boolean,
    onCheckedChange: Function0<Any?>,
    onDismiss: Function0<Any?>,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-148142863)
    val dirty = changed or (if (impl.changed(key)) 4 else 2) or (if (impl.changed(isChecked)) 32 else 16) or
        (if (impl.changedInstance(onCheckedChange)) 256 else 128) or (if (impl.changedInstance(onDismiss)) 2048 else 1024)
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x493) != 1170)) {
        val context = impl.consume(LocalContext) as Context
        val contract = ActivityContract(0)
        // keyChanged is true only when the key slot holds the changed bit 4. It invalidates both
        // the result callback and the context action, so they never capture a stale key.
        val keyChanged = (dirty and 0xe) == 4
        val invalid = impl.changedInstance(context) or keyChanged
        var resultCallback = impl.rememberedValue()
        val empty = Composer.Empty
        if (invalid || resultCallback === empty) {
            resultCallback = IndexedCallback(14, context, key)
            impl.updateRememberedValue(resultCallback)
        }
        // The launcher is remembered by the runtime; the callback it gets is the IndexedCallback
        // holding the current context and key.
        val launcher = composeValue(impl) { rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, resultCallback as (Any?) -> Unit) }
        val actionInvalid = impl.changedInstance(context) or keyChanged
        var action = impl.rememberedValue()
        if (actionInvalid || action === empty) {
            action = ContextActionLambda(key, context)
            impl.updateRememberedValue(action)
        }
        val contextAction = action as Function0<Any?>
        Dialogs.dialog(
            onDismiss,
            DialogOptionLambda(3),
            ComposeRuntime.composableLambda(
                574352378,
                ToggleDialogContent(isChecked, key, onDismiss, launcher, contextAction, onCheckedChange, 1),
                impl
            ),
            impl,
            (dirty shr 9) and 0xe or 0x1b0
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda replays the original arguments and changed mask; the trailing 0 is
        // ToggleRestart's own selector.
        scope.updateScope(ToggleRestart(key, isChecked, onCheckedChange, onDismiss, changed, 0))
    }
}

fun packFloatFlags(f: Float, a: Boolean, b: Boolean): Long =
    ((if (a) 1L else 0L) or (if (b) 2L else 0L)) and 0xFFFF_FFFFL or
        (java.lang.Float.floatToRawIntBits(f).toLong() shl 32)

fun createColorBitmap(width: Int, height: Int, depth: Int): ImageBitmap {
    val source = ColorSpaces.Srgb
    ImageBitmapConfig(depth).toBitmapConfig()
    // Converts the Compose bitmap config value (depth) into the platform Bitmap.Config used below.
    val config = ImageBitmapConfig(depth).toBitmapConfig()
    // Maps the Compose color space to the matching platform named space; spaces with no named
    // match are rebuilt as a platform ColorSpace.Rgb.
    val colorSpace: ColorSpace = run resolve@{
        if (source == source) {
            ColorSpace.get(ColorSpace.Named.SRGB)
        } else if (source == ColorSpaces.Aces) {
            ColorSpace.get(ColorSpace.Named.ACES)
        } else if (source == ColorSpaces.Acescg) {
            ColorSpace.get(ColorSpace.Named.ACESCG)
        } else if (source == ColorSpaces.AdobeRgb) {
            ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
        } else if (source == ColorSpaces.Bt2020) {
            ColorSpace.get(ColorSpace.Named.BT2020)
        } else if (source == ColorSpaces.Bt709) {
            ColorSpace.get(ColorSpace.Named.BT709)
        } else if (source == ColorSpaces.CieLab) {
            ColorSpace.get(ColorSpace.Named.CIE_LAB)
        } else if (source == ColorSpaces.CieXyz) {
            ColorSpace.get(ColorSpace.Named.CIE_XYZ)
        } else if (source == ColorSpaces.DciP3) {
            ColorSpace.get(ColorSpace.Named.DCI_P3)
        } else if (source == ColorSpaces.DisplayP3) {
            ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        } else if (source == ColorSpaces.ExtendedSrgb) {
            ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
        } else if (source == ColorSpaces.LinearExtendedSrgb) {
            ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
        } else if (source == ColorSpaces.LinearSrgb) {
            ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
        } else if (source == ColorSpaces.Ntsc1953) {
            ColorSpace.get(ColorSpace.Named.NTSC_1953)
        } else if (source == ColorSpaces.ProPhotoRgb) {
            ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
        } else if (source == ColorSpaces.SmpteC) {
            ColorSpace.get(ColorSpace.Named.SMPTE_C)
        } else {
            val sdk = Build.VERSION.SDK_INT
            var parameters: ColorSpace.Rgb.TransferParameters? = null
            // BT2020 HLG and PQ named spaces are only looked up on API 34 and above, and OK_LAB
            // only on API 36 and above; on older levels they reach the generic Rgb construction.
            if (sdk >= 34) {
                val named = if (source == ColorSpaces.Bt2020Hlg) {
                    ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                } else if (source == ColorSpaces.Bt2020Pq) {
                    ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                } else {
                    null
                }
                if (named != null) return@resolve named
            }
            if (sdk >= 36) {
                val named = if (source == ColorSpaces.Oklab) ColorSpace.get(ColorSpace.Named.OK_LAB) else null
                if (named != null) return@resolve named
            }
            if (source != null) {
                val name = source.name
                val whitePoint = source.whitePoint.toXyz()
                val transfer = source.transferParameters
                if (transfer != null) {
                    parameters = ColorSpace.Rgb.TransferParameters(
                        transfer.a,
                        transfer.b,
                        transfer.c,
                        transfer.d,
                        transfer.e,
                        transfer.f,
                        transfer.gamma
                    )
                }
                val transform = source.transform
                // With parametric transfer values, the space is built from primaries and white
                // point. It is rebuilt from the explicit transform when that transform is set (not
                // NaN) and differs from the one the primaries produce.
                if (parameters != null) {
                    val rgb = ColorSpace.Rgb(name, source.primaries, whitePoint, parameters)
                    if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
                        ColorSpace.Rgb(name, transform, parameters)
                    } else {
                        rgb
                    }
                } else {
                    // Without transfer parameters, the Compose oetf and eotf are bridged as
                    // DoubleUnaryOperators, and the source's min and max component range is kept.
                    ColorSpace.Rgb(
                        name,
                        source.primaries,
                        whitePoint,
                        DoubleUnaryOperator { x -> source.oetf(x) },
                        DoubleUnaryOperator { x -> source.eotf(x) },
                        source.min,
                        source.max
                    )
                }
            } else {
                ColorSpace.get(ColorSpace.Named.SRGB)
            }
        }
    }
    // Creates a mutable bitmap with alpha in the resolved color space and no display metrics, then
    // wraps it as an ImageBitmap.
    val bitmap = Bitmap.createBitmap(null, width, height, config, true, colorSpace)
    return bitmap.asImageBitmap()
}

fun wrapLabel(width: String, height: KSerializer<*>): NamedDescriptor {
    // Pairs the given name with a DescriptorKind built from the serializer; neither argument is
    // checked or transformed here.
    return NamedDescriptor(width, DescriptorKind(height))
}

fun ObservedContent(
    key: Any?,
    index: Int,
    pinnedItems: LazyLayoutPinnedItemList,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(872548579)
    // Each of the four parameters is compared only when the caller did not already provide its
    // stability bits in changed.
    var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(key)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(pinnedItems)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(content)) 2048 else 1024)
    }
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x493) != 1170)) {
        val invalid = impl.changed(key) or impl.changed(pinnedItems)
        val empty = Composer.Empty
        var remembered = impl.rememberedValue()
        // A new PinnableItem is created only when the key or the pinned-item list changes, so the
        // item keeps its pin count across ordinary recompositions.
        if (invalid || remembered === empty) {
            remembered = PinnableItem(key, pinnedItems)
            impl.updateRememberedValue(remembered)
        }
        val keyEvent = remembered as PinnableItem
        // The index is refreshed on every execution, since the item can move while keeping its
        // key.
        keyEvent.index = index
        val parentState = keyEvent.parentState
        val local = LocalPinnableContainer
        val parent = impl.consume(local) as PinnableContainer?
        // Snapshot.withoutReadObservation (the inlined currentThreadSnapshot / makeCurrentNonObservable /
        // restoreNonObservable sequence).
        Snapshot.withoutReadObservation {
            if (parent !== parentState.value as PinnableContainer?) {
                // Reading and writing the parent state here records no read, so updating it does
                // not make this composition observe its own write.
                parentState.value = parent
                // A pinned item moves its pin to the new parent: the old handle is released first,
                // then the new parent is pinned and its handle stored.
                if (keyEvent.pinsCount > 0) {
                    val pinned = keyEvent.pinnedHandle
                    if (pinned != null) {
                        pinned.release()
                    }
                    keyEvent.pinnedHandle = if (parent != null) {
                        parent.pin()
                    } else null
                }
            }
        }
        // The dispose lambda is rebuilt only for a new item, and the DisposableEffect is keyed on
        // the item, so replacing the item disposes the old one first.
        val itemChanged = impl.changed(keyEvent)
        var release = impl.rememberedValue()
        if (itemChanged || release === empty) {
            release = ReleaseLambda(0, keyEvent)
            impl.updateRememberedValue(release)
        }
        @Suppress("UNCHECKED_CAST") val onDispose = release as DisposableEffectScope.() -> DisposableEffectResult
        composeWith(impl) { DisposableEffect(keyEvent, onDispose) }
        // Content sees this item as its LocalPinnableContainer, so pins requested inside it go
        // through the item, which forwards them to the real parent.
        composeWith(impl) { CompositionLocalProvider(local.provides(keyEvent), composable(content)) }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MultiRestartLambda(key, index, pinnedItems, content, changed))
    }
}

fun LabelText(
    color: Long,
    label: String,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(2041918028)
    val dirty = changed or (if (impl.changed(color)) 4 else 2) or (if (impl.changed(label)) 32 else 16)
    // Skips only when dirty and 0x13 equals 18, meaning color and label both report unchanged.
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x13) != 18)) {
        val arrangement = ToolsUi.spacedBy(5f)
        val defaultModifier = Modifier
        // The row measure policy uses 5-unit spacing with vertical centering and is remembered
        // with the runtime's own keying.
        val rowPolicy = composeValue(impl) { rowMeasurePolicy(arrangement, Alignment.CenterVertically) }
        val hashCode = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(defaultModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(ComposeUiNode.Constructor)
        } else {
            impl.useNode()
        }
        Updaters.set(impl, ComposeUiNode.SetMeasurePolicy, rowPolicy)
        Updaters.set(impl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        Updaters.set(impl, ComposeUiNode.SetCompositeKeyHash, hashCode)
        Updaters.commit(impl)
        Updaters.set(impl, ComposeUiNode.SetModifier, materialized)
        // Draws a 7-unit circle filled with the given packed color as the leading dot.
        val dotModifier = AppListBridges.size(defaultModifier, 7f).background(Color(color.toULong()), CircleShape)
        composeWith(impl) { Spacer(dotModifier) }
        val themeLocal = LocalColorScheme
        val style = impl.consume(LocalTypography).labelSmall
        // The label uses the theme's labelSmall style in the outline color. (dirty shr 3) and 0xe
        // passes the label's change bits to the text call's first slot: 32 becomes 4.
        TextBridges.text(
            label, null, impl.consume(LocalColorScheme).outline.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            style, impl, (dirty shr 3) and 0xe, 0, 131066
        )
        // Closes the row node opened by startReusableNode, so the dot and text become its two
        // children.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabelTextRestart(changed, color, label))
    }
}

fun ObserveModel(
    model: MainScreenViewModel,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1967842657)
    val dirty = if ((changed and 6) == 0) (if (impl.changedInstance(model)) 4 else 2) or changed else changed
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 3) != 2)) {
        val root = impl.consume(LocalLifecycleOwner) as LifecycleOwner
        // A new effect block is built when either the lifecycle owner or the model instance
        // changes.
        val invalid = impl.changedInstance(root) or impl.changedInstance(model)
        var effect = impl.rememberedValue()
        if (invalid || effect === Composer.Empty) {
            effect = LifecycleEffectLambda(root, model, null, 1)
            impl.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST") val block = effect as suspend CoroutineScope.() -> Unit
        // The effect is keyed on both the owner and the model, so changing either cancels the
        // running coroutine and starts a new one.
        composeWith(impl) { LaunchedEffect(root, model, block) }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ObserveModelRestart(model, changed, 0))
    }
}

fun suppress(g: Throwable, exception: Throwable) {
    // Adding a throwable to itself is skipped; every other pair is recorded as suppressed.
    if (g !== exception) {
        val apiLevel = PlatformVersion.apiLevel
        // With an unknown or 19+ API level, addSuppressed is called directly; below that, a
        // reflective method is used when available, and nothing happens when it is null.
        if (apiLevel == null || apiLevel >= 19) {
            g.addSuppressed(exception)
        } else {
            SuppressReflection.addSuppressedMethod?.invoke(g, exception)
        }
    }
}

/**
 * Expects intervals sorted by startIndex and returns the position of the interval whose start is
 * the greatest one not above index. An empty vector gives 0.
 */
fun binarySearchIndex(index: Int, vector: MutableVector<Any?>): Int {
    var lowIndex = 0
    var highIndex = vector.size - 1
    while (lowIndex < highIndex) {
        val midIndex = lowIndex + (highIndex - lowIndex) / 2
        val content = vector.content
        val midVal = (content[midIndex] as IntervalList.Interval<*>).startIndex
        if (midVal == index) return midIndex
        if (midVal >= index) {
            highIndex = midIndex - 1
            continue
        }
        lowIndex = midIndex + 1
        // After stepping right, the code checks whether index falls before the next interval's
        // start; if so, mid owns it. With starts [0, 5, 10], index 7 returns 1.
        if (index < (content[lowIndex] as IntervalList.Interval<*>).startIndex) return midIndex
    }
    // When the range closes, lowIndex is the answer: with starts [0, 5, 10], index 12 returns 2
    // and index 3 returns 0.
    return lowIndex
}

/**
 * Returns the sorted item indices to keep composed: the whole beyond-bounds span plus any pinned
 * items outside it that still exist.
 */
fun computeVisibleIndices(provider: LazyLayoutItemProvider, pinnedItems: LazyLayoutPinnedItemList, info: LazyLayoutBeyondBoundsInfo): IntList? {
    val pinned = SnapshotLists.readable(pinnedItems.items).list
    val intervals = info.intervals
    val intervalCount = intervals.size
    var start = 1
    // With no intervals and no pinned items, there is nothing to keep, and an empty list is
    // returned without allocating.
    if (intervalCount == 0 && pinned.isEmpty()) {
        return emptyIntList()
    }
    val result = MutableIntList()
    val end: Int
    if (info.intervals.size != 0) {
        val startCount = intervals.size
        if (startCount == 0) {
            throw NoSuchElementException("MutableVector is empty.")
            return null
        }
        val startContent = intervals.content
        // The span runs from the smallest interval start to the largest interval end, even when
        // the intervals do not touch.
        start = (startContent[0] as Interval).start
        for (k in 0 until startCount) {
            val intervalStart = (startContent[k] as Interval).start
            if (intervalStart < start) {
                start = intervalStart
            }
        }
        if (start < 0) {
            throw IllegalArgumentException("negative minIndex")
        }
        val endCount = intervals.size
        if (endCount == 0) {
            throw NoSuchElementException("MutableVector is empty.")
            return null
        }
        val endContent = intervals.content
        var maxEnd = (endContent[0] as Interval).end
        for (k in 0 until endCount) {
            val intervalEnd = (endContent[k] as Interval).end
            if (intervalEnd > maxEnd) {
                maxEnd = intervalEnd
            }
        }
        // The end is clamped to the last item index, so a span reaching past a shrunken list stops
        // at itemCount - 1.
        end = Math.min(maxEnd, provider.itemCount - 1)
    } else {
        // With no intervals, start stays 1 and end is 0, so the span loop below adds nothing and
        // only pinned items are kept.
        end = 0
    }
    val pinnedCount = pinned.count()
    for (k in 0 until pinnedCount) {
        val item = pinned.get(k) as PinnedItem
        val key = item.key
        // Each pinned item is looked up by key, with its stored index as the last known position,
        // so it follows moves within the list.
        val itemIndex = provider.findIndexByKey(key, item.index)
        // Only pinned indices outside the span and within [0, itemCount) are added, which prevents
        // duplicates with the span and drops removed items.
        if ((start > itemIndex || itemIndex > end) && itemIndex >= 0 && itemIndex < provider.itemCount) {
            result.add(itemIndex)
        }
    }
    // Example: intervals [3, 5] and [4, 8], 7 items and a pin at 1 give a span of 3 to 6, and the
    // final result is [1, 3, 4, 5, 6].
    if (start <= end) {
        while (true) {
            result.add(start)
            if (start == end) {
                break
            }
            start++
        }
    }
    val size = result.size
    if (size == 0) {
        return result
    }
    val values = result.content
    // Sorts the backing array in place up to the used size, since pinned indices were added before
    // the span.
    Arrays.sort(values, 0, size)
    return result
}

fun requirePositive(n: Int) {
    // Accepts 1 and above; 0 and negatives throw with the value in the message.
    if (n >= 1) {
        return
    }
    throw IllegalArgumentException("Expected positive parallelism level, but got " + n)
}

fun Modifier.withDefaultFocus(): Modifier {
    val predicate = IndexedLambda(22)
    // Appends an element built around the IndexedLambda(22) predicate to the end of the chain,
    // after any existing modifiers.
    return this.then(PredicateModifierElement(predicate))
}

fun Modifier.withCallback(factory: Function3<Any?, Any?, Any?, Any?>): Modifier {
    // The factory is cast to a composable modifier factory; the resulting modifier is only
    // expanded when the chain is materialized in a composition.
    return this.composed(factory = factory as @Composable Modifier.() -> Modifier)
}

fun Context.findEmojiFontProvider(): FontRequestEmojiCompatConfig? {
    val packMgr = packageManager
    Preconditions.checkNotNull(packMgr, "Package manager required to locate emoji font provider")
    // Asks the package manager for content providers that answer the emoji font loading action.
    val resultList = packMgr.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
    var provider: ProviderInfo? = null
    for (resolveInfo in resultList) {
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        // Only a provider from an application with flag bit 1 (a system app) is accepted, and the
        // first such match wins.
        if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
            provider = info
            break
        }
    }
    var spec: FontRequest? = null
    provider?.let {
        try {
            val info = it.authority
            val p = it.packageName
                
            // Flag 64 requests the package signatures. Their bytes become the single certificate
            // set of the font request.
            val certificates = packMgr.getPackageInfo(p, 64).signatures
            val signatures = ArrayList<ByteArray>()
                
            for (signature in certificates!!) {
                signatures.add(signature.toByteArray())
            }
                
            val unmodifiableList = Collections.singletonList(signatures)
                
            spec = FontRequest(info, p, "emojicompat-emoji-font", unmodifiableList)
        } catch (ignored: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", ignored)
            spec = null
        }
    }
        
    var result: FontRequestEmojiCompatConfig? = null
    spec?.let {
        result = FontRequestEmojiCompatConfig(this, it)
    }
    
    // Returns null when no system provider was found or its package could not be read; otherwise
    // returns a config built from this context and the request.
    return result
}

suspend fun consumeEach(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
    // A ThrowingCollector marks a collector that already failed, so its stored exception is
    // rethrown before any element is read.
    if (collector is ThrowingCollector) {
        throw collector.e
    }
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    } catch (cause: Throwable) {
        // When consuming, any failure cancels the channel. A non-cancellation cause is wrapped as
        // the cause of a new CancellationException, and the original exception is still rethrown.
        if (consume) {
            var cancellation = cause as? CancellationException
            if (cancellation == null) {
                cancellation = CancellationException("Channel was consumed, consumer had failed")
                cancellation.initCause(cause)
            }
            channel.cancel(cancellation)
        }
        throw cause
    }
    // After normal completion, a consuming call cancels the channel, so the producer stops and the
    // remaining buffered elements are dropped.
    if (consume) {
        channel.cancel(null)
    }
}

fun fitConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    // Without soft wrap, and with overflow other than 2, 4 or 5, width is unbounded; otherwise the
    // incoming max width is used when it is bounded.
    val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5) {
        Int.MAX_VALUE
    } else {
        if (Constraints(constraints).hasBoundedWidth) Constraints(constraints).maxWidth else Int.MAX_VALUE
    }
    
    // When min and max already agree, width is fixed; otherwise the intrinsic width is rounded up
    // and clamped. With bounds 0 to 300 and intrinsic 120.3, the width is 121.
    val width = if (Constraints(constraints).minWidth != maxWidth) {
        maxIntrinsicWidth.ceilToIntPx().coerceIn(
            Constraints(constraints).minWidth,
            maxWidth
        )
    } else maxWidth
    
    // The result has min width 0, max width set to the computed width, and the incoming max
    // height.
    return Constraints(0, width, 0, Constraints(constraints).maxHeight).value
}
