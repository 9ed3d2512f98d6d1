/*
 * One network the app can route over (Wi-Fi, cellular, ethernet, bluetooth, VPN or the hotspot), as
 * read from ConnectivityManager and the root shell by NetworkChannelScanner and RouteSnapshotLoader.
 */
package com.dorvaza.model

/**
 * The id starts as the interface name; later passes may replace it with a subscription or
 * VPN-app key. The last parameters have defaults because the snapshot loader does not pass them.
 */
data class NetworkChannel(
    val id: String,
    val interfaceName: String,
    val transportType: String,
    val displayName: String,
    val ssid: String?,
    val frequencyMhz: Int,
    val ipAddress: String?,
    val allIpAddresses: List<String>,
    val gateway: String?,
    val dnsServers: List<String>,
    val domains: String?,
    val mtu: Int,
    val linkDownstreamKbps: Int,
    val linkUpstreamKbps: Int,
    val wifiRxLinkSpeedMbps: Int,
    val wifiTxLinkSpeedMbps: Int,
    val isMetered: Boolean,
    val isDefault: Boolean,
    val isValidated: Boolean,
    val isHotspot: Boolean,
    val isVpn: Boolean,
    val vpnOwnerUid: Int,
    val underlyingIface: String?,
    val simSlot: String?,
    val subscriptionKey: String?,
    val isRestricted: Boolean,
    val vpnHttpProxy: String? = null,
    val vpnRoutePrefixes: List<String> = emptyList(),
    val vpnHasDefaultRoute: Boolean = false,
    val subscriptionId: Int = -1,
    val cellularSlot: Int = -1,
    val isDefaultDataSim: Boolean = false,
    val vpnOwnerPackage: String? = null,
    val vpnAppLabel: String? = null
)
