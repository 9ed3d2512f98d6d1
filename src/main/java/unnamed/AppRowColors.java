/*
 * The colours of one app row and its channel badge (was es): the row's container, the badge's
 * colour and the text drawn on the badge, as packed colour longs.
 */
package unnamed;

public final class AppRowColors {
    public final long container;
    public final long content;
    public final long accent;

    public AppRowColors(long container, long content, long accent) {
        this.container = container;
        this.content = content;
        this.accent = accent;
    }
}
