/*
 * The outcome of VpnPolicyParser.resolveSecondary: the route kind and, for a secondary route, the
 * package whose VPN takes the call.
 */
package unnamed;

public final class RouteDecision {
    public final RouteKind kind;
    public final String packageName;

    public RouteDecision(RouteKind kind, String packageName) {
        this.kind = kind;
        this.packageName = packageName;
    }
}
