/*
 * Works out which Wi-Fi interface is the primary link and which is the secondary, then publishes
 * that choice together with hotspot and upstream details into the shared `routeState` state. It filters
 * out excluded interfaces and builds a config for each wlan network that ConnectivityManager knows
 * about. It then picks the primary and the secondary through chains of fallbacks. Missing IPv4
 * addresses are read from a root shell `ip` command. Secondary fields are published only when the
 * secondary is both valid and addressed, and everything is written in one `routeState.update` while
 * holding `mutex`.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.dorvaza.util.SuHelper
import java.net.Inet4Address
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

suspend fun resolveRoute(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetwork = connectivityManager?.activeNetwork
    val deviceState = ConnectionManager.detectApState(context)
    val allInterfaces = WifiLinks.allInterfaces()
    val normalInterfaces = allInterfaces.filterKeys { name ->
        !WifiLinks.isExcluded(name, deviceState)
    }
    var requestedPrimaryRaw = ConnectionManager.routeState.value.capability.primaryInterface
    // A requested primary name that is null or excluded falls back to "wlan0".
    var primaryIfaceName = requestedPrimaryRaw?.takeIf { !WifiLinks.isExcluded(it, deviceState) } ?: "wlan0"
    var requestedSecondaryRaw = ConnectionManager.routeState.value.capability.secondaryInterface
    // The secondary must differ from the primary and must not be excluded; otherwise it becomes
    // the other of wlan0/wlan1, so a primary of "wlan0" with no setting gives "wlan1".
    var secondaryIfaceName = requestedSecondaryRaw
        ?.takeIf { it != primaryIfaceName && !WifiLinks.isExcluded(it, deviceState) }
        ?: if (primaryIfaceName == "wlan0") "wlan1" else "wlan0"

    // Insertion order follows `allNetworks`, so the later `firstOrNull` lookups pick the earliest
    // listed network.
    val configs = LinkedHashMap<String, InterfaceConfig>()
    if (connectivityManager != null) {
        for (connNetwork in connectivityManager.allNetworks) {
            val linkProps = connectivityManager.getLinkProperties(connNetwork) ?: continue
            val ifaceName = linkProps.interfaceName ?: continue
            if (WifiLinks.isExcluded(ifaceName, deviceState)) continue
            val netCaps = connectivityManager.getNetworkCapabilities(connNetwork)
            if (netCaps != null && WifiLinks.isExcludedByCapabilities(ifaceName, netCaps, deviceState)) continue
            if (!ifaceName.startsWith("wlan")) continue
            val ipv4 = linkProps.linkAddresses.firstOrNull { it.address is Inet4Address }
                ?.address?.hostAddress
            // True when there is an IPv4 address or any address that is not link-local, loopback
            // or wildcard; a network with only an fe80:: address gives false.
            val hasAddr = ipv4 != null || linkProps.linkAddresses.any { addr ->
                val address = addr.address
                !address.isLinkLocalAddress && !address.isLoopbackAddress && !address.isAnyLocalAddress
            }
            // If two networks report the same interface name, the later one overwrites the earlier
            // entry.
            configs[ifaceName] = InterfaceConfig(ifaceName, ipv4, connNetwork == activeNetwork, hasAddr)
        }
    }

    // Any primary interface wins over the requested primary name.
    var primaryIface = normalInterfaces.values.firstOrNull { it.isPrimary }
        ?: normalInterfaces[primaryIfaceName]
        ?: normalInterfaces.values.firstOrNull { it.ifaceName == "wlan0" }
    // The config is taken from the chosen interface, then from the active network, then from the
    // requested name, then from "wlan0".
    var primaryConfig = primaryIface?.ifaceName?.let { configs[it] }
        ?: configs.values.firstOrNull { it.isActive }
        ?: configs[primaryIfaceName]
        ?: configs["wlan0"]
    val chosenPrimaryName = primaryIface?.ifaceName ?: primaryConfig?.name ?: primaryIfaceName
    val primarySsid = primaryIface?.ssid
    val primaryBssid = primaryIface?.bssid
    val primaryRssi = primaryIface?.rssi ?: 0
    val primaryChannel = primaryIface?.frequencyMhz ?: 0
    // The address from ConnectivityManager takes precedence over the interface's own `ipInfo`.
    var primaryIp = primaryConfig?.ip ?: primaryIface?.ipAddress

    // The first secondary interface other than the primary comes first; the requested secondary
    // is used only if no such interface exists.
    val secondaryIface = normalInterfaces.values.firstOrNull { !it.isPrimary && it.ifaceName != chosenPrimaryName }
        ?: normalInterfaces[secondaryIfaceName]?.takeIf { it.ifaceName != chosenPrimaryName }
    val secondaryConfig = secondaryIface?.ifaceName?.let { configs[it] }
        ?: configs[secondaryIfaceName]?.takeIf { it.name != chosenPrimaryName }
        ?: configs.values.firstOrNull { it.name != chosenPrimaryName }

    // If nothing else yields a name distinct from the primary, the code picks the other of
    // wlan0/wlan1.
    val secondaryConfigName = secondaryIface?.ifaceName
        ?: secondaryConfig?.name
        ?: secondaryIfaceName.takeIf { it != chosenPrimaryName }
        ?: if (chosenPrimaryName == "wlan0") "wlan1" else "wlan0"

    // Blank SSIDs and the "<unknown ssid>" placeholder count as no SSID.
    val secondarySsid = secondaryIface?.ssid
        ?.takeIf { it.length > 0 && it != "<unknown ssid>" }

    val secondaryBssidRaw = secondaryIface?.bssid
    val secondaryRssiRaw = secondaryIface?.rssi ?: 0
    val secondaryChannelRaw = secondaryIface?.frequencyMhz ?: 0
    val secondaryIpRaw = secondaryConfig?.ip ?: secondaryIface?.ipAddress

    // A second Wi-Fi link on its own interface with a known SSID
    val validSecondaryConfig = secondaryIface != null && secondarySsid != null && secondarySsid.isNotEmpty() &&
        secondaryConfigName != chosenPrimaryName &&
        (secondarySsid != primarySsid || secondaryBssidRaw != primaryBssid || secondaryConfigName != chosenPrimaryName)

    if (primaryIp == null && primarySsid?.isNotEmpty() == true) {
        primaryIp = SuHelper.runShellLines(4, 2, "ip -4 -br addr show dev $chosenPrimaryName 2>/dev/null")
            .firstOrNull()
            ?.let { line -> "\\b(\\d{1,3}(?:\\.\\d{1,3}){3})\\b".toRegex().find(line)?.value }
    }

    var resolvedSecondaryIp = secondaryIpRaw
    if (resolvedSecondaryIp == null && validSecondaryConfig) {
        // The same shell lookup is used, but only for a secondary that passed the validity check.
        resolvedSecondaryIp = SuHelper.runShellLines(4, 2, "ip -4 -br addr show dev $secondaryConfigName 2>/dev/null")
            .firstOrNull()
            ?.let { line -> "\\b(\\d{1,3}(?:\\.\\d{1,3}){3})\\b".toRegex().find(line)?.value }
    }

    // A secondary with no IP still counts as addressed if its config recorded a usable address
    // (`hasAddr`).
    val secondaryHasAddress = resolvedSecondaryIp != null || (secondaryConfig?.hasInternet == true)

    // Ready and pending are mutually exclusive, and both are false when the secondary is invalid.
    val secondaryReady = validSecondaryConfig && secondaryHasAddress
    val secondaryPending = validSecondaryConfig && !secondaryHasAddress

    val pendingSecondarySsid = if (secondaryPending) secondarySsid else null

    // Unless the secondary is ready, its SSID, BSSID and IP are published as null and its RSSI and
    // channel as 0.
    val secondarySsidResolved = if (secondaryReady) secondarySsid else null
    val secondaryBssidResolved = if (secondaryReady) secondaryBssidRaw else null
    val secondaryIpResolved = if (secondaryReady) resolvedSecondaryIp else null
    val secondaryRssiResolved = if (secondaryReady) secondaryRssiRaw else 0
    val secondaryChannelResolved = if (secondaryReady) secondaryChannelRaw else 0

    // The shell reads and the state write happen under the same lock, so other holders of
    // `mutex` cannot interleave with them.
    ConnectionManager.mutex.withLock {
        val normalUpstream = SuHelper.getHotspotUpstream()
        // When the hotspot is disabled, the upstream is reported as "none" without querying it.
        val currentUpstream = if (deviceState.enabled) SuHelper.getCurrentUpstreamInterface() else "none"
        val hookStatus = SuHelper.getHotspotHookStatus()
        // `update` may re-run its lambda if the value changes concurrently, so the interface list
        // is rebuilt from the latest `current.interfaces`.
        ConnectionManager.routeState.update { current ->
            val finalInterfaces = WifiLinks.buildInterfaceList(
                interfaces = current.scanResults,
                primarySsid = primarySsid,
                primaryBssid = primaryBssid,
                primaryRssi = primaryRssi,
                secondarySsid = secondarySsidResolved,
                secondaryBssid = secondaryBssidResolved,
                secondaryRssi = secondaryRssiResolved,
                validSecondary = secondaryReady
            )

            // The existing status text is cleared only when the secondary becomes ready.
            current.copy(
                scanResults = finalInterfaces,
                secondaryNotHooked = secondaryPending,
                pendingSecondarySsid = pendingSecondarySsid,
                secondaryConnected = secondaryReady,
                secondarySsid = secondarySsidResolved,
                secondaryBssid = secondaryBssidResolved,
                secondaryIp = secondaryIpResolved,
                secondaryIface = secondaryConfigName,
                secondaryRssi = secondaryRssiResolved,
                secondaryFreq = secondaryChannelResolved,
                primarySsid = primarySsid,
                primaryBssid = primaryBssid,
                primaryIp = primaryIp,
                primaryIface = chosenPrimaryName,
                primaryRssi = primaryRssi,
                primaryFreq = primaryChannel,
                isHotspotEnabled = deviceState.enabled,
                hotspotIface = deviceState.iface,
                hotspotFreq = deviceState.frequencyMhz,
                hotspotBandRes = deviceState.channel,
                hotspotBand = deviceState.bandLabel,
                hotspotUpstreamTarget = normalUpstream,
                hotspotUpstreamActive = currentUpstream,
                hotspotHookState = hookStatus,
                errorMessage = if (secondaryReady) null else current.errorMessage
            )
        }
    }
}
