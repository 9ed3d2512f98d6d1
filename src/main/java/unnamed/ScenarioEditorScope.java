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
    private final List profiles;
    private final List apps;
    private final List channels;
    private final String message;
    private final Function2 vpnFor;
    private final Function3 setOverrides;
    private final Function2 removeOverrides;
    private final Function0 clearMessage;
    private final Function0 close;
    private final int changed;

    public ScenarioEditorScope(ScenarioProfile profile, List profiles, List apps, List channels, String message, Function2 vpnFor, Function3 setOverrides, Function2 removeOverrides, Function0 clearMessage, Function0 close, int changed, byte kind) {
        this.profile = profile;
        this.profiles = profiles;
        this.apps = apps;
        this.channels = channels;
        this.message = message;
        this.vpnFor = vpnFor;
        this.setOverrides = setOverrides;
        this.removeOverrides = removeOverrides;
        this.clearMessage = clearMessage;
        this.close = close;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        RouteSelectors.ScenarioEditor(profile, profiles, apps, channels, message, vpnFor, setOverrides, removeOverrides, clearMessage, close, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
