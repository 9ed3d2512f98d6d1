/*
 * Reduces a list of NetworkChannel into a summary of WLAN SSIDs, link count and cellular or VPN
 * presence, always ignoring hotspot channels.
 */
package com.dorvaza.model

/**
 * Snapshot of the current links, built from a list of [NetworkChannel]s.
 */
data class ScenarioObservation(
    /** Non-blank SSIDs of non-hotspot WLAN channels. */
    val wifiSsids: List<String> = emptyList(),
    /** Number of non-hotspot WLAN channels. */
    val wifiLinkCount: Int = 0,
    /** True if a non-hotspot cellular channel is present. */
    val hasCellular: Boolean = false,
    /** True if any non-hotspot VPN channel is present. */
    val hasVpn: Boolean = false,
    /**
     * SSID → interfaceName mapping of non-hotspot WLAN channels.
     */
    val ssidToInterface: Map<String, String> = emptyMap()
) {
    companion object {
        /**
         * Build a snapshot from the given channels.
         * Hotspot channels are excluded.
         */
        fun fromChannels(channels: List<NetworkChannel>): ScenarioObservation {
            // Transport names are matched exactly, so only "WLAN" and "cellular" in this casing
            // count.
            val wlanList = channels.filter { it.transportType == "WLAN" && !it.isHotspot }
            // Null or blank SSIDs are dropped, so two WLAN channels with one hidden SSID give
            // wifiLinkCount 2 but one SSID.
            val wifiSsids = wlanList.mapNotNull { it.ssid?.takeIf { s -> s.isNotBlank() } }
            val wifiLinkCount = wlanList.size
            val hasCellular = channels.any { it.transportType == "cellular" && !it.isHotspot }
            // VPN presence uses the isVpn flag alone, whatever the transport type.
            val hasVpn = channels.any { it.isVpn && !it.isHotspot }
            // toMap keeps the last pair for a repeated SSID, so two interfaces on the same network
            // leave only the later interface.
            val ssidToInterface = wlanList.mapNotNull { ch -> ch.ssid?.takeIf { s -> s.isNotBlank() }?.let { ssid -> ssid to ch.interfaceName } }.toMap()
            return ScenarioObservation(
                wifiSsids = wifiSsids,
                wifiLinkCount = wifiLinkCount,
                hasCellular = hasCellular,
                hasVpn = hasVpn,
                ssidToInterface = ssidToInterface
            )
        }
    }
}
