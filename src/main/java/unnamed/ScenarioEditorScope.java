/* RouteSelectors.ScenarioEditor's restart scope (kind 0: no profile; kind 1: the dialog): recomposes it. Written. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorvaza.model.ScenarioProfile;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScenarioEditorScope implements Function2 {
    private final ScenarioProfile profile;
    private final List list;
    private final List list2;
    private final List list3;
    private final String str;
    private final Function2 function2;
    private final Function3 function3;
    private final Function2 function22;
    private final Function0 function0;
    private final Function0 function02;
    private final int changed;

    public ScenarioEditorScope(ScenarioProfile profile, List list, List list2, List list3, String str, Function2 function2, Function3 function3, Function2 function22, Function0 function0, Function0 function02, int changed, byte kind) {
        this.profile = profile;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
        this.str = str;
        this.function2 = function2;
        this.function3 = function3;
        this.function22 = function22;
        this.function0 = function0;
        this.function02 = function02;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        RouteSelectors.ScenarioEditor(profile, list, list2, list3, str, function2, function3, function22, function0, function02, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
