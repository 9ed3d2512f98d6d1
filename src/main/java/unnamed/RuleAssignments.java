/*
 * Where each app goes once the active scenarios are applied (RouteSnapshotBuilder.buildRuleAssignments):
 * the target channel id per app rule key, and the names of the active scenarios in their order.
 * While routing is paused every app maps to "default" and no names are given. Compared when the
 * topology decides whether to rebuild.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class RuleAssignments {
    public final Map targets;
    public final List scenarioNames;

    public RuleAssignments(Map targets, List scenarioNames) {
        this.targets = targets;
        this.scenarioNames = scenarioNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleAssignments)) {
            return false;
        }
        RuleAssignments assignments = (RuleAssignments) other;
        return this.targets.equals(assignments.targets) && this.scenarioNames.equals(assignments.scenarioNames);
    }

    @Override
    public final int hashCode() {
        return (this.targets.hashCode() * 31) + this.scenarioNames.hashCode();
    }
}
