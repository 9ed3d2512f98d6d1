/*
 * Builds the rows of the main channel list for a ListContentScope, using a snapshot of route
 * state, channels and active entries captured in the constructor. Rows are added in a fixed order.
 * First come an optional proxy-upstream row, the channels heading and an optional active-failovers
 * banner. Next comes either an empty-state row or one row per channel, and last the inactive and
 * establishing groups split out of activeItems. The view model feeds both the channel rows and the
 * MainScreenActions shared by the two groups.
 */
package unnamed;

import androidx.compose.runtime.State;
import android.content.Context;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ChannelsPanelContent implements Function1 {
    public final Object proxyUpstream;
    public final MainUiState routeState;
    public final List channels;
    public final List activeItems;
    public final Object failoverInfo;
    public final MutableState connectionA;
    public final MutableState connectionB;
    public final Context context;
    public final MainScreenViewModel viewModel;
    public final boolean multiChannel;
    public final NetworkChannel channelInfo;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final State listConfig;

    public ChannelsPanelContent(Object proxyUpstream1, MainUiState routeState1,
                         List channels1, List activeItems1, Object failoverInfo1,
                         MutableState connectionA1, MutableState connectionB1,
                         Context context1, MainScreenViewModel viewModel1, boolean multiChannel1,
                         NetworkChannel channelInfo1, MutableState stateA1,
                         MutableState stateB1, MutableState stateC1,
                         MutableState stateD1, State listConfig1) {
        this.proxyUpstream = proxyUpstream1;
        this.routeState = routeState1;
        this.channels = channels1;
        this.activeItems = activeItems1;
        this.failoverInfo = failoverInfo1;
        this.connectionA = connectionA1;
        this.connectionB = connectionB1;
        this.context = context1;
        this.viewModel = viewModel1;
        this.multiChannel = multiChannel1;
        this.channelInfo = channelInfo1;
        this.stateA = stateA1;
        this.stateB = stateB1;
        this.stateC = stateC1;
        this.stateD = stateD1;
        this.listConfig = listConfig1;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        Object proxyInfo = this.proxyUpstream;
        MainUiState ui = this.routeState;
        // Only the presence of proxyUpstream is checked. The row itself is built from routeState
        // and the failover and connection callbacks, not from proxyInfo.
        if (proxyInfo != null) {
            scope.item("proxy-upstream", null, (Function3) new ComposableLambdaImpl(-501337817, true,
                    new ProxyUpstreamSection(ui, failoverInfo, connectionA, connectionB, (byte) 2)));
        }
        List chs = this.channels;
        scope.item("channels-heading", null, (Function3) new ComposableLambdaImpl(-1539419166, true,
                new ChannelsHeading(chs, (byte) 1)));
        // routeState is dereferenced here whatever the proxy check decided, so it must not be
        // null.
        if (!ui.channelProbe.activeFailovers.isEmpty()) {
            scope.item("active-failovers-banner", null, (Function3) new ComposableLambdaImpl(-282863664, true,
                    new ActiveFailoversBanner(ui, context)));
        }
        MainScreenViewModel vm = this.viewModel;
        // An empty channel list gets the shared emptyState row in place of item rows; the heading
        // above is added either way.
        if (chs.isEmpty()) {
            scope.item("channels-empty", null, ChannelsPanelSlots.emptyState);
        } else {
            ChannelTypeLambda keySelector = new ChannelTypeLambda((byte) 26);
            scope.items(chs.size(), new ListIndexLambda(keySelector, chs, (byte) 10), new ItemKeyLambda(chs, (byte) 4), (Function4) new ComposableLambdaImpl(802480018, true,
                    new ChannelListItemLambda(chs, ui, vm, multiChannel, channelInfo, stateA, stateB, stateC, stateD, listConfig)));
        }
        // One actions object serves both groups below, so both groups act on the same view model.
        MainScreenActions actions = new MainScreenActions(vm, (byte) 4);
        Iterable entries = this.activeItems;
        // Null-checks activeItems. Each element must be a ChannelEntry, or the cast in the loop
        // throws.
        entries.getClass();
        ArrayList establishing = new ArrayList();
        ArrayList inactive = new ArrayList();
        java.util.Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            StartupState state = ((ChannelEntry) value).state;
            // STARTING and WAITING count as establishing, and every other state, null included,
            // goes to inactive. For example, states [STARTING, WAITING, any other] put two entries
            // in establishing and one in inactive, keeping input order within each list.
            if (state == StartupState.STARTING || state == StartupState.WAITING) {
                establishing.add(value);
            } else {
                inactive.add(value);
            }
        }
        // Each group and its heading appear only when that group is non-empty. Inactive rows are
        // added ahead of establishing rows.
        if (!inactive.isEmpty()) {
            scope.item("inactive-heading", null, ChannelsPanelSlots.inactiveHeadingContent);
            scope.item("inactive-group", null, (Function3) new ComposableLambdaImpl(-485238362, true,
                    new LayoutComposer(inactive, actions, (byte) 0)));
        }
        if (!establishing.isEmpty()) {
            scope.item("establishing-heading", null, ChannelsPanelSlots.establishingHeadingContent);
            scope.item("establishing-group", null, (Function3) new ComposableLambdaImpl(-995724579, true,
                    new LayoutComposer(establishing, actions, (byte) 1)));
        }
        return Unit.INSTANCE;
    }
}
