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
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import com.dorvaza.R
import kotlinx.coroutines.launch

object ConnectionManager {

    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val mutex = Mutex()
    /**
     * The guard's generation and flags are read and changed here only while holding guard.lock, so
     * each check and its update happen as one step.
     */
    @JvmField
    val connectionState = GenerationGuard()
    val sequenceCounter = AtomicLong(0)
    val stateFlow = MutableStateFlow(ChannelConfig())
    val stateHolder = stateFlow.asStateFlow()

    /**
     * The dual Wi-Fi state the connect, stop and status jobs share and the Tools panel's status cards
     * show (resolveRoute refreshes it).
     */
    @JvmField
    val routeState = MutableStateFlow(DualWifiStatus())
    @JvmField
    val routeStore = routeState.asStateFlow()

    /**
     * Guarded by lock and cleared together with the autoReconnectStopped and reconnectFailureCount fields of stateFlow.
     */
    var retryCount = 0
    val lock = Any()

    @Volatile
    var connecting = false

    @Volatile
    var failureReason: WifiFailureReason? = null

    fun getAppName(context: Context): String {
        return context.getString(R.string.app_name)
    }

    fun currentProfile(context: Context): ResourceRef {
        val defaults = DeviceProfiler.detectDevice()
        val key = RouteRulesPrefs.getDualWifiScheme(context)
        return DeviceProfiler.resolveMode(ResourceRef.fromString(key), defaults)
    }

    suspend fun connectWithRoute(context: Context): Any? {
        return withContext(Dispatchers.IO) { ChannelRefreshJob(context, null, 3)() }
    }

    suspend fun connectSecondary(context: Context): Any? {
        if(RouteRulesPrefs.isDualWifiDisabled(context)) {
            return false
        }

        // Only one secondary attempt may run per active connection generation
        val guard = connectionState
        // The check and the busy claim share one synchronized block, so two concurrent callers
        // cannot both claim the same generation. A null ticket means there is no active,
        // uncancelled and idle generation, and the call returns false.
        val guardTicket = synchronized(guard.lock) {
            if (guard.active && !guard.cancelled && !guard.busy) {
                guard.busy = true
                Ticket(guard.generation)
            } else {
                null
            }
        } ?: return false

        return connectionState.runPermitted(guardTicket, ReconnectSecondaryTask(context, guardTicket, null, 3))
    }

    fun startConnection(
        context: Application,
        targetSuper: String,
        targetGateway: String?,
        targetPrivateMask: Int,
        superWan: String?,
        dualWan: String?
    ) {
        // Retry bookkeeping is cleared before the new generation opens, so the new attempt starts
        // counting from zero.
        resetCounters()
        val guard = connectionState
        // Incrementing under the lock gives this connection a generation that no earlier ticket
        // holds. busy is set at once, so connectSecondary cannot claim this generation while the
        // flag stays set.
        val ticket = synchronized(guard.lock) {
            val generation = ++guard.generation
            guard.active = true
            guard.cancelled = false
            guard.busy = true
            Ticket(generation)
        }
        FileIO.launch(scope, null, null, ConfigFetchCoroutine(ticket, context, targetSuper, targetGateway, targetPrivateMask, superWan, dualWan, null), 3)
    }

    /**
     * With no ticketId, the open generation is closed using the caller's resetTransition. Returns
     * false when nothing is closed, and true once the state-update coroutine has been launched.
     */
    fun disconnect(context: Context, ticketId: Long? = null, updateState: Boolean = true, resetTransition: Boolean = updateState): Boolean {
        val uidToRemove: Ticket?
        if (ticketId == null) {
            uidToRemove = connectionState.startTicket(resetTransition)
        } else {
            // Only act when the given ticket is still the open one
            var requested: Ticket = Ticket(ticketId)
            // The comparison and the close share one lock, so a generation started in between is
            // never closed by a stale ticketId.
            uidToRemove = synchronized(connectionState.lock) {
                if (requested != connectionState.openTicket()) {
                    // Returning from inside synchronized still releases the lock, because
                    // synchronized is inline.
                    return false
                }
                connectionState.startTicket(true)
            } ?: return false
        }
        FileIO.launch(scope, null, null, DisconnectCoroutine(uidToRemove, updateState, context, null, 1), 3)
        return true
    }

    /**
     * The notification's Disconnect (DualWifiService): only the generation the service was started
     * for (the open one) may stop dual Wi-Fi; then the stop sequence (stopDualWifi) runs in scope and
     * true is returned. mask is the decompiled default-argument mask of the service's call; every
     * defaulted argument keeps its default.
     */
    @JvmStatic
    fun requestStop(context: Context, generation: Long, mask: Int): Boolean {
        if (connectionState.openTicket() != Ticket(generation)) {
            return false
        }
        val appContext = context.applicationContext
        scope.launch { stopDualWifi(appContext) }
        return true
    }

