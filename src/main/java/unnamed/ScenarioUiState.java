/*
 * Immutable snapshot of the scenario screen: saved profiles, which scenarios are active and how
 * they were triggered, the routing mode and pause flag, and which sheets and dialogs are open.
 * copy$default builds a modified instance by taking each field either from an existing state or
 * from its argument, as chosen by a bit mask, then runs the same null checks as the constructor.
 * equals and hashCode cover all eighteen fields, so a change to any one of them yields a distinct
 * state.
 */
package unnamed;

import com.dorvaza.model.ScenarioTrigger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ScenarioUiState {
    public final List scenarioProfiles;
    public final String activeScenarioId;
    public final Set activeScenarioIds;
    public final Map scenarioConflicts;
    public final String activeScenarioName;
    public final List activeScenarioNames;
    public final ScenarioTrigger activeScenarioTrigger;
    public final String activeScenarioSsid;
    public final boolean activeScenarioManual;
    public final String manualScenarioId;
    public final ScenarioMode scenarioMode;
    public final boolean routingPaused;
    public final Set manualScenarioIds;
    public final boolean showScenarioSheet;
    public final boolean showScenarioSaveDialog;
    public final String scenarioOverridesId;
    public final String scenarioDetailsId;
    public final boolean showScenarioDetailsDialog;

    /**
     * The six collection and mode arguments are required; the ids, names, trigger, ssid and dialog
     * ids may be null. Collections are stored as given, so a caller that mutates them later
     * changes this state too.
     */
    public ScenarioUiState(List scenarioProfiles, String activeScenarioId, Set activeScenarioIds, Map conflicts, String activeScenarioName, List activeNames, ScenarioTrigger activeTrigger, String activeSsid, boolean activeScenarioManual, String manualScenarioId, ScenarioMode routingMode, boolean routingPaused, Set manualScenarioIds, boolean showScenarioSheet, boolean showScenarioSaveDialog, String scenarioOverridesId, String scenarioDetailsId, boolean showScenarioDetailsDialog) {
        Objects.requireNonNull(scenarioProfiles);
        Objects.requireNonNull(activeScenarioIds);
        Objects.requireNonNull(conflicts);
        Objects.requireNonNull(activeNames);
        Objects.requireNonNull(routingMode);
        Objects.requireNonNull(manualScenarioIds);
        this.scenarioProfiles = scenarioProfiles;
        this.activeScenarioId = activeScenarioId;
        this.activeScenarioIds = activeScenarioIds;
        this.scenarioConflicts = conflicts;
        this.activeScenarioName = activeScenarioName;
        this.activeScenarioNames = activeNames;
        this.activeScenarioTrigger = activeTrigger;
        this.activeScenarioSsid = activeSsid;
        this.activeScenarioManual = activeScenarioManual;
        this.manualScenarioId = manualScenarioId;
        this.scenarioMode = routingMode;
        this.routingPaused = routingPaused;
        this.manualScenarioIds = manualScenarioIds;
        this.showScenarioSheet = showScenarioSheet;
        this.showScenarioSaveDialog = showScenarioSaveDialog;
        this.scenarioOverridesId = scenarioOverridesId;
        this.scenarioDetailsId = scenarioDetailsId;
        this.showScenarioDetailsDialog = showScenarioDetailsDialog;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScenarioUiState)) return false;
        ScenarioUiState scenarioUiState = (ScenarioUiState) other;
        // Compares fields in declaration order and stops at the first mismatch, with nullable
        // references (manualScenarioId too, which may be null) going through Intrinsics.areEqual,
        // and scenarioMode is compared by reference with ==.
        return Intrinsics.areEqual(this.scenarioProfiles, scenarioUiState.scenarioProfiles) &&
                Intrinsics.areEqual(this.activeScenarioId, scenarioUiState.activeScenarioId) &&
                Intrinsics.areEqual(this.activeScenarioIds, scenarioUiState.activeScenarioIds) &&
                Intrinsics.areEqual(this.scenarioConflicts, scenarioUiState.scenarioConflicts) &&
                Intrinsics.areEqual(this.activeScenarioName, scenarioUiState.activeScenarioName) &&
                Intrinsics.areEqual(this.activeScenarioNames, scenarioUiState.activeScenarioNames) &&
                Intrinsics.areEqual(this.activeScenarioTrigger, scenarioUiState.activeScenarioTrigger) &&
                Intrinsics.areEqual(this.activeScenarioSsid, scenarioUiState.activeScenarioSsid) &&
                this.activeScenarioManual == scenarioUiState.activeScenarioManual &&
                Intrinsics.areEqual(this.manualScenarioId, scenarioUiState.manualScenarioId) &&
                this.scenarioMode == scenarioUiState.scenarioMode &&
                this.routingPaused == scenarioUiState.routingPaused &&
                Intrinsics.areEqual(this.manualScenarioIds, scenarioUiState.manualScenarioIds) &&
                this.showScenarioSheet == scenarioUiState.showScenarioSheet &&
                this.showScenarioSaveDialog == scenarioUiState.showScenarioSaveDialog &&
                Intrinsics.areEqual(this.scenarioOverridesId, scenarioUiState.scenarioOverridesId) &&
                Intrinsics.areEqual(this.scenarioDetailsId, scenarioUiState.scenarioDetailsId) &&
                this.showScenarioDetailsDialog == scenarioUiState.showScenarioDetailsDialog;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total by adding its hash and multiplying by 31, in
        // declaration order, with null references adding 0; the mix helpers each take the running
        // value, 31 and the next field.
        int iHashCode = this.scenarioProfiles.hashCode() * 31;
        String activeId = this.activeScenarioId;
        // An empty profile list hashes to 1, so with activeScenarioId null this step reaches (31 +
        // 0) * 31 = 961 before the active id set is mixed in.
        int result = (iHashCode + (activeId == null ? 0 : activeId.hashCode())) * 31;
        result = HashCombiner.mixSet(this.activeScenarioIds, result, 31);
        // The conflicts map hash, like the list and set hashes around it, depends only on content,
        // so equal maps held in different instances give the same result.
        result = (this.scenarioConflicts.hashCode() + result) * 31;
        String activeName = this.activeScenarioName;
        result = (result + (activeName == null ? 0 : activeName.hashCode())) * 31;
        result = HashCombiner.mixList(this.activeScenarioNames, result, 31);
        ScenarioTrigger scenarioTrigger = this.activeScenarioTrigger;
        result = (result + (scenarioTrigger == null ? 0 : scenarioTrigger.hashCode())) * 31;
        String ssid = this.activeScenarioSsid;
        // Three fields fold in one expression: the nullable ssid with its own guard, then
        // activeScenarioManual, then manualScenarioId.
        result = HashCombiner.mixString(HashCombiner.mixBoolean((result + (ssid == null ? 0 : ssid.hashCode())) * 31, 31, this.activeScenarioManual), 31, this.manualScenarioId);
        // scenarioMode is non-null by construction, so its hash is added unguarded.
        result = HashCombiner.mixBoolean((this.scenarioMode.hashCode() + result) * 31, 31, this.routingPaused);
        result = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixSet(this.manualScenarioIds, result, 31), 31, this.showScenarioSheet), 31, this.showScenarioSaveDialog);
        String overridesId = this.scenarioOverridesId;
        result = (result + (overridesId == null ? 0 : overridesId.hashCode())) * 31;
        String detailsId = this.scenarioDetailsId;
        result = (result + (detailsId == null ? 0 : detailsId.hashCode())) * 31;
        // The last field is added without a final multiply, the same closing step the other value
        // classes here use.
        return Boolean.hashCode(this.showScenarioDetailsDialog) + result;
    }

    public String toString() {
        // Prints every field in declaration order; null references appear as null through string
        // concatenation.
        return "ScenarioUiState(scenarioProfiles=" + this.scenarioProfiles + ", activeScenarioId=" + this.activeScenarioId + ", activeScenarioIds=" + this.activeScenarioIds + ", scenarioConflicts=" + this.scenarioConflicts + ", activeScenarioName=" + this.activeScenarioName + ", activeScenarioNames=" + this.activeScenarioNames + ", activeScenarioTrigger=" + this.activeScenarioTrigger + ", activeScenarioSsid=" + this.activeScenarioSsid + ", activeScenarioManual=" + this.activeScenarioManual + ", manualScenarioId=" + this.manualScenarioId + ", scenarioMode=" + this.scenarioMode + ", routingPaused=" + this.routingPaused + ", manualScenarioIds=" + this.manualScenarioIds + ", showScenarioSheet=" + this.showScenarioSheet + ", showScenarioSaveDialog=" + this.showScenarioSaveDialog + ", scenarioOverridesId=" + this.scenarioOverridesId + ", scenarioDetailsId=" + this.scenarioDetailsId + ", showScenarioDetailsDialog=" + this.showScenarioDetailsDialog + ")";
    }

    // Each set bit in mask keeps the matching field of state instead of the given argument.
    public static ScenarioUiState copy$default(ScenarioUiState state, List scenarioProfiles, String activeScenarioId, Set activeScenarioIds, LinkedHashMap scenarioConflicts, String activeScenarioName, ArrayList activeScenarioNames, ScenarioTrigger activeScenarioTrigger, String activeScenarioSsid, boolean activeScenarioManual, String manualScenarioId, ScenarioMode scenarioMode, boolean routingPaused, Set manualScenarioIds, boolean showScenarioSheet, boolean showScenarioSaveDialog, String scenarioOverridesId, String scenarioDetailsId, boolean showScenarioDetailsDialog, int mask) {
        // Bits follow field order: bit value 1 is scenarioProfiles and 131072 is
        // showScenarioDetailsDialog. For example mask 2050 is 2 + 2048, keeping activeScenarioId
        // and routingPaused from state while every other field comes from the arguments.
        List profiles = (mask & 1) != 0 ? state.scenarioProfiles : scenarioProfiles;
        String activeId = (mask & 2) != 0 ? state.activeScenarioId : activeScenarioId;
        Set activeIds = (mask & 4) != 0 ? state.activeScenarioIds : activeScenarioIds;
        // When bit 8 is set the state's Map is kept even though the parameter is typed
        // LinkedHashMap; activeScenarioNames and ArrayList work the same way.
        Map conflicts = (mask & 8) != 0 ? state.scenarioConflicts : scenarioConflicts;
        String activeName = (mask & 16) != 0 ? state.activeScenarioName : activeScenarioName;
        List activeNames = (mask & 32) != 0 ? state.activeScenarioNames : activeScenarioNames;
        ScenarioTrigger trigger = (mask & 64) != 0 ? state.activeScenarioTrigger : activeScenarioTrigger;
        String ssid = (mask & 128) != 0 ? state.activeScenarioSsid : activeScenarioSsid;
        boolean manual = (mask & 256) != 0 ? state.activeScenarioManual : activeScenarioManual;
        String manualId = (mask & 512) != 0 ? state.manualScenarioId : manualScenarioId;
        ScenarioMode mode = (mask & 1024) != 0 ? state.scenarioMode : scenarioMode;
        boolean paused = (mask & 2048) != 0 ? state.routingPaused : routingPaused;
        Set manualIds = (mask & 4096) != 0 ? state.manualScenarioIds : manualScenarioIds;
        // To change only showScenarioSheet, pass 262143 minus 8192, that is 253951, so every other
        // field is kept from state.
        boolean sheet = (mask & 8192) != 0 ? state.showScenarioSheet : showScenarioSheet;
        boolean saveDialog = (mask & 16384) != 0 ? state.showScenarioSaveDialog : showScenarioSaveDialog;
        String overridesId = (mask & 32768) != 0 ? state.scenarioOverridesId : scenarioOverridesId;
        String detailsId = (mask & 65536) != 0 ? state.scenarioDetailsId : scenarioDetailsId;
        boolean detailsDialog = (mask & 131072) != 0 ? state.showScenarioDetailsDialog : showScenarioDetailsDialog;
        // The checks run on the merged values, so a null argument is fine for any field whose bit
        // keeps the state value; a required field taken from a null argument fails here.
        Objects.requireNonNull(profiles);
        Objects.requireNonNull(activeIds);
        Objects.requireNonNull(conflicts);
        Objects.requireNonNull(activeNames);
        Objects.requireNonNull(mode);
        Objects.requireNonNull(manualIds);
        // state itself is left unchanged, and its collections are shared with the new instance
        // rather than copied.
        return new ScenarioUiState(profiles, activeId, activeIds, conflicts, activeName, activeNames, trigger, ssid, manual, manualId, mode, paused, manualIds, sheet, saveDialog, overridesId, detailsId, detailsDialog);
    }
}
