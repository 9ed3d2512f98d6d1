/*
 * What the wireless ADB tile shows: its subtitle and whether it is active.
 */
package unnamed;

public final class TileState {
    public final String subtitle;
    public final boolean active;

    public TileState(String subtitle, boolean active) {
        this.subtitle = subtitle;
        this.active = active;
    }
}
