/*
 * The topology's node panel (ChannelListContent's AnimatedVisibility content under key -96109108),
 * written from that call: the first commit's 15-argument class stood under the name
 * MainScreenContent2, which in the tree holds another panel. It draws renderNodePanel for the last
 * selected node (kept in lastSelectedNode so the panel still has a node while it animates out); a
 * physical channel's node gets the channel for its details button.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TopologyNodePanel implements Function3 {
    public final ChannelTarget selectedNode;
    public final Map routeStates;
    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    public final Function0 onBack;
    public final boolean showSheet;
    public final MutableState channelIdState;
    public final MutableState autoSwitchState;
    public final RouteSnapshot topology;
    public final boolean compact;
    public final MutableState selectedIdState;
    public final MutableState lastSelectedNode;
    public final MutableState pendingState;
    public final Function0 onRetry;
    public final MutableState expandedState;

    public TopologyNodePanel(ChannelTarget selectedNode, Map routeStates, MainUiState uiState, MainScreenViewModel viewModel, Function0 onBack, boolean showSheet, MutableState channelIdState, MutableState autoSwitchState, RouteSnapshot topology, boolean compact,
            MutableState selectedIdState, MutableState lastSelectedNode, MutableState pendingState, Function0 onRetry, MutableState expandedState) {
        this.selectedNode = selectedNode;
        this.routeStates = routeStates;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.showSheet = showSheet;
        this.channelIdState = channelIdState;
        this.autoSwitchState = autoSwitchState;
        this.topology = topology;
        this.compact = compact;
        this.selectedIdState = selectedIdState;
        this.lastSelectedNode = lastSelectedNode;
        this.pendingState = pendingState;
        this.onRetry = onRetry;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ((AnimatedVisibilityScope) scopeArg).getClass();
        Composer composer = (Composer) composerArg;
        // The selected node while it is set, else the last one (the panel is animating out).
        ChannelTarget node = this.selectedNode != null ? this.selectedNode : (ChannelTarget) this.lastSelectedNode.getValue();
        NetworkChannel channel = node instanceof PhysicalChannelTarget ? ((PhysicalChannelTarget) node).channel : null;
        TopologyComposablesKt.renderNodePanel(node, this.topology, channel, this.viewModel, this.selectedIdState, composer, 0);
        return Unit.INSTANCE;
    }
}
