/*
 * Builds one TextStyle style once at class load by passing TextStyle.Companion.getDefault() through TextStyle.a together with an LineHeightStyle made
 * from gi1.b and two zeros.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;

/** Default text style built with a fixed LineHeightStyle setting. */
public abstract class DefaultTextStyles {
    public static final TextStyle defaultTextStyle;

    static {
        Object shadowCompanion = LineHeightStyle.Companion;
        LineHeightStyle.Alignment.Companion.getClass();
        float radius = gi1.b;
        LineHeightStyle.Trim.Companion.getClass();
        LineHeightStyle.Mode.Companion.getClass();
        LineHeightStyle shadow = new LineHeightStyle(radius, 0, 0);
        TextStyle.Companion.getClass();
        defaultTextStyle = TextStyle.a(TextStyle.Companion.getDefault(), 0L, 0L, null, null, 0L, 0L, zb0.a, shadow, 15204351);
    }
}
