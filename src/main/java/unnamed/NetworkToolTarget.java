/*
 * A tool of the Tools tab that another tab asks to open (MainScreenViewModel.openNetworkTool, openHotspotSettings);
 * the tool selector matches its name() against the tool sections.
 */
package unnamed;

public enum NetworkToolTarget {
    VPN_MANAGEMENT,
    PROXY_UPSTREAM,
    /** The hotspot section (openHotspotSettings). */
    HOTSPOT
}
