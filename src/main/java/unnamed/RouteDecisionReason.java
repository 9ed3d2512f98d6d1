/*
 * Fixed set of reasons for a route decision. Reordering the constants changes their ordinal()
 * values.
 */
package unnamed;

public enum RouteDecisionReason {
    SYSTEM_DEFAULT,
    VPN_DEFAULT,
    APP_RULE,
    CIDR_PASSTHROUGH,
    HOTSPOT_CIDR_PASSTHROUGH,
    OFFLINE,
    HOTSPOT_ACTIVE,
    HOTSPOT_CONFIGURED,
    VPN_REPORTED,
    VPN_CONFIGURED,
    VPN_RECHECK,
    PROXY_SELECTED,
    PROXY_DRAFT,
    POSSIBLE_BYPASS,
    FAILOVER_ACTIVE;

    RouteDecisionReason() {
    }
}
