/*
 * Callback that receives a new upstream string for one channel entry. It clears a piece of UI
 * state and hands the string, with the captured channel and entry, to the view model's
 * updateVpnUpstream$app. Both kind values run the same steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpstreamLambda implements Function1 {
    public final byte kind;
    public final MainScreenViewModel viewModel;
    public final NetworkChannel channel;
    public final PackageEntry entry;
    public final MutableState state;

    public UpstreamLambda(MainScreenViewModel model, NetworkChannel channel, PackageEntry entry, MutableState state, byte kind) {
        this.kind = kind;
        this.viewModel = model;
        this.channel = channel;
        this.entry = entry;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        PackageEntry entry = this.entry;
        NetworkChannel channel = this.channel;
        MainScreenViewModel viewModel = this.viewModel;
        String value = (String) input;
        switch (kind) {
            case 0:
                // A null input fails here with NullPointerException before the state is touched or
                // the view model is called.
                value.getClass();
                // The state is reset to null before the update, so it is already cleared even if
                // the update throws.
                state.setValue(null);
                viewModel.updateVpnUpstream$app(channel, entry, value);
                return unit;
            default:
                value.getClass();
                state.setValue(null);
                viewModel.updateVpnUpstream$app(channel, entry, value);
                return unit;
        }
    }
}
