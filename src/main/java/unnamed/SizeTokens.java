/*
 * Shared shape and padding constants: rounded corner shapes built by CornerShapes.of for sizes
 * from 4 to 48, a circle as defaultShape, and paddings of 0, 4 and 8.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class SizeTokens {
    /**
     * Each shape field is named after the size passed to CornerShapes.of. These field initializers
     * run in textual order, before the static block.
     */
    public static final CornerBasedShape shape48 = CornerShapes.of(48.0f);
    public static final CornerBasedShape shape28 = CornerShapes.of(28.0f);
    public static final CornerBasedShape shape32 = CornerShapes.of(32.0f);
    public static final CornerBasedShape shape4 = CornerShapes.of(4.0f);
    /**
     * Uses RoundedCornerShapeKt.getCircleShape() instead of a sized shape.
     */
    public static final CornerBasedShape defaultShape = RoundedCornerShapeKt.getCircleShape();
    public static final CornerBasedShape shape16 = CornerShapes.of(16.0f);
    public static final CornerBasedShape shape20 = CornerShapes.of(20.0f);
    public static final CornerBasedShape shape12 = CornerShapes.of(12.0f);
    public static final CornerBasedShape shape8 = CornerShapes.of(8.0f);
    public static final PaddingValue paddingNone;
    public static final PaddingValue paddingTiny;
    public static final PaddingValue paddingSmall;

    static {
        new PaddingValue(48.0f);
        new PaddingValue(28.0f);
        new PaddingValue(32.0f);
        paddingTiny = new PaddingValue(4.0f);
        new PaddingValue(16.0f);
        new PaddingValue(20.0f);
        new PaddingValue(12.0f);
        // paddingNone is 0, paddingTiny is 4 and paddingSmall is 8; other sizes have no stored
        // padding field.
        paddingNone = new PaddingValue(0.0f);
        paddingSmall = new PaddingValue(8.0f);
    }
}
