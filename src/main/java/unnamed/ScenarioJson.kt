/*
 * The saved scenarios in the "multiroute_scenarios" preferences: "profiles" holds a JSON array of
 * profiles, "mode" the scenario mode ("auto", "manual", "disabled") and "manual_ids" the profiles
 * switched on by hand ("manual_id", one id, is the older form). A profile is written as a config
 * backup carries it: id, name, enabled, priority, bypassBaseRules, vpnCondition ("any",
 * "connected", "disconnected"), trigger {kind: "always", "manual", "cellular_only", "ssid" with
 * ssids, "wifi_links" with min and an optional max} and overrides (rule key -> target).
 */
package unnamed

import android.content.Context
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.ScenarioTrigger
import com.dorvaza.model.ScenarioVpnCondition
import org.json.JSONArray
import org.json.JSONObject

object ScenarioJson {
    private fun prefs(context: Context) = context.getSharedPreferences("multiroute_scenarios", Context.MODE_PRIVATE)

    /** Unreadable stored text gives no scenarios. */
    fun loadScenarios(context: Context): List<ScenarioProfile> {
        val text = prefs(context).getString("profiles", null) ?: return emptyList()
        return runCatching { parseProfiles(JSONArray(text)) }.getOrDefault(emptyList())
    }

    fun loadMode(context: Context): ScenarioMode = when (prefs(context).getString("mode", "auto")) {
        "manual" -> ScenarioMode.MANUAL
        "disabled" -> ScenarioMode.DISABLED
        else -> ScenarioMode.AUTO
    }

    fun loadManualIds(context: Context): Set<String> {
        val prefs = prefs(context)
        prefs.getStringSet("manual_ids", null)?.let { return it.toSet() }
        return setOfNotNull(prefs.getString("manual_id", null)?.takeIf { it.isNotEmpty() })
    }

    /** Stores [profile] in place of the saved profile with its id (ScenarioController.removeOverrides). */
    fun saveProfile(context: Context, profile: ScenarioProfile) {
        val profiles = loadScenarios(context).map { if (it.id == profile.id) profile else it }
        prefs(context).edit().putString("profiles", serializeProfiles(profiles).toString()).apply()
    }

    fun serializeProfiles(profiles: List<ScenarioProfile>): JSONArray {
        val array = JSONArray()
        for (profile in profiles) {
            val trigger = when (val t = profile.trigger) {
                ScenarioTrigger.Always -> JSONObject().put("kind", "always")
                ScenarioTrigger.Manual -> JSONObject().put("kind", "manual")
                ScenarioTrigger.CellularOnly -> JSONObject().put("kind", "cellular_only")
                is ScenarioTrigger.SsidMatch -> JSONObject().put("kind", "ssid").put("ssids", JSONArray(t.ssids))
                is ScenarioTrigger.WifiLinkCount -> JSONObject().put("kind", "wifi_links").put("min", t.min)
                    .apply { if (t.max != null) put("max", t.max) }
            }
            array.put(
                JSONObject()
                    .put("id", profile.id)
                    .put("name", profile.name)
                    .put("enabled", profile.enabled)
                    .put("priority", profile.priority)
                    .put("bypassBaseRules", profile.bypassBaseRules)
                    .put("vpnCondition", profile.vpnCondition.name.lowercase())
                    .put("trigger", trigger)
                    .put("overrides", JSONObject(profile.overrides))
            )
        }
        return array
    }

    /** A profile that cannot be read is left out; the caller can tell by the count. */
    fun parseProfiles(array: JSONArray): List<ScenarioProfile> = (0 until array.length()).mapNotNull { index ->
        runCatching {
            val json = array.getJSONObject(index)
            val triggerJson = json.getJSONObject("trigger")
            val trigger = when (triggerJson.getString("kind")) {
                "always" -> ScenarioTrigger.Always
                "manual" -> ScenarioTrigger.Manual
                "cellular_only" -> ScenarioTrigger.CellularOnly
                "ssid" -> triggerJson.getJSONArray("ssids").let { ssids ->
                    ScenarioTrigger.SsidMatch((0 until ssids.length()).map { ssids.getString(it) })
                }
                "wifi_links" -> ScenarioTrigger.WifiLinkCount(
                    triggerJson.getInt("min"), if (triggerJson.has("max")) triggerJson.getInt("max") else null
                )
                else -> error("Unknown scenario trigger")
            }
            val overridesJson = json.getJSONObject("overrides")
            ScenarioProfile(
                id = json.getString("id"),
                name = json.getString("name"),
                enabled = json.optBoolean("enabled", true),
                priority = json.optInt("priority", 100),
                trigger = trigger,
                vpnCondition = ScenarioVpnCondition.valueOf(json.optString("vpnCondition", "any").uppercase()),
                bypassBaseRules = json.optBoolean("bypassBaseRules", false),
                overrides = overridesJson.keys().asSequence().associateWith { overridesJson.getString(it) }
            )
        }.getOrNull()
    }
}
