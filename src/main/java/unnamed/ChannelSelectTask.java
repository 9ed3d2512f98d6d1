/*
 * The click of a channel row (ChannelListItemLambda, kind 0): stores the tapped channel's id in the
 * row's click state, which the list pane reads to open that channel. Written from the row's call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelSelectTask implements Function0 {
    public final NetworkChannel channel;
    public final MainScreenViewModel viewModel;
    public final MutableState onChannelClick;
    public final boolean selectionMode;
    public final byte kind;

    public ChannelSelectTask(NetworkChannel channel, MainScreenViewModel viewModel, MutableState onChannelClick, boolean selectionMode, byte kind) {
        this.channel = channel;
        this.viewModel = viewModel;
        this.onChannelClick = onChannelClick;
        this.selectionMode = selectionMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onChannelClick.setValue(channel.getId());
        return Unit.INSTANCE;
    }
}
