/*
 * Re-exports text styles and a shape from ThemeStyleDefaults under one class, plus a fixed DpSpec
 * of 100 for maximum width.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public abstract class ThemeDefaults2 {
    public static final ShapeSpec shapeDefault;
    public static final TextStyle titleStyle = ThemeStyleDefaults.titleStyle;
    public static final TextStyle bodyStyle = ThemeStyleDefaults.bodyStyle;
    public static final TextStyle labelStyle = ThemeStyleDefaults.labelStyle;
    public static final TextStyle captionStyle = ThemeStyleDefaults.captionStyle;
    public static final TextStyle buttonStyle = ThemeStyleDefaults.buttonStyle;
    public static final TextStyle overlineStyle = ThemeStyleDefaults.overlineStyle;
    public static final TextStyle subtitleStyle = ThemeStyleDefaults.subtitleStyle;
    public static final TextStyle headerStyle = ThemeStyleDefaults.headerStyle;
    public static final DpSpec maxWidthDp = new DpSpec(100.0f);

    static {
        // Static initializers run in source order, so this block runs after the style fields above
        // are set. shapeDefault is read from ThemeStyleDefaults just like them.
        ShapeSpec shapeSpec;
        shapeSpec = ThemeStyleDefaults.shapeDefault;
        shapeDefault = shapeSpec;
    }
}
