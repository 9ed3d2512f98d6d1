/*
 * Keeps one observable tethering and routing state and refreshes it from a device snapshot.
 * refreshStatus holds a mutex while it loads the stored names and config, scans interfaces on the
 * IO dispatcher, works out total and per-client byte rates, publishes the result, and then runs
 * route reconciliation and traffic-rule sync. The rate fields keep the previous sample between
 * calls, so each refresh compares against the last one, and they are reset whenever tethering or
 * traffic sync is off. Hotspot commands run a bridge class from the app's own APK through
 * SuHelper's shell runner, and known failure reasons map to string resources.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import android.util.Base64
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class StatusManager(
    val application: Application,
    val scope: CoroutineScope,
    private val channels: () -> List<NetworkChannel>,
    val refreshTrigger: () -> Unit,
) {
    companion object {
        /**
         * Finds a known failure marker in a message and returns a short reason key that
         * getErrorMessage understands. Checks run top to bottom and the first match wins. A null
         * receiver falls through every check and gives null, as does a message with no known
         * marker.
         */
        internal fun String?.toReasonCode(): String? =
            when {
                this?.contains("tethering_failed_code_18") == true -> "already_active"
                this?.contains("tethering_failed_code_3") == true -> "unsupported"
                this?.contains("tethering_failed_code_11") == true -> "entitlement"
                this?.contains("tethering_failed_code_14") == true -> "permission"
                this?.contains("startTethering_timeout") == true -> "timeout"
                this?.contains("setSoftApConfiguration_returned_false") == true -> "save_failed"
                else -> null
            }
    }

    /**
     * Device names and tether config come from storage at construction; the other fields start
     * empty, false or zero until the first refresh fills them.
     */
    val state = MutableStateFlow(
        HotspotUiState(
            emptyList(),
            false,
            false,
            false,
            null,
            SoftApCapabilities(false, false, false),
            emptyList(),
            HotspotPolicyStore.loadPolicies(application),
            HotspotPolicyStore.loadConfig(application),
            false,
            emptyMap(),
            0L,
            0L,
            0L,
            0L,
            null,
            false,
            false,
            false,
            false,
            false,
            false,
            0,
            null,
            null,
        ),
    )
    val stateView: StateFlow<HotspotUiState> = state.asStateFlow()

    /**
     * Serializes refreshStatus so two refreshes cannot interleave their updates to the rate
     * baselines below or their state writes.
     */
    private val mutex = Mutex()

    /**
     * Cumulative (rx, tx) per MAC from the last computeClientRates call, used as the baseline for
     * per-client rates.
     */
    internal val previousCounters = mutableMapOf<String, Pair<Long, Long>>()
    /**
     * Time of the last per-client sample; 0 means there is no baseline, so the next call reports
     * zero rates.
     */
    internal var lastRateTime: Long = 0
    /**
     * Baseline time and byte totals for the aggregate speed in computeSpeed; a time of 0 means no
     * baseline yet.
     */
    private var lastSampleTime: Long = 0
    private var lastRxBytes: Long = 0
    private var lastTxBytes: Long = 0

    fun clearErrors() {
        state.update { it.copy(statusMessage = null, errorMessage = null) }
    }

    // ── Refresh ──

    suspend fun refreshStatus(isHotspotSystemToggle: Boolean = false) {
        // The lock stays held through updateStatus and applyRoutingRules as well, so the reconcile
        // steps also run one refresh at a time.
        mutex.withLock {
            state.update { it.copy(isLoading = true, errorMessage = null) }
            val deviceNames = HotspotPolicyStore.loadPolicies(application)
            val tetherConfig = HotspotPolicyStore.loadConfig(application)
            // elapsedRealtime is monotonic, so wall-clock changes cannot distort the rate
            // intervals.
            val now = SystemClock.elapsedRealtime()
            val skipTtl = RouteReconciler.routingEnabled
            val result =
                withContext(Dispatchers.IO) {
                    TetherSnapshotTask(
                        skipTtl,
                        isHotspotSystemToggle,
                        // The hotspot config is read again only when forced or not yet known.
                        { force ->
                            val cached = stateView.value.hotspotConfig
                            if (!force && cached != null) cached else fetchHotspotConfig()
                        },
                        tetherConfig,
                    ).buildSnapshot()
                }
            val wifiActive = result.tetheredIfaces.any { it.type == TetherType.WIFI }
            val usbActive = result.tetheredIfaces.any { it.type == TetherType.USB }
            // Aggregate speed is measured only while at least one interface is tethered; otherwise
            // computeSpeed clears its baseline.
            val (snapshotRxSpeed, snapshotTxSpeed) =
                computeSpeed(result.rxBytes, result.txBytes, result.tetheredIfaces.isNotEmpty(), now)
            val snapshotClientTraffic =
                if (tetherConfig.clientStatsEnabled && result.clients.isNotEmpty()) {
                    computeClientRates(result.clients, result.activeIpForwardFilter, now)
                } else {
                    lastRateTime = 0
                    previousCounters.clear()
                    emptyMap<String, ClientTrafficSnapshot>()
                }
            state.update {
                it.copy(
                    tetheredIfaces = result.tetheredIfaces,
                    isWifiTethering = wifiActive,
                    isUsbTethering = usbActive,
                    ipForwarding = result.ipForwarding,
                    hotspotConfig = result.hotspotConfig,
                    capabilities = result.capabilities,
                    clients = result.clients,
                    deviceNames = deviceNames,
                    tetherConfig = tetherConfig,
                    routingActive = RouteReconciler.hotspotSupported,
                    clientTraffic = snapshotClientTraffic,
                    rxBytes = result.rxBytes,
                    txBytes = result.txBytes,
                    rxSpeed = snapshotRxSpeed,
                    txSpeed = snapshotTxSpeed,
                    isLoading = false,
                )
            }
            // Always passes false for the system-toggle flag; refreshStatus's own flag only
            // reaches TetherSnapshotTask.
            updateStatus(result.tetheredIfaces, result.clients, deviceNames, tetherConfig, false)
            // Forwarding accounting only covers clients while something is tethered.
            RouteReconciler.applyRoutingRules(
                if (result.tetheredIfaces.isNotEmpty()) result.clients else emptyList(),
                tetherConfig.clientStatsEnabled,
                false,
            )
        }
    }

    /**
     * Sums per-client byte counts from forwarding-filter listing lines and turns them into
     * bytes-per-second rates against the previous call. Rules matching a source MAC add to that
     * client's upload, and other rules add to download when their destination IP belongs to a
     * known client.
     */
    fun computeClientRates(
        clients: List<TetherClientRecord>,
        activeIpForwardFilter: List<String>,
        now: Long,
    ): Map<String, ClientTrafficSnapshot> {
        // Maps every IPv4 and IPv6 address to its client's MAC; if two clients list the same
        // address, the later one wins.
        val ipToMac = mutableMapOf<String, String>()
        for (c in clients) {
            c.ipv4?.let { ipToMac[it] = c.mac }
            for (ip6 in c.ipv6) ipToMac[ip6] = c.mac
        }

        val macRx = mutableMapOf<String, Long>()
        val macTx = mutableMapOf<String, Long>()
        // Lines after the marker are IPv6 listings, which have one column fewer, so the
        // destination sits at index 7 instead of 8.
        var inV6 = false
        for (line in activeIpForwardFilter) {
            val trimmed = line.trim()
            if (trimmed == "---MULTIROUTE_TETHER_V6---") {
                inV6 = true
                continue
            }
            // Skips blank lines and the chain and column header lines of the listing.
            if (trimmed.isEmpty() || trimmed.startsWith("Chain ") || trimmed.startsWith("pkts")) {
                continue
            }
            val fields = trimmed.split("\\s+".toRegex())
            val minFields = if (inV6) 8 else 9
            if (fields.size < minFields) continue

            // The second column is taken as the byte count; a line whose value there is not a
            // number is skipped.
            val byteCount = fields[1].toLongOrNull() ?: continue
            // Rules matching a client MAC count that client's upload.
            val macMatch = ForwardRulePatterns.macSourceRegex.find(trimmed)
            if (macMatch != null) {
                // A MAC that cannot be normalized drops the line rather than creating an unmatched
                // key.
                val mac = TetherInterfaceParser.normalizeMac(macMatch.groupValues[1]) ?: continue
                val existing = macTx.getOrDefault(mac, 0L)
                macTx[mac] = existing + byteCount
                continue
            }

            val destRaw = if (inV6) fields[7] else fields[8]
            val destIp = destRaw.substringBefore('/')
            val mac = ipToMac[destIp] ?: continue

            val existing = macRx.getOrDefault(mac, 0L)
            macRx[mac] = existing + byteCount
        }

        // dt is 0 on the first sample or when time has not advanced, and every rate is then 0.
        val dt = if (lastRateTime > 0 && now > lastRateTime) now - lastRateTime else 0L
        val rates = mutableMapOf<String, ClientTrafficSnapshot>()
        for (c in clients) {
            val curRx = macRx.getOrDefault(c.mac, 0L)
            val curTx = macTx.getOrDefault(c.mac, 0L)
            val prev = previousCounters[c.mac]
            // Example: previous rx 10000, current 60000, dt 2000 ms gives 50000 * 1000 / 2000 =
            // 25000 B/s. A counter that went down, as after a rule reset, gives 0 instead of a
            // negative rate.
            val rxRate = if (dt > 0 && prev != null && curRx >= prev.first) (curRx - prev.first) * 1000 / dt else 0L
            val txRate = if (dt > 0 && prev != null && curTx >= prev.second) (curTx - prev.second) * 1000 / dt else 0L
            rates[c.mac] = ClientTrafficSnapshot(c.mac, curRx, curTx, rxRate, txRate)
            // Baselines are written for every current client; entries for clients that have left
            // are not removed here.
            previousCounters[c.mac] = curRx to curTx
        }
        lastRateTime = now
        return rates
    }

    /**
     * Total rx/tx speed in bytes per second between this sample and the previous one;
     * anyTethered false clears the baseline and reports zero.
     */
    fun computeSpeed(
        rxBytes: Long,
        txBytes: Long,
        anyTethered: Boolean,
        now: Long,
    ): Pair<Long, Long> {
        if (!anyTethered) {
            lastSampleTime = 0
            lastRxBytes = 0
            lastTxBytes = 0
            return 0L to 0L
        }
        // The baseline moves to this sample before the checks, so a call that returns zero still
        // sets up the next comparison.
        val prevTime = lastSampleTime
        val prevRx = lastRxBytes
        val prevTx = lastTxBytes
        lastSampleTime = now
        lastRxBytes = rxBytes
        lastTxBytes = txBytes
        // Zero on the first sample, on non-advancing time, or when a counter has dropped. Example:
        // 5000000 to 7000000 rx over 1000 ms gives 2000000 B/s.
        if (prevTime <= 0 || now <= prevTime || rxBytes < prevRx || txBytes < prevTx) {
            return 0L to 0L
        }
        val dt = now - prevTime
        return (rxBytes - prevRx) * 1000 / dt to (txBytes - prevTx) * 1000 / dt
    }

    suspend fun updateStatus(
        tetheredIfaces: List<TetherInterface>,
        allClients: List<TetherClientRecord>,
        deviceNames: Map<String, HotspotClientPolicy>,
        tetherConfig: TetherConfig,
        isHotspotSystemToggle: Boolean,
    ) {
        state.update { it.copy(isReconciling = true) }
        // The channels come from the view model's state and decide which of them
        // RouteReconciler treats as routable.
        val currentChannels = channels()
        val routableChannels = RouteReconciler.getRoutableChannels(application, currentChannels)
        val result =
            RouteReconciler.reconcileHotspot(
                tetheredIfaces,
                allClients,
                deviceNames,
                tetherConfig,
                currentChannels,
                isHotspotSystemToggle,
                routableChannels,
            )
        // routingActive is always taken from the result, but status, warning and route count
        // change only when the reconcile applied; otherwise the previous values stay.
        state.update {
            it.copy(
                routingActive = result.supported,
                routeStatus = if (result.applied) result.vpnInterface else it.routeStatus,
                routeWarning = if (result.applied) result.vpnReady else it.routeWarning,
                isReconciling = false,
                activeRouteCount = if (result.applied) result.active else it.activeRouteCount,
            )
        }
    }

    // ── Hotspot config fetch ──

    fun fetchHotspotConfig(): HotspotConfig? =
        runHotspotCommand(arrayOf("get-config"), 6).getOrNull()
            ?.firstOrNull { it.trim().startsWith("{") }
            ?.let { jsonLine ->
                runCatching {
                    // Only the first output line that starts with "{" is parsed; a command
                    // failure, no such line, or a JSON error all give null.
                    val json = JSONObject(jsonLine.trim())
                    // Only positive band values are kept, and a missing or empty list becomes
                    // listOf(1).
                    val bandsJson = json.optJSONArray("bands")
                    val bands = buildList {
                        if (bandsJson != null) {
                            for (i in 0 until bandsJson.length()) {
                                val b = bandsJson.optInt(i, -1)
                                if (b > 0) add(b)
                            }
                        }
                    }.ifEmpty { listOf(1) }
                    // Missing keys fall back to these defaults; for example, an absent
                    // shutdownTimeoutMillis becomes -1.
                    HotspotConfig(
                        ssid = json.optString("ssid", ""),
                        passphrase = json.optString("passphrase", ""),
                        securityType = json.optInt("securityType", 1),
                        bands = bands,
                        hiddenSsid = json.optBoolean("hiddenSsid", false),
                        autoShutdownEnabled = json.optBoolean("autoShutdownEnabled", true),
                        shutdownTimeoutMillis = json.optLong("shutdownTimeoutMillis", -1),
                        maxNumberOfClients = json.optInt("maxNumberOfClients", 0),
                    )
                }.getOrNull()
            }

    /**
     * Saves the configuration through the bridge's set-config (MultiRouteTaskLambda's stage 4, the
     * body HotspotConfigUpdater runs on the IO dispatcher): the get-config keys as one base64 JSON
     * argument.
     */
    fun applyConfig(config: HotspotConfig): Result<List<String>> {
        val json = JSONObject()
        json.put("ssid", config.ssid)
        // An open network (securityType 0) always sends an empty passphrase, whatever
        // config.passphrase holds.
        json.put("passphrase", if (config.securityType == 0) "" else config.passphrase)
        json.put("securityType", config.securityType)
        json.put("bands", JSONArray(config.bands.toMutableSet().toList()))
        json.put("hiddenSsid", config.hiddenSsid)
        json.put("autoShutdownEnabled", config.autoShutdownEnabled)
        json.put("shutdownTimeoutMillis", config.shutdownTimeoutMillis)
        // A negative client limit is clamped to 0.
        json.put("maxNumberOfClients", if (config.maxNumberOfClients >= 0) config.maxNumberOfClients else 0)
        // NO_WRAP keeps the encoded JSON on one line, so it passes as one command argument.
        val encoded = Base64.encodeToString(json.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        return runHotspotCommand(arrayOf("set-config", encoded), 8L)
    }

    /**
     * Turns a reason key from toReasonCode into a localized message; unknown or null keys return
     * fallback unchanged.
     */
    internal fun getErrorMessage(
        reasonCode: String?,
        fallback: String?,
    ): String? =
        when (reasonCode) {
            "already_active" -> application.getString(R.string.error_hotspot_already_active)
            "entitlement" -> application.getString(R.string.error_hotspot_entitlement)
            "permission" -> application.getString(R.string.error_hotspot_permission)
            "save_failed" -> application.getString(R.string.error_hotspot_save_failed)
            "timeout" -> application.getString(R.string.error_hotspot_timeout)
            "unsupported" -> application.getString(R.string.error_hotspot_unsupported)
            else -> fallback
        }

    /**
     * Runs the bridge class from this APK through app_process with the given arguments and returns
     * its output lines, or a failure for a shell error or an ERR: line.
     */
    fun runHotspotCommand(
        args: Array<String>,
        timeoutSeconds: Long,
    ): Result<List<String>> {
        val apkPath = application.applicationInfo.sourceDir
        // The APK path is placed inside single quotes in the shell command.
        if (apkPath.contains('\'')) {
            return Result.failure(IllegalStateException("Unsupported APK path"))
        }
        // Each argument is single-quoted with embedded quotes written as '\'' so the shell passes
        // it as one word: it's becomes 'it'\''s'.
        val command = args.joinToString(" ") { "'" + it.replace("'", "'\\''") + "'" }
        // 2>&1 merges stderr into the returned lines, so error text from the bridge reaches the
        // ERR: check below.
        val cmd = "/system/bin/env CLASSPATH='$apkPath' /system/bin/app_process /system/bin com.dorvaza.hotspot.HotspotBridge $command 2>&1"
        // An exception from the shell runner becomes the failure result instead of propagating.
        val lines =
            runCatching { SuHelper.runCommand(cmd, timeoutSeconds) }
                .getOrElse { return Result.failure(it) }
        // The first ERR: line becomes the failure message with the prefix removed, even if other
        // output came before it.
        val errorLine = lines.firstOrNull { it.trim().startsWith("ERR:") }
        if (errorLine != null) {
            return Result.failure(IllegalStateException(errorLine.trim().removePrefix("ERR:")))
        }
        return Result.success(lines)
    }

    /**
     * Starts or stops tethering of the type through the bridge (start-tethering or stop-tethering
     * and the type's name, e.g. wifi); the bridge waits up to 15 s for the tethering service.
     */
    fun runTetherCommand(
        command: String,
        type: TetherType,
    ): Result<List<String>> = runHotspotCommand(arrayOf(command, type.name.lowercase()), 20)

    /** Stops the Wi-Fi hotspot, as HotspotConfigUpdater does to restart it with a saved config. */
    fun stopHotspot(): Result<List<String>> = runTetherCommand("stop-tethering", TetherType.WIFI)

    /**
     * Starts the block on AppScope and returns at once, without waiting for it.
     */
    fun launchJob(block: suspend () -> Unit) {
        scope.launch { block() }
    }
}
