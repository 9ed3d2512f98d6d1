/*
 * The dual Wi-Fi status DualWifiManager publishes: the secondary interface and whether it holds a
 * connection (an IPv4 address), and the primary network's SSID and BSSID, as the last
 * refreshStatus read them.
 */
package unnamed

data class DualWifiState(
    @JvmField val secondaryInterface: String? = null,
    @JvmField val secondaryConnected: Boolean = false,
    @JvmField val primarySsid: String? = null,
    @JvmField val primaryBssid: String? = null
)
