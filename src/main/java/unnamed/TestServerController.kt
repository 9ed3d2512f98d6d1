/*
 * The test-server dialog's Save target (ScenarioEditAction kind 1 hands it the checked choices): the
 * VPN channels' choice goes to the store TestServerStore reads (vpn_preset_id, vpn_custom_url), then the
 * direct choice to the dialog's onSave (the view model's saveTestServerConfig, which stores it, takes the
 * store up and closes the dialog). Written from its one call; a null URL keeps the stored one.
 */
package unnamed

import android.content.Context

class TestServerController(context: Context, private val onSave: (String, String) -> Unit) {
    private val prefs = context.applicationContext.getSharedPreferences("multiroute_test_server", Context.MODE_PRIVATE)

    fun applySelection(presetId: String, customUrl: String?, vpnPresetId: String, vpnCustomUrl: String?) {
        val edit = prefs.edit().putString("vpn_preset_id", vpnPresetId)
        if (vpnCustomUrl != null) edit.putString("vpn_custom_url", vpnCustomUrl)
        edit.commit()
        onSave(presetId, customUrl ?: prefs.getString("custom_url", null) ?: "")
    }
}