    suspend fun initializeConnection(context: Context) {
        withContext(Dispatchers.IO) { resolveRoute(context) }
    }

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
                val stamp: String? = if (match != null) match.groupValues[1] else null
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
                val id: String? = if (match != null) match.groupValues[1] else null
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
            if (stateFlow.compareAndSet(value, value.copy(autoReconnectStopped = false, reconnectFailureCount = 0))) {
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
            if (stateFlow.value.reconnectFailureCount <= 0 && !stateFlow.value.autoReconnectStopped) {
                return
            }
        }
        while (true) {
            val value = stateFlow.value
            // reconnectError is kept only while the state is not connected, and is cleared once
            // connected is true.
            if (stateFlow.compareAndSet(value, value.copy(autoReconnectStopped = false, reconnectFailureCount = 0, reconnectError = if (value.connected) null else value.reconnectError))) {
                break
            }
        }
    }

    /**
     * Checks the sticky AP broadcast (falling back to isWifiApEnabled), then iw, then dumpsys, and
     * returns the first enabled result. When the AP is off, no shell command runs.
     */
    fun detectApState(context: Context): ApState {
        val intent: Intent? = try {
            // A null receiver only reads the last sticky broadcast and registers nothing, so there
            // is nothing to unregister.
            context.registerReceiver(null, IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"))
        } catch (e: Throwable) {
            null
        }
        // A missing intent or extra falls back to 11, which is neither of the on states checked
        // below.
        val wifiApState = intent?.getIntExtra("wifi_state", 11) ?: 11
        // 12 and 13 are the enabling and enabled AP states
        val apStateOn = wifiApState == 13 || wifiApState == 12

        val apEnabled = if (!apStateOn) {
            val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            try {
                // Any reflection failure counts as not enabled.
                val method = manager?.javaClass?.getMethod("isWifiApEnabled")
                method?.isAccessible = true
                (method?.invoke(manager) as? Boolean) ?: false
            } catch (e: Throwable) {
                false
            }
        } else {
            true
        }

        if (!apStateOn && !apEnabled) {
            return ApState(false, null, 0, 0, null)
        }

        val iwLines: List<String> = try {
            SuHelper.runShellLines(4, 2L, "iw dev 2>/dev/null")
        } catch (e: Throwable) {
            emptyList()
        }
        // Takes a four-digit MHz value in parentheses, e.g. "channel 6 (2437 MHz)" gives 2437.
        // Other forms leave the frequency at 0.
        val channelPattern = Regex("\\((\\d{4})\\s*MHz\\)")
        var iface: String? = null
        var isAp = false
        var frequency = 0
        var iwResult: ApState? = null
        for (raw in iwLines) {
            val line = raw.trim()
            if (line.startsWith("Interface ")) {
                // The first AP interface wins. Its result is built when the next "Interface " line
                // closes its block.
                if (isAp && iface != null) {
                    iwResult = ApState(true, iface, frequency, WifiInterfaces.channelOf(frequency), WifiInterfaces.bandLabel(frequency, context))
                    break
                }
                // a new interface block starts; forget what the previous one reported
                iface = line.substringAfter("Interface ", line).trim()
                isAp = false
                frequency = 0
            } else if (line == "type AP" || line.startsWith("type AP ")) {
                isAp = true
            } else if (isAp && line.startsWith("channel ") && frequency == 0) {
                frequency = channelPattern.find(line)?.groupValues?.getOrNull(1)?.toIntOrNull() ?: 0
            }
        }
        val fromIw = iwResult
            ?: if (isAp && iface != null) {
                ApState(true, iface, frequency, WifiInterfaces.channelOf(frequency), WifiInterfaces.bandLabel(frequency, context))
            } else {
                ApState(false, null, 0, 0, null)
            }
        if (fromIw.enabled) {
            return fromIw
        }

        // iw showed no AP interface, so look at the wifi service dump instead
        val dumpLines: List<String> = try {
            SuHelper.runShellLines(
                4,
                2L,
                "dumpsys wifi 2>/dev/null | grep -i -E 'SoftApInfo|channel_frequency|mApInterfaceName' | head -n 10"
            )
        } catch (e: Throwable) {
            emptyList()
        }
        val frequencyPattern = Regex("(?:frequency|channel_frequency)[=:\\s]+(\\d{4})", RegexOption.IGNORE_CASE)
        val ifacePattern = Regex(
            "(?:SoftApInfo on\\s+|mApInterfaceName\\s*=\\s*|iface=|\\{)(\\w+)(?=[=,}])",
            RegexOption.IGNORE_CASE
        )
        var dumpIface: String? = null
        var dumpFrequency = 0
        for (raw in dumpLines) {
            val line = raw.trim()
            if (dumpIface == null) {
                val name = ifacePattern.find(line)?.groupValues?.getOrNull(1)
                // Only names starting with wlan, ap or softap are kept, so other words the pattern
                // captures are ignored.
                if (name != null && (name.startsWith("wlan") || name.startsWith("ap") || name.startsWith("softap"))) {
                    dumpIface = name
                }
            }
            if (dumpFrequency == 0) {
                val found = frequencyPattern.find(line)?.groupValues?.getOrNull(1)?.toIntOrNull()
                if (found != null && found > 0) {
                    dumpFrequency = found
                }
            }
            if (dumpIface != null && dumpFrequency > 0) {
                break
            }
        }
        // Either the name or the frequency is enough. A missing name becomes "ap0", and a missing
        // frequency stays 0.
        val fromDump = if (dumpFrequency <= 0 && dumpIface == null) {
            ApState(false, null, 0, 0, null)
        } else {
            ApState(
                true,
                dumpIface ?: "ap0",
                dumpFrequency,
                WifiInterfaces.channelOf(dumpFrequency),
                WifiInterfaces.bandLabel(dumpFrequency, context)
            )
        }
        if (fromDump.enabled) {
            return fromDump
        }
        // The AP reports on, but neither command confirmed an interface.
        return ApState(true, null, 0, 0, context.getString(R.string.status_enable_wifi_hotspot))
    }
}
