/* RouteSelectors.ScenarioRow's leading part (kind 4): OverridesEditorUi.rowLeading. Written. */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScenarioRowContent implements Function2 {
    private final boolean selecting;
    private final ScenarioEditorRow row;
    private final boolean ticked;

    public ScenarioRowContent(boolean selecting, ScenarioEditorRow row, boolean ticked, byte kind) {
        this.selecting = selecting;
        this.row = row;
        this.ticked = ticked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OverridesEditorUi.rowLeading(selecting, row, ticked, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
