/*
 * Immutable value holding a LayoutNode-typed style plus enabled and visible flags, each set once
 * by the constructor.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class ChannelStatus {
    public final LayoutNode style;
    public final boolean enabled;
    public final boolean visible;

    public ChannelStatus(LayoutNode style, boolean enabled, boolean visible) {
        this.style = style;
        this.enabled = enabled;
        this.visible = visible;
    }
}
