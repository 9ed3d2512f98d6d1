/* RouteSelectors.ScenarioRow's restart scope: recomposes the row with the same arguments. Written. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScenarioSheetContent implements Function2 {
    private final ScenarioEditorRow row;
    private final int startPad;
    private final int endPad;
    private final boolean z;
    private final boolean z2;
    private final Function0 function0;
    private final Function0 function02;
    private final Function0 function03;
    private final int changed;

    public ScenarioSheetContent(ScenarioEditorRow row, int startPad, int endPad, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int changed) {
        this.row = row;
        this.startPad = startPad;
        this.endPad = endPad;
        this.z = z;
        this.z2 = z2;
        this.function0 = function0;
        this.function02 = function02;
        this.function03 = function03;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        RouteSelectors.ScenarioRow(row, startPad, endPad, z, z2, function0, function02, function03, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
