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
    private final List profiles;
    private final List apps;
    private final List channels;
    private final String message;
    private final boolean selecting;
    private final Set selected;
    private final Function2 onSelection;
    private final Function2 vpnFor;
    private final Function2 onTarget;
    private final Function1 onRemove;
    private final Function0 clearMessage;
    private final Function0 close;
    private final int changed;

    public EditorScreenScope(ScenarioProfile profile, List profiles, List apps, List channels, String message, boolean selecting, Set selected, Function2 onSelection, Function2 vpnFor, Function2 onTarget, Function1 onRemove, Function0 clearMessage, Function0 close, int changed) {
        this.profile = profile;
        this.profiles = profiles;
        this.apps = apps;
        this.channels = channels;
        this.message = message;
        this.selecting = selecting;
        this.selected = selected;
        this.onSelection = onSelection;
        this.vpnFor = vpnFor;
        this.onTarget = onTarget;
        this.onRemove = onRemove;
        this.clearMessage = clearMessage;
        this.close = close;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        RouteSelectors.EditorScreen(profile, profiles, apps, channels, message, selecting, selected, onSelection, vpnFor, onTarget, onRemove, clearMessage, close, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
