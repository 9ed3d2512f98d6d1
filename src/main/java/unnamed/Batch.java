/*
 * Value type for a BatchSpec that is identified only by its set of rule keys and an in-plan flag.
 * It carries no app item or title, so both of those getters return null. Equality, hashing and
 * toString use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.dorvaza.model.AppItem;

import java.util.Set;

public final class Batch implements BatchSpec {
    public final Set ruleKeys;
    public final boolean hasInPlanApps;

    public Batch(Set ruleKeys, boolean hasInPlanApps) {
        this.ruleKeys = ruleKeys;
        this.hasInPlanApps = hasInPlanApps;
    }

    /**
     * Always null for a Batch, so callers of getAppItem must handle null.
     */
    @Override
    public final AppItem getAppItem() {
        return null;
    }

    @Override
    public final boolean getHasInPlanApps() {
        return this.hasInPlanApps;
    }

    @Override
    public final Set getRuleKeys() {
        return this.ruleKeys;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Batch)) {
            return false;
        }
        Batch that = (Batch) other;
        // The rule key sets are compared by content through areEqual, then the flags are compared.
        if (!Intrinsics.areEqual(this.ruleKeys, that.ruleKeys)) {
            return false;
        }
        return this.hasInPlanApps == that.hasInPlanApps;
    }

    @Override
    public final int hashCode() {
        // ruleKeys must be non-null here, or hashCode throws a NullPointerException.
        return Boolean.hashCode(this.hasInPlanApps) + (this.ruleKeys.hashCode() * 31);
    }

    public final String toString() {
        return "Batch(ruleKeys=" + this.ruleKeys + ", hasInPlanApps=" + this.hasInPlanApps + ")";
    }
}
