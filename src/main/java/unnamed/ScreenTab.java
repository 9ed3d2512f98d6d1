/*
 * The Network page's view modes, switched in its header and animated between by ChannelListContent:
 * the channel list (ordinal 0), the topology graph (1) and the overview (2).
 */
package unnamed;

public enum ScreenTab {
    LIST,
    TOPOLOGY,
    OVERVIEW
}
