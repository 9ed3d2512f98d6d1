/*
 * Layout defaults fixed once at class initialisation. They are a CornerSpec of (30, true), a
 * stroke width of 3, and a PaddingSpec holding 12 in its first and third positions and 0 in the
 * second and fourth.
 */
package unnamed;

public abstract class DimensionDefaults {

    public static final PaddingSpec defaultInsets;
    public static final CornerSpec defaultCornerSize;
    public static final float defaultStrokeWidth;

    static {
        defaultCornerSize = new CornerSpec(30, true);
        defaultStrokeWidth = 3.0f;
        EmptyArrays.symmetricPadding(12.0f, 2.0f);
        EmptyArrays.partialPadding(12.0f, 4.0f, 0.0f, 10);
        int i = DimensionFlags.value;
        defaultInsets = new PaddingSpec(12.0f, 0.0f, 12.0f, 0.0f);
        EmptyArrays.symmetricPadding(0.0f, 2.0f);
    }
}
