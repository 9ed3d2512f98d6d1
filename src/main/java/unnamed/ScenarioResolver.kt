/*
 * Picks the scenarios that apply to the current links, and resolves a scenario's route target
 * against them. Written from its callers (RouteSnapshotBuilder.buildRuleAssignments applies the
 * returned profiles in order, later ones overriding earlier ones; ScenarioController publishes them,
 * the first as the active one) and the scenario model (ScenarioProfile, ScenarioTrigger,
 * ScenarioVpnCondition, ScenarioObservation).
 */
package unnamed

import com.dorvaza.model.ScenarioObservation
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.ScenarioTrigger
import com.dorvaza.model.ScenarioVpnCondition

object ScenarioResolver {

    /**
     * DISABLED gives none. MANUAL gives the enabled profiles whose ids were switched on. AUTO gives
     * the enabled profiles whose trigger and VPN condition hold for the observation (a Manual
     * trigger never holds by itself). The result is ordered by ascending priority, so the
     * highest-priority profile applies last.
     */
    @JvmStatic
    fun resolve(
        profiles: List<ScenarioProfile>,
        observation: ScenarioObservation,
        mode: ScenarioMode,
        manualIds: Set<String>,
    ): List<ScenarioProfile> {
        val active = when (mode) {
            ScenarioMode.DISABLED -> emptyList()
            ScenarioMode.MANUAL -> profiles.filter { it.enabled && it.id in manualIds }
            ScenarioMode.AUTO -> profiles.filter { it.enabled && triggerHolds(it.trigger, observation) && vpnHolds(it.vpnCondition, observation) }
        }
        return active.sortedBy { it.priority }
    }

    /**
     * A target naming a Wi-Fi network ("ssid:<name>") resolves to the interface that network is on
     * now, or null when it is not connected; any other target is kept as it is.
     */
    @JvmStatic
    fun resolveTarget(target: String, observation: ScenarioObservation): String? {
        if (target.startsWith("ssid:")) {
            return observation.ssidToInterface[target.removePrefix("ssid:")]
        }
        return target
    }

    private fun triggerHolds(trigger: ScenarioTrigger, observation: ScenarioObservation): Boolean = when (trigger) {
        is ScenarioTrigger.Always -> true
        is ScenarioTrigger.Manual -> false
        is ScenarioTrigger.SsidMatch -> trigger.ssids.any { it in observation.wifiSsids }
        is ScenarioTrigger.CellularOnly -> observation.hasCellular && observation.wifiLinkCount == 0
        is ScenarioTrigger.WifiLinkCount -> observation.wifiLinkCount >= trigger.min &&
            (trigger.max == null || observation.wifiLinkCount <= trigger.max)
    }

    private fun vpnHolds(condition: ScenarioVpnCondition, observation: ScenarioObservation): Boolean = when (condition) {
        ScenarioVpnCondition.ANY -> true
        ScenarioVpnCondition.CONNECTED -> observation.hasVpn
        ScenarioVpnCondition.DISCONNECTED -> !observation.hasVpn
    }
}

/** Whether a Wi-Fi trigger's network name is the connected network [ssid] (ScenarioController's matched SSID), as resolve matches it. */
internal fun String.matchesPattern(ssid: String): Boolean = this == ssid
