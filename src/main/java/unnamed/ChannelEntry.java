/*
 * One entry of the Network page's inactive and establishing groups (ChannelsPanelContent's
 * activeItems, drawn by LayoutComposer through ChannelsPanelUi.activeEntryRow): its name, its
 * startup phase, and the Tools tool that manages it (opened on a tap). Written from its users.
 */
package unnamed;

public final class ChannelEntry {
    public final String name;
    public final StartupState state;
    public final NetworkToolTarget tool;

    public ChannelEntry(String name, StartupState state, NetworkToolTarget tool) {
        this.name = name;
        this.state = state;
        this.tool = tool;
    }
}
