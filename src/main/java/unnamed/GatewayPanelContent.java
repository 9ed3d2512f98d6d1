/*
 * Builds the rows of a scrolling gateway panel. invoke receives a LazyListScope and registers
 * rows in a fixed order: a header row, then one row per channel, then an IPv6 control row when its
 * action is present, then a gateway row when gateway mode is on or an address is known. The
 * constructor captures all inputs once as final fields. Each invoke call therefore rebuilds the
 * same rows from the same snapshot, handing the values unchanged to the row content objects.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GatewayPanelContent implements Callback {
    public final List channels;
    public final Function0 ipv6Control;
    public final boolean gatewayEnabled;
    public final String gatewayAddress;
    public final AppItem appItem;
    public final GatewayInfo gatewayInfo;
    public final ArrayList routes;
    public final Function0 primaryControl;
    public final Function0 secondaryControl;
    public final boolean ipv6Enabled;
    public final boolean ipv6Advanced;
    public final Context context;
    public final VpnProxyIssue gatewayConfig;
    public final boolean gatewayFlag;
    public final ChannelCallback2 portSettings;
    public final NetworkChannel channel;
    public final Map extras;
    public final Function0 onAction;
    public final boolean showAdvanced;
    public final List dnsServers;
    public final List dnsInfo;

    /**
     * channels1 and dnsInfo1 arrive as TrackedList but are held only through plain List fields.
     * Only the references are stored, so later changes to those lists show up in the next invoke.
     */
    public GatewayPanelContent(TrackedList channels1, Function0 ipv6Control1, boolean gatewayEnabled1, String gatewayAddress1,
                        AppItem appItem1, GatewayInfo gatewayInfo1, ArrayList routes1,
                        Function0 primaryControl1, Function0 secondaryControl1, boolean ipv6Enabled1,
                        boolean ipv6Advanced1, Context context1, VpnProxyIssue gatewayConfig1,
                        boolean gatewayFlag1, ChannelCallback2 portSettings1, NetworkChannel channel1,
                        Map extras1, Function0 onAction1, boolean showAdvanced1,
                        List dnsServers1, TrackedList dnsInfo1) {
        this.channels = channels1;
        this.ipv6Control = ipv6Control1;
        this.gatewayEnabled = gatewayEnabled1;
        this.gatewayAddress = gatewayAddress1;
        this.appItem = appItem1;
        this.gatewayInfo = gatewayInfo1;
        this.routes = routes1;
        this.primaryControl = primaryControl1;
        this.secondaryControl = secondaryControl1;
        this.ipv6Enabled = ipv6Enabled1;
        this.ipv6Advanced = ipv6Advanced1;
        this.context = context1;
        this.gatewayConfig = gatewayConfig1;
        this.gatewayFlag = gatewayFlag1;
        this.portSettings = portSettings1;
        this.channel = channel1;
        this.extras = extras1;
        this.onAction = onAction1;
        this.showAdvanced = showAdvanced1;
        this.dnsServers = dnsServers1;
        this.dnsInfo = dnsInfo1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other receiver type fails the cast with ClassCastException. A null receiver is
        // rejected by getClass() with a NullPointerException before any row is added.
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        ArrayList routes2 = this.routes;
        AppItem appItem1 = this.appItem;
        LayoutBridges.item(scope, "header", new ComposableLambdaImpl(-413090812, true,
                new ComposeContentLambda(appItem1, gatewayInfo, routes2, primaryControl, secondaryControl, (byte) 0)), 2);
        ItemKeySelector keySelector = new ItemKeySelector((byte) 3);
        // The row count is channels.size() at call time. An empty list adds no channel rows, but
        // the header above is still added.
        scope.items(channels.size(), new ListIndexLambda(keySelector, channels, (byte) 5), new ItemKeyLambda(channels, (byte) 2),
                (Function4) new ComposableLambdaImpl(2039820996, true, new ItemListBody(channels, channels, (byte) 1)));
        Function0 ipv6Control1 = this.ipv6Control;
        // A null ipv6Control hides the whole IPv6 row, and ipv6Enabled and ipv6Advanced are then
        // not used.
        if (ipv6Control1 != null) {
            LayoutBridges.item(scope, "ipv6-control-section", new ComposableLambdaImpl(-1016872673, true,
                    new Ipv6ControlSection(ipv6Enabled, ipv6Control1, ipv6Advanced, (byte) 0)), 2);
        }
        boolean gatewayEnabled1 = this.gatewayEnabled;
        String gatewayAddress1 = this.gatewayAddress;
        // Either condition is enough. With gatewayEnabled false but a non-null address the row
        // still appears, and gatewayEnabled is passed into the row along with the other values.
        if (gatewayEnabled1 || gatewayAddress1 != null) {
            LayoutBridges.item(scope, "gateway-section", new ComposableLambdaImpl(1080732758, true,
                    new GatewaySection(gatewayAddress1, routes2, context, gatewayConfig,
                            gatewayFlag, portSettings, appItem1, channel, extras,
                            onAction, showAdvanced, gatewayEnabled1, dnsServers, dnsInfo)), 2);
        }
        return Unit.INSTANCE;
    }
}
