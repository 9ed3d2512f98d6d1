/*
 * What IpRangeUtils.partitionAddresses makes of a VPN's routes: the routes kept for it (at most 64),
 * whether they held a default route or covered too much of the address space (both leave the lists
 * empty), the routes inside the secondary and the primary networks, and the extra ranges that were
 * kept.
 */
package unnamed;

import java.util.List;

public final class Partition {
    public final List routes;
    public final boolean coversDefault;
    public final boolean tooBroad;
    public final List secondaryRoutes;
    public final List primaryRoutes;
    public final List extraRoutes;

    public Partition(List routes, boolean coversDefault, boolean tooBroad, List secondaryRoutes, List primaryRoutes,
            List extraRoutes) {
        this.routes = routes;
        this.coversDefault = coversDefault;
        this.tooBroad = tooBroad;
        this.secondaryRoutes = secondaryRoutes;
        this.primaryRoutes = primaryRoutes;
        this.extraRoutes = extraRoutes;
    }

    /**
     * Whether the routes held a default route or covered too much of the address space (the lists
     * are empty then); RouteSnapshotBuilder treats such a VPN as carrying the default route.
     */
    public final boolean coversDefaultRoute() {
        return this.coversDefault || this.tooBroad;
    }
}
