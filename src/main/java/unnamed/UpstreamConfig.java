/*
 * HotspotUpstreamController's state: the flags the tethering code asked for (auto, dun, tryCell),
 * the normalized upstream setting and whether the controller is started (requested). snapshot
 * gives the flags to push to the target: while started with an upstream other than "default" the
 * target keeps auto selection (so getCurrentPreferredUpstream is asked), and a cellular upstream
 * ("cellular" or sub<id>) also keeps the mobile request up.
 */
package unnamed;

import kotlin.Triple;

public final class UpstreamConfig {
    public boolean auto;
    public boolean dun;
    public boolean tryCell;
    public String upstream = "default";
    public boolean requested;

    public Triple<Boolean, Boolean, Boolean> snapshot() {
        boolean override = this.requested && !this.upstream.equals("default");
        return new Triple<>(this.auto || override, this.dun,
                this.tryCell || (override && HotspotUpstreamHooks.isCellularInterface(this.upstream)));
    }
}
