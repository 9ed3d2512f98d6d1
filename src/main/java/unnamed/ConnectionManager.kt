/*
 * Coordinates a primary and a secondary connection with generation tickets, so background work can
 * tell when a newer connection has replaced it. startConnection opens a new generation and
 * launches config fetching. connectSecondary claims the busy flag for a single attempt within that
 * generation. disconnect closes either the open generation or only a matching ticket. A retry
 * counter guarded by lock is cleared together with the retry fields of a shared state flow.
 * readFailureReason classifies Wi-Fi failures from logcat output.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.dorvaza.util.SuHelper
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object ConnectionManager {

    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val mutex = Mutex()
    /**
     * The guard's generation and flags are read and changed here only while holding guard.lock, so
     * each check and its update happen as one step.
     */
    val connectionState = GenerationGuard()
    val sequenceCounter = AtomicLong(0)
    val stateFlow = MutableStateFlow(ChannelConfig())
    val stateHolder = stateFlow.asStateFlow()

    /**
     * Guarded by lock and cleared together with the retrying and retryAttempt fields of stateFlow.
     */
    var retryCount = 0
    val lock = Any()

    @Volatile
    var connecting = false

    @Volatile
    var failureReason: WifiFailureReason? = null

    /**
     * The dual Wi-Fi session generations. DualWifiService monitors only the current session, and
     * its notification's stop action carries the generation it was posted for.
     */
    @JvmField
    val sessions = SessionTickets()
    val configFlow = MutableStateFlow(NetworkConfig())
    @JvmField
    val configState = configFlow.asStateFlow()

    /**
     * mutex.f(null) sits in finally, so it runs after block whether the block returns, throws or
     * is cancelled.
     */
    suspend fun <T> runWithMutex(block: suspend () -> T): T {
        return mutex.lock().let {
            try {
                block()
            } finally {
                mutex.unlock(null)
            }
        }
    }

    fun checkConnectionCurrent(ticket: Ticket) {
        if (!connectionState.isCurrent(ticket)) {
            // This exception type is the one coroutines use for cancellation, so a superseded task
            // unwinds like a cancelled coroutine and is not treated as a failure.
            throw CancellationException("Secondary connection superseded")
        }
    }

    /**
     * Scans recent logcat output for Wi-Fi connection failures and returns the most relevant reason.
     * A wrong password wins immediately; a DHCP timeout overrides any earlier reason.
     */
    fun readFailureReason(since: String, networkFilter: String?, excludedToken: String?, dhcpQuitIsTimeout: Boolean): WifiFailureReason? {
        // logcat -d dumps the last 800 lines of the main, system and events buffers without
        // waiting for more. grep keeps only the failure markers classified below.
        val lines = SuHelper.runCommand(
            "logcat -d -b main,system,events -t 800 | grep -E 'WRONG_KEY|AUTH_FAILURE_WRONG_PSWD|pre-shared key may be incorrect|CTRL-EVENT-ASSOC-REJECT|Association rejection|ASSOC_REJECT|CMD_IP_CONFIGURATION_LOST|DISCONNECT_IP_CONFIGURATION_LOST|ProvisioningFailure|DHCP FAILURE|DhcpClient.*(doQuit|onQuitting)|NETWORK_NOT_FOUND|CONNECT_NETWORK_FAILED|NETWORK_DISCONNECTION_EVENT|CTRL-EVENT-DISCONNECTED'",
            3L
        )
        var result: WifiFailureReason? = null
        for (line in lines) {
            // A line is dropped as too old only when a timestamp is found and sorts before since.
            // The comparison is lexical, so "10:00:02" sorts before "10:00:10" only because both
            // share one fixed-width format. Lines with no timestamp are kept.
            if (!since.isBlank()) {
                val match = FailurePatterns.timestamp.find(line)
                val stamp: String? = if (match != null) (match.groupValues as List<*>).get(1) as String else null
                if (stamp != null && stamp.compareTo(since) < 0) {
                    continue
                }
            }
            // Pattern.quote stops regex characters in the token from acting as syntax. The word
            // boundaries keep a token such as wlan1 from matching wlan10.
            if (excludedToken != null && !excludedToken.isBlank()) {
                val quoted = Pattern.quote(excludedToken)
                val pattern = Pattern.compile("\\b" + quoted + "\\b")
                if (pattern.matcher(line).find()) {
                    continue
                }
            }
            val isFailure = if (excludedToken != null && !excludedToken.isBlank()) {
                FailurePatterns.scopedFailure.containsMatchIn(line)
            } else {
                FailurePatterns.failure.containsMatchIn(line)
            }
            // When dhcpQuitIsTimeout is set, a DhcpClient quit or DHCP FAILURE line counts even if
            // neither failure pattern matched.
            val dhcpQuit = dhcpQuitIsTimeout && line.contains("DhcpClient", false) &&
                (line.contains("doQuit", false) || line.contains("onQuitting", false) || line.contains("DHCP FAILURE", true))
            if (!isFailure && !dhcpQuit) {
                continue
            }
            // A line whose network id differs from networkFilter, ignoring case, is skipped. A
            // line with no id is kept.
            if (networkFilter != null && !networkFilter.isBlank()) {
                val match = FailurePatterns.networkId.find(line)
                val id: String? = if (match != null) (match.groupValues as List<*>).get(1) as String else null
                if (id != null && !id.equals(networkFilter, ignoreCase = true)) {
                    continue
                }
            }
            val wrongPassword = WifiFailureReason.WRONG_PASSWORD
            val dhcpTimeout = WifiFailureReason.DHCP_TIMEOUT
            // The branch order sets priority within one line: wrong password, then IP or DHCP
            // loss, then association rejection (AP_FULL when apFull matches), then network not
            // found, then disconnects not generated locally.
            val reason: WifiFailureReason? = when {
                line.contains("WRONG_KEY", false) || line.contains("AUTH_FAILURE_WRONG_PSWD", false) ||
                    line.contains("pre-shared key may be incorrect", true) -> wrongPassword
                line.contains("CMD_IP_CONFIGURATION_LOST", false) || line.contains("DISCONNECT_IP_CONFIGURATION_LOST", false) ||
                    line.contains("ProvisioningFailure", false) || line.contains("DHCP FAILURE", true) || dhcpQuit -> dhcpTimeout
                line.contains("CTRL-EVENT-ASSOC-REJECT", false) || line.contains("Association rejection", false) ||
                    line.contains("ASSOC_REJECT", false) ->
                    if (FailurePatterns.apFull.containsMatchIn(line)) WifiFailureReason.AP_FULL else WifiFailureReason.AP_REJECTED
                line.contains("NETWORK_NOT_FOUND", false) || line.contains("CONNECT_NETWORK_FAILED", false) ->
                    WifiFailureReason.NETWORK_NOT_FOUND
                line.contains("NETWORK_DISCONNECTION_EVENT", false) && line.contains("local_gen=false", false) ||
                    line.contains("CTRL-EVENT-DISCONNECTED", false) && line.contains("locally_generated=0", false) ->
                    WifiFailureReason.HOST_DISCONNECTED
                else -> null
            }
            // For example, lines giving AP_REJECTED, then NETWORK_NOT_FOUND, then DHCP_TIMEOUT
            // yield DHCP_TIMEOUT. Without the last line they yield AP_REJECTED, the first reason
            // held.
            if (reason == wrongPassword) {
                return reason
            }
            if (reason == dhcpTimeout || reason != null && result == null) {
                result = reason
            }
        }
        return result
    }

    /**
     * A case-insensitive SSID match is enough. Otherwise the BSSIDs decide, and an empty or null
     * currentSsid gives false even when the BSSIDs match.
     */
    fun isSameNetwork(ssid: String, bssid: String?, currentSsid: String?, currentBssid: String?): Boolean {
        if (currentSsid != null && currentSsid.length != 0) {
            if (ssid.equals(currentSsid, ignoreCase = true)) {
                return true
            }
            // Placeholder MACs reported without location permission are not comparable
            if (bssid != null && bssid.length != 0 && currentBssid != null && currentBssid.length != 0 &&
                currentBssid != "02:00:00:00:00:00" && currentBssid != "00:00:00:00:00:00") {
                return bssid.equals(currentBssid, ignoreCase = true)
            }
        }
        return false
    }

    fun resetCounters() {
        synchronized(lock) {
            retryCount = 0
        }
        // The loop rereads stateFlow.value and tries again until stateFlow.h returns true for the
        // copy, so it always ends with both retry fields cleared.
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(retrying = false, retryAttempt = 0))) {
                break
            }
        }
    }

    fun resetState() {
        // The count is read and zeroed in one locked step, so hadRetries describes exactly the
        // count that was cleared.
        val hadRetries = synchronized(lock) {
            val count = retryCount
            retryCount = 0
            count > 0
        }
        // The flow update is skipped only when no retries were counted and the flow already shows
        // no retry in progress.
        if (!hadRetries) {
            if (stateFlow.value.retryAttempt <= 0 && !stateFlow.value.retrying) {
                return
            }
        }
        while (true) {
            val value = stateFlow.value
            // lastFailure is kept only while the state is not connected, and is cleared once
            // connected is true.
            if (stateFlow.compareAndSet(value, value.copy(retrying = false, retryAttempt = 0, lastFailure = if (value.connected) null else value.lastFailure))) {
                break
            }
        }
    }
}
