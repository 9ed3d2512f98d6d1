/* RouteSelectors.EditorScreen's restart scope: recomposes it with the same arguments. Written. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorvaza.model.ScenarioProfile;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorScreenScope implements Function2 {
    private final ScenarioProfile profile;
    private final List list;
    private final List list2;
    private final List list3;
    private final String str;
    private final boolean z;
    private final Set set;
    private final Function2 function2;
    private final Function2 function22;
    private final Function2 function23;
    private final Function1 function1;
    private final Function0 function0;
    private final Function0 function02;
    private final int changed;

    public EditorScreenScope(ScenarioProfile profile, List list, List list2, List list3, String str, boolean z, Set set, Function2 function2, Function2 function22, Function2 function23, Function1 function1, Function0 function0, Function0 function02, int changed) {
        this.profile = profile;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
        this.str = str;
        this.z = z;
        this.set = set;
        this.function2 = function2;
        this.function22 = function22;
        this.function23 = function23;
        this.function1 = function1;
        this.function0 = function0;
        this.function02 = function02;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        RouteSelectors.EditorScreen(profile, list, list2, list3, str, z, set, function2, function22, function23, function1, function0, function02, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
