/*
 * The Wi-Fi scan merge (the dual Wi-Fi panel's scan, WifiScanContinuation kind 0, calls it with all it read; DualWifiFeature.send
 * with the shell list alone, to take the BSSID of its secondary network): the lines of
 * `cmd wifi list-scan-results` as WifiScanItem entries, the platform's results the shell list lacks added, each marked
 * as the primary's or the secondary's network, saved or not, with its `dumpsys wifi` diagnostics.
 */
package unnamed

import android.net.wifi.ScanResult

object SharedHelpers {
    // A result line: BSSID, frequency, RSSI (with per-chain values in parentheses on some
    // devices), age in seconds, then the SSID, which may hold spaces, and the capability flags.
    private val scanLine = Regex("""^([0-9a-fA-F]{2}(?::[0-9a-fA-F]{2}){5})\s+(\d+)\s+(-?\d+)(?:\([^)]*\))?\s+\S+(.*)$""")
    private val flags = Regex("""(?:\[[^\]]*\])*$""")

    /**
     * One item per result line, in the order listed (the header and any line that is not a result,
     * such as "No scan results", are skipped), then the platform's results (scanSnapshot, null when
     * it could not be read) whose BSSID the shell list lacks. An item is the primary's network when it
     * has the primary's SSID and BSSID (with no BSSID known, its frequency when known), the secondary's
     * when the secondary is connected to it or a link of Xiaomi's secondary Wi-Fi (slaveLinks) is; a
     * station link's signal (links, slaveLinks) replaces the scan's. Saved: its SSID is among the saved
     * networks'; diagnostics are by SSID.
     */
    @JvmStatic
    fun parseScanResults(
        lines: List<String>,
        slaveLinks: Map<String, WifiLink> = emptyMap(),
        links: Map<String, WifiLink> = emptyMap(),
        primarySsid: String? = null,
        primaryBssid: String? = null,
        primaryFrequency: Int = 0,
        secondarySsid: String? = null,
        secondaryBssid: String? = null,
        secondaryFrequency: Int = 0,
        secondaryConnected: Boolean = false,
        scanSnapshot: List<ScanResult>? = null,
        savedSsids: Set<String> = emptySet(),
        diagnostics: Map<String, SsidEntry> = emptyMap(),
    ): List<WifiScanItem> {
        val listed = lines.mapNotNull { line ->
            val match = scanLine.matchEntire(line.trim()) ?: return@mapNotNull null
            val (bssid, frequency, rssi, rest) = match.destructured
            val capabilities = flags.find(rest.trimEnd())?.value.orEmpty()
            val ssid = rest.trimEnd().removeSuffix(capabilities).trim()
            WifiScanItem(ssid, bssid, frequency.toInt(), rssi.toInt(), capabilities, false, null, false, false, null)
        }
        val platform = scanSnapshot.orEmpty().filter { result ->
            result.BSSID != null && listed.none { it.bssid.equals(result.BSSID, ignoreCase = true) }
        }.map { WifiScanItem(it.SSID.orEmpty(), it.BSSID, it.frequency, it.level, it.capabilities.orEmpty(), false, null, false, false, null) }
        val stations = links.values + slaveLinks.values
        return (listed + platform).map { item ->
            val primary = isNetwork(item, primarySsid, primaryBssid, primaryFrequency)
            val secondary = secondaryConnected && isNetwork(item, secondarySsid, secondaryBssid, secondaryFrequency) ||
                slaveLinks.values.any { isNetwork(item, it.ssid, it.bssid, it.frequencyMhz) }
            val link = if (primary || secondary) stations.firstOrNull { it.rssi != 0 && isNetwork(item, it.ssid, it.bssid, it.frequencyMhz) } else null
            WifiScanItem(item.ssid, item.bssid, item.frequencyMhz, link?.rssi ?: item.rssi, item.capabilities, item.ssid in savedSsids, null,
                primary, secondary, diagnostics[item.ssid])
        }
    }

    private fun isNetwork(item: WifiScanItem, ssid: String?, bssid: String?, frequency: Int): Boolean =
        ssid != null && item.ssid == ssid &&
            if (bssid != null) item.bssid.equals(bssid, ignoreCase = true) else frequency <= 0 || item.frequencyMhz == frequency
}
