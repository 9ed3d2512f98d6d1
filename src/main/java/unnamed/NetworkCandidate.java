/*
 * One entry of the tethering target's mNetworkMap as the hotspot upstream controllers see it: the
 * network handle, its interface and the capabilities that decide whether it may carry the upstream.
 */
package unnamed;

import java.util.Set;

public final class NetworkCandidate {
    public final long handle;
    public final String interfaceName;
    public final boolean isCellular;
    public final boolean hasInternet;
    public final boolean hasDun;
    public final boolean validated;
    public final boolean hasLinkAddress;
    public final boolean hasDefaultRoute;
    public final Set subscriptionIds;

    public NetworkCandidate(long handle, String interfaceName, boolean isCellular, boolean hasInternet, boolean hasDun,
            boolean validated, boolean hasLinkAddress, boolean hasDefaultRoute, Set subscriptionIds) {
        this.handle = handle;
        this.interfaceName = interfaceName;
        this.isCellular = isCellular;
        this.hasInternet = hasInternet;
        this.hasDun = hasDun;
        this.validated = validated;
        this.hasLinkAddress = hasLinkAddress;
        this.hasDefaultRoute = hasDefaultRoute;
        this.subscriptionIds = subscriptionIds;
    }
}
