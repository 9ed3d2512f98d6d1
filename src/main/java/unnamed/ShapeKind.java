/*
 * Defines nine shared ShapeKind constants, each passing the same kind byte 13 to the LayoutHelpers
 * constructor. They are distinct instances even though their kind is identical.
 */
package unnamed;

public final class ShapeKind extends LayoutHelpers {
    public static final ShapeKind SHAPE_1 = new ShapeKind((byte) 13);
    public static final ShapeKind SHAPE_2 = new ShapeKind((byte) 13);
    public static final ShapeKind SHAPE_3 = new ShapeKind((byte) 13);
    public static final ShapeKind SHAPE_4 = new ShapeKind((byte) 13);
    public static final ShapeKind SHAPE_5 = new ShapeKind((byte) 13);
    public static final ShapeKind SHAPE_6 = new ShapeKind((byte) 13);
    public static final ShapeKind SHAPE_7 = new ShapeKind((byte) 13);
    public static final ShapeKind SHAPE_8 = new ShapeKind((byte) 13);
    public static final ShapeKind SHAPE_9 = new ShapeKind((byte) 13);

    public ShapeKind(byte kind) {
        super(kind);
    }
}
