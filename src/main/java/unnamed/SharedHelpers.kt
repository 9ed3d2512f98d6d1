/*
 * The shell half of the Wi-Fi scan merge: parseScanResults turns the lines of
 * `cmd wifi list-scan-results` into WifiScanItem entries. DualWifiFeature.send
 * takes the BSSID of its secondary network from them when the caller gave none.
 */
package unnamed

object SharedHelpers {
    // A result line: BSSID, frequency, RSSI (with per-chain values in parentheses on some
    // devices), age in seconds, then the SSID, which may hold spaces, and the capability flags.
    private val scanLine = Regex("""^([0-9a-fA-F]{2}(?::[0-9a-fA-F]{2}){5})\s+(\d+)\s+(-?\d+)(?:\([^)]*\))?\s+\S+(.*)$""")
    private val flags = Regex("""(?:\[[^\]]*\])*$""")

    /**
     * One item per result line, in the order listed; the header and any line that is not a
     * result (such as "No scan results") are skipped. The shell list says nothing of saved or
     * connected networks, so those fields stay unset.
     */
    @JvmStatic
    fun parseScanResults(lines: List<String>): List<WifiScanItem> = lines.mapNotNull { line ->
        val match = scanLine.matchEntire(line.trim()) ?: return@mapNotNull null
        val (bssid, frequency, rssi, rest) = match.destructured
        val capabilities = flags.find(rest.trimEnd())?.value.orEmpty()
        val ssid = rest.trimEnd().removeSuffix(capabilities).trim()
        WifiScanItem(ssid, bssid, frequency.toInt(), rssi.toInt(), capabilities, false, null, false, false, null)
    }
}
