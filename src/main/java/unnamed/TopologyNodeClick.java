/*
 * The topology's node click (ChannelListContent's onNodeAction): variant 0 of the grab-bag
 * MainScreenActions2, moved here with its constructor. Tapping the selected node clears the
 * selection; tapping another node selects it and, while the side sheet is allowed (z), a physical
 * channel's node also becomes the side sheet's channel (bindSelection).
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class TopologyNodeClick implements Function1 {
    public final Object actions;
    public final Object device;
    public final Object events;
    public final boolean isVpnAvailable;
    public final Object onDismiss;

    /**
     * Channel-selection variant (0).
     */
    public TopologyNodeClick(boolean z, MutableState mutableState, MainScreenViewModel mainScreenViewModel, MutableState mutableState2, MutableState mutableState3) {
        this.isVpnAvailable = z;
        this.onDismiss = mutableState;
        this.events = mainScreenViewModel;
        this.device = mutableState2;
        this.actions = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.isVpnAvailable;
                MutableState mutableState = (MutableState) this.onDismiss;
                MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) this.events;
                MutableState mutableState2 = (MutableState) this.device;
                MutableState mutableState3 = (MutableState) this.actions;
                ChannelTarget channelTarget = (ChannelTarget) obj;
                channelTarget.getClass();
                // Tapping the id that is already selected clears the selection to null, and any
                // other id becomes the selection.
                if (Intrinsics.areEqual((String) mutableState.getValue(), channelTarget.getId())) {
                    mutableState.setValue(null);
                } else {
                    mutableState.setValue(channelTarget.getId());
                    // Binding happens only when a channel becomes selected, never when one is
                    // deselected, and only for physical targets while z is true.
                    if (z && (channelTarget instanceof PhysicalChannelTarget)) {
                        bindSelection(z, mainScreenViewModel, mutableState2, mutableState3, ((PhysicalChannelTarget) channelTarget).channel);
                    }
                }
                return unit;
    }

    /**
     * Written from the caller (the first-commit helper was missing): with the side sheet allowed, the
     * channel becomes the sheet's channel (channelIdState) and the sheet's auto switch turns on, which
     * is what ChannelListContent checks before drawing the sheet; otherwise the view model opens the
     * channel's details, as ChannelClickAction does.
     */
    static void bindSelection(boolean sheet, MainScreenViewModel viewModel, MutableState channelIdState, MutableState autoSwitchState, NetworkChannel channel) {
        if (sheet) {
            channelIdState.setValue(channel.getId());
            autoSwitchState.setValue(Boolean.TRUE);
        } else {
            viewModel.selectChannelForDetail(channel);
        }
    }
}
