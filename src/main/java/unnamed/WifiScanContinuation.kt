/*
 * Runs one of four suspend bodies chosen by kind: a Wi-Fi scan that publishes its results into
 * ConnectionManager.routeState, a carousel step that animates and then advances an index and a
 * rotation, a seek-driven transition toward a target state, and a loop that re-reads a block and
 * emits distinct values to a flow collector. Each constructor fixes kind and fills only the fields
 * its body uses. The other fields stay null, and the matching body unwraps its own fields with !!.
 * invoke dispatches on kind. Any kind other than 0, 1 or 2 goes to the read-observing loop.
 * Kind 0 is the dual Wi-Fi panel's scan (ApplicationHolder.scan launches it), publishing into the
 * dual Wi-Fi state (ConnectionManager.routeState); its merge is SharedHelpers.parseScanResults. Kinds
 * 1-3, library code, are moved to WifiScanContinuationLoops.kt, which stays out of the build. Below
 * scanWifi, what no file holds, written from its calls: the saved networks (readDump), the sort, and
 * the links of Xiaomi's secondary ("slave") Wi-Fi (XiaomiSlaveLoader).
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import com.dorvaza.R
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.SharedHelpers.parseScanResults

/**
 * Suspend body shared by several coroutine blocks; [kind] selects which one runs.
 */
