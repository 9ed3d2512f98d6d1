/*
 * What the system side knows of the saved scenarios. The number of scenario plans, kept in
 * /data/system/multiroute_scenario_plans, which the system_server module reads to wake the app on
 * network changes: restore writes it after a boot, package update or restore request; refresh writes it
 * only when it changed, and save does so off the caller's thread (ScenarioController ends each refresh
 * with it). Enabled profiles count as plans, none while routing is paused or the scenario mode is
 * disabled. And the per-app targets the root shell applies (ruleTargets, SuHelper.applyRules): the saved
 * rules after the active scenarios.
 */
package unnamed

import android.content.Context
import com.dorvaza.model.AppItem
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

object ScenarioStore {
    private const val PLANS_PATH = "/data/system/multiroute_scenario_plans"

    fun restore(context: Context): Boolean = SuHelper.writeFileAsRoot(context, PLANS_PATH, planCount(context).toString())

    fun refresh(context: Context): Boolean {
        val count = planCount(context).toString()
        if (SuHelper.readFile(PLANS_PATH)?.trim() == count) return true
        return SuHelper.writeFileAsRoot(context, PLANS_PATH, count)
    }

    fun save(context: Context) {
        CoroutineScope(Dispatchers.IO).launch { refresh(context) }
    }

    /**
     * Each saved rule key ([saved]: rule key -> target) and each key a stored scenario overrides, as an
     * app with its uid ([uidOf]) and its saved target ("default" without one), through the first commit's
     * RouteSnapshotBuilder.buildRuleAssignments with the stored scenarios, mode, manual ids and pause
     * flag and the live [channels]: rule key -> target after the active scenarios. The uids whose target
     * that changes go to the module's group as well (ModuleRules.scenarioTargets).
     */
    @JvmStatic
    fun ruleTargets(context: Context, saved: Map<String, String>, channels: Iterable<*>, uidOf: (String) -> Int): LinkedHashMap<String, String> {
        val prefs = context.getSharedPreferences("multiroute_scenarios", Context.MODE_PRIVATE)
        val profiles = ScenarioJson.loadScenarios(context)
        val apps = (saved.keys + profiles.flatMap { it.overrides.keys }).mapNotNull { key ->
            val (packageName, userId) = PackageNames.parseEntry(key)
            AppItem(packageName as String, packageName, null, uidOf(key), saved[key] ?: "default", false, userId as Int)
                .takeIf { it.getRuleKey() == key }
        }
        val options = ScenarioUiState(
            profiles, null, emptySet<String>(), emptyMap<String, Int>(), null, emptyList<String>(), null, null, false, null,
            ScenarioJson.loadMode(context), prefs.getBoolean("routing_paused", false), ScenarioJson.loadManualIds(context),
            false, false, null, null, false,
        )
        @Suppress("UNCHECKED_CAST")
        val targets = RouteSnapshotBuilder.buildRuleAssignments(apps, channels.toList(), options).targets as Map<String, String>
        ModuleRules.scenarioTargets = apps.filter { PackageNames.isValidUid(it.uid) && targets[it.getRuleKey()] != (saved[it.getRuleKey()] ?: "default") }
            .associate { it.uid to targets.getValue(it.getRuleKey()) }
        return LinkedHashMap(targets)
    }

    private fun planCount(context: Context): Int {
        val prefs = context.getSharedPreferences("multiroute_scenarios", Context.MODE_PRIVATE)
        if (prefs.getBoolean("routing_paused", false) || prefs.getString("mode", "auto") == "disabled") return 0
        val profiles = runCatching { JSONArray(prefs.getString("profiles", null) ?: "[]") }.getOrDefault(JSONArray())
        return (0 until profiles.length()).count { profiles.optJSONObject(it)?.optBoolean("enabled", true) == true }
    }
}
