/*
 * What RouteStateResolver.resolve gives for one VPN channel on the Network page: the label the
 * VPN's route is shown with (status) and the channel its owner app is sent over (route; null or
 * "default" for none). ChannelListContent turns it into the RouteSummary the topology reads.
 */
package unnamed;

public final class ChannelRouteState {
    public final String status;
    public final String route;

    public ChannelRouteState(String status, String route) {
        this.status = status;
        this.route = route;
    }
}
