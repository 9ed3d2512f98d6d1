/*
 * The Wi-Fi station interfaces as `cmd wifi status` lists them (one "==== ClientModeManager
 * instance: … iface=<name> role=<role> ====" section each, the primary one with role
 * ROLE_CLIENT_PRIMARY), the interfaces the dual Wi-Fi probe leaves out (those `iw` reports as the
 * hotspot's access point) and the channel of a frequency. Used by DualWifiCapabilityProbe.
 */
package unnamed

import android.content.Context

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
        else if (mhz in 5955..7115) (mhz - 5950) / 5 + 1 else 0
}

/** Whether the probe has registered its soft-AP state receiver in this process. */
object DualWifiMonitor {
    @JvmField
    var receiverRegistered = false
}