class WifiScanContinuation private constructor(
    private val kind: Int,
    private val captured: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 0 needs captured to be a Context. Any kind other than 0, 1 or 2, negative bytes
     * included, needs captured to be a () -> Any? and the receiver to be a FlowCollector. Kinds 1
     * and 2 rely on fields that only the other constructors fill.
     */
    constructor(captured: Any?, kind: Byte) : this(kind.toInt(), captured)

    /**
     * The casts are unchecked, so a captured value or receiver of the wrong type throws
     * ClassCastException when it is cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> scanWifi(captured as Context)
        else -> error("kind $kind is in WifiScanContinuationLoops.kt, which is not built")
    }

    /**
     * Marks the state as scanning and starts a scan from the shell. It then collects the shell
     * scan list, a dump, interface data and the current connection fields, merges them, sorts them
     * and publishes them. Cancellation clears the scanning flag and is rethrown; any other
     * Throwable clears the scanning flag, records a failure reason and yields an empty list.
     */
    private suspend fun scanWifi(context: Context): List<*> {
        val stateFlow = ConnectionManager.routeState
        // Compare-and-set loop: each attempt copies the latest value and retries if another writer
        // replaced it in the meantime, so concurrent changes to other fields survive.
        do {
            val prev = stateFlow.value
            val updated = prev.copy(isScanning = true)
        } while (!stateFlow.compareAndSet(prev, updated))
        return try {
            SuHelper.runShellCheck(4, 3L, "cmd wifi start-scan 2>/dev/null")
            // A fixed 1200 ms pause between starting the scan and listing its results.
            delay(1200L)
            val scanResults = SuHelper.runShellLines(4, 5L, "cmd wifi list-scan-results 2>/dev/null")
            val rawDump = readDump()
            val dumpInfo = withContext(Dispatchers.IO) {
                (WifiDumpLoader(2, null, 0) as suspend CoroutineScope.() -> Map<String, SsidEntry>)(this)
            }
            // The slave loader runs only in that one dual-Wi-Fi mode. Every other mode merges an
            // empty map.
            val slaveInfo = if (ConnectionManager.currentProfile(context) != ResourceRef.XIAOMI_SLAVE) {
                emptyMap()
            } else {
                withContext(Dispatchers.IO) {
                    XiaomiSlaveLoader.load()
                }
            }

            val interfaces = WifiLinks.allInterfaces()
            // The primary interface is resolved in this order: an interface flagged primary, the
            // state's primary name, the config's primary name, then wlan0. It stays null if none
            // of these is present.
            val primary = interfaces.values.firstOrNull { it.isPrimary }
                ?: stateFlow.value.primaryIface?.let { interfaces[it] }
                ?: stateFlow.value.capability.primaryInterface?.let { interfaces[it] }
                ?: interfaces["wlan0"]
            // The name always resolves, ending at the literal wlan0, so the comparisons below
            // always have a name even when no interface was found.
            val primaryName = primary?.ifaceName
                ?: stateFlow.value.primaryIface
                ?: stateFlow.value.capability.primaryInterface
                ?: "wlan0"
            // This is the first interface that is neither flagged primary nor named like the
            // primary. It is null when only the primary exists.
            val secondary = interfaces.values.firstOrNull { !it.isPrimary && it.ifaceName != primaryName }
            if (secondary?.ifaceName == null) {
                val fallback = stateFlow.value.secondaryIface?.takeIf { it != primaryName }
                    ?: stateFlow.value.capability.secondaryInterface?.takeIf { it != primaryName }
                if (fallback == null) {
                    primaryName.equals("wlan0")
                }
            }

            // Live state values win over interface data. Frequency uses the state only when that
            // value is positive: a state of 0 and an interface at 5180 gives 5180, and 0 if
            // neither has a value.
            val primarySsid = stateFlow.value.primarySsid ?: primary?.ssid
            val primaryBssid = stateFlow.value.primaryBssid ?: primary?.bssid
            val frequency = if (stateFlow.value.primaryFreq > 0) {
                stateFlow.value.primaryFreq
            } else {
                primary?.frequencyMhz ?: 0
            }
            // Counts as connected only with a non-empty ssid that is not the <unknown ssid>
            // placeholder. Otherwise ssid, bssid and the connected frequency become null, null and
            // 0.
            val connected = stateFlow.value.secondaryConnected &&
                !stateFlow.value.secondarySsid.isNullOrEmpty() &&
                stateFlow.value.secondarySsid != "<unknown ssid>"
            val ssid = if (connected) stateFlow.value.secondarySsid else null
            val bssid = if (connected) stateFlow.value.secondaryBssid else null
            val connectedFrequency = if (connected) stateFlow.value.secondaryFreq else 0

            // Reading the platform scan list can throw, for example without location permission.
            // runCatching turns that into a null for merge instead of failing the whole scan.
            val scanSnapshot = runCatching {
                val wifi = context.getSystemService("wifi") as? WifiManager
                wifi?.scanResults
            }
            val snapshot = parseScanResults(
                scanResults,
                slaveInfo,
                interfaces,
                primarySsid,
                primaryBssid,
                frequency,
                ssid,
                bssid,
                connectedFrequency,
                connected,
                scanSnapshot.getOrNull(),
                rawDump.keys,
                dumpInfo,
            )

            // Sorted against the primary frequency, then published with isScanning cleared, using
            // the same compare-and-set pattern.
            val sorted = sortScan(frequency, ArrayList(snapshot))
            do {
                val prev = stateFlow.value
                val updated = prev.copy(isScanning = false, scanResults = sorted)
            } while (!stateFlow.compareAndSet(prev, updated))
            sorted
        } catch (e: Throwable) {
            if (e is CancellationException) {
                do {
                    val prev3 = stateFlow.value
                    val updated3 = prev3.copy(isScanning = false)
                } while (!stateFlow.compareAndSet(prev3, updated3))
                throw e
            }
            // The failure reason is the scan_fail string formatted with the exception message, or
            // with an empty string when the message is null.
            Log.e("MultiRoute-DualWifi", "Wi-Fi scan failed", e)
            do {
                val prev2 = stateFlow.value
                val updated2 = prev2.copy(
                    isScanning = false,
                    errorMessage = context.getString(R.string.scan_fail, e.message ?: ""),
                )
            } while (!stateFlow.compareAndSet(prev2, updated2))
            emptyList<Any?>()
        }
    }

    /**
     * The networks the system has saved (`cmd wifi list-networks`), by SSID, with their network
     * ids: a line is "<id> <ssid> <security type>", and the SSID may hold spaces.
     */
    private fun readDump(): Map<String, Int> {
        val saved = LinkedHashMap<String, Int>()
        for (line in SuHelper.runShellLines(4, 3L, "cmd wifi list-networks 2>/dev/null")) {
            val words = line.trim().split(Regex("\\s+"))
            val id = words.firstOrNull()?.toIntOrNull() ?: continue
            if (words.size >= 3) {
                saved[words.subList(1, words.size - 1).joinToString(" ").removeSurrounding("\"")] = id
            }
        }
        return saved
    }

    /**
     * Networks outside the primary's band group come first (a secondary there does not share the
     * primary's radio), then the strongest; with the primary's frequency unknown, by signal only.
     */
    private fun sortScan(primaryFrequency: Int, results: ArrayList<WifiScanItem>): List<WifiScanItem> {
        results.sortWith(compareBy({ BandUtils.isSameBandGroup(it.frequencyMhz, primaryFrequency) }, { -it.rssi }))
        return results
    }
}

/**
 * The links of Xiaomi's secondary ("slave") Wi-Fi, which `cmd wifi status` leaves out: the station
 * interfaces `iw` reports connected other than the primary ones that status lists, by name.
 */
object XiaomiSlaveLoader {
    fun load(): Map<String, WifiLink> {
        val listed = WifiLinks.allInterfaces()
        return InterfaceFilter.readWifiInterfaces().values
            .filter { it.type == "managed" && it.ssid != null && listed[it.name]?.isPrimary != true }
            .associate { it.name to WifiLink(it.name, false, it.ssid, null, 0, it.frequencyMhz, null) }
    }
}
