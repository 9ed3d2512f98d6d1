/*
 * RouteSelectors.ScenarioEditor's dialog content: EditorScreen for the profile, with the selection held
 * in the editor's keyed states, the route choice and removal going to the profile's id (the scenario
 * setters the host hands in), the message cleared by clearMessage, and close. Written: the first
 * commit's lambda is not in the tree.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.dorvaza.model.ScenarioProfile;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EditorContentLambda implements Function2 {
    private final MutableTransitionState visible;
    private final ScenarioProfile profile;
    private final List profiles;
    private final List apps;
    private final List channels;
    private final String message;
    private final MutableState selecting;
    private final MutableState selected;
    private final Function2 vpnFor;
    private final Function3 setOverrides;
    private final Function2 removeOverrides;
    private final Function0 clearMessage;
    private final Function0 close;

    public EditorContentLambda(MutableTransitionState visible, ScenarioProfile profile, List profiles, List apps, List channels, String message, MutableState selecting, MutableState selected, Function2 vpnFor, Function3 setOverrides, Function2 removeOverrides, Function0 clearMessage, Function0 close) {
        this.visible = visible;
        this.profile = profile;
        this.profiles = profiles;
        this.apps = apps;
        this.channels = channels;
        this.message = message;
        this.selecting = selecting;
        this.selected = selected;
        this.vpnFor = vpnFor;
        this.setOverrides = setOverrides;
        this.removeOverrides = removeOverrides;
        this.clearMessage = clearMessage;
        this.close = close;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Function2 onSelection = (on, keys) -> {
            selecting.setValue(on);
            selected.setValue(keys);
            return Unit.INSTANCE;
        };
        Function2 onTarget = (keys, target) -> setOverrides.invoke(profile.getId(), keys, target);
        Function1 onRemove = keys -> removeOverrides.invoke(profile.getId(), keys);
        RouteSelectors.EditorScreen(profile, profiles, apps, channels, message, (Boolean) selecting.getValue(), (Set) selected.getValue(),
                onSelection, vpnFor, onTarget, onRemove, clearMessage, close, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
