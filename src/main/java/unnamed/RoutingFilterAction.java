package unnamed;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The routing controls' callbacks (Function1: the chips' onCheckedChange, the search field's onValueChange). kind 0 the
 * "all" chip (no channel filter), 1 the "configured" chip, 2 one channel's chip, 3 the system-apps chip, 4 the search text.
 */
public final class RoutingFilterAction implements Function1 {
    public final MainScreenViewModel viewModel;
    public final NetworkChannel channel;
    public final int kind;

    public RoutingFilterAction(MainScreenViewModel viewModel, NetworkChannel channel, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                this.viewModel.setFilterChannelId(null);
                break;
            case 1:
                this.viewModel.setFilterChannelId("configured");
                break;
            case 2:
                this.viewModel.setFilterChannelId(this.channel.getId());
                break;
            case 3:
                this.viewModel.toggleShowSystemApps();
                break;
            default:
                this.viewModel.setSearchQuery((String) arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
