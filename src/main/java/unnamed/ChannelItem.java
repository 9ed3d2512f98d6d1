package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

/**
 * One row of the Apps page's channel sheets (AppChannelSheetKt.channelListItem): id ("default", "offline" or
 * "channel:" + the channel id), title, subtitle, an optional badge, the icon, selected (null: a plain clickable row,
 * else a selectable one), enabled and the click.
 */
public final class ChannelItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String badge;
    public final ImageVector icon;
    public final Boolean selected;
    public final boolean enabled;
    public final Function0 onClick;

    public ChannelItem(String id, String title, String subtitle, String badge, ImageVector icon, Boolean selected, boolean enabled, Function0 onClick) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /** The callers' form with defaults: bit 3 of mask leaves badge null, bit 5 selected null, bit 6 sets enabled. */
    public ChannelItem(String id, String title, String subtitle, String badge, ImageVector icon, Boolean selected, boolean enabled, Function0 onClick, int mask) {
        this(id, title, subtitle, (mask & 8) != 0 ? null : badge, icon, (mask & 32) != 0 ? null : selected, (mask & 64) != 0 || enabled, onClick);
    }
}
