/*
 * The selection bar's view-model actions (was ViewModelActionLambda): kind 0 opens the batch-assign
 * sheet for the selected apps, kind 1 leaves selection mode.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSelectionAction implements Function0 {
    public final MainScreenViewModel viewModel;
    public final int kind;

    public AppSelectionAction(MainScreenViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.viewModel.openBatchAssignSheet();
        } else {
            this.viewModel.exitSelectionMode();
        }
        return Unit.INSTANCE;
    }
}
