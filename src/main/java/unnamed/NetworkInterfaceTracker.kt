/*
 * The VPN links the app process watches for the hotspot (NetworkMonitorCallback kind 1, registered
 * by MultiRouteApp): each VPN network's interface name and a description of its link properties.
 * The callback updates the maps and calls notifyChanged after a change, which records whether a
 * VPN link is up and has the hotspot rules reconciled again (WifiHelper.refresh), since they route
 * tethered clients through the VPN interface.
 */
package unnamed

import android.content.Context
import android.net.LinkProperties
import android.net.Network
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object NetworkInterfaceTracker {
    /** True while at least one VPN network has an interface name. */
    @JvmField
    val active = AtomicBoolean(false)

    @JvmField
    val interfaceNames = ConcurrentHashMap<Network, String>()

    @JvmField
    val linkDetails = ConcurrentHashMap<Network, String>()

    /** What of a link the hotspot rules rest on: interface, addresses, DNS servers and routes. */
    @JvmStatic
    fun describe(linkProperties: LinkProperties): String =
        "${linkProperties.interfaceName}|${linkProperties.linkAddresses.joinToString(",")}|" +
            "${linkProperties.dnsServers.joinToString(",") { it.hostAddress ?: "" }}|" +
            linkProperties.routes.joinToString(",")

    @JvmStatic
    fun notifyChanged(context: Context) {
        active.set(interfaceNames.isNotEmpty())
        WifiHelper.refresh(context)
    }
}
