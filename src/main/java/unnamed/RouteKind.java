/*
 * Where VpnPolicyParser.resolveSecondary sends a VPN prepare: the platform's one VPN per user
 * (PRIMARY), a secondary VPN created for the package if it has none (SECONDARY_CREATE), or only a
 * secondary VPN the package already has (SECONDARY_EXISTING_ONLY).
 */
package unnamed;

public enum RouteKind {
    PRIMARY,
    SECONDARY_CREATE,
    SECONDARY_EXISTING_ONLY
}
