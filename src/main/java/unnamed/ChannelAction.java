/*
 * Function0 kinds over the main view model and one channel (MainScreenContent3: `new ChannelAction(viewModel,
 * channel, 1)`): 1 is the channel-details dialog's test button, which tests that channel against the test server.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelAction implements Function0 {
    public final MainScreenViewModel viewModel;
    public final NetworkChannel channel;
    public final int kind;

    public ChannelAction(MainScreenViewModel viewModel, NetworkChannel channel, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind 1: the details dialog's test
        this.viewModel.testSingleChannel(this.channel);
        return Unit.INSTANCE;
    }
}
