/*
 * Rebuilds the scenario part of MainUiState from the stored profiles, mode, pause flag and manual
 * ids, plus observations from the current channel probe. refreshScenario is the central path.
 * removeOverrides and setAutoMode first change what is stored, then call refreshScenario and
 * scheduleSync. The refresh also counts conflicts: for each active profile, how many of its
 * override keys a later active profile takes over. Every refresh ends by saving through
 * ScenarioStore.
 */
package unnamed

import android.app.Application
import com.dorvaza.R
import com.dorvaza.model.ScenarioObservation
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.ScenarioTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles routing-scenario reads/writes. Holds a reference to [CoroutineScope]
 * for coroutine launches, [Application] for persistence, and the [MutableStateFlow]
 * for state updates. Sync scheduling uses the [scheduleSync] helper.
 */
internal class ScenarioController(
    private val context: Application,
    private val scope: CoroutineScope,
    private val state: MutableStateFlow<MainUiState>
) {
    /** Re-resolves the active routing profile from current observations. */
    fun refreshScenario() {
        val profiles = ScenarioJson.loadScenarios(context)
        val mode = ScenarioJson.loadMode(context)
        val prefs = context.getSharedPreferences("multiroute_scenarios", android.content.Context.MODE_PRIVATE)
        val paused = prefs.getBoolean("routing_paused", false)
        val manualIds = ScenarioJson.loadManualIds(context)
        val observation = ScenarioObservation.fromChannels(state.value.channelProbe.channels)
        // When routing is paused nothing is resolved, so every active field below ends up null or
        // empty, while the full profile list is still published.
        val activeProfiles = if (paused) emptyList() else ScenarioResolver.resolve(profiles, observation, mode, manualIds)
        // The order the resolver returns decides which profile is "the" active one that supplies
        // the id, name and trigger.
        val active = activeProfiles.firstOrNull()
        val trigger = active?.trigger
        // Count, per profile id, how many of its overrides are taken over by later profiles.
        val conflictCounts = mutableMapOf<String, Int>()
        val seenOverrides = mutableMapOf<String, String>()
        for (p in activeProfiles) {
            if (p.bypassBaseRules) {
                // values repeats an id once for each key it holds, so a profile that held two keys
                // gets two counts when a bypass profile follows it.
                val assigned = seenOverrides.values
                for (previousId in assigned) {
                    if (previousId != p.id) {
                        conflictCounts[previousId] = (conflictCounts[previousId] ?: 0) + 1
                    }
                }
                // A bypass profile supersedes every earlier override, so tracking starts over.
                seenOverrides.clear()
            }
            // For active A{dns} followed by B{dns, proxy}: dns is recorded for A, then B takes it,
            // so A counts 1 and both keys end up assigned to B.
            for (key in p.overrides.keys) {
                val conflictId = seenOverrides[key]
                // A profile that overrides the same key again adds no conflict against itself.
                if (conflictId != null && conflictId != p.id) {
                    conflictCounts[conflictId] = (conflictCounts[conflictId] ?: 0) + 1
                }
                // The latest profile owns the key, so if a third profile overrides it, the count
                // goes to the second profile, not the first.
                seenOverrides[key] = p.id
            }
        }
        // activeScenarioSsid is the first observed SSID that matches a pattern of an active
        // SsidMatch trigger; it is null for other triggers or when nothing matches.
        state.update { s ->
            s.copy(
                scenario = s.scenario.copy(
                    scenarioProfiles = profiles,
                    // The first active one.
                    activeScenarioId = active?.id,
                    // Every currently-active scenario.
                    activeScenarioIds = activeProfiles.map { it.id }.toSet(),
                    scenarioConflicts = conflictCounts,
                    activeScenarioName = active?.name,
                    activeScenarioNames = activeProfiles.map { it.name },
                    activeScenarioTrigger = trigger,
                    activeScenarioSsid = (trigger as? ScenarioTrigger.SsidMatch)?.let { t ->
                        observation.wifiSsids.firstOrNull { ssid ->
                            t.ssids.any { it.matchesPattern(ssid) }
                        }
                    },
                    activeScenarioManual = mode == ScenarioMode.MANUAL,
                    manualScenarioId = manualIds.firstOrNull() ?: "",
                    scenarioMode = mode,
                    routingPaused = paused,
                    manualScenarioIds = manualIds
                )
            )
        }
        // Runs on every refresh, including those started by removeOverrides and setAutoMode.
        ScenarioStore.save(context)
    }

    /** Removes specific overrides from a scenario while keeping others. */
    fun removeOverrides(profileId: String, keys: Set<String>) {
        // Returns without saving, messaging or syncing when keys is empty, the profile id is
        // unknown, or the profile overrides none of the given keys.
        if (keys.isEmpty()) return
        val profiles = ScenarioJson.loadScenarios(context)
        val profile = profiles.find { it.id == profileId } ?: return
        // Only keys the profile actually overrides are counted, so keys {a, b, c} against
        // overrides {a, c} report 2 removals.
        val toRemove = keys.filter { it in profile.overrides }.toSet()
        if (toRemove.isEmpty()) return

        val updated = profile.copy(overrides = profile.overrides.filterKeys { it !in toRemove })
        ScenarioJson.saveProfile(context, updated)

        // More than one removal uses the group message with its count; exactly one uses the
        // single-item message.
        val message = if (toRemove.size > 1) {
            context.getString(R.string.scenario_removed_group, toRemove.size, profile.name)
        } else {
            context.getString(R.string.scenario_removed, profile.name)
        }
        state.update { it.copy(snackBarMessage = message) }
        // The refresh reloads profiles from storage, so it picks up the saved copy and recomputes
        // conflicts before the sync starts.
        refreshScenario()
        scheduleSync()
    }

    /** Switches to automatic scenario matching mode. */
    fun setAutoMode() {
        context.getSharedPreferences("multiroute_scenarios", android.content.Context.MODE_PRIVATE)
            .edit().putString("mode", "auto").apply()
        refreshScenario()
        state.update { it.copy(snackBarMessage = context.getString(R.string.scenario_mode_auto_changed)) }
        scheduleSync()
    }

    /** Launches a status sync on [scope]. */
    fun scheduleSync() {
        // The caller does not wait: each call launches its own coroutine on scope.
        scope.launch { VpnStatusSync.scheduleSync(context) }
    }
}
