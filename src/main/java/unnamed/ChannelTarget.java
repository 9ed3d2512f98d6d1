/*
 * A node of the Network page's topology (a physical channel, a VPN route, an app group …) as the
 * topology view selects it: its stable id ("physical:<channel id>" for PhysicalChannelTarget).
 * Written from its implementers and callers (PhysicalChannelTarget, ChannelListContent's node
 * lookup, MainScreenActions2's node click); only getId is called.
 */
package unnamed;

public interface ChannelTarget {
    String getId();
}
