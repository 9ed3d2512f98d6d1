/*
 * Builds a DNS report for one network channel. It reads the private DNS mode and specifier from
 * global settings, finds the system network whose interface name matches the channel, and gathers
 * and normalizes its DNS servers. It then either marks every server offline or probes them through
 * probeDnsServers. Both paths pass their results through deriveChannelStatus and return a
 * ChannelDnsReport stamped with the current wall-clock time.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import com.dorvaza.model.NetworkChannel

suspend fun dnsLookupCoroutine(
    context: Context,
    manager: NetworkChannel?,
    rawInput: NetworkChannel,
    internetRequested: Boolean,
    staleWindowMs: NetworkSettings,
    capabilities: String?,
): ChannelDnsReport {
    // A missing value, or any exception while reading the setting, yields an empty string, so the
    // mode and specifier passed on are never null.
    val dnsMode = runCatching {
        Settings.Global.getString(context.contentResolver, "private_dns_mode").orEmpty()
    }.getOrDefault("")
    val dnsSpec = runCatching {
        Settings.Global.getString(context.contentResolver, "private_dns_specifier").orEmpty()
    }.getOrDefault("")
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    // The first network whose link properties report the channel's interface name wins. Without a
    // connectivity service, networkObj stays null and the offline path is taken.
    val networkObj = cm?.allNetworks?.firstOrNull { nw ->
        cm.getLinkProperties(nw)?.interfaceName == rawInput.interfaceName
    }

    // Servers reported by the system network first, then the channel's own list.
    val rawServers = buildList {
        if (networkObj != null) {
            cm?.getLinkProperties(networkObj)?.dnsServers
                ?.mapNotNullTo(this) { it.hostAddress }
        }
        addAll(rawInput.dnsServers)
    }
    // Example: " fe80::1%wlan0/ " becomes "fe80::1". Blank entries are dropped, duplicates keep
    // their first position, and at most four servers are probed, with system servers first.
    val dnsIps = rawServers
        .map { raw -> raw.trim().removeSuffix("/").substringBefore('%') }
        .filter { candidate -> candidate.isNotEmpty() }
        .distinct()
        .take(4)

    // False when manager is null; true only if one of its servers contains a colon.
    val ipv6CapableRoute = manager?.dnsServers?.any { it.contains(':') } == true

    if (networkObj == null) {
        val dnsServicesForEmpty = dnsIps.map { ip ->
            DnsServerCheck(
                address = ip,
                isIpv6 = ip.contains(':'),
                dnsSuccess = false,
                error = "Interface offline",
            )
        }
        return ChannelDnsReport(
            rawInput.id,
            rawInput.interfaceName,
            System.currentTimeMillis(),
            dnsServicesForEmpty,
            false,
            false,
            false,
            dnsMode,
            dnsSpec,
            deriveChannelStatus(rawInput.isDefault, rawInput.isVpn, dnsServicesForEmpty, false, internetRequested, staleWindowMs, dnsMode, dnsSpec, ipv6CapableRoute, capabilities),
        )
    }

    val testDomain = when {
        rawInput.isVpn -> "cloudflare.com"
        else -> "dns.alidns.com"
    }

    // The probe returns a Pair of server results and a Triple of three Booleans.
    val probeResult = probeDnsServers(dnsIps, networkObj, testDomain) as Pair<*, *>
    @Suppress("UNCHECKED_CAST")
    val dnsServices = probeResult.first as List<DnsServerCheck>
    val probeFlags = probeResult.second as Triple<*, *, *>
    val firstFlag = probeFlags.first as Boolean
    val secondFlag = probeFlags.second as Boolean
    val thirdFlag = probeFlags.third as Boolean
    val status = deriveChannelStatus(rawInput.isDefault, rawInput.isVpn, dnsServices, thirdFlag, internetRequested, staleWindowMs, dnsMode, dnsSpec, ipv6CapableRoute, capabilities)

    return ChannelDnsReport(
        rawInput.id,
        rawInput.interfaceName,
        System.currentTimeMillis(),
        dnsServices,
        firstFlag,
        secondFlag,
        thirdFlag,
        dnsMode,
        dnsSpec,
        status,
    )
}
