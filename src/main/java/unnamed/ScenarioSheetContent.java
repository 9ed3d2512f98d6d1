/* RouteSelectors.ScenarioRow's restart scope: recomposes the row with the same arguments. Written. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScenarioSheetContent implements Function2 {
    private final ScenarioEditorRow row;
    private final int index;
    private final int count;
    private final boolean selecting;
    private final boolean ticked;
    private final Function0 onToggle;
    private final Function0 onOpenRoute;
    private final Function0 onStartSelection;
    private final int changed;

    public ScenarioSheetContent(ScenarioEditorRow row, int index, int count, boolean selecting, boolean ticked, Function0 onToggle, Function0 onOpenRoute, Function0 onStartSelection, int changed) {
        this.row = row;
        this.index = index;
        this.count = count;
        this.selecting = selecting;
        this.ticked = ticked;
        this.onToggle = onToggle;
        this.onOpenRoute = onOpenRoute;
        this.onStartSelection = onStartSelection;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        RouteSelectors.ScenarioRow(row, index, count, selecting, ticked, onToggle, onOpenRoute, onStartSelection, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
