/*
 * Small shared helpers: a factory that wraps its arguments in a NodeElement, shared
 * single-instance values, and a suspend helper that runs a step exclusively and packs the value it
 * produces.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.Orientation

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
internal suspend fun awaitElapsed(ell: ExclusiveRunner, millis: Long): PackedValue {
    // ExclusiveStep writes into this holder, and the holder is read only after runExclusive
    // returns.
    val result = ValueRef()
    ell.runExclusive(RunPriority.Default, ExclusiveStep(ell, millis, result))
    return PackedValue(ell.pack(result.value))
}
