/*
 * The topology node for the hotspot: its interface (null when neither a hotspot channel nor the
 * configuration names one), whether its clients are known, and whether it is routed over a VPN.
 */
package unnamed;

public final class HotspotItem implements ChannelTarget {
    public final String interfaceName;
    public final boolean clientsKnown;
    public final boolean routedOverVpn;

    public HotspotItem(String interfaceName, boolean clientsKnown, boolean routedOverVpn) {
        this.interfaceName = interfaceName;
        this.clientsKnown = clientsKnown;
        this.routedOverVpn = routedOverVpn;
    }

    @Override
    public final String getId() {
        return "hotspot";
    }
}
