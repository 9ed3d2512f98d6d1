/*
 * The batch-assign button's label: "Choose channel (n)" for the n selected apps, in the button's
 * content colour (dimmed by the button itself while nothing is selected).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.dorvaza.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SelectionCountContent implements Function3 {
    public final int selectedCount;
    public final boolean hasSelection;

    public SelectionCountContent(int selectedCount, boolean hasSelection) {
        this.selectedCount = selectedCount;
        this.hasSelection = hasSelection;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            SharedUi.text(StringResources_androidKt.stringResource(R.string.apps_assign_selected, new Object[]{this.selectedCount}, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
