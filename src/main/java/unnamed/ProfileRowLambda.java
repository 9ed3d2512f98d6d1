/* RouteSelectors.EditorScreen's route candidates (kind 24): the profiles other than the edited one. Written. */
package unnamed;

import com.dorvaza.model.ScenarioProfile;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRowLambda implements Function1 {
    private final ScenarioProfile profile;

    public ProfileRowLambda(ScenarioProfile profile, byte kind) {
        this.profile = profile;
    }

    @Override
    public Object invoke(Object other) {
        return !Intrinsics.areEqual(((ScenarioProfile) other).getId(), profile.getId());
    }
}
