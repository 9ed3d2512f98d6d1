/*
 * The Tools sections whose row summary RouteTypeItem takes from the section's current setting
 * (ToolSection ordinals 4-6); PolicySummary.policySummary writes the text.
 */
package unnamed;

public enum RoutePolicy {
    CELLULAR,
    DUAL_WIFI,
    HOTSPOT
}
