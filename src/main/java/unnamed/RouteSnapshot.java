/*
 * What RouteSnapshotBuilder.buildSnapshot returns for the Network page's topology: the summary
 * nodes (the default group, the app groups, the hotspot, the proxy), the VPN route nodes (the proxy
 * status last), the exit nodes (physical targets, then placeholders for unknown targets), the
 * directed edges in insertion order and the names of the active scenarios. ChannelListContent
 * searches the three node lists for the selected node by id.
 */
package unnamed;

import java.util.List;

public final class RouteSnapshot {
    public final List channelNodes;
    public final List routeNodes;
    public final List endpointNodes;
    public final List edges;
    public final List scenarioNames;

    public RouteSnapshot(List channelNodes, List routeNodes, List endpointNodes, List edges, List scenarioNames) {
        this.channelNodes = channelNodes;
        this.routeNodes = routeNodes;
        this.endpointNodes = endpointNodes;
        this.edges = edges;
        this.scenarioNames = scenarioNames;
    }
}
