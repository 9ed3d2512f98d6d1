/*
 * Ranking step of HotspotUpstreamController.findUpstreamNetwork: after the prior order, a channel
 * on the default data subscription comes first.
 */
package unnamed;

import java.util.Comparator;

public final class SubscriptionMatcher implements Comparator<NetworkCandidate> {
    public final Comparator<NetworkCandidate> prior;
    public final int subscriptionId;
    public final byte kind;

    public SubscriptionMatcher(Comparator<NetworkCandidate> prior, int subscriptionId, byte kind) {
        this.prior = prior;
        this.subscriptionId = subscriptionId;
        this.kind = kind;
    }

    @Override
    public int compare(NetworkCandidate a, NetworkCandidate b) {
        int order = this.prior.compare(a, b);
        if (order != 0) {
            return order;
        }
        return Boolean.compare(!a.subscriptionIds.contains(this.subscriptionId), !b.subscriptionIds.contains(this.subscriptionId));
    }
}
