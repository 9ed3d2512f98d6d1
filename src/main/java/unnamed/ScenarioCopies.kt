/*
 * Kotlin's named-argument copy for the scenario part of the Java UI state snapshots (as UiStateCopies.kt
 * does for the others), as ScenarioController and the view model's scenario members call it: a field not
 * named keeps its value.
 */
package unnamed

import com.dorvaza.model.ScenarioTrigger

internal fun MainUiState.copy(scenario: ScenarioUiState): MainUiState =
    MainUiState.copy(this, null, null, null, scenario, null, null, null, 0x77)

internal fun ScenarioUiState.copy(
    scenarioProfiles: List<*> = this.scenarioProfiles,
    activeScenarioId: String? = this.activeScenarioId,
    activeScenarioIds: Set<*> = this.activeScenarioIds,
    scenarioConflicts: Map<*, *> = this.scenarioConflicts,
    activeScenarioName: String? = this.activeScenarioName,
    activeScenarioNames: List<*> = this.activeScenarioNames,
    activeScenarioTrigger: ScenarioTrigger? = this.activeScenarioTrigger,
    activeScenarioSsid: String? = this.activeScenarioSsid,
    activeScenarioManual: Boolean = this.activeScenarioManual,
    manualScenarioId: String? = this.manualScenarioId,
    scenarioMode: ScenarioMode = this.scenarioMode,
    routingPaused: Boolean = this.routingPaused,
    manualScenarioIds: Set<*> = this.manualScenarioIds,
    showScenarioSheet: Boolean = this.showScenarioSheet,
    showScenarioSaveDialog: Boolean = this.showScenarioSaveDialog,
    scenarioOverridesId: String? = this.scenarioOverridesId,
    scenarioDetailsId: String? = this.scenarioDetailsId,
    showScenarioDetailsDialog: Boolean = this.showScenarioDetailsDialog,
): ScenarioUiState = ScenarioUiState(
    scenarioProfiles, activeScenarioId, activeScenarioIds, scenarioConflicts, activeScenarioName, activeScenarioNames,
    activeScenarioTrigger, activeScenarioSsid, activeScenarioManual, manualScenarioId, scenarioMode, routingPaused,
    manualScenarioIds, showScenarioSheet, showScenarioSaveDialog, scenarioOverridesId, scenarioDetailsId, showScenarioDetailsDialog,
)
