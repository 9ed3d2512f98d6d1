/*
 * Small shared helpers: a factory that wraps its arguments in a NodeElement, shared
 * single-instance values, and a suspend helper that runs a step exclusively and packs the value it
 * produces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref.FloatRef

internal fun ElementChain.nodeElement(
    inspectorInfo: InspectorTarget,
    orientation: Orientation,
    enabled: Boolean,
    reverseDirection: Boolean,
    flingBehavior: MutableInteractionSource,
): Modifier = NodeElement(inspectorInfo, orientation, enabled, reverseDirection, flingBehavior)

internal val emptyGCState = EmptyState()

internal val oneByteWriter: ByteWriter = ByteWriter(1)
internal val oneByteFactory: ByteFactory = ByteFactory(1)

/** Runs [ExclusiveStep] on [ell] with default priority and packs the value it leaves behind. */
internal suspend fun awaitElapsed(ell: ScrollingLogic, millis: Long): Offset {
    // ExclusiveStep writes into this holder, and the holder is read only after scroll
    // returns.
    val result = FloatRef()
    ell.scroll(MutatePriority.Default, ExclusiveStep(ell, millis, result))
    return with(ell) { result.element.toOffset() }
}
