/*
 * A VPN channel for MultiRouteScripts.buildRuleScript: its routing table, the uid of the VPN app
 * that owns it (its own traffic stays off the table) and the prefixes it routes.
 */
package unnamed;

import java.util.List;

public final class RouteChannel {
    public final String tableName;
    public final int ownerUid;
    public final List routePrefixes;

    public RouteChannel(String tableName, int ownerUid, List routePrefixes) {
        this.tableName = tableName;
        this.ownerUid = ownerUid;
        this.routePrefixes = routePrefixes;
    }
}
