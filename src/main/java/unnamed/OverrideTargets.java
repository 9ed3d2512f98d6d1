/*
 * A profile's override targets (the overrides editor's offline route candidates from the other
 * profiles, RouteSelectors.EditorScreen): the first commit's TypedMapFunction kind 3, moved here
 * verbatim (that R8 bag of value conversions stays out).
 */
package unnamed;

import com.dorvaza.model.ScenarioProfile;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OverrideTargets implements Function1 {
    /** TypedMapFunction's kind; only kind 3 moved here. */
    public final byte kind;

    public OverrideTargets(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
                ScenarioProfile scenarioProfile = (ScenarioProfile) obj;
                scenarioProfile.getClass();
                return CollectionsKt.toList((Iterable) scenarioProfile.getOverrides().values());
    }
}
