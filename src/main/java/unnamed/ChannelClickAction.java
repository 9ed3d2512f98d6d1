/*
 * Click callback for one channel row. In selectable mode it stores the channel's id in the shared
 * selectedId state. Otherwise it asks the view model to open that channel's detail. The only
 * return value is Unit, as a Kotlin Function0 requires.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;
import androidx.compose.runtime.MutableState;

public final class ChannelClickAction implements Function0 {

    public final boolean selectable;
    public final NetworkChannel channel;
    public final MainScreenViewModel viewModel;
    public final MutableState selectedId;

    public ChannelClickAction(boolean selectable, NetworkChannel channel, MainScreenViewModel viewModel, MutableState selectedId) {
        this.selectable = selectable;
        this.channel = channel;
        this.viewModel = viewModel;
        this.selectedId = selectedId;
    }

    @Override
    public final java.lang.Object invoke() {
        boolean selectable = this.selectable;
        NetworkChannel channel = this.channel;

        if (selectable) {
            this.selectedId.setValue(channel.getId());
        } else {
            this.viewModel.selectChannelForDetail(channel);
        }
        return Unit.INSTANCE;
    }
}
