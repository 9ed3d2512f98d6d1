/*
 * Deferred reachability check for one network. resolve passes the network, interface name and net
 * id to InterfaceFilter.probeNetwork and returns the reachable field of the InternetProbeResult
 * payload.
 */
package unnamed;

import kotlin.text.Regex;
import android.net.Network;
import kotlin.jvm.functions.Function0;

public final class NetworkLookupTask implements Function0 {
    public final String interfaceName;
    public final long netId;
    public final Network network;

    public NetworkLookupTask(Network network, String str, long j) {
        this.network = network;
        this.interfaceName = str;
        this.netId = j;
    }

    @Override
    public final Object invoke() {
        Regex configCodec = InterfaceFilter.codec;
        return ((InternetProbeResult) InterfaceFilter.probeNetwork(this.network, this.interfaceName, this.netId, false).payload).reachable;
    }
}
