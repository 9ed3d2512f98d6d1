package com.dorvaza.model

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.InterfaceFilter
import unnamed.NetworkChannelScanner

/** How the scan names a VPN and a cellular channel, and how a channel key without a live channel is labelled. */
@RunWith(RobolectricTestRunner::class)
class ChannelLabelTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun addNetwork(netId: Int, iface: String, transport: Int, internet: Boolean) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(netId)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).addNetwork(network, null)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply { interfaceName = iface })
    }

    @Test
    fun vpnAndCellularChannelsAndKeyLabels() {
        addNetwork(201, "tun0", NetworkCapabilities.TRANSPORT_VPN, internet = true)
        addNetwork(202, "rmnet_data0", NetworkCapabilities.TRANSPORT_CELLULAR, internet = true)
        addNetwork(203, "rmnet_ims", NetworkCapabilities.TRANSPORT_CELLULAR, internet = false)

        val channels = runBlocking { NetworkChannelScanner(context).collectChannels() }

        // A cellular network without INTERNET gives no channel; plain channels sort before VPNs.
        assertEquals(listOf("rmnet_data0", "tun0"), channels.map { it.interfaceName })
        assertEquals(listOf("cellular", "vpn"), channels.map { it.transportType })
        assertEquals("rmnet_data0", InterfaceFilter.describe(context, channels[0]))
        assertEquals("VPN (tun0)", InterfaceFilter.describe(context, channels[1]))
        assertEquals("rmnet_data0 (SIM 1 · Alpha)", InterfaceFilter.describe(context, channels[0].copy(simSlot = "SIM 1 · Alpha")))

        val info = PackageInfo().apply {
            packageName = "com.example.vpn"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.vpn"; nonLocalizedLabel = "Example VPN" }
        }
        shadowOf(context.packageManager).installPackage(info)
        assertEquals("Example VPN", InterfaceFilter.describeName(context, "vpn:com.example.vpn"))
        assertEquals("com.example.gone", InterfaceFilter.describeName(context, "vpn:com.example.gone"))
        assertEquals("wlan1", InterfaceFilter.describeName(context, "wlan1"))
    }
}
