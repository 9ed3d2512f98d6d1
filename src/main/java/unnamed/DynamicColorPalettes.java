/*
 * Builds two fixed lists of jm2 values and one ratio at class load. Most entries come from static
 * fields on po1 that are read, built only when null, and stored back, so other users of po1 share
 * the same values. tonalPalettes holds seven values in a fixed order, and accentPalettes holds the
 * po1.e value transformed by a wo1.e matrix with 18, followed by shapeCompanion.b().
 */
package unnamed;

import java.util.List;

/** Lists of jm2 values built from the lazily cached values in po1. */
public abstract class DynamicColorPalettes {
    public static final List<jm2> tonalPalettes;
    public static final List<jm2> accentPalettes;
    public static final float scaleRatio;

    static {
        oo1 shapeCompanion = po1.Companion;
        jm2 baseShape = shapeCompanion.b();
        jm2 nineFold = po1.k;
        if (nineFold == null) {
            jm2 star = LayoutHelpers.Y(jm2.Companion, 9, 0.8F, po1.b, null, 242);
            float[] matrix = po1.d;
            nineFold = star.c(new i92(matrix)).b();
            po1.k = nineFold;
        }
        jm2 curvedTriple = po1.h;
        if (curvedTriple == null) {
            no1[] points = new no1[3];
            // Each point packs two floats into one long: the first float's raw bits go in the high
            // 32 bits and the second's in the low 32. The low bits are masked so a negative value
            // such as -0.009 cannot sign-extend into the high half.
            long offset0 = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(-0.009F) & 0xffffffffL;
            e90 rounding0 = new e90(0.172F, 2);
            points[0] = new no1(offset0, rounding0);
            long offset1 = (long) Float.floatToRawIntBits(1.03F) << 32 | Float.floatToRawIntBits(0.365F) & 0xffffffffL;
            e90 rounding1 = new e90(0.164F, 2);
            points[1] = new no1(offset1, rounding1);
            long offset2 = (long) Float.floatToRawIntBits(0.828F) << 32 | Float.floatToRawIntBits(0.97F) & 0xffffffffL;
            e90 rounding2 = new e90(0.169F, 2);
            points[2] = new no1(offset2, rounding2);
            curvedTriple = oo1.a(shapeCompanion, DeviceStateReader.X(points), 1, 4).b();
            po1.h = curvedTriple;
        }
        jm2 cornerTriple = po1.g;
        if (cornerTriple == null) {
            no1[] points = new no1[3];
            long offset0 = (long) Float.floatToRawIntBits(0.961F) << 32 | Float.floatToRawIntBits(0.039F) & 0xffffffffL;
            e90 rounding0 = new e90(0.426F, 2);
            points[0] = new no1(offset0, rounding0);
            // Same packing, with the high half computed first; the order of the operands of | does
            // not change the result.
            long highBits1 = Float.floatToRawIntBits(1.001F);
            long offset1 = Float.floatToRawIntBits(0.428F) & 0xffffffffL | highBits1 << 32;
            e90 rounding1 = e90.c;
            points[1] = new no1(offset1, rounding1);
            long highBits2 = Float.floatToRawIntBits(1.0F);
            long offset2 = Float.floatToRawIntBits(0.609F) & 0xffffffffL | highBits2 << 32;
            e90 rounding2 = new e90(1.0F, 2);
            points[2] = new no1(offset2, rounding2);
            cornerTriple = oo1.a(shapeCompanion, DeviceStateReader.X(points), 2, 4).b();
            po1.g = cornerTriple;
        }
        jm2 eightFold = po1.i;
        if (eightFold == null) {
            eightFold = LayoutHelpers.Y(jm2.Companion, 8, 0.8F, po1.a, null, 242).b();
            po1.i = eightFold;
        }
        jm2 curvedPair = po1.j;
        if (curvedPair == null) {
            no1[] points = new no1[2];
            long highBits0 = Float.floatToRawIntBits(1.237F);
            long offset0 = Float.floatToRawIntBits(1.236F) & 0xffffffffL | highBits0 << 32;
            e90 rounding0 = new e90(0.258F, 2);
            points[0] = new no1(offset0, rounding0);
            long offset1 = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.918F) & 0xffffffffL;
            e90 rounding1 = new e90(0.233F, 2);
            points[1] = new no1(offset1, rounding1);
            curvedPair = oo1.a(shapeCompanion, DeviceStateReader.X(points), 4, 12).b();
            po1.j = curvedPair;
        }
        jm2 transformed = po1.f;
        if (transformed == null) {
            float[] matrix = wo1.a();
            // The wo1.a matrix is adjusted by wo1.g with 1 and 0.64 and applied through i92. The
            // cached po1.c matrix is then applied on top before b().
            wo1.g(matrix, 1.0F, 0.64F, 4);
            jm2 scaled = LayoutHelpers.r(jm2.Companion, 0, 15).c(new i92(matrix));
            float[] cachedMatrix = po1.c;
            transformed = scaled.c(new i92(cachedMatrix)).b();
            po1.f = transformed;
        }
        // baseShape comes fresh from shapeCompanion.b() and is not cached in po1 here.
        tonalPalettes = DeviceStateReader.X(new jm2[]{baseShape, nineFold, curvedTriple, cornerTriple, eightFold, curvedPair, transformed});
        jm2 cornerShape = po1.e;
        if (cornerShape == null) {
            cornerShape = LayoutHelpers.r(jm2.Companion, 10, 14).b();
            po1.e = cornerShape;
        }
        jm2[] accents = new jm2[2];
        float[] rotation = wo1.a();
        wo1.e(rotation, 18.0F);
        // This entry is the transformed value without a call to b(), unlike the cached entries.
        accents[0] = cornerShape.c(new i92(rotation));
        accents[1] = shapeCompanion.b();
        accentPalettes = DeviceStateReader.X(accents);
        // min(48, 48) is 48, so scaleRatio is 38 / 48, about 0.7917.
        scaleRatio = 38.0F / Math.min(48.0F, 48.0F);
    }
}
