/*
 * Three-component colour space whose first component is limited to 0..1 and the other two to
 * -0.5..0.5. Conversion uses two 3x3 matrices and their inverses, built once in the static block:
 * the way in is multiply, cube root per component, multiply again, and the way out reverses this
 * with cubing. Matrices are stored column-major, so row i of a product reads indices i, i+3 and
 * i+6.
 */
package unnamed;

public final class CieLabSpace extends ColorSpace {
    public static final ColorSpaceCompanion Companion = new ColorSpaceCompanion();
    public static final float[] lmsToRgb;
    public static final float[] lmsToRgbInverse;
    public static final float[] rgbToLms;
    public static final float[] rgbToLmsInverse;

    public CieLabSpace(String name, long model, int id) {
        super(name, model, id);
    }

    @Override
    public final float channelScale(int component) {
        // Returns 1.0 for component 0 and 0.5 for the rest, the same upper bounds packColor clamps
        // to.
        return component == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float channelOffset(int component) {
        // Returns 0.0 for component 0 and -0.5 for the rest, the lower clamp bounds.
        return component == 0 ? 0.0f : -0.5f;
    }

    @Override // unnamed.ColorSpace
    public final long packColor(float lightness, float greenRed, float blueYellow) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (greenRed < -0.5f) {
            greenRed = -0.5f;
        }
        // Starts at the upper bound and takes blueYellow only when it is not above 0.5, which
        // clamps the top. Example: 0.7 stays 0.5, 0.2 becomes 0.2, and -0.9 first becomes -0.5.
        float clampedBlueYellow = 0.5f;
        if (greenRed > 0.5f) {
            greenRed = 0.5f;
        }
        if (blueYellow < -0.5f) {
            blueYellow = -0.5f;
        }
        if (!(blueYellow > 0.5f)) {
            clampedBlueYellow = blueYellow;
        }
        float[] toLms = lmsToRgbInverse;
        float l = toLms[0] * lightness + toLms[3] * greenRed + toLms[6] * clampedBlueYellow;
        float m = toLms[1] * lightness + toLms[4] * greenRed + toLms[7] * clampedBlueYellow;
        float s = toLms[2] * lightness + toLms[5] * greenRed + toLms[8] * clampedBlueYellow;
        // Cubing reverses the cube root applied in convertToTarget.
        float lCubed = l * l * l;
        float mCubed = m * m * m;
        float sCubed = s * s * s;
        float[] toXyz = rgbToLmsInverse;
        // Only the first two output rows are computed here; luminance uses the third.
        float x = toXyz[0] * lCubed + toXyz[3] * mCubed + toXyz[6] * sCubed;
        float y = toXyz[1] * lCubed + toXyz[4] * mCubed + toXyz[7] * sCubed;
        // x in the high 32 bits, y in the low 32 bits
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }

    @Override // unnamed.ColorSpace
    public final float luminance(float lightness, float greenRed, float blueYellow) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (greenRed < -0.5f) {
            greenRed = -0.5f;
        }
        float clampedBlueYellow = 0.5f;
        if (greenRed > 0.5f) {
            greenRed = 0.5f;
        }
        if (blueYellow < -0.5f) {
            blueYellow = -0.5f;
        }
        if (!(blueYellow > 0.5f)) {
            clampedBlueYellow = blueYellow;
        }
        float[] toLms = lmsToRgbInverse;
        float l = toLms[0] * lightness + toLms[3] * greenRed + toLms[6] * clampedBlueYellow;
        float m = toLms[1] * lightness + toLms[4] * greenRed + toLms[7] * clampedBlueYellow;
        float s = toLms[2] * lightness + toLms[5] * greenRed + toLms[8] * clampedBlueYellow;
        float[] toXyz = rgbToLmsInverse;
        // Runs the same clamping and matrices as packColor but returns only the third output row.
        return toXyz[2] * (l * l * l) + toXyz[5] * (m * m * m) + toXyz[8] * (s * s * s);
    }

    @Override // unnamed.ColorSpace
    public final long convertToTarget(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        float[] toLms = rgbToLms;
        float l = toLms[0] * x + toLms[3] * y + toLms[6] * z;
        float m = toLms[1] * x + toLms[4] * y + toLms[7] * z;
        float s = toLms[2] * x + toLms[5] * y + toLms[8] * z;
        // The cube roots of the first product feed the second product, which packColor reverses by
        // cubing.
        float lRoot = DeviceStateReader.cubeRoot(l);
        float mRoot = DeviceStateReader.cubeRoot(m);
        float sRoot = DeviceStateReader.cubeRoot(s);
        float[] toLab = lmsToRgb;
        float lightness = toLab[0] * lRoot + toLab[3] * mRoot + toLab[6] * sRoot;
        float greenRed = toLab[1] * lRoot + toLab[4] * mRoot + toLab[7] * sRoot;
        // The three results plus alpha are packed for the target space by UiSupport.packColor.
        return UiSupport.packColor(lightness, greenRed, toLab[2] * lRoot + toLab[5] * mRoot + toLab[8] * sRoot, alpha, colorSpace);
    }

    static {
        float[] baseMatrix = {0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f};
        ChromaticSpace.Companion.getClass();
        // rgbToLms is the base matrix multiplied by an adaptation built from the Bradford matrix
        // and two three-component vectors.
        rgbToLms = FlowKt.multiply(baseMatrix, FlowKt.adapt(ChromaticSpace.BRADFORD.matrix, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
        lmsToRgb = new float[]{0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
        // Each inverse reads a field assigned on an earlier line, so these two assignments must
        // stay after rgbToLms and lmsToRgb, or invert would receive null.
        rgbToLmsInverse = FlowKt.invert(rgbToLms);
        lmsToRgbInverse = FlowKt.invert(lmsToRgb);
    }
}
