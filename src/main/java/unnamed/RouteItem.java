/*
 * One route the overrides editor's route sheet offers (RouteSelectors.RouteOptions): its target key
 * ("default", "ssid:<name>", a channel id or interface), the live channel behind it if any, the SSID it
 * names, and whether a trigger or saved network supplied it. Written: the first commit's class is not in
 * the tree; the last constructor argument is the Kotlin defaults mask its callers pass.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;

public final class RouteItem {
    public final String key;
    public final NetworkChannel channel;
    public final String ssid;
    public final boolean available;

    public RouteItem(String key, NetworkChannel channel, String ssid, boolean available, int mask) {
        this.key = key;
        this.channel = channel;
        this.ssid = ssid;
        this.available = available;
    }
}
