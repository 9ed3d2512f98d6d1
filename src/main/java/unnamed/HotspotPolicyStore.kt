package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * The hotspot settings and per-client policies in the "multiroute_hotspot_policies" preferences,
 * as a backup import writes them (ConfigBackupWriter): "hotspot_settings_json" holds the settings
 * object and "policies_json" an object of policies keyed by MAC, with the backup's field names.
 */
object HotspotPolicyStore {
    private fun prefs(context: Context) =
        context.getSharedPreferences("multiroute_hotspot_policies", Context.MODE_PRIVATE)

    /** Policies by normalised MAC; a missing or unreadable entry is left out. */
    fun loadPolicies(context: Context): Map<String, HotspotClientPolicy> {
        val policies = LinkedHashMap<String, HotspotClientPolicy>()
        val json = runCatching { JSONObject(prefs(context).getString("policies_json", null) ?: return policies) }
            .getOrElse { return policies }
        for (key in json.keys()) {
            val mac = TetherInterfaceParser.normalizeMac(key) ?: continue
            val entry = json.optJSONObject(key) ?: continue
            val routeTarget = entry.optString("routeTarget", "default").ifBlank { "default" }
            policies[mac] = HotspotClientPolicy(mac, routeTarget, entry.optString("alias", ""), entry.optBoolean("blocked", false))
        }
        return policies
    }

    /** Saves one client's policy under its MAC where loadPolicies reads it; a policy with nothing set is removed. */
    fun savePolicy(context: Context, policy: HotspotClientPolicy) {
        val json = runCatching { JSONObject(prefs(context).getString("policies_json", null) ?: "{}") }.getOrElse { JSONObject() }
        if (policy.isActive) {
            json.put(policy.mac, JSONObject().put("routeTarget", policy.routeTarget).put("alias", policy.alias).put("blocked", policy.blocked))
        } else {
            json.remove(policy.mac)
        }
        prefs(context).edit().putString("policies_json", json.toString()).apply()
    }

    /** Saves the settings where loadConfig reads them (TetheringToggleJob's client stats switch). */
    fun saveConfig(context: Context, config: TetherConfig) {
        val json = JSONObject()
            .put("vpnShareTarget", config.vpnShareTarget)
            .put("vpnKillSwitchEnabled", config.vpnKillSwitchEnabled)
            .put("clientStatsEnabled", config.clientStatsEnabled)
            .put("fixedTtlEnabled", config.fixedTtlEnabled)
            .put("fixedTtlValue", config.fixedTtlValue)
            .put("clientIsolationEnabled", config.clientIsolationEnabled)
        prefs(context).edit().putString("hotspot_settings_json", json.toString()).apply()
    }

    /** The saved settings, or the defaults when none are saved or they cannot be read. */
    fun loadConfig(context: Context): TetherConfig {
        val json = runCatching { JSONObject(prefs(context).getString("hotspot_settings_json", null) ?: return TetherConfig()) }
            .getOrElse { return TetherConfig() }
        return TetherConfig(
            vpnShareTarget = json.optString("vpnShareTarget", "").trim(),
            vpnKillSwitchEnabled = json.optBoolean("vpnKillSwitchEnabled", false),
            clientStatsEnabled = json.optBoolean("clientStatsEnabled", false),
            fixedTtlEnabled = json.optBoolean("fixedTtlEnabled", false),
            fixedTtlValue = json.optInt("fixedTtlValue", 64),
            clientIsolationEnabled = json.optBoolean("clientIsolationEnabled", false)
        )
    }
}
