/*
 * A profile's override targets, standing in for TypedMapFunction kind 3 (that R8 bag of value
 * conversions stays out): CollectionsKt.toList(profile.getOverrides().values()).
 */
package unnamed;

import com.dorvaza.model.ScenarioProfile;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OverrideTargets implements Function1 {
    @Override
    public Object invoke(Object obj) {
        ScenarioProfile scenarioProfile = (ScenarioProfile) obj;
        return CollectionsKt.toList((Iterable) scenarioProfile.getOverrides().values());
    }
}
