/*
 * Fixes theme style and shape tokens once, in the static initializer. Each field except
 * cornerRadius holds the same object as an existing SizeTokens entry, so the styles follow those
 * size tokens.
 */
package unnamed;

public abstract class ThemeTokens2 {
    public static final StyleToken headlineStyle;
    public static final StyleToken titleStyle;
    public static final StyleToken bodyStyle;
    public static final StyleToken labelStyle;
    public static final StyleToken captionStyle;
    public static final StyleToken subtitleStyle;
    public static final StyleToken overlineStyle;
    public static final StyleToken displayStyle;
    public static final ShapeToken shapeLarge;
    public static final RadiusValue cornerRadius;
    static {

        headlineStyle = SizeTokens.size4;
        titleStyle = SizeTokens.size8;
        bodyStyle = SizeTokens.size12;
        labelStyle = SizeTokens.size16;
        captionStyle = SizeTokens.size20;
        subtitleStyle = SizeTokens.size28;
        overlineStyle = SizeTokens.size32;
        displayStyle = SizeTokens.size48;

        shapeLarge = SizeTokens.paddingNone;
        // This is the only token created here rather than taken from SizeTokens.
        cornerRadius = new RadiusValue(100.0f);

    }
}
