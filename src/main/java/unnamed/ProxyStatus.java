/*
 * The transparent proxy as a route node of the topology (listed after the VPN routes): its target
 * count, how many targets have no resolved label, and whether the proxy policy is active.
 */
package unnamed;

public final class ProxyStatus implements ChannelTarget {
    public final int targetCount;
    public final int unresolvedCount;
    public final boolean policyActive;

    public ProxyStatus(int targetCount, int unresolvedCount, boolean policyActive) {
        this.targetCount = targetCount;
        this.unresolvedCount = unresolvedCount;
        this.policyActive = policyActive;
    }

    @Override
    public final String getId() {
        return "proxy";
    }
}
