/*
 * Ranking steps of HotspotUpstreamController.findUpstreamNetwork. Kind 18: the network chosen
 * last time (captured handle) first, so the choice stays put; kind 20: after the captured order, a
 * validated channel first; kind 19: after the captured order, by interface name.
 */
package unnamed;

import java.util.Comparator;

public final class KindedLambda implements Comparator<NetworkCandidate> {
    public final Object captured;
    public final byte kind;

    public KindedLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(NetworkCandidate a, NetworkCandidate b) {
        if (this.kind == 18) {
            Long last = (Long) this.captured;
            return Boolean.compare(last == null || a.handle != last, last == null || b.handle != last);
        }
        int order = ((Comparator<NetworkCandidate>) this.captured).compare(a, b);
        if (order != 0) {
            return order;
        }
        if (this.kind == 20) {
            return Boolean.compare(!a.validated, !b.validated);
        }
        return a.interfaceName.compareTo(b.interfaceName);
    }
}
