/*
 * The Wi-Fi station interfaces as `cmd wifi status` lists them (one "==== ClientModeManager
 * instance: … iface=<name> role=<role> ====" section each, the primary one with role
 * ROLE_CLIENT_PRIMARY), the interfaces the dual Wi-Fi probe leaves out (those `iw` reports as the
 * hotspot's access point) and the channel of a frequency. Used by DualWifiCapabilityProbe. Below
 * them the dual Wi-Fi engine's pieces that no file holds: the hotspot state ConnectionManager.detectApState
 * returns, and WifiLinks, the station links and helpers of the status refresh (resolveRoute) and the
 * stop (stopDualWifi).
 */
package unnamed

import android.content.Context
import android.net.NetworkCapabilities
import com.dorvaza.util.SuHelper

/** One station interface of `cmd wifi status`. */
data class WifiStatusEntry(@JvmField val name: String, @JvmField val primary: Boolean)

object WifiInterfaces {
    /** The interfaces by name, in the order the status lists them. */
    fun parseStatus(lines: List<String>): LinkedHashMap<String, WifiStatusEntry> {
        val result = LinkedHashMap<String, WifiStatusEntry>()
        for (line in lines) {
            if (!line.contains("ClientModeManager")) continue
            val name = Regex("iface=(\\w+)").find(line)?.groupValues?.get(1) ?: continue
            if (name !in result) {
                result[name] = WifiStatusEntry(name, line.contains("ROLE_CLIENT_PRIMARY"))
            }
        }
        return result
    }

    /** The hotspot's access-point interfaces: not a station the secondary link can use. */
    fun loadIgnoredInterfaces(context: Context): Set<String> =
        InterfaceFilter.readWifiInterfaces().values.filter { it.type == "AP" }.map { it.name }.toSet()

    fun isIgnored(name: String, ignored: Set<String>): Boolean = name in ignored

    /** Channel number for the 2.4, 5 and 6 GHz bands; 0 when the frequency is not recognised. */
    fun channelOf(mhz: Int): Int =
        if (mhz in 2412..2472) (mhz - 2407) / 5 else if (mhz == 2484) 14 else if (mhz in 5160..5885) (mhz - 5000) / 5
        else if (mhz in 5955..7115) (mhz - 5950) / 5 else 0

    /** The band of a frequency as the hotspot state shows it; null when it is in no band. */
    fun bandLabel(mhz: Int, context: Context): String? = when (BandUtils.bandOf(mhz)) {
        2 -> "2.4 GHz"
        5 -> "5 GHz"
        6 -> "6 GHz"
        else -> null
    }
}

/** Whether the probe has registered its soft-AP state receiver in this process. */
object DualWifiMonitor {
    @JvmField
    var receiverRegistered = false
}

/**
 * The hotspot (SoftAP) as ConnectionManager.detectApState finds it: on or off, its interface and
 * frequency, the channel of that frequency and a band label.
 */
data class ApState(
    @JvmField val enabled: Boolean,
    @JvmField val iface: String?,
    @JvmField val frequencyMhz: Int,
    @JvmField val channel: Int,
    @JvmField val bandLabel: String?
) {
    val isActive: Boolean get() = enabled
}

/** One station interface of `cmd wifi status` with its network (WifiLinks.allInterfaces); isPrimary is the primary client role. */
data class WifiLink(
    @JvmField val ifaceName: String,
    @JvmField val isPrimary: Boolean,
    @JvmField val ssid: String?,
    @JvmField val bssid: String?,
    @JvmField val rssi: Int,
    @JvmField val frequencyMhz: Int,
    @JvmField val ipAddress: String?
)

/** A Wi-Fi network ConnectivityManager knows (resolveRoute): its interface, IPv4 address, whether it is the default network and whether it holds a usable address. */
data class InterfaceConfig(@JvmField val name: String, @JvmField val ip: String?, @JvmField val isActive: Boolean, @JvmField val hasInternet: Boolean)

/** The pieces of the dual Wi-Fi status refresh (resolveRoute) and of its stop (stopDualWifi) that no file holds. */
object WifiLinks {
    private val wifiInfo = Regex("""\b(SSID|BSSID|IP|RSSI|Frequency): "?([^",]*)"?""")

    /**
     * The station interfaces by name, in the order `cmd wifi status` lists their ClientModeManager
     * sections ("… iface=<name> role=<role> …", the primary one with role ROLE_CLIENT_PRIMARY),
     * each with the network its WifiInfo line reports.
     */
    fun allInterfaces(): Map<String, WifiLink> {
        val result = LinkedHashMap<String, WifiLink>()
        var section: WifiStatusEntry? = null
        for (line in SuHelper.runShellLines(4, 3L, "cmd wifi status 2>/dev/null")) {
            if (line.contains("ClientModeManager")) {
                section = WifiInterfaces.parseStatus(listOf(line)).values.firstOrNull()
                continue
            }
            val entry = section ?: continue
            if (!line.trim().startsWith("WifiInfo:")) continue
            val fields = wifiInfo.findAll(line).associate { it.groupValues[1] to it.groupValues[2].trim() }
            val ssid = fields["SSID"]?.takeIf { it.isNotEmpty() && it != "<unknown ssid>" }
            result[entry.name] = WifiLink(entry.name, entry.primary, ssid, fields["BSSID"],
                fields["RSSI"]?.toIntOrNull() ?: 0, fields["Frequency"]?.removeSuffix("MHz")?.toIntOrNull() ?: 0,
                fields["IP"]?.removePrefix("/")?.takeIf { it.isNotEmpty() })
        }
        return result
    }

    /** The hotspot's own interface is no station link. */
    fun isExcluded(name: String, ap: ApState): Boolean = ap.enabled && name == ap.iface

    fun isExcludedByCapabilities(name: String, capabilities: NetworkCapabilities, ap: ApState): Boolean =
        InterfaceFilter.isHotspotInterface(name, capabilities, HotspotStatus(ap.enabled, ap.iface, null, ap.frequencyMhz))

    /** The scan list with the primary's and (when valid) the secondary's networks marked and their signal updated. */
    fun buildInterfaceList(
        interfaces: List<*>?, primarySsid: String?, primaryBssid: String?, primaryRssi: Int, secondarySsid: String?,
        secondaryBssid: String?, secondaryRssi: Int, validSecondary: Boolean
    ): List<WifiScanItem> = interfaces.orEmpty().filterIsInstance<WifiScanItem>().map {
        val primary = isNetwork(it, primarySsid, primaryBssid)
        val secondary = validSecondary && isNetwork(it, secondarySsid, secondaryBssid)
        val rssi = if (primary && primaryRssi != 0) primaryRssi else if (secondary && secondaryRssi != 0) secondaryRssi else it.rssi
        WifiScanItem(it.ssid, it.bssid, it.frequencyMhz, rssi, it.capabilities, it.isSaved, it.savedPassword, primary, secondary, it.systemDiagnostics)
    }

    private fun isNetwork(item: WifiScanItem, ssid: String?, bssid: String?): Boolean =
        ssid != null && item.ssid == ssid && (bssid == null || item.bssid.equals(bssid, ignoreCase = true))

    /** The first of the comma-separated interfaces (the hotspot's upstream setting), or "". */
    fun firstEntry(list: String?): String = list.orEmpty().substringBefore(',').trim()

    /** Whether iface is one of the comma-separated interfaces (the hotspot's upstream in use). */
    fun matchesInterface(list: String?, iface: String): Boolean =
        list.orEmpty().split(',').any { it.trim().equals(iface, ignoreCase = true) }
}
