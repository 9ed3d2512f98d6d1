/*
 * What the system side knows of the saved scenarios: the number of scenario plans, kept in
 * /data/system/multiroute_scenario_plans, which the system_server module reads to wake the app on
 * network changes. restore writes it after a boot, package update or restore request; refresh
 * writes it only when it changed. Enabled profiles count as plans, none while routing is paused or
 * the scenario mode is disabled.
 */
package unnamed

import android.content.Context
import com.dorvaza.util.SuHelper
import org.json.JSONArray

object ScenarioStore {
    private const val PLANS_PATH = "/data/system/multiroute_scenario_plans"

    fun restore(context: Context): Boolean = SuHelper.writeFileAsRoot(context, PLANS_PATH, planCount(context).toString())

    fun refresh(context: Context): Boolean {
        val count = planCount(context).toString()
        if (SuHelper.readFile(PLANS_PATH)?.trim() == count) return true
        return SuHelper.writeFileAsRoot(context, PLANS_PATH, count)
    }

    private fun planCount(context: Context): Int {
        val prefs = context.getSharedPreferences("multiroute_scenarios", Context.MODE_PRIVATE)
        if (prefs.getBoolean("routing_paused", false) || prefs.getString("mode", "auto") == "disabled") return 0
        val profiles = runCatching { JSONArray(prefs.getString("profiles", null) ?: "[]") }.getOrDefault(JSONArray())
        return (0 until profiles.length()).count { profiles.optJSONObject(it)?.optBoolean("enabled", true) == true }
    }
}
