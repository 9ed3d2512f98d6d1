/*
 * The routing controls' select-all button label (MainScreenContent4; was ContentBlock(1, allSelected),
 * a class not in the tree): AppListBridges.selectAllLabel, the check mark shown once every listed app
 * is selected.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SelectAllLabel implements Function3 {
    public final boolean allSelected;

    public SelectAllLabel(boolean allSelected) {
        this.allSelected = allSelected;
    }

    /** The TextButton's RowScope content. */
    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            AppListBridges.selectAllLabel(this.allSelected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
