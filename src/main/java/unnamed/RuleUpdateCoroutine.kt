package unnamed

import android.content.Context
import com.dorvaza.model.TestServerConfig
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Runs one view-model action, chosen by caseIndex, against the holder's state flow and application
 * context.
 */
class RuleUpdateCoroutine(val holder: RouteViewModel, val caseIndex: Int) {
    suspend fun invoke(): Any? {
        return when (caseIndex) {
            0, 2, 5, 14 -> refreshAsync()
            1, 3, 6, 10 -> loadNetworks()
            4, 7 -> loadUpstreamList()
            8 -> readHotspotStatus()
            9 -> readUpstreamName()
            11 -> loadShellNetworks()
            12 -> refreshChannelProbe()
        }
    }

    private suspend fun refreshAsync() = SuHelper.refreshAsync(holder.application)

    private suspend fun loadNetworks() = ChannelScanner.loadChannels(holder.application)

    private suspend fun loadUpstreamList() {
        try {
            val s = withContext(Dispatchers.Default) {
                loadNetworks()
            }
            // Channels are stored before the signal and the refresh. A failure in loading skips
            // all three.
            holder.stateFlow.update {
                it.copy(
                    channelProbe = it.channelProbe.copy(channels = s)
                )
            }
            holder.refreshSignal.notifyChanged()
            withContext(Dispatchers.Default) {
                refreshAsync()
            }
        } catch (e: Exception) {
            // Failures leave the current state unchanged
        }
    }

    private suspend fun readHotspotStatus() = SuHelper.rootShell.readStatus(holder.application)

    private suspend fun readUpstreamName() {
        try {
            val s = withContext(Dispatchers.Default) {
                readHotspotStatus()
            }
            holder.stateFlow.update {
                it.copy(
                    navigation = it.navigation.copy(isLoading = false, message = s)
                )
            }
        } catch (e: Exception) {
            holder.stateFlow.update {
                // A null exception message becomes empty text in the formatted string.
                val message = holder.application.getString(2131428113, e.message ?: "")
                it.copy(
                    navigation = it.navigation.copy(isLoading = false, message = message)
                )
            }
        }
    }

    private suspend fun loadShellNetworks(): Any? {
        val shell = SuHelper.rootShell
        return withContext(Dispatchers.Default) {
            shell.listNetworks(holder.application)
        }
    }

    private suspend fun refreshChannelProbe() {
        val context = holder.application
        // Clears old results and sets isTesting before probing, so stale results are never shown
        // beside a running test.
        holder.stateFlow.update {
            it.copy(channelProbe = it.channelProbe.copy(testResults = emptyMap(), isTesting = true))
        }
        try {
            try {
                var nets = holder.stateFlow.value.channelProbe.channels
                // Scan for channels first when none are known yet
                if (nets.isEmpty()) {
                    // This scan result is used only for this probe and is not written back to
                    // state.
                    nets = ChannelScanner.loadChannels(context)
                }
                val config: TestServerConfig = holder.stateFlow.value.channelProbe.testServerConfig
                val results = withContext(Dispatchers.Default) {
                    ChannelScanner.probeChannels(config, context, nets)
                }
                holder.stateFlow.update {
                    it.copy(
                        channelProbe = it.channelProbe.copy(testResults = results),
                        statusMessage = context.getString(2131428106)
                    )
                }
            } catch (e: Exception) {
                holder.stateFlow.update {
                    it.copy(statusMessage = context.getString(2131428107, e.message ?: ""))
                }
            }
        } finally {
            // Runs even when the probe fails or the coroutine is cancelled, so isTesting never
            // stays true.
            holder.stateFlow.update {
                it.copy(channelProbe = it.channelProbe.copy(isTesting = false))
            }
        }
        holder.finishLoad()
    }
}
