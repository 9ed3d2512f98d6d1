/*
 * The restart block of ScenarioDialogsKt.showTriggerRow: calls it again with the same arguments and
 * default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorvaza.model.ScenarioTrigger;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TriggerRowRecompose implements Function2 {
    public final List profiles;
    public final Function2 onAction;
    public final Function0 onDismiss;
    public final int titleRes;
    public final String subtitle;
    public final ScenarioTrigger trigger;
    public final int changed;
    public final int defaults;

    public TriggerRowRecompose(List profiles, Function2 onAction, Function0 onDismiss, int titleRes, String subtitle, ScenarioTrigger trigger, int changed, int defaults) {
        this.profiles = profiles;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.titleRes = titleRes;
        this.subtitle = subtitle;
        this.trigger = trigger;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ScenarioDialogsKt.showTriggerRow(this.profiles, this.onAction, this.onDismiss, this.titleRes, this.subtitle, this.trigger, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
