/*
 * The changes of the dual Wi-Fi state (ConnectionManager.routeState) that the connect engine
 * (WifiSecondaryConnectCoroutine.kt) and the auto-reconnect (ReconnectSecondaryTask) hand to
 * ConnectionManager.connectionState.update, which applies them only while their generation is
 * current; no file holds them, so they are written from those calls. Each is a Function0 of a
 * kind, as the calls construct them. Also DualWifiStatus.copy with named fields (the Java class
 * has only the masked static copy) and DeferredTask, the connect's step check.
 */
package unnamed

import android.content.Context
import com.dorvaza.R
import kotlinx.coroutines.flow.update

/** A copy of this state with the fields named changed, as Kotlin callers (resolveRoute, the actions) write it. */
fun DualWifiStatus.copy(
    capability: DualWifiCapability = this.capability, isScanning: Boolean = this.isScanning, scanResults: List<*>? = this.scanResults,
    isConnecting: Boolean = this.isConnecting, connectingSsid: String? = this.connectingSsid, connectingBssid: String? = this.connectingBssid,
    secondaryConnected: Boolean = this.secondaryConnected, secondaryNotHooked: Boolean = this.secondaryNotHooked,
    pendingSecondarySsid: String? = this.pendingSecondarySsid, secondarySsid: String? = this.secondarySsid,
    secondaryBssid: String? = this.secondaryBssid, secondaryIp: String? = this.secondaryIp, secondaryIface: String? = this.secondaryIface,
    secondaryFreq: Int = this.secondaryFreq, secondaryRssi: Int = this.secondaryRssi, primarySsid: String? = this.primarySsid,
    primaryBssid: String? = this.primaryBssid, primaryIp: String? = this.primaryIp, primaryIface: String? = this.primaryIface,
    primaryFreq: Int = this.primaryFreq, primaryRssi: Int = this.primaryRssi, isHotspotEnabled: Boolean = this.isHotspotEnabled,
    hotspotIface: String? = this.hotspotIface, hotspotFreq: Int = this.hotspotFreq, hotspotBandRes: Int? = this.hotspotBandRes,
    hotspotBand: String? = this.hotspotBand, hotspotUpstreamTarget: String? = this.hotspotUpstreamTarget,
    hotspotUpstreamActive: String? = this.hotspotUpstreamActive, hotspotHookState: HookStatus? = this.hotspotHookState,
    isHotspotSwitching: Boolean = this.isHotspotSwitching, hotspotUpdateFailed: Boolean = this.hotspotUpdateFailed,
    errorMessage: String? = this.errorMessage,
): DualWifiStatus = DualWifiStatus(capability, isScanning, scanResults, isConnecting, connectingSsid, connectingBssid, secondaryConnected,
    secondaryNotHooked, pendingSecondarySsid, secondarySsid, secondaryBssid, secondaryIp, secondaryIface, secondaryFreq, secondaryRssi, primarySsid, primaryBssid, primaryIp,
    primaryIface, primaryFreq, primaryRssi, isHotspotEnabled, hotspotIface, hotspotFreq, hotspotBandRes, hotspotBand, hotspotUpstreamTarget,
    hotspotUpstreamActive, hotspotHookState, isHotspotSwitching, hotspotUpdateFailed, errorMessage)

/** Ends the connect in the state: nothing is being connected any more, and message (if any) says why. */
private fun endConnect(message: String?) {
    ConnectionManager.routeState.update {
        it.copy(isConnecting = false, connectingSsid = null, connectingBssid = null, errorMessage = message ?: it.errorMessage)
    }
}

/** The network asked for is the primary one: the connect ends at once, saying so. */
class SecondaryCompletedAction(private val context: Context, private val primarySsid: String?) : () -> Any? {
    override fun invoke(): Any? {
        endConnect(context.getString(R.string.dual_wifi_secondary_same_as_primary, primarySsid))
        return Unit
    }
}

/**
 * Kind 15 (ssid, bssid): the connect starts, so the state shows the network being connected and
 * no earlier failure. Kind 16 (context, error): the connect failed with error, whose message is shown.
 */
class SecondaryConnectStartAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 15) {
            ConnectionManager.routeState.update {
                it.copy(isConnecting = true, connectingSsid = first as String, connectingBssid = second as String?, errorMessage = null)
            }
        } else {
            val error = second as Throwable
            endConnect(error.message ?: error.toString())
        }
        return Unit
    }
}

/** The connect (kind 1) or the request before it (kind 0, the hotspot is on) ends with message. */
class MessageEvent(private val message: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        endConnect(message)
        return Unit
    }
}

/** A cancelled connect (kind 25): nothing is being connected any more. */
class StateReset(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        endConnect(null)
        return Unit
    }
}

/**
 * The connect strategy's step check (kind 14): run() throws CancellationException once a newer
 * connect or a stop has superseded generation, so the strategy stops before its next side effect.
 */
class DeferredTask(private val kind: Int, private val generation: Ticket) : Runnable {
    override fun run() {
        ConnectionManager.checkConnectionCurrent(generation)
    }
}
