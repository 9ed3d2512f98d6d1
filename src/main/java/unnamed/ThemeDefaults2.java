/*
 * Re-exports text styles and a shape from ThemeStyleDefaults under one class, plus a fixed DpSpec
 * of 100 for maximum width.
 */
package unnamed;

public abstract class ThemeDefaults2 {
    public static final ShapeSpec shapeDefault;
    public static final TextStyleSpec titleStyle = ThemeStyleDefaults.titleStyle;
    public static final TextStyleSpec bodyStyle = ThemeStyleDefaults.bodyStyle;
    public static final TextStyleSpec labelStyle = ThemeStyleDefaults.labelStyle;
    public static final TextStyleSpec captionStyle = ThemeStyleDefaults.captionStyle;
    public static final TextStyleSpec buttonStyle = ThemeStyleDefaults.buttonStyle;
    public static final TextStyleSpec overlineStyle = ThemeStyleDefaults.overlineStyle;
    public static final TextStyleSpec subtitleStyle = ThemeStyleDefaults.subtitleStyle;
    public static final TextStyleSpec headerStyle = ThemeStyleDefaults.headerStyle;
    public static final DpSpec maxWidthDp = new DpSpec(100.0f);

    static {
        // Static initializers run in source order, so this block runs after the style fields above
        // are set. shapeDefault is read from ThemeStyleDefaults just like them.
        ShapeSpec shapeSpec;
        shapeSpec = ThemeStyleDefaults.shapeDefault;
        shapeDefault = shapeSpec;
    }
}
