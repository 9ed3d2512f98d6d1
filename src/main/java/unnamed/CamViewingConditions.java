/*
 * Precomputes one set of viewing-condition constants for a CAM16-style color appearance model and
 * exposes them as STANDARD. The static block maps the shared white point through XYZ_TO_CAM16_RGB
 * and derives per-channel adaptation gains, a luminance adaptation level, a background ratio and
 * the white's achromatic response. It then passes all of them to the constructor. The constructor
 * keeps the chromaticAdaptation array as given.
 */
package unnamed;

public final class CamViewingConditions {
    public static final CamViewingConditionsCompanion Companion = new CamViewingConditionsCompanion();
    public static final CamViewingConditions STANDARD;
    public final float achromaticResponse;
    public final float backgroundRatio;
    public final float baseExponentZ;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float[] chromaticAdaptation;
    public final float fourthRootAdaptation;
    public final float luminanceAdaptation;
    public final float surroundFactor;
    public final float surroundImpact;

    static {
        float[] whitePoint = ColorSpaceMath.WHITE_POINT_D65;
        // adapting luminance derived from a mid-grey background
        float luminance = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0 * 63.66197723675813 / 100.0);
        float[][] matrix = ColorSpaceMath.XYZ_TO_CAM16_RGB;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        // white point converted into the cone response space
        float[] row0 = matrix[0];
        // Each channel is the dot product of one matrix row with the white point (X, Y, Z), so the
        // three rows give the white's R, G and B responses.
        float whiteR = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float whiteG = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float whiteB = row2[0] * whiteX + row2[1] * whiteY + row2[2] * whiteZ;
        // Adaptation degree: the exponential term shrinks as luminance grows, so the factor moves
        // toward 1, and the clamp holds it within 0..1.
        float luminanceFactor = (1.0F - (float) Math.exp((-luminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        if (luminanceFactor > 1.0F) {
            luminanceFactor = 1.0F;
        } else if (luminanceFactor < 0.0F) {
            luminanceFactor = 0.0F;
        }
        // Each gain blends full adaptation (100 over the white's channel) with none (1) by
        // luminanceFactor; e.g. factor 1 and whiteR 50 give a red gain of 2, and factor 0 gives 1
        // for every channel.
        float[] rgbD65 = {
                100.0F / whiteR * luminanceFactor + 1.0F - luminanceFactor,
                100.0F / whiteG * luminanceFactor + 1.0F - luminanceFactor,
                100.0F / whiteB * luminanceFactor + 1.0F - luminanceFactor};
        // At zero luminance k is 1, k4Complement is 0 and adaptation equals luminance; as
        // luminance grows k shrinks, so the cube-root term outweighs the linear k4 term.
        float k = 1.0F / (5.0F * luminance + 1.0F);
        float k4 = k * k * k * k;
        float k4Complement = 1.0F - k4;
        float adaptation = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(luminance * 5.0) + k4 * luminance;
        // Background luminance relative to the white's Y; its square root feeds baseExponentZ and
        // its fifth root divides 0.725 to give the induction factor.
        float backgroundRatio = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0) / whitePoint[1];
        double backgroundRatioValue = backgroundRatio;
        float baseExponentZ = (float) Math.sqrt(backgroundRatioValue) + 1.48F;
        float inductionFactor = 0.725F / (float) Math.pow(backgroundRatioValue, 0.20000000298023224);
        // Each adapted white channel (gain times adaptation times channel over 100) is raised to
        // the 0.42 power, then compressed by x*400/(x+27.13), which rises toward 400 as x grows.
        float redFactor = (float) Math.pow(rgbD65[0] * adaptation * whiteR / 100.0F, 0.41999998688697815);
        float greenFactor = (float) Math.pow(rgbD65[1] * adaptation * whiteG / 100.0F, 0.41999998688697815);
        float blueFactor = (float) Math.pow(rgbD65[2] * adaptation * whiteB / 100.0F, 0.41999998688697815);
        float redAdapted = redFactor * 400.0F / (redFactor + 27.13F);
        float greenAdapted = greenFactor * 400.0F / (greenFactor + 27.13F);
        float blueAdapted = 400.0F * blueFactor / (blueFactor + 27.13F);
        // Weighted sum of the compressed white channels (2, 1, 0.05) scaled by the induction
        // factor, kept as the white's reference response.
        float achromaticResponse = (redAdapted * 2.0F + greenAdapted + blueAdapted * 0.05F) * inductionFactor;
        // inductionFactor fills both brightness and chromatic induction, and the fourth root of
        // adaptation is computed once here rather than by users.
        STANDARD = new CamViewingConditions(backgroundRatio, achromaticResponse, inductionFactor, inductionFactor, 0.69000006F, 1.0F, rgbD65, adaptation, (float) Math.pow(adaptation, 0.25), baseExponentZ);
    }

    public CamViewingConditions(float backgroundRatio, float achromaticResponse, float brightnessInduction, float chromaticInduction, float surroundImpact, float surroundFactor, float[] chromaticAdaptation, float luminanceAdaptation, float fourthRootAdaptation, float baseExponentZ) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundImpact = surroundImpact;
        this.surroundFactor = surroundFactor;
        this.chromaticAdaptation = chromaticAdaptation;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootAdaptation = fourthRootAdaptation;
        this.baseExponentZ = baseExponentZ;
    }
}
