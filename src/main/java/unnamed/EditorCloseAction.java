/*
 * The overrides editor's close (RouteSelectors.ScenarioEditor), standing in for ActionRunner kind 27
 * (that grab-bag stays out): the editor's visibility heads for hidden and the closing flag is set, so
 * EditorClosedEffect dismisses it once hidden.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditorCloseAction implements Function0 {
    private final MutableTransitionState visible;
    private final MutableState closing;

    public EditorCloseAction(MutableTransitionState visible, MutableState closing) {
        this.visible = visible;
        this.closing = closing;
    }

    @Override
    public Object invoke() {
        visible.setTargetState(Boolean.FALSE);
        closing.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
