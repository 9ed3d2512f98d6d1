/*
 * Status of a secondary VPN's routes in the topology (VpnRouteSummary): none selected, selected but
 * the owner is not passed through (READY), passed through (ACTIVE), or the selection covers the
 * default route while the owner is passed through (GLOBAL_PAUSED).
 */
package unnamed;

public enum VpnRouteStatus {
    NONE,
    READY,
    ACTIVE,
    GLOBAL_PAUSED
}
