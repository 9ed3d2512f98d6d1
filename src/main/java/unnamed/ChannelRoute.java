/*
 * A VPN channel as a node of the topology: the channel, the label its rule entry gives it (null for
 * none), whether it is the VPN the hotspot is anchored to, its multi-VPN selection mode and the
 * summary of the routes it carries. Its id is "vpn:" followed by the channel id.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;

public final class ChannelRoute implements ChannelTarget {
    public final NetworkChannel channel;
    public final String label;
    public final boolean isHotspotAnchor;
    public final SelectionMode mode;
    public final VpnRouteSummary summary;
    public final String id;

    public ChannelRoute(NetworkChannel channel, String label, boolean isHotspotAnchor, SelectionMode mode, VpnRouteSummary summary) {
        this.channel = channel;
        this.label = label;
        this.isHotspotAnchor = isHotspotAnchor;
        this.mode = mode;
        this.summary = summary;
        this.id = "vpn:".concat(channel.getId());
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
