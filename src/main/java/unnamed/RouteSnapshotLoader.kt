/*
 * Enumerates the networks ConnectivityManager reports and turns each usable one into a
 * NetworkChannel with its transport, addresses, routes, link speeds, metering and, where matched,
 * its SIM. buildNetworkChannels drives the whole flow. It first loads the SIM inventory from a
 * root helper, cached for three seconds under a shared mutex, along with Wi-Fi link data and
 * hotspot state. It then classifies each network as hotspot, VPN, Wi-Fi or another transport.
 * After the loop it gives each SIM subscription's preferred channel the subscription key as id,
 * fills gaps from dumpsys output, and sorts the list with the default network first.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.os.Build
import android.os.SystemClock

import com.dorvaza.model.NetworkChannel
import com.dorvaza.util.SuHelper

import java.net.Inet4Address
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.json.JSONArray

/**
 * Builds the list of network channels with their addresses, SIM, Wi-Fi and VPN details.
 */
class RouteSnapshotLoader {

    /**
     * The SIM load and the dumpsys patching run on Dispatchers.IO, while the ConnectivityManager
     * queries run on the caller's dispatcher. The result is empty when no network passes the
     * filters below.
     */
    suspend fun buildNetworkChannels(context: Context): List<NetworkChannel> {
        val connMgr = context.getSystemService("connectivity") as ConnectivityManager
        // The active network is read once, so every channel's isDefault is compared against the
        // same snapshot.
        val activeNetwork = connMgr.activeNetwork
        val simCards = withContext(Dispatchers.IO) { loadSimInventory(context) }
        val channels = ArrayList<NetworkChannel>()
        val wifiLinks = WifiLinkReader.readLinks()
        // Any failure reading hotspot state leaves it null, so hotspot detection falls back to the
        // capability and name checks below.
        val hotspotState = try {
            DualWifiManager.readHotspotState(context)
        } catch (_: Throwable) {
            null
        }
        for (network in connMgr.allNetworks) {
            // Networks whose capabilities or link properties come back null are skipped rather
            // than reported with partial data.
            val caps = connMgr.getNetworkCapabilities(network) ?: continue
            val lp = connMgr.getLinkProperties(network) ?: continue
            val iface = lp.interfaceName
            // Loopback, dummy and ifb interfaces, and networks without an interface name, never
            // become channels.
            if (iface.isNullOrEmpty() || iface == "lo"
                || iface.startsWith("dummy")
                || iface.startsWith("ifb")
            ) continue
            // A network is a hotspot when the hotspot state is active on this same interface.
            // Otherwise it needs Wi-Fi transport and either capability 36 on API 34 or later, or
            // no INTERNET together with an swlan/ap prefix or the name wlan2. For example, Wi-Fi
            // on ap0 without INTERNET counts, but ap0 with INTERNET counts only if capability 36
            // is set.
            val isHotspotNet = if (hotspotState != null && hotspotState.isActive && hotspotState.interfaceName == iface) {
                true
            } else {
                val isWlan = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                val hasInternet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val isHotspotByCap = if (Build.VERSION.SDK_INT >= 34) {
                    caps.hasCapability(36)
                } else false
                val isHotspotByName = !hasInternet &&
                        (iface.startsWith("swlan") || iface.startsWith("ap") || iface == "wlan2")
                isWlan && (isHotspotByCap || isHotspotByName)
            }
            // Hotspot takes precedence, so a hotspot interface is never flagged as VPN even with a
            // tun, wg, ppp or tap name.
            val isVpn = !isHotspotNet && (
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                            || iface.startsWith("tun")
                            || iface.startsWith("wg")
                            || iface.startsWith("ppp")
                            || iface.startsWith("tap")
                    )
            // -1 marks an unknown owner; collectWifiAndVpnInfo later fills any value of zero or
            // below from dumpsys.
            val vpnOwnerUid = if (isVpn) {
                try { caps.ownerUid } catch (_: Throwable) { -1 }
            } else { -1 }
            // The underlying network of a VPN is read reflectively.
            val underlyingIface = if (isVpn) {
                try {
                    // Only the first underlying network is used, and its interface comes from a
                    // second getLinkProperties lookup. Any reflection failure yields null, which
                    // the dumpsys pass may fill later.
                    val underlying = caps.javaClass.getMethod("getUnderlyingNetworks").invoke(caps) as? List<*>
                    val underlyingNetwork = underlying?.firstOrNull() as Network?
                    underlyingNetwork?.let { connMgr.getLinkProperties(it) }?.interfaceName
                } catch (_: Throwable) {
                    null
                }
            } else null
            val transportType: String
            val label: String
            var wifiSsid: String? = null
            var wifiFreqMhz = 0
            var wifiRxLinkSpeed = 0
            var wifiTxLinkSpeed = 0
            // Branch order matters: a hotspot on Wi-Fi transport takes the hotspot branch and gets
            // only the hotspot frequency, never SSID or link speeds.
            when {
                isHotspotNet -> {
                    wifiFreqMhz = hotspotState?.frequencyMhz ?: 0
                    label = context.getString(2131427459, iface)
                    transportType = "hotspot"
                }
                isVpn -> {
                    label = context.getString(2131427464, iface)
                    transportType = "vpn"
                }
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    val wi = caps.transportInfo as? WifiInfo
                    val link = wifiLinks[iface]
                    // The WifiInfo SSID is used with its quotes stripped, unless it is empty or
                    // the "<unknown ssid>" placeholder. In that case the link reader's SSID for
                    // the same interface is used.
                    wifiSsid = wi?.ssid?.trim('"')?.takeIf { it.isNotEmpty() && it != "<unknown ssid>" }
                        ?: link?.ssid
                    // A frequency of 0 here is what later triggers the dumpsys frequency lookup.
                    wifiFreqMhz = wi?.frequency?.takeIf { it > 0 } ?: link?.frequencyMhz ?: 0
                    // Each direction prefers the link reader, then WifiInfo's per-direction speed,
                    // then the shared linkSpeed, taking the first positive value. For example,
                    // link 0, rx 0 and linkSpeed 433 gives rx 433.
                    wifiRxLinkSpeed = link?.rxLinkSpeedMbps?.takeIf { it > 0 }
                        ?: wi?.rxLinkSpeedMbps?.takeIf { it > 0 }
                        ?: wi?.linkSpeed?.takeIf { it > 0 }
                        ?: 0
                    wifiTxLinkSpeed = link?.txLinkSpeedMbps?.takeIf { it > 0 }
                        ?: wi?.txLinkSpeedMbps?.takeIf { it > 0 }
                        ?: wi?.linkSpeed?.takeIf { it > 0 }
                        ?: 0
                    label = if (wifiSsid != null) "$iface ($wifiSsid)" else iface
                    transportType = "WLAN"
                }
                else -> {
                    transportType = when {
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            // Cellular networks without INTERNET are left out entirely; this
                            // continue exits the when and moves to the next network.
                            if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) continue
                            "cellular"
                        }
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "bluetooth"
                        else -> "other"
                    }
                    label = iface
                }
            }
            // A SIM owns this network when its map, keyed by Network.toString(), names this
            // interface; the first matching SIM wins.
            val simCard = simCards.firstOrNull { it.interfacesByNetId[network.toString()] == iface }
            // The default SIM gets an extra suffix string appended after the slot and carrier
            // text.
            val simLabel = simCard?.let {
                context.getString(2131427447, it.slot, it.carrier) +
                        (if (it.isDefault) context.getString(2131427435) else "")
            }
            val addresses = lp.linkAddresses.map { it.toString() }
            // The first IPv4 address is used if there is one, else the first address of any
            // family, so this may hold IPv6, or null when there are no addresses.
            val ipv4 = lp.linkAddresses.firstOrNull { it.address is Inet4Address }?.address?.hostAddress
                ?: lp.linkAddresses.firstOrNull()?.address?.hostAddress
            // The gateway comes only from a default route that has a gateway; otherwise it is
            // null.
            val gateway = lp.routes.firstOrNull { it.isDefaultRoute && it.hasGateway() }?.gateway?.hostAddress
            val dnsServers = lp.dnsServers.mapNotNull { it.hostAddress }
            val domains = lp.domains
            val mtu = lp.mtu
            val dl = caps.linkDownstreamBandwidthKbps
            val ul = caps.linkUpstreamBandwidthKbps
            val isNotMetered = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            val isDefault = network == activeNetwork
            val isValidated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            val isRestricted = !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            // Arguments are positional and must follow NetworkChannel's constructor order; metered
            // is passed as the negation of NOT_METERED.
            channels.add(
                NetworkChannel(
                    iface,
                    iface,
                    transportType,
                    label,
                    wifiSsid,
                    wifiFreqMhz,
                    ipv4,
                    addresses,
                    gateway,
                    dnsServers,
                    domains,
                    mtu,
                    dl,
                    ul,
                    wifiRxLinkSpeed,
                    wifiTxLinkSpeed,
                    !isNotMetered,
                    isDefault,
                    isValidated,
                    isHotspotNet,
                    isVpn,
                    vpnOwnerUid,
                    underlyingIface,
                    simLabel,
                    simCard?.key,
                    isRestricted,
                )
            )
        }

        // The preferred channel of each SIM subscription is keyed by the subscription key.
        val bySubscription = channels.filter { it.subscriptionKey != null }.groupBy { it.subscriptionKey!! }
        for ((key, group) in bySubscription) {
            // The comparator puts cellular first because false sorts before true, and the sort is
            // stable. So the first cellular channel in list order is chosen, or the first channel
            // when none is cellular. Only that channel takes the key as its id.
            val preferred = group.sortedWith(compareBy { it.transportType != "cellular" }).first()
            // preferred is an element of channels itself, so indexOf finds its position.
            channels[channels.indexOf(preferred)] = preferred.copy(id = key)
        }

        // This replaces entries of channels in place by index, after subscription keying and
        // before sorting.
        withContext(Dispatchers.IO) { collectWifiAndVpnInfo(channels) }

        // Default network first, then transport type string, then interface name, e.g. a default
        // WLAN wlan0 comes before a non-default cellular rmnet0.
        channels.sortWith(
            compareBy<NetworkChannel>({ !it.isDefault }, { it.transportType }, { it.interfaceName })
        )
        return channels
    }

    /**
     * Reads the SIM inventory through a root helper process, cached for a few seconds.
     */
    private suspend fun loadSimInventory(context: Context): List<SimCard> =
        SimInventoryCache.mutex.withLock {
            val now = SystemClock.elapsedRealtime()
            // Within 3000 ms of the last load the cached list is returned, even when that load
            // produced an empty list. The mutex makes concurrent callers wait for one helper run.
            if (now - SimInventoryCache.lastLoadedAt < 3000L) {
                SimInventoryCache.cached
            } else {
                val sourceDir = context.applicationInfo.sourceDir
                // Single quotes in the APK path are escaped so the path stays one word inside the
                // single-quoted shell argument.
                val escapedDir = sourceDir.replace("'", "'\\''")
                // The helper prints a single MULTIROUTE_SIM= line holding a JSON array.
                val lines = SuHelper.runForLines(
                    4, 8L,
                    "/system/bin/env CLASSPATH='" + escapedDir +
                            "' /system/bin/app_process /system/bin com.dorvaza.cellular.CellularInventory"
                )
                // Any failure, such as a missing MULTIROUTE_SIM line, bad JSON or a missing
                // required field, makes the whole inventory empty rather than partial.
                val parsed = try {
                    val json = lines.first { it.startsWith("MULTIROUTE_SIM=") }.removePrefix("MULTIROUTE_SIM=")
                    val array = JSONArray(json)
                    (0 until array.length()).map { array.getJSONObject(it) }.map { obj ->
                        val subId = obj.getInt("subId")
                        val slot = obj.getInt("slot")
                        val carrier = obj.optString("carrier")
                        val rawKey = obj.optString("key")
                        // A key is kept only if it is sim_ followed by 64 lowercase hex digits.
                        // Otherwise it is null, which keeps that SIM's channels out of
                        // subscription grouping.
                        val key = if (Pattern.compile("^sim_[0-9a-f]{64}$").matcher(rawKey).matches()) rawKey else null
                        val isDefault = obj.optBoolean("default")
                        val networks = obj.getJSONArray("networks")
                        // If a netId repeats, associate keeps the last interface listed for it.
                        val interfacesByNetId = (0 until networks.length()).associate { index ->
                            val entry = networks.getJSONObject(index)
                            entry.getString("netId") to entry.getString("iface")
                        }
                        SimCard(subId, slot, carrier, key, isDefault, interfacesByNetId)
                    }
                } catch (_: Throwable) {
                    emptyList()
                }
                // The timestamp is set even after a failed parse, so a failing helper runs at most
                // once per three seconds.
                SimInventoryCache.cached = parsed
                SimInventoryCache.lastLoadedAt = now
                SimInventoryCache.cached
            }
        }

    /**
     * Fills missing Wi-Fi frequencies and VPN routing info from dumpsys connectivity.
     */
    private fun collectWifiAndVpnInfo(result: MutableList<NetworkChannel>) {
        // This pass runs only when some Wi-Fi channel has no positive frequency.
        val needFreq = result.any { it.transportType == "WLAN" && it.frequencyMhz <= 0 }
        if (needFreq) {
            val freqMap = LinkedHashMap<String, Int>()
            try {
                val out = SuHelper.runForLines(
                    4, 6L,
                    "dumpsys connectivity 2>/dev/null | grep -E 'InterfaceName|Frequency'"
                ).joinToString("\n")
                // Each block's first word is the interface, and the first "Frequency: N MHz" in it
                // is the frequency. For example, "InterfaceName: wlan0 ... Frequency: 5180 MHz"
                // maps wlan0 to 5180, and a later block for the same interface overwrites it.
                for (block in out.split("InterfaceName: ").drop(1)) {
                    val iface = block.substringBefore(' ').trim().ifEmpty { null } ?: continue
                    val freq = Regex("Frequency:\\s*(\\d+)\\s*MHz").find(block)
                        ?.groupValues?.get(1)?.toIntOrNull()
                    if (freq != null && freq > 0) {
                        freqMap[iface] = freq
                    }
                }
            } catch (_: Exception) { }
            for (i in result.indices) {
                val ch = result[i]
                val freq = freqMap[ch.interfaceName] ?: continue
                // Only Wi-Fi channels still lacking a frequency are changed; the others keep their
                // values.
                if (ch.transportType == "WLAN" && ch.frequencyMhz <= 0) {
                    result[i] = ch.copy(frequencyMhz = freq)
                }
            }
        }

        // This pass runs only when some VPN channel lacks a positive owner uid or an underlying
        // interface.
        val needVpn = result.any { it.isVpn && (it.vpnOwnerUid <= 0 || it.underlyingIface == null) }
        if (needVpn) {
            val vpnMap = LinkedHashMap<String, VpnRouteInfo>()
            try {
                val out = SuHelper.runForLines(4, 6L, "dumpsys connectivity 2>/dev/null").joinToString("\n")
                val nidToName = LinkedHashMap<String, String>()
                // This maps every agent's netId to its interface name, so the underlying netId
                // captured below can be resolved.
                val nidRegex = Regex("NetworkAgentInfo\\{network\\{(\\d+)\\}.*?lp\\{\\{InterfaceName:\\s*([a-zA-Z0-9_.-]+)")
                for (m in nidRegex.findAll(out)) {
                    nidToName[m.groupValues[1]] = m.groupValues[2]
                }
                // Only VPN agents match, capturing netId, interface, OwnerUid and the bracketed
                // underlying netId or Null. Since . does not match newlines, each agent's fields
                // must sit on one line of the output.
                val vRegex = Regex("NetworkAgentInfo\\{network\\{(\\d+)\\}.*?ni\\{VPN.*?lp\\{\\{InterfaceName:\\s*([a-zA-Z0-9_.-]+).*?nc\\{.*?OwnerUid:\\s*(\\d+).*?UnderlyingNetworks:\\s*(?:\\[(\\d+)\\]|Null)")
                for (m in vRegex.findAll(out)) {
                    val vn = m.groupValues[2]
                    val uid = m.groupValues[3].toIntOrNull() ?: -1
                    // When Null matched, group 4 is empty and the underlying interface stays null.
                    val underlyingNetId = m.groupValues.getOrNull(4)
                    val underlying = if (!underlyingNetId.isNullOrEmpty()) nidToName[underlyingNetId] else null
                    vpnMap[vn] = VpnRouteInfo(underlying, uid)
                }
            } catch (_: Exception) { }
            for (i in result.indices) {
                val ch = result[i]
                if (!ch.isVpn) continue
                val detail = vpnMap[ch.interfaceName] ?: continue
                // Values found by the first pass win; dumpsys only fills the gaps.
                val newUid = if (ch.vpnOwnerUid > 0) ch.vpnOwnerUid else detail.ownerUid
                val newUnderlying = ch.underlyingIface ?: detail.underlyingIface
                result[i] = ch.copy(vpnOwnerUid = newUid, underlyingIface = newUnderlying)
            }
        }
    }
}
