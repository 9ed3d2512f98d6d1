/*
 * Function2 kinds over the main view model (MainScreenContent3: `new ViewModelLambda(viewModel, kind, (byte) 0)`):
 * 0 saves the test-server dialog's choice (presetId, customUrl).
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelLambda implements Function2 {
    public final MainScreenViewModel viewModel;
    public final int kind;

    public ViewModelLambda(MainScreenViewModel viewModel, int kind, byte unused) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind 0: the test-server dialog's Save
        this.viewModel.saveTestServerConfig((String) first, (String) second);
        return Unit.INSTANCE;
    }
}
