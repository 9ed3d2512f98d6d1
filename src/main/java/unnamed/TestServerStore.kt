/*
 * The test server choice in the "multiroute_test_server" preferences: selected_preset_id and
 * custom_url for direct channels, vpn_preset_id and vpn_custom_url for VPN channels (the keys a
 * config import writes). Unset, the direct choice is the "ipip" preset and the VPN choice "auto".
 */
package unnamed

import android.content.Context
import com.dorvaza.model.TestServerConfig

object TestServerStore {
    fun load(context: Context): TestServerConfig {
        val prefs = context.getSharedPreferences("multiroute_test_server", Context.MODE_PRIVATE)
        val presetId = prefs.getString("selected_preset_id", null) ?: "ipip"
        val customUrl = prefs.getString("custom_url", null) ?: ""
        // A custom choice resolves to its URL; a preset that no longer exists to the default URL.
        val url = if (presetId == TestServerConfig.CUSTOM_ID) customUrl
        else TestServerConfig.PRESETS.firstOrNull { it.id == presetId }?.url ?: TestServerConfig.DEFAULT_URL
        return TestServerConfig(
            selectedPresetId = presetId,
            customUrl = customUrl,
            url = url,
            vpnPresetId = prefs.getString("vpn_preset_id", null) ?: TestServerConfig.AUTO_ID,
            vpnCustomUrl = prefs.getString("vpn_custom_url", null) ?: ""
        )
    }
}
