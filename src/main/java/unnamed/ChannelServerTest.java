/*
 * One channel's test against the test server (RouteStateProbe kind 12, moved here: that grab-bag does
 * not build whole): a hotspot channel is the hotspot's downlink and is not tested, a channel whose
 * interface is no Network's link is offline, any other is probed on that Network
 * (ChannelHealthProbe.runServerTest). The single-channel test (InterfaceStatusTest) runs it on the
 * IO dispatcher.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.TestServerConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelServerTest extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The channel, the Context whose ConnectivityManager finds its Network, and the test server. */
    public Object first;
    public Object second;
    public final Object payload;

    public ChannelServerTest(Object first, Object payload, Object second, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.payload = payload;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelServerTest) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChannelServerTest((NetworkChannel) first, (TestServerConfig) payload, (Context) this.second, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = (Context) this.second;
        kotlin.ResultKt.throwOnFailure(result);
        NetworkChannel channel = (NetworkChannel) this.first;
        // Hotspot channels are not tested, and an info code is returned instead.
        if (!channel.isHotspot()) {
            TestServerConfig config = (TestServerConfig) payload;
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
            Network match = null;
            // The first network whose link interface name equals the channel's
            // interface is used. Networks without link properties compare as null
            // and never match a named interface.
            for (Network candidate : manager.getAllNetworks()) {
                LinkProperties linkProperties = manager.getLinkProperties(candidate);
                if (Intrinsics.areEqual(linkProperties != null ? linkProperties.getInterfaceName() : null,
                        channel.getInterfaceName())) {
                    match = candidate;
                    break;
                }
            }
            if (match == null) {
                // No matching network means the channel's interface is not
                // currently up as a network.
                return "ERR_IFACE_OFFLINE";
            }
            return ChannelHealthProbe.runServerTest(match, config, channel.isVpn());
        }
        return "INFO_HOTSPOT_DOWNLINK";
    }
}
