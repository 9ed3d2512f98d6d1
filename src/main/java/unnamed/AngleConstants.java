/*
 * Holds constants fixed at class initialisation: two SizeValue steps (0.15 and 0.5), and rotation
 * matrices for -45 and -90 degrees, each made by MatrixOps.create and then rotated in place. The
 * eight CachedGraphic fields are mutable static slots that start as null.
 */
package unnamed;

public abstract class AngleConstants {
    public static CachedGraphic firstCache;
    public static CachedGraphic secondCache;
    public static CachedGraphic thirdCache;
    public static CachedGraphic fourthCache;
    public static CachedGraphic fifthCache;
    public static CachedGraphic sixthCache;
    public static CachedGraphic seventhCache;
    public static CachedGraphic eighthCache;

    public static final AngleConstantsCompanion Companion;
    public static final SizeValue smallStep;
    public static final SizeValue largeStep;
    public static final float[] rotation45;
    public static final float[] rotation90;

    static {
        Companion = new AngleConstantsCompanion();

        smallStep = new SizeValue(0.15f, 2);

        SizeValue.Companion.getClass();

        largeStep = new SizeValue(0.5f, 2);

        SizeValue.Companion.getClass();

        float[] matrix = MatrixOps.create();
        // rotate changes the array it is given, so each matrix needs its own create call; sharing
        // one array would stack the rotations.
        MatrixOps.rotate(matrix, -45.0f);
        rotation45 = matrix;

        float[] matrix2 = MatrixOps.create();
        MatrixOps.rotate(matrix2, -90.0f);
        rotation90 = matrix2;

        float[] matrix3 = MatrixOps.create();
        MatrixOps.rotate(matrix3, -135.0f);
    }
}
