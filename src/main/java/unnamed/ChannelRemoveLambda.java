/*
 * Function0 kinds over the main view model and the connection sheet's flag (MainScreenContent3:
 * `new ChannelRemoveLambda(viewModel, connectionSheet, 2)`): 2 is the sheet's confirm, which closes the
 * sheet and has the channel list loaded again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelRemoveLambda implements Function0 {
    public final MainScreenViewModel viewModel;
    public final MutableState sheetState;
    public final int kind;

    public ChannelRemoveLambda(MainScreenViewModel viewModel, MutableState sheetState, int kind) {
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind 2: the connection sheet's confirm
        this.sheetState.setValue(Boolean.FALSE);
        this.viewModel.refreshChannels();
        return Unit.INSTANCE;
    }
}
