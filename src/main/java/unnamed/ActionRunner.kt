@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Runs one of many small actions chosen by the temperature byte, using avgPing and diskBps as the
 * two operands that each case casts to the types it needs. Callers must pair each byte with
 * operands of the matching types, or the casts throw ClassCastException. Side-effect cases return
 * Unit. The others return a value such as an IntValue, a built state object, a packed offset, a
 * regex match or a descriptor. Any byte above 28 falls through to the last branch, which toggles a
 * config import section.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector

import android.content.Context
import android.widget.Toast
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.ScenarioVpnCondition
import com.dorvaza.ui.main.MainScreenViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.node.LayoutNode
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.compose.ui.Modifier.Node

@Suppress("UNCHECKED_CAST")
class ActionRunner(
    val avgPing: Any?,
    val diskBps: Any?,
    val temperature: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (temperature) {
            0.toByte() -> {
                (avgPing as NodeHandler).handle(diskBps as ClassificationCache)
                Unit
            }
            1.toByte() -> {
                val firstRunState = avgPing as StatusManager
                val cc1 = diskBps as MutableState<Any?>
                // The flag is cleared synchronously, before the dismiss task is even launched.
                cc1.value = false
                firstRunState.scope.launch(block = StatusDismissTask(firstRunState, null, 0.toByte()))
                Unit
            }
            2.toByte() -> {
                val cfg = avgPing as HotspotConfig
                val presets = diskBps as List<Int>
                val totalMs = cfg.timeoutMs
                // Rounds the timeout to the nearest whole minute; -2 marks a value that is not a preset.
                val minutes = if (totalMs <= 0L) {
                    -1
                } else {
                    // Example: 90,000 ms rounds to 2 minutes, but 2 × 60,000 differs from 90,000,
                    // so the result is -2. 300,000 ms gives 5 only if 5 is in presets. 10,000 ms
                    // rounds to 0, is raised to 1, and also yields -2. Non-positive timeouts yield
                    // -1.
                    val minutesInt = ((totalMs + 30_000L) / 60_000L).coerceAtLeast(1L).toInt()
                    if (presets.contains(minutesInt) && minutesInt * 60_000L == cfg.timeoutMs) minutesInt else -2
                }
                IntValue(minutes)
            }
            3.toByte() -> {
                (avgPing as (TetherClientRecord) -> Unit)(diskBps as TetherClientRecord)
                Unit
            }
            4.toByte() -> {
                val firstRunState = avgPing as StatusManager
                val context = diskBps as Context
                firstRunState.scope.launch(block = StatusRefreshTask(firstRunState, null, 0.toByte()))
                // The toast shows as soon as launch returns, without waiting for the refresh to
                // finish.
                Toast.makeText(context, R.string.hotspot_detail_refreshing, Toast.LENGTH_SHORT).show()
                Unit
            }
            5.toByte() -> {
                val fetchString = avgPing as LayoutNode
                val context = diskBps as SerializableBox
                val chain = fetchString.nodes
                // Nothing is walked unless the head's aggregate kind set has the 8 flag. Elements
                // are then visited from the tail up through parent links, and only those whose own
                // kind set has the 8 flag start a walk.
                if (chain.head.aggregateChildKindSet and 8 != 0) {
                    var elem: Node? = chain.tail
                    while (elem != null) {
                        if (elem.kindSet and 8 != 0) {
                            var node: Node? = elem
                            var cc1: MutableVector<Any?>? = null
                            // Depth-first walk: a single matching delegate is followed directly,
                            // further ones are pushed onto the stack.
                            while (node != null) {
                                if (node is SemanticsModifierNode) {
                                    if (node.shouldClearDescendantSemantics) {
                                        // A clearing node replaces the shared config with a fresh
                                        // SemanticsConfiguration, so nodes below it apply into the new one. A
                                        // merging node with no earlier clearing node relies on
                                        // context.value already holding a SemanticsConfiguration, or the cast
                                        // fails.
                                        val v = SemanticsConfiguration()
                                        context.value = v
                                        v.isClearingSemantics = true
                                    }
                                    if (node.shouldMergeDescendantSemantics) {
                                        (context.value as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                                    }
                                    with(node) { (context.value as SemanticsConfiguration).applySemantics() }
                                } else if (node.kindSet and 8 != 0 && node is DelegatingNode) {
                                    // Only delegates whose kind set has the 8 flag count. The
                                    // first becomes the next node. From the second on, the pending
                                    // node and each further delegate are pushed onto a stack
                                    // created with room for 16.
                                    var branches = 0
                                    var del = node.delegate
                                    while (del != null) {
                                        if (del.kindSet and 8 != 0) {
                                            branches++
                                            if (branches == 1) {
                                                node = del
                                            } else {
                                                if (cc1 == null) {
                                                    cc1 = MutableVector<Any?>(16)
                                                }
                                                if (node != null) {
                                                    cc1.add(node)
                                                    node = null
                                                }
                                                cc1.add(del)
                                            }
                                        }
                                        del = del.child
                                    }
                                    // With exactly one matching delegate the loop continues with
                                    // it; with none or several, the next node comes off the stack.
                                    if (branches == 1) continue
                                }
                                node = pop(cc1)
                            }
                        }
                        elem = elem.parent
                    }
                }
                Unit
            }
            6.toByte() -> {
                val recordHolder = avgPing as StateRecordHolder
                val outerScreenPid = diskBps as SignalSettings
                val screen = recordHolder.value as XcState
                // The signal list is built from the host's current date range and the record's
                // screen state, and the same state object is passed on to the bound state.
                val appObservable = SignalList(outerScreenPid.host.rangeState.value as DateRange, screen)
                BoundState(outerScreenPid, screen, appObservable)
            }
            7.toByte() -> {
                val recordHolder = avgPing as StateRecordHolder
                val offset = diskBps as PagerStateHolder
                val screen = recordHolder.value as XiState
                val allowed = offset.host.rangeState.value as DateRange
                // Same as case 6 but for pager state; the allowed range is read from the host when
                // the state is built.
                PagerBoundState(offset, screen, SignalList(allowed, screen))
            }
            8.toByte() -> {
                val store = avgPing as ValueStore
                val screenPid = diskBps as StoreKey
                // The keyed state starts from DefaultEntries.EMPTY for the given store and key.
                KeyedState(store, DefaultEntries.EMPTY, screenPid)
            }
            11.toByte() -> {
                val screen = avgPing as Density
                val outerScreenPid = diskBps as IntValue
                // Example: a held value of 300 with 56 dp rounding to 147 px gives x = (300 - 147)
                // / 2 = 76.5.
                val x = (outerScreenPid.value - with(screen) { 56.0f.dp.roundToPx() }) / 2.0f
                val y = with(screen) { 12.0f.dp.toPx() }
                // Both floats packed into one long: x in the high half, y in the low half.
                Offset(x, y)
            }
            12.toByte() -> {
                (avgPing as SnapshotConsumer).consume((diskBps as ChannelSnapshotHolder).snapshot)
                Unit
            }
            13.toByte() -> {
                (avgPing as (Any?) -> Unit)(diskBps)
                Unit
            }
            14.toByte() -> {
                // Release runs only when the counter reads exactly zero at this moment.
                if (((avgPing as BackgroundHolder).counter as RefCounter).get() == 0) {
                    (diskBps as ReleaseCallback).release()
                }
                Unit
            }
            15.toByte() -> {
                val rawModel = avgPing as String
                val classifierEntry = diskBps as Builder2
                val result = DescriptorKind.REGULAR
                // A blank name goes to Checks.illegalArgument rather than building a descriptor.
                // Otherwise the element count comes from the ClassSerialDescriptorBuilder built from the same
                // name, with an empty list of enum values.
                val default = arrayOfNulls<SerialDescriptor>(0)
                var descriptor: SerialDescriptorImpl? = null
                if (!rawModel.isBlank()) {
                    if (result != StructureKind.CLASS) {
                        val tx = ClassSerialDescriptorBuilder(rawModel)
                        descriptor = SerialDescriptorImpl(rawModel, result, tx.elementNames.size, default.toList(), tx)
                    } else {
                        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    }
                } else {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                descriptor
            }
            16.toByte() -> {
                val cc1 = avgPing as ConfigHolder
                cc1.callback = diskBps as Function2<Any?, Any?, Any?>
                Unit
            }
            17.toByte() -> {
                val task = avgPing as ConditionalTask
                val screenPid = diskBps as Function0<*>
                // The function runs only if the task is not yet disposed.
                if (!task.isDisposed) screenPid()
                Unit
            }
            18.toByte() -> {
                val devices = avgPing as Map<Any?, Any?>
                val state = diskBps as MutableState<Any?>
                // Map plus keeps the existing key order and appends new keys. For a key present in
                // both maps, the entry from devices wins, and the merged copy replaces the old map
                // as a new instance.
                state.value = LinkedHashMap(state.value as LinkedHashMap<Any?, Any?> + devices)
                Unit
            }
            19.toByte() -> {
                (avgPing as (Any?) -> Unit)((diskBps as ViewModelEntry).viewModel)
                Unit
            }
            20.toByte() -> {
                val cc1 = avgPing as DefaultRouteAction
                val progress = diskBps as ItemCounter
                val data = cc1.elements
                val metadata = cc1.metadata
                // last is the index of the final metadata word to scan; with fewer than two
                // metadata words the scan is skipped entirely.
                val last = metadata.size - 2
                // Each metadata word describes eight slots; a low byte below 0x80 marks an occupied slot.
                if (last >= 0) {
                    var idx = 0
                    while (true) {
                        var slot = metadata[idx]
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // limit is 8 for every word before last and 7 at last. For idx below
                            // last, (idx - last).inv() is non-negative, so the shift gives 0. At
                            // idx == last it is -1, so the shift gives 1, and the loop stops after
                            // that word.
                            val limit = 8 - ((idx - last).inv() ushr 31)
                            for (i in 0 until limit) {
                                if ((slot and 0xffL) < 128L) {
                                    // Slot i of word idx maps to element (idx shl 3) + i; for
                                    // example, word 2, slot 3 is element 19.
                                    progress.add(data[(idx shl 3) + i])
                                }
                                slot = slot shr 8
                            }
                            if (limit != 8) break
                        }
                        if (idx == last) break
                        idx++
                    }
                }
                Unit
            }
            21.toByte() -> {
                val sourceGroup = avgPing as Regex
                val contentString = diskBps as CharSequence
                // Returns the first match in the text, or null when there is none.
                sourceGroup.find(contentString)
            }
            22.toByte() -> {
                (avgPing as SerializableBox).value = (diskBps as SignalSource).delegate.current()
                Unit
            }
            23.toByte() -> {
                val rawLabel = avgPing as ScenarioProfile
                (diskBps as MutableState<Any?>).value = rawLabel
                Unit
            }
            24.toByte() -> {
                (avgPing as MutableState<Any?>).value = diskBps as ScenarioVpnCondition
                Unit
            }
            26.toByte() -> {
                val solution = avgPing as Function0<*>
                (diskBps as MutableState<Any?>).value = false
                solution()
                Unit
            }
            28.toByte() -> {
                val packageString = avgPing as MainUiState
                val actionEntry = diskBps as MainScreenViewModel
                if (!packageString.config.inProgress) actionEntry.cancelConfigImport()
                Unit
            }
            else -> {
                val modelName = avgPing as MainScreenViewModel
                val configSection = diskBps as ConfigSection
                modelName.toggleConfigImportSection(configSection)
                Unit
            }
        }
    }
}
