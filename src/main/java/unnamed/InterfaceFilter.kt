/*
 * Network channel helpers: checks the URLs the app probes networks with, lists the device's channels
 * (NetworkChannelScanner) and gives each channel, or a channel key with no live channel, its label.
 * The scan's readers live here too: the Wi-Fi interfaces from `iw`, the hotspot test of one network
 * and the VPN details from `dumpsys connectivity`.
 */
package unnamed

import android.content.Context
import android.net.NetworkCapabilities
import android.os.Build
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import com.dorvaza.util.SuHelper
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URI

/** One Wi-Fi interface as `iw` reports it; type is "managed" for a client, "AP" for the hotspot. */
data class WifiInterfaceInfo(
    val name: String,
    val type: String?,
    val ssid: String?,
    val frequencyMhz: Int,
    val rxSpeedMbps: Int,
    val txSpeedMbps: Int
)

/** What `dumpsys connectivity` tells of one VPN interface. */
class VpnDumpEntry(val ownerUid: Int, val underlyingIface: String?, val packageName: String?)

object InterfaceFilter {

    /**
     * Checks the URLs the app probes networks with (the failover probe URL): http or https, with a
     * host and without user info. Any URI syntax error gives false.
     */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean = try {
        val uri = URI(url)
        val host = uri.host
        (uri.scheme == "http" || uri.scheme == "https") && host != null && host.trim().isNotEmpty() && uri.userInfo == null
    } catch (e: Exception) {
        false
    }

    /** The channels the device has now. */
    suspend fun loadChannels(context: Context): List<NetworkChannel> = NetworkChannelScanner(context).collectChannels()

    /**
     * A live channel's label: its display name (the SSID for Wi-Fi, the app for a VPN), followed by
     * the SIM slot for a cellular channel, e.g. "rmnet_data0 (SIM 1 · Carrier)".
     */
    @JvmStatic
    fun describe(context: Context, channel: NetworkChannel): String =
        channel.simSlot?.let { "${channel.displayName} ($it)" } ?: channel.displayName

    /**
     * The label of a channel key with no live channel: a VPN tag gives its app's label (or the
     * package when the app is gone); any other key is shown as it is.
     */
    @JvmStatic
    fun describeName(context: Context, key: String): String {
        val pkg = VpnTagUtils.decodeVpnTag(key) ?: return key
        val pm = context.packageManager
        val label = runCatching { pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString().trim() }.getOrNull()
        return label?.takeIf { it.isNotEmpty() } ?: pkg
    }

    /** A Wi-Fi frequency as the channel details' band row shows it beside the band, e.g. "5180 MHz". */
    @JvmStatic
    fun formatFrequency(frequencyMhz: Int): String = "$frequencyMhz MHz"

    /**
     * Wi-Fi interfaces by name, from `iw dev` (type, SSID, channel frequency) and, for each
     * interface, `iw dev <name> link` (SSID, frequency and bitrates of the connection). Empty when
     * `iw` is missing or fails.
     */
    fun readWifiInterfaces(): Map<String, WifiInterfaceInfo> {
        val lines = try {
            SuHelper.runForOutput(
                "iw dev 2>/dev/null; for i in \$(iw dev 2>/dev/null | awk '\$1==\"Interface\"{print \$2}'); do echo \"Link \$i\"; iw dev \$i link 2>/dev/null; done",
                4L
            )
        } catch (_: Exception) {
            return emptyMap()
        }
        val result = LinkedHashMap<String, WifiInterfaceInfo>()
        var name: String? = null
        for (raw in lines) {
            val line = raw.trim()
            val section = Regex("^(Interface|Link)\\s+(\\S+)$").find(line)
            if (section != null) {
                name = section.groupValues[2]
                if (name !in result) result[name] = WifiInterfaceInfo(name, null, null, 0, 0, 0)
                continue
            }
            val current = result[name ?: continue] ?: continue
            fun mbps(prefix: String) = Regex("^$prefix:\\s*([0-9.]+)\\s*MBit/s").find(line)?.groupValues?.get(1)?.toDoubleOrNull()?.toInt()
            result[current.name] = when {
                line.startsWith("type ") -> current.copy(type = line.substringAfter("type ").trim())
                line.startsWith("ssid ") -> current.copy(ssid = line.substringAfter("ssid ").trim())
                line.startsWith("SSID:") -> current.copy(ssid = line.substringAfter("SSID:").trim())
                line.startsWith("channel ") -> current.copy(frequencyMhz = Regex("\\((\\d+) MHz").find(line)?.groupValues?.get(1)?.toInt() ?: current.frequencyMhz)
                line.startsWith("freq:") -> current.copy(frequencyMhz = line.substringAfter("freq:").trim().substringBefore('.').toIntOrNull() ?: current.frequencyMhz)
                line.startsWith("rx bitrate:") -> current.copy(rxSpeedMbps = mbps("rx bitrate") ?: 0)
                line.startsWith("tx bitrate:") -> current.copy(txSpeedMbps = mbps("tx bitrate") ?: 0)
                else -> current
            }
        }
        return result
    }

