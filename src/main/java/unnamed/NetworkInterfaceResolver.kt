/*
 * Builds a snapshot of the primary and secondary Wi-Fi interfaces and the hotspot, then stores it
 * in ApHotspotProbe.routeState. Interface names come from the stored capability and are matched
 * against Wi-Fi status entries and ConnectivityManager links, with fallbacks to active, wlan0 or
 * wlan1 entries. Missing IPv4 addresses are read through a root shell, and the state is published
 * under ApHotspotProbe.mutex with a compare-and-set retry.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.dorvaza.util.SuHelper
import java.net.Inet4Address
import java.util.regex.Pattern
import kotlinx.coroutines.sync.withLock

internal class NetworkInterfaceResolver(private val context: Context) {
    suspend fun resolve() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = cm?.activeNetwork

        val wifiMap = WifiStatusReader.readEntries()
        // This read only supplies the capability; the fields written later come from a fresh read
        // inside the retry loop.
        val currentState = ApHotspotProbe.routeState.value
        // A preferred primary of wlan1 (or none) falls back to wlan0
        val primaryTarget = currentState.capability.primaryInterface ?: "wlan1"
        val actualPrimary = if (primaryTarget == "wlan1") "wlan0" else primaryTarget
        // The secondary may not be the same interface as the primary
        val secondaryTarget = currentState.capability.secondaryInterface?.takeIf { it != actualPrimary } ?: "wlan1"

        // Only wlan* networks are kept, keyed by interface name, so a later network with the same
        // name replaces an earlier one.
        val systemIfaceMap = mutableMapOf<String, IfaceLink>()
        if (cm != null) {
            cm.allNetworks.forEach { network ->
                val lp = cm.getLinkProperties(network) ?: return@forEach
                val ifName = lp.interfaceName ?: return@forEach
                if (ifName.startsWith("wlan")) {
                    val ip = lp.linkAddresses.firstOrNull { it.address is Inet4Address }?.address?.hostAddress
                    systemIfaceMap[ifName] = IfaceLink(ifName, ip, network == activeNetwork)
                }
            }
        }

        // Lookup order is the exact interface, then any active entry, then wlan0; the result is
        // null when none of these exists.
        val primaryEntry = wifiMap[actualPrimary] ?: wifiMap.values.firstOrNull { it.isActive } ?: wifiMap.values.firstOrNull { it.ifName == "wlan0" }
        val primaryLink = systemIfaceMap[actualPrimary] ?: systemIfaceMap.values.firstOrNull { it.isActive } ?: systemIfaceMap.values.firstOrNull { it.name == "wlan0" }

        // The name falls back from the Wi-Fi entry to the system link to the computed target, so
        // it is never null.
        val finalPrimaryIfName = primaryEntry?.ifName ?: primaryLink?.name ?: actualPrimary
        val currentSsid = primaryEntry?.ssid
        val currentBssid = primaryEntry?.bssid
        val currentRssi = primaryEntry?.rssi ?: 0
        val currentFreq = primaryEntry?.frequency ?: 0

        // The system link's IPv4 takes precedence over the Wi-Fi entry's address; it stays mutable
        // for the shell fallback below.
        var primaryIp = primaryLink?.ipv4 ?: primaryEntry?.ipAddress

        // The secondary never resolves to the primary's interface, and its fallback accepts only
        // an inactive wlan1 entry.
        val secondaryEntry = wifiMap[secondaryTarget]?.takeIf { it.ifName != finalPrimaryIfName }
            ?: wifiMap.values.find { !it.isActive && it.ifName != finalPrimaryIfName && it.ifName == "wlan1" }

        val secondaryLink = systemIfaceMap[secondaryTarget]?.takeIf { it.name != finalPrimaryIfName }
            ?: systemIfaceMap.values.find { it.name != finalPrimaryIfName && it.name == "wlan1" }

        val finalSecondaryIfName = secondaryEntry?.ifName ?: secondaryLink?.name ?: secondaryTarget
        // In effect, this is true only when a secondary entry has a non-empty SSID other than
        // "<unknown ssid>" and sits on an interface different from the primary's.
        val isDiffNet = secondaryEntry != null && secondaryEntry.ssid?.isNotEmpty() == true && secondaryEntry.ssid != "<unknown ssid>" &&
                (finalSecondaryIfName != finalPrimaryIfName && (secondaryEntry.ssid != currentSsid || secondaryEntry.bssid != currentBssid || finalSecondaryIfName != finalPrimaryIfName))

        val secSsid = if (isDiffNet) secondaryEntry?.ssid else null
        val secBssid = if (isDiffNet) secondaryEntry?.bssid else null
        val secRssi = if (isDiffNet) secondaryEntry?.rssi ?: 0 else 0
        val secFreq = if (isDiffNet) secondaryEntry?.frequency ?: 0 else 0
        var secIp = if (isDiffNet) secondaryLink?.ipv4 ?: secondaryEntry?.ipAddress else null

        if (primaryIp == null && currentSsid?.isNotEmpty() == true) {
            val out = SuHelper.runShellLines(4, 2, "ip -4 -br addr show dev $finalPrimaryIfName 2>/dev/null")
            primaryIp = firstIp(out.firstOrNull())
        }

        if (secIp == null && isDiffNet) {
            val out = SuHelper.runShellLines(4, 2, "ip -4 -br addr show dev $finalSecondaryIfName 2>/dev/null")
            secIp = firstIp(out.firstOrNull())
        }

        // Hotspot detection runs before the mutex is taken, so it is not serialized with the
        // queries below.
        val hotspotState = ApHotspotProbe.detectApState(context)
        ApHotspotProbe.mutex.withLock {
            val ctrlOut = SuHelper.getHotspotUpstream()
            // The current upstream is queried only while the hotspot is enabled; otherwise it is
            // recorded as "none".
            val statusOut = if (hotspotState.enabled) SuHelper.getCurrentUpstreamInterface() else "none"
            val hostapdOut = SuHelper.getHotspotHookStatus()

            // Each pass rereads routeState and rebuilds the scan list from it, retrying until no
            // other writer changed the state between read and write.
            while (true) {
                val oldState = ApHotspotProbe.routeState.value
                val upWifiList = ArrayUtils.mergeWifiEntries(
                    oldState.scanResults, currentSsid, currentBssid, currentRssi, secSsid, secBssid, secRssi, isDiffNet
                )

                val newState = oldState.copy(
                    scanResults = upWifiList,
                    secondaryActive = isDiffNet,
                    secSsid = secSsid,
                    secBssid = secBssid,
                    secIpAddress = secIp,
                    secIfName = finalSecondaryIfName,
                    secRssi = secRssi,
                    secFrequency = secFreq,

                    primarySsid = currentSsid,
                    primaryBssid = currentBssid,
                    primaryIpAddress = primaryIp,
                    primaryIfName = finalPrimaryIfName,
                    primaryRssi = currentRssi,
                    primaryFrequency = currentFreq,

                    apEnabled = hotspotState.enabled,
                    apOtherClients = hotspotState.otherClients,
                    apOtherClientsBssid = hotspotState.otherClientsBssid,
                    apDevices = hotspotState.devices,
                    apClientDetails = hotspotState.clientDetails,

                    upstreamSetting = ctrlOut,
                    currentUpstream = statusOut,
                    hotspotStatus = hostapdOut
                )
                if (ApHotspotProbe.routeState.compareAndSet(oldState, newState)) break
            }
        }
    }

    private fun firstIp(s: String?) = s?.let {
        Pattern.compile("\\b(\\d{1,3}(?:\\.\\d{1,3}){3})\\b").matcher(it).let { m -> if (m.find()) m.group() else null }
    }
}
