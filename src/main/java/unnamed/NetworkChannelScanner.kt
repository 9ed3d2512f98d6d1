/*
 * Builds a sorted list of NetworkChannel values, one for each usable network the
 * ConnectivityManager reports, and fills each with addresses, routes, link speeds and SIM or VPN
 * details. collectChannels first gathers SIM subscriptions, Wi-Fi interface readings and hotspot
 * state, then turns each network into a channel. Later passes rewrite entries in the same mutable
 * list by index with copy(): subscription and VPN-app ids, Wi-Fi frequencies and VPN owners parsed
 * from dumpsys output, and app labels from the PackageManager. Hotspot channels are added when no
 * scanned network was marked as a hotspot, and the whole list is then sorted.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.RouteInfo
import android.net.wifi.WifiInfo
import android.os.Build
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import com.dorvaza.util.SuHelper
import java.net.Inet4Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkChannelScanner(private val context: Context) {

    /**
     * Breaks ties among channels that share one SIM subscription, so the interface name that sorts
     * first (for example "rmnet_data0" before "rmnet_data1") is the one that takes the
     * subscription key as its id.
     */
    private val subscriptionOrder = compareBy<NetworkChannel> { it.interfaceName }

    /**
     * Booleans sort false before true, so plain channels come first, then VPNs, then hotspots.
     * Transport strings compare by character code, so "WLAN" sorts before "bluetooth", "cellular",
     * "ethernet" and "other".
     */
    private val channelOrder = compareBy<NetworkChannel>(
        { it.isHotspot },
        { it.isVpn },
        { it.transportType },
        { it.interfaceName }
    )

    /**
     * Must run in a coroutine, because SIM reading and dumpsys run on Dispatchers.IO. Failures in the
     * optional lookups are caught and treated as missing data, so a failed lookup leaves fields at
     * their defaults rather than ending the scan.
     */
    suspend fun collectChannels(): List<NetworkChannel> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val defaultNetwork = cm.activeNetwork

        @Suppress("UNCHECKED_CAST")
        val cellularSubs = withContext(Dispatchers.IO) { (SimInventoryLoader(context, 0).invoke() as List<CellularSubscription>?).orEmpty() }
        val interfaces = InterfaceFilter.readWifiInterfaces()
        // A failed hotspot read becomes null, which later counts as "no hotspot" both for marking
        // interfaces and for adding extra hotspot channels.
        val hotspot = runCatching { HotspotStateReader.read(context) }.getOrNull()
        val allNetworks = cm.allNetworks

        val channels = mutableListOf<NetworkChannel>()

        for (network in allNetworks) {
            // Networks with no capabilities, no link properties or no interface name are skipped,
            // because every later field depends on them.
            val capabilities = cm.getNetworkCapabilities(network) ?: continue
            val lp = cm.getLinkProperties(network) ?: continue
            val ifaceName = lp.interfaceName ?: continue
            if (ifaceName.isEmpty()) continue
            if (ifaceName == "lo") continue
            if (ifaceName.startsWith("dummy", ignoreCase = false)) continue
            if (ifaceName.startsWith("ifb", ignoreCase = false)) continue

            val isHotspot = InterfaceFilter.isHotspotInterface(ifaceName, capabilities, hotspot)
            // Hotspot wins over VPN. Interfaces named with tun, wg, ppp or tap count as VPNs even
            // when the VPN transport flag is missing.
            val isVpn = !isHotspot && (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                    ifaceName.startsWith("tun") ||
                    ifaceName.startsWith("wg") ||
                    ifaceName.startsWith("ppp") ||
                    ifaceName.startsWith("tap")
                )

            // transportType and displayName are assigned once in every branch of the when below.
            // The cellular branch can skip the network before assigning them.
            val transportType: String
            val displayName: String
            var ssid: String? = null
            var wifiFrequency = 0
            var wifiTxSpeed = 0
            var wifiRxSpeed = 0

            // -1 marks an unknown owner. The later dumpsys and PackageManager passes treat only
            // values above zero as known.
            val vpnUid: Int = if (isVpn) {
                try {
                    capabilities.ownerUid
                } catch (_: Throwable) { -1 }
            } else -1

            // Reads the underlying networks through reflection and takes the interface of the
            // first one. Any exception, a missing method or a result that is not a list gives
            // null, which the dumpsys pass may fill in later.
            val underlyingName: String? = if (isVpn) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val nets = capabilities.javaClass.getMethod("getUnderlyingNetworks").invoke(capabilities) as? List<Any>
                    val first = nets?.firstOrNull() as? Network
                    first?.let { cm.getLinkProperties(it)?.interfaceName }
                } catch (_: Throwable) { null }
            } else null

            when {
                isHotspot -> {
                    transportType = "hotspot"
                    wifiFrequency = hotspot?.frequencyMhz ?: 0
                    displayName = context.getString(R.string.nc_hotspot_name, ifaceName)
                }
                isVpn -> {
                    transportType = "vpn"
                    displayName = context.getString(R.string.nc_vpn_name, ifaceName)
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    transportType = "WLAN"
                    val wifiInfo = capabilities.transportInfo as? WifiInfo
                    val iface = interfaces[ifaceName]
                    // Surrounding quotes are removed, so "\"Home\"" becomes "Home". An empty name
                    // or the "<unknown ssid>" placeholder counts as missing and falls back to the
                    // interface reading.
                    ssid = wifiInfo?.ssid?.trim('"')
                        ?.takeIf { it.isNotEmpty() && it != "<unknown ssid>" }
                        ?: iface?.ssid
                    wifiFrequency = wifiInfo?.frequency?.takeIf { it > 0 }
                        ?: iface?.frequencyMhz
                        ?: 0
                    // Each source is used only when it is positive. For example, an interface
                    // reading of 0, an rx link speed of -1 and a linkSpeed of 144 give 144.
                    // Transmit speed below uses the same order.
                    wifiRxSpeed = iface?.rxSpeedMbps?.takeIf { it > 0 }
                        ?: wifiInfo?.rxLinkSpeedMbps?.takeIf { it > 0 }
                        ?: wifiInfo?.linkSpeed?.takeIf { it > 0 }
                        ?: 0
                    wifiTxSpeed = iface?.txSpeedMbps?.takeIf { it > 0 }
                        ?: wifiInfo?.txLinkSpeedMbps?.takeIf { it > 0 }
                        ?: wifiInfo?.linkSpeed?.takeIf { it > 0 }
                        ?: 0
                    displayName = if (ssid != null) "$ifaceName ($ssid)" else ifaceName
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    // Cellular networks without the internet capability produce no channel at all.
                    if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) continue
                    transportType = "cellular"
                    displayName = ifaceName
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    transportType = "ethernet"
                    displayName = ifaceName
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                    transportType = "bluetooth"
                    displayName = ifaceName
                }
                else -> {
                    transportType = "other"
                    displayName = ifaceName
                }
            }

            // A subscription is only assigned when exactly one matches this network
            val matchedSub: CellularSubscription? = if (transportType == "cellular") {
                // The network's string form is the key into each subscription's networks map, and
                // the stored value must equal this interface name.
                val networkKey = network.toString()
                cellularSubs
                    .singleOrNull { it.networks[networkKey] == ifaceName }
            } else null

            // Null when no single subscription matched. Otherwise the label carries the slot and
            // carrier, plus the default suffix for the default subscription.
            val simSlotLabel = matchedSub?.let {
                context.getString(R.string.nc_slot_label, it.slot, it.carrier) +
                    (if (it.isDefault) context.getString(R.string.nc_slot_default) else "")
            }

            val addresses = lp.linkAddresses.map { it.toString() }
            // Prefers the first IPv4 address. If there is none, the first address of any family is
            // used, so this can hold an IPv6 address. With no addresses it is null.
            val ipAddress = lp.linkAddresses
                .firstOrNull { it.address is Inet4Address }
                ?.address?.hostAddress
                ?: lp.linkAddresses.firstOrNull()?.address?.hostAddress

            // Taken from the first default route that has a gateway, whichever address family it
            // belongs to. Null when no such route exists.
            val gateway = lp.routes
                .firstOrNull { it.isDefaultRoute && it.hasGateway() }
                ?.gateway?.hostAddress

            val dns = lp.dnsServers.mapNotNull { it.hostAddress }
            val domains = lp.domains
            val mtu = lp.mtu

            val downstreamKbps = capabilities.linkDownstreamBandwidthKbps
            val upstreamKbps = capabilities.linkUpstreamBandwidthKbps
            // A network counts as metered whenever it lacks the not-metered capability.
            val isMetered = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            val isDefault = network == defaultNetwork
            val isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            // Routes are collected only for VPNs. Route type can only be read on API 33 and later;
            // older releases rely on matching the route's text against the reject keywords.
            // Destinations are deduplicated.
            val routes = if (isVpn) {
                val collected = mutableListOf<String>()
                for (route in lp.routes) {
                    val isNotUnicast = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && route.type != RouteInfo.RTN_UNICAST
                    val routeText = route.toString()
                    val isBlocked = isNotUnicast
                        || routeText.contains("unreachable", ignoreCase = true)
                        || routeText.contains("throw", ignoreCase = true)
                        || routeText.contains("prohibit", ignoreCase = true)
                        || routeText.contains("blackhole", ignoreCase = true)
                    if (isBlocked) continue
                    collected.add(route.destination.toString())
                }
                collected.distinct()
            } else emptyList()

            // True when any kept route is a whole-family default, meaning the VPN takes all IPv4
            // or IPv6 traffic.
            val carriesAllTraffic = routes.any { it == "0.0.0.0/0" || it == "::/0" }
            val isRestricted = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)

            val httpProxy = if (isVpn) {
                lp.httpProxy?.let { proxy ->
                    val host = proxy.host?.trim()?.toString().orEmpty()
                    if (host.isNotEmpty() && proxy.port > 0) "$host:${proxy.port}" else null
                }
            } else null

            // The id starts as the interface name. Later passes may replace it with a subscription
            // or VPN-app key.
            channels.add(NetworkChannel(
                id                    = ifaceName,
                interfaceName         = ifaceName,
                transportType         = transportType,
                displayName           = displayName,
                ssid                  = ssid,
                frequencyMhz          = wifiFrequency,
                ipAddress             = ipAddress,
                allIpAddresses        = addresses,
                gateway               = gateway,
                dnsServers            = dns,
                domains               = domains,
                mtu                   = mtu,
                linkDownstreamKbps    = downstreamKbps,
                linkUpstreamKbps      = upstreamKbps,
                wifiRxLinkSpeedMbps   = wifiRxSpeed,
                wifiTxLinkSpeedMbps   = wifiTxSpeed,
                isMetered             = isMetered,
                isDefault             = isDefault,
                isValidated           = isValidated,
                isHotspot             = isHotspot,
                isVpn                 = isVpn,
                vpnOwnerUid           = vpnUid,
                underlyingIface       = underlyingName,
                vpnHttpProxy          = httpProxy,
                vpnRoutePrefixes      = routes,
                vpnHasDefaultRoute    = carriesAllTraffic,
                simSlot               = simSlotLabel,
                subscriptionKey       = matchedSub?.key,
                subscriptionId        = matchedSub?.subId ?: -1,
                cellularSlot          = matchedSub?.slot ?: -1,
                isDefaultDataSim      = matchedSub?.isDefault == true,
                isRestricted          = isRestricted
            ))
        }

        // One channel per SIM subscription takes the subscription key as its id
        val bySubscription = channels.filter { it.subscriptionKey != null }.groupBy { it.subscriptionKey!! }
        for ((key, group) in bySubscription) {
            // Only the first channel by interface name gets the subscription key. The others in
            // the group keep their interface-name ids.
            val channel = group.sortedWith(subscriptionOrder).first()
            channels[channels.indexOf(channel)] = channel.copy(id = key)
        }

        // Wi-Fi channels without a known frequency fall back to the values reported by dumpsys
        if (channels.any { it.transportType == "WLAN" && it.frequencyMhz <= 0 }) {
            // Runs only when some WLAN channel has no positive frequency.
            val dumpedFrequencies = LinkedHashMap<String, Int>()
            try {
                val dump = withContext(Dispatchers.IO) { SuHelper.runCommand(
                    "dumpsys connectivity 2>/dev/null | grep -E 'InterfaceName|Frequency'",
                    6L
                ) }.joinToString("\n")
                // Text before the first marker is dropped. Each section's name runs up to its
                // first space, and its "Frequency: 5180 MHz" text gives 5180. Sections without a
                // name or a positive frequency are ignored.
                for (section in dump.split("InterfaceName: ").drop(1)) {
                    val name = section.substringBefore(' ').trim().ifEmpty { null } ?: continue
                    val frequency = Regex("Frequency:\\s*(\\d+)\\s*MHz").find(section)
                        ?.groupValues?.get(1)?.toIntOrNull()
                    if (frequency != null && frequency > 0) {
                        dumpedFrequencies[name] = frequency
                    }
                }
            } catch (_: Exception) {}
            for (i in channels.indices) {
                val channel = channels[i]
                val frequency = dumpedFrequencies[channel.interfaceName] ?: continue
                // Only WLAN channels still at zero or below are updated. A frequency found for any
                // other channel is ignored.
                if (channel.transportType == "WLAN" && channel.frequencyMhz <= 0) {
                    channels[i] = channel.copy(frequencyMhz = frequency)
                }
            }
        }

        // VPN owner and underlying interface come from dumpsys when the framework does not report them
        var vpnInfo: Map<String, VpnDumpEntry> = emptyMap()
        // dumpsys is run only when some VPN lacks a positive owner uid or an underlying interface.
        if (channels.any { it.isVpn && !(it.vpnOwnerUid > 0 && it.underlyingIface != null) }) {
            try {
                vpnInfo = InterfaceFilter.parseVpnInfo(
                    withContext(Dispatchers.IO) { SuHelper.runCommand("dumpsys connectivity 2>/dev/null", 6L) }.joinToString("\n")
                )
            } catch (_: Exception) {}
            for (i in channels.indices) {
                val channel = channels[i]
                if (!channel.isVpn) continue
                val info = vpnInfo[channel.interfaceName] ?: continue
                // Values the framework gave are kept. Dumped values only fill the gaps.
                channels[i] = channel.copy(
                    vpnOwnerUid = if (channel.vpnOwnerUid > 0) channel.vpnOwnerUid else info.ownerUid,
                    underlyingIface = channel.underlyingIface ?: info.underlyingIface
                )
            }
        }

        val pm = context.packageManager
        for (i in channels.indices) {
            val channel = channels[i]
            if (!channel.isVpn) continue
            // A uid shared by several packages gives null from singleOrNull, so the package name
            // from dumpsys is tried next. With neither, the channel is left unchanged.
            val pkg = (if (channel.vpnOwnerUid > 0) {
                try {
                    pm.getPackagesForUid(channel.vpnOwnerUid)?.singleOrNull()
                } catch (_: Throwable) { null }
            } else null) ?: vpnInfo[channel.interfaceName]?.packageName ?: continue
            // A lookup failure or a blank label gives null, and then only the package is recorded
            // while the display name stays the same.
            val label = try {
                pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString().trim()
            } catch (_: Throwable) { null }?.takeIf { it.isNotEmpty() }
            channels[i] = if (label != null) {
                channel.copy(
                    displayName = context.getString(R.string.nc_vpn_app_name, label, channel.interfaceName),
                    vpnOwnerPackage = pkg,
                    vpnAppLabel = label
                )
            } else {
                channel.copy(vpnOwnerPackage = pkg)
            }
        }

        // A VPN app that owns exactly one channel gives that channel its app key as id
        val appKeyCounts = channels.asSequence()
            .filter { it.isVpn }
            .map { VpnTagUtils.encodeVpnTag(it.vpnOwnerPackage) }
            .groupingBy { it }
            .eachCount()
        // encodeVpnTag may return null; those channels are skipped. Two channels whose apps map to the
        // same key both keep their interface-name ids.
        for (i in channels.indices) {
            val channel = channels[i]
            if (!channel.isVpn) continue
            val key = VpnTagUtils.encodeVpnTag(channel.vpnOwnerPackage) ?: continue
            if (appKeyCounts[key] == 1) {
                channels[i] = channel.copy(id = key)
            }
        }

        // Hotspot channels are built from the hotspot state only when it is enabled and no scanned
        // network was marked as a hotspot. This avoids listing the same hotspot twice.
        val result = if (hotspot != null && hotspot.enabled && channels.none { it.isHotspot }) {
            channels + InterfaceFilter.buildHotspotChannels(context, hotspot)
        } else channels

        // The final order comes from channelOrder, so the scan order of networks does not affect
        // the result.
        return result.sortedWith(channelOrder)
    }
}