    /**
     * A match with the running hotspot's interface decides first. Otherwise a Wi-Fi network counts
     * as the hotspot when it has the local-only capability (API 34+), or when it lacks INTERNET and
     * is named like a hotspot interface (swlan*, ap*, wlan2), so a client Wi-Fi is not taken for one.
     */
    fun isHotspotInterface(ifaceName: String, capabilities: NetworkCapabilities, hotspot: HotspotStatus?): Boolean {
        if (hotspot != null && hotspot.enabled && hotspot.interfaceName == ifaceName) return true
        val isWlan = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val byCapability = Build.VERSION.SDK_INT >= 34 && capabilities.hasCapability(36)
        val byName = !hasInternet && (ifaceName.startsWith("swlan") || ifaceName.startsWith("ap") || ifaceName == "wlan2")
        return isWlan && (byCapability || byName)
    }

    /**
     * VPN interfaces in a `dumpsys connectivity` dump, with their owner uid, the interface of their
     * first underlying network (resolved through the netIds of all network agents) and the VPN
     * app's package when the dump names it ("extra: VPN:<package>").
     */
    fun parseVpnInfo(dump: String): Map<String, VpnDumpEntry> {
        val nameByNetId = LinkedHashMap<String, String>()
        for (m in Regex("NetworkAgentInfo\\{network\\{(\\d+)\\}.*?lp\\{\\{InterfaceName:\\s*([a-zA-Z0-9_.-]+)").findAll(dump)) {
            nameByNetId[m.groupValues[1]] = m.groupValues[2]
        }
        val result = LinkedHashMap<String, VpnDumpEntry>()
        val vpnRegex = Regex("NetworkAgentInfo\\{network\\{(\\d+)\\}.*?ni\\{VPN(?:[^}]*?extra: VPN:([a-zA-Z0-9_.]+))?.*?lp\\{\\{InterfaceName:\\s*([a-zA-Z0-9_.-]+).*?nc\\{.*?OwnerUid:\\s*(\\d+).*?UnderlyingNetworks:\\s*(?:\\[(\\d+)|Null)")
        for (m in vpnRegex.findAll(dump)) {
            val underlying = m.groupValues[5].takeIf { it.isNotEmpty() }?.let { nameByNetId[it] }
            result[m.groupValues[3]] = VpnDumpEntry(m.groupValues[4].toIntOrNull() ?: -1, underlying, m.groupValues[2].ifEmpty { null })
        }
        return result
    }

    /**
     * The hotspot as a channel when no network of ConnectivityManager stands for it: its interface,
     * frequency and the addresses the interface holds.
     */
    fun buildHotspotChannels(context: Context, hotspot: HotspotStatus): List<NetworkChannel> {
        val iface = hotspot.interfaceName ?: return emptyList()
        val addresses = runCatching { NetworkInterface.getByName(iface)?.interfaceAddresses.orEmpty() }.getOrDefault(emptyList())
        return listOf(
            NetworkChannel(
                id = iface, interfaceName = iface, transportType = "hotspot",
                displayName = context.getString(R.string.nc_hotspot_name, iface),
                ssid = hotspot.ssid, frequencyMhz = hotspot.frequencyMhz,
                ipAddress = (addresses.firstOrNull { it.address is Inet4Address } ?: addresses.firstOrNull())?.address?.hostAddress,
                allIpAddresses = addresses.map { "${it.address.hostAddress}/${it.networkPrefixLength}" },
                gateway = null, dnsServers = emptyList(), domains = null,
                mtu = runCatching { NetworkInterface.getByName(iface)?.mtu ?: 0 }.getOrDefault(0),
                linkDownstreamKbps = 0, linkUpstreamKbps = 0, wifiRxLinkSpeedMbps = 0, wifiTxLinkSpeedMbps = 0,
                isMetered = false, isDefault = false, isValidated = false, isHotspot = true, isVpn = false,
                vpnOwnerUid = -1, underlyingIface = null, simSlot = null, subscriptionKey = null, isRestricted = false
            )
        )
    }
}
