/*
 * The main screen's back callback (kind 21): back while a tool that another tab opened is shown returns to
 * that tab.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCallback implements Function0 {
    public final MainScreenViewModel viewModel;
    public final int kind;

    public ViewModelCallback(MainScreenViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.returnFromNetworkTool();
        return Unit.INSTANCE;
    }
}
