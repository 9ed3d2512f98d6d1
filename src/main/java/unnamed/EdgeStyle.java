/*
 * How a topology edge is drawn; RouteSnapshotBuilder.addRouteEdge picks it from the edge's
 * RouteDecisionReason.
 */
package unnamed;

public enum EdgeStyle {
    SOLID,
    DASHED,
    CIDR_PASSTHROUGH,
    WARNING
}
