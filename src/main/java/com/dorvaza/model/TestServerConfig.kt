/*
 * The server the channel probes test against: the direct choice (a preset or a custom URL) with
 * its resolved URL, and the VPN choice ("auto", "follow_direct", a preset id or "custom").
 */
package com.dorvaza.model

import android.content.Context
import com.dorvaza.R
import java.net.URI

/**
 * url is the direct choice already resolved to a URL. vpnUrl, when given, is the VPN choice
 * resolved; when null it is resolved from vpnPresetId.
 */
data class TestServerConfig(
    val selectedPresetId: String,
    val customUrl: String,
    val url: String,
    val vpnUrl: String? = null,
    val vpnPresetId: String,
    val vpnCustomUrl: String
) {
    val isCustom: Boolean get() = selectedPresetId == CUSTOM_ID

    val activeUrl: String get() = url

    /**
     * The config a channel is tested with: the direct one, or for a VPN channel the VPN choice.
     * "follow_direct" keeps the direct server; "auto" takes the overseas default preset, since a
     * VPN usually leaves the country.
     */
    fun effectiveForChannel(isVpn: Boolean): TestServerConfig {
        if (!isVpn || vpnPresetId == FOLLOW_DIRECT_ID) return this
        val presetId = if (vpnPresetId == AUTO_ID) AUTO_VPN_PRESET_ID else vpnPresetId
        val resolved = vpnUrl
            ?: if (presetId == CUSTOM_ID) vpnCustomUrl
            else PRESETS.firstOrNull { it.id == presetId }?.url ?: DEFAULT_URL
        return copy(selectedPresetId = presetId, customUrl = vpnCustomUrl, url = resolved)
    }

    /** The preset's name, or the host of a custom URL (the URL itself when it has none). */
    fun displayName(context: Context): String {
        val preset = PRESETS.firstOrNull { it.id == selectedPresetId }
        if (preset != null && !isCustom) return context.getString(preset.nameRes)
        return runCatching { URI(activeUrl).host }.getOrNull() ?: activeUrl
    }

    companion object {
        const val CUSTOM_ID = "custom"
        const val AUTO_ID = "auto"
        const val FOLLOW_DIRECT_ID = "follow_direct"
        const val AUTO_VPN_PRESET_ID = "cloudflare"
        const val DEFAULT_URL = "https://myip.ipip.net"

        val PRESETS: List<TestServerPreset> = listOf(
            TestServerPreset("ipip", R.string.test_server_ipip_name, DEFAULT_URL, R.string.test_server_ipip_desc),
            TestServerPreset(
                "cloudflare", R.string.test_server_cloudflare_name,
                "https://www.cloudflare.com/cdn-cgi/trace", R.string.test_server_cloudflare_desc
            ),
            TestServerPreset("ipinfo", R.string.test_server_ipinfo_name, "https://ipinfo.io/ip", R.string.test_server_ipinfo_desc)
        )

        /** An http(s) URL with a host and no user info, checked as entered. */
        fun isValidCustomUrl(url: String): Boolean = runCatching {
            val uri = URI(url)
            (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrBlank() && uri.userInfo == null
        }.getOrDefault(false)

        fun isValidVpnPresetId(id: String): Boolean =
            id == AUTO_ID || id == FOLLOW_DIRECT_ID || id == CUSTOM_ID || PRESETS.any { it.id == id }
    }
}
