/*
 * One choice of the test-server list (ProxyPresetContent): its list key, name, the URL with the description, an
 * icon, whether it is the current choice, and what a tap does. Written from its calls, a Kotlin data class's
 * $default constructor as they make it (mask 72: the badge, bit 3, and the flag, bit 6, take their defaults).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RadioOption {
    public final String key;
    public final String title;
    public final String subtitle;
    public final String badge;
    public final int iconRes;
    public final boolean selected;
    public final boolean disabled;
    public final Function0 onClick;

    public RadioOption(String key, String title, String subtitle, String badge, int iconRes, boolean selected, boolean disabled, Function0 onClick, int defaults) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = (defaults & 8) != 0 ? null : badge;
        this.iconRes = iconRes;
        this.selected = selected;
        this.disabled = (defaults & 64) != 0 ? false : disabled;
        this.onClick = onClick;
    }
}
