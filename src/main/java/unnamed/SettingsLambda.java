/*
 * Function1 kinds over the main view model (MainScreenContent3: `new SettingsLambda(viewModel, kind)`):
 * 8 assigns the batch selection to the chosen channel id (the batch-assign sheet's apply).
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsLambda implements Function1 {
    public final MainScreenViewModel viewModel;
    public final int kind;

    public SettingsLambda(MainScreenViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // kind 8: the batch-assign sheet's apply
        this.viewModel.batchAssignChannel((String) arg);
        return Unit.INSTANCE;
    }
}
