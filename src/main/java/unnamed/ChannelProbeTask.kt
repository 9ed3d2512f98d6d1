/*
 * Holds two coroutine tasks for network channels. The first probes a channel's reachability and
 * status concurrently and reports them. The second updates stored channel assignments and labels,
 * saving them on the IO dispatcher before publishing them to UI state and signalling completion.
 */
package unnamed

import android.net.Network
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.TestServerConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ChannelProbeTask(
    private val io: ChannelIo,
    private val channel: NetworkChannel,
    private val callback: ChannelCallback,
    private val network: Network,
    private val config: TestServerConfig
) {
    suspend fun probe(scope: CoroutineScope): Pair<String, String> {
        // Both probes run concurrently on the given scope.
        val reachability = scope.async { NetworkProbes.checkReachability(network) }
        val status = scope.async { NetworkProbes.fetchStatus(network, config, channel) }
        val result = reachability.await()
        // The reachability result is reported as soon as it arrives; the status check below
        // reports it only when this branch did not, so notify runs at most once.
        if (result.reachable) {
            io.notify(channel.id, channel.interfaceName, result)
        }
        val statusString = status.await()
        callback.update(channel.id, statusString)
        // A status string that indicates reachability still triggers the report when the direct
        // check failed.
        if (!result.reachable && ProbeStatus.indicatesReachable(statusString)) {
            io.notify(channel.id, channel.interfaceName, result)
        }
        return Pair(channel.id, statusString)
    }
}

class AssignmentUpdateTask(
    private val store: AssignmentStore,
    private val value: String?,
    private val label: String?,
    private val labels: Map<String, String>,
    private val done: CompletionSignal,
    private val key: String
) {
    suspend fun run() {
        val uiState = store.uiState
        try {
            val updated = uiState.value.assignments.toMutableMap()
            if (value == null) updated.remove(key) else updated[key] = value
            val assignments = updated.toMap()
            // Labels are keyed by the assigned value and saved before the assignments; a blank
            // label throws, the throw is caught below, and neither map is saved.
            if (value != null && label != null) {
                require(!label.isBlank())
                val newLabels = LinkedHashMap(labels)
                newLabels[value] = label
                val labelMap = newLabels.toMap()
                withContext(Dispatchers.IO) { store.saveLabels(labelMap) }
                uiState.update { it.copy(labels = labelMap) }
            }
            withContext(Dispatchers.IO) { store.saveAssignments(assignments) }
            uiState.update { it.copy(assignments = assignments) }
            done.complete(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            done.complete(false)
        } finally {
            uiState.update { it.copy(saving = false) }
        }
    }
}
