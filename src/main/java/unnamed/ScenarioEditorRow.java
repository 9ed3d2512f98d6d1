/*
 * Holds one editor row as an immutable value: a required rule key plus an optional app, raw target
 * text and resolved target, with equality, hashing and text form all taken over those four fields.
 */
package unnamed;

import com.dorvaza.model.AppItem;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ScenarioEditorRow {
    public final String ruleKey;
    public final AppItem app;
    public final String rawTarget;
    public final ResolvedScenarioTarget resolved;

    public ScenarioEditorRow(String ruleKey, AppItem app, String rawTarget, ResolvedScenarioTarget resolved) {
        // Only ruleKey is checked, so hashCode can call ruleKey.hashCode() without a null guard;
        // the other three fields may be null.
        Objects.requireNonNull(ruleKey);
        this.ruleKey = ruleKey;
        this.app = app;
        this.rawTarget = rawTarget;
        this.resolved = resolved;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScenarioEditorRow)) return false;
        ScenarioEditorRow scenarioEditorRow = (ScenarioEditorRow) obj;
        if (!Intrinsics.areEqual(this.ruleKey, scenarioEditorRow.ruleKey)) return false;
        if (!Intrinsics.areEqual(this.app, scenarioEditorRow.app)) return false;
        if (!Intrinsics.areEqual(this.rawTarget, scenarioEditorRow.rawTarget)) return false;
        return Intrinsics.areEqual(this.resolved, scenarioEditorRow.resolved);
    }

    @Override
    public int hashCode() {
        // Folds the four fields with factor 31, a null field adding 0; with only ruleKey set the
        // result is ruleKey.hashCode() * 29791, since 31 cubed is 29791.
        int hashCode = this.ruleKey.hashCode() * 31;
        AppItem appItem = this.app;
        int iHashCode = (hashCode + (appItem == null ? 0 : appItem.hashCode())) * 31;
        String str = this.rawTarget;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        ResolvedScenarioTarget resolvedScenarioTarget = this.resolved;
        return iHashCode2 + (resolvedScenarioTarget != null ? resolvedScenarioTarget.hashCode() : 0);
    }

    public String toString() {
        return "ScenarioEditorRowModel(ruleKey=" + this.ruleKey + ", app=" + this.app + ", rawTarget=" + this.rawTarget + ", resolved=" + this.resolved + ")";
    }
}
