/*
 * The routes a secondary (multi-VPN) VPN carries, as RouteSnapshotBuilder works them out: the
 * status, how many routes are selected, the first two of them as samples, how many were excluded,
 * and whether the routes are passed through to hotspot clients. Routes that are not SECONDARY get
 * NONE with zero counts.
 */
package unnamed;

import java.util.List;

public final class VpnRouteSummary {
    public final VpnRouteStatus status;
    public final int routeCount;
    public final List sampleRoutes;
    public final int excludedCount;
    public final boolean hotspotPassthrough;

    public VpnRouteSummary(VpnRouteStatus status, int routeCount, List sampleRoutes, int excludedCount, boolean hotspotPassthrough) {
        this.status = status;
        this.routeCount = routeCount;
        this.sampleRoutes = sampleRoutes;
        this.excludedCount = excludedCount;
        this.hotspotPassthrough = hotspotPassthrough;
    }
}
