/*
 * An override row's target line, standing in for ScenarioContentLambda2 kind 26 (that grab-bag stays
 * out): OverridesEditorUi.targetLabel.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import com.dorvaza.model.NetworkChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScenarioTargetLabel implements Function2 {
    private final ResolvedScenarioTarget target;
    private final NetworkChannel channel;
    private final Context context;

    public ScenarioTargetLabel(ResolvedScenarioTarget target, NetworkChannel channel, Context context) {
        this.target = target;
        this.channel = channel;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OverridesEditorUi.targetLabel(target, channel, context, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
