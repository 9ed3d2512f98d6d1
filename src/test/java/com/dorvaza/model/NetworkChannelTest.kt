package com.dorvaza.model

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The scanner builds a channel with named arguments, the snapshot loader with 26 positional ones;
 * both must land on the same properties, the ones ScenarioObservation and the Java getters read.
 */
class NetworkChannelTest {
    private fun scanned(id: String, transport: String, ssid: String?, hotspot: Boolean, vpn: Boolean) = NetworkChannel(
        id = id, interfaceName = id, transportType = transport, displayName = id, ssid = ssid,
        frequencyMhz = 5180, ipAddress = "192.0.2.7", allIpAddresses = listOf("192.0.2.7/24", "fe80::1/64"),
        gateway = "192.0.2.1", dnsServers = listOf("192.0.2.53"), domains = "lan", mtu = 1500,
        linkDownstreamKbps = 30000, linkUpstreamKbps = 10000, wifiRxLinkSpeedMbps = 866, wifiTxLinkSpeedMbps = 433,
        isMetered = false, isDefault = true, isValidated = true, isHotspot = hotspot, isVpn = vpn,
        vpnOwnerUid = -1, underlyingIface = null, simSlot = null, subscriptionKey = null, isRestricted = false
    )

    private fun loaded(id: String, transport: String, ssid: String?, hotspot: Boolean, vpn: Boolean) = NetworkChannel(
        id, id, transport, id, ssid, 5180, "192.0.2.7", listOf("192.0.2.7/24", "fe80::1/64"), "192.0.2.1",
        listOf("192.0.2.53"), "lan", 1500, 30000, 10000, 866, 433, false, true, true, hotspot, vpn, -1, null, null,
        null, false,
    )

    @Test
    fun bothConstructionsGiveTheSameChannelToItsReaders() {
        val wlan = scanned("wlan0", "WLAN", "Home", hotspot = false, vpn = false)
        assertEquals(wlan, loaded("wlan0", "WLAN", "Home", hotspot = false, vpn = false))
        assertEquals("192.0.2.7", wlan.ipAddress)
        assertEquals("192.0.2.1", wlan.gateway)
        assertEquals(listOf("192.0.2.7/24", "fe80::1/64"), wlan.allIpAddresses)
        assertEquals(emptyList<String>(), wlan.vpnRoutePrefixes)

        val channels = listOf(
            loaded("wlan0", "WLAN", "Home", hotspot = false, vpn = false),
            scanned("wlan1", "WLAN", " ", hotspot = false, vpn = false),
            loaded("ap0", "WLAN", "MyHotspot", hotspot = true, vpn = false),
            scanned("rmnet_data0", "cellular", null, hotspot = false, vpn = false),
            loaded("tun0", "vpn", null, hotspot = false, vpn = true),
        )
        assertEquals(
            ScenarioObservation(listOf("Home"), 2, true, true, mapOf("Home" to "wlan0")),
            ScenarioObservation.fromChannels(channels)
        )
    }
}
