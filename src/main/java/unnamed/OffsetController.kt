/*
 * Keeps a draggable component's value, settled value, offset, anchor set and pending target in
 * observable state holders. dragTo applies an anchorless target straight to both values, or runs
 * the drag block under the shared mutex at the given priority; launchTask does the same at default
 * priority. adjustOffset only computes a clamped position and never stores it.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.coroutineScope

/**
 * Holds the current and the settled value of a draggable component together with its offset
 * and its anchors.
 */
class OffsetController(
    xy: SwipeState,
    a: (Any?) -> Boolean,
) {
    /** Decides whether a value without an anchor may be applied directly. */
    var predicate: (Any?) -> Boolean = DefaultPredicate(6)

    /** Serializes drag operations on this controller. */
    val mutex = MutexProbe()

    val value = mutableStateOf<Any?>(xy)

    val lastValue = mutableStateOf<Any?>(xy)

    val derivedOffset = derivedStateOf(TargetCalculation(this, 0))

    /**
     * NaN marks an offset that has not been set yet. currentOffset throws while it holds, and
     * adjustOffset treats it as 0.
     */
    val offset = FloatCell(Float.NaN)

    init {
        IndexHolder(0)
        DebounceUtil.current().touch()
    }

    val scale = FloatCell(0f)

    val pending = mutableStateOf<Any?>(null)

    val _mode = mutableStateOf<Any?>(AnchorSet(emptyList(), FloatArray(0)))

    val callback: UpdateEvent = UpdateEvent(this)

    val mode: AnchorSet
        get() = _mode.value as AnchorSet

    /**
     * Drags towards [target] under [priority]. A target without an anchor is applied directly if
     * [predicate] accepts it.
     */
    suspend fun dragTo(
        target: Any?,
        priority: VpnSession,
        block: suspend UpdateEvent.(AnchorSet, Any?) -> Unit,
    ) {
        // Targets with no anchor never take the mutex. They are written to both values at once if
        // the predicate accepts them, or dropped otherwise, and the method returns.
        if (!mode.hasAnchorFor(target)) {
            if (predicate(target)) {
                lastValue.value = target
                value.value = target
            }
            return
        }
        try {
            coroutineScope(MutexTask(priority, mutex, TargetDragTask(this, target, block, 0)))
        } finally {
            pending.value = null
        }
    }

    fun adjustOffset(delta: Float): Float =
        offset.let { offset ->
            val newValue = (if (offset.read().isNaN()) 0f else offset.read()) + delta
            val coerced = newValue.coerceIn(mode.minPosition(), mode.maxPosition())
            coerced
        }

    /** The current offset. */
    val currentOffset: Float
        get() = offset.read().also { current ->
            if (current.isNaN()) {
                error("The offset was read before being initialized. Did you access the " + "offset in a phase before layout, like effects or composition?")
            }
        }

    /** Runs [block] under the mutex with the default priority. */
    suspend fun launchTask(block: suspend UpdateEvent.(AnchorSet) -> Unit) {
        coroutineScope(MutexTask(VpnSession.Default, mutex, DragTask(this, block, 0)))
    }

    init {
        // This runs after the property initializer above, so the constructor's predicate replaces
        // DefaultPredicate(6).
        predicate = a
    }

    companion object
}
