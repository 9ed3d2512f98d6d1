/*
 * Maps an animation fraction through a fixed cubic Bézier easing curve using a precomputed table.
 * The static initializer samples the curve at 101 evenly spaced x values. evaluate interpolates
 * linearly between neighbouring samples and returns both the eased value and the local slope as an
 * EasingResult.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class CubicBezierEasing {
    public static final float[] sampleValues = new float[101];

    static {
        // Inverse table; computed here but not kept.
        float[] inverseValues = new float[101];
        float lowerBound = 0.0f;
        float inverseLowerBound = 0.0f;
        // The curve has x control points 0.175 and 0.35 and y control points 0.5 and 1.0. For each
        // x = i/100, bisection finds t to within 1e-5, and the table stores y(t). lowerBound is
        // not reset for each sample: x rises with t, so the previous root is a valid floor.
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float upperBound = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            // Bisection for the curve parameter whose x matches the sample point.
            while (true) {
                t = (upperBound - lowerBound) / 2.0f + lowerBound;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                float estimate = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                if (Math.abs(estimate - target) < 1e-05) {
                    break;
                }
                if (estimate > target) {
                    upperBound = t;
                    continue;
                }
                lowerBound = t;
            }
            sampleValues[i] = (oneMinusT * 0.5f + t) * weight + cube;
            float inverseUpperBound = 1.0f;
            float inverseT;
            float inverseOneMinusT;
            float inverseWeight;
            float inverseCube;
            while (true) {
                inverseT = (inverseUpperBound - inverseLowerBound) / 2.0f + inverseLowerBound;
                inverseOneMinusT = 1.0f - inverseT;
                inverseWeight = inverseT * 3.0f * inverseOneMinusT;
                inverseCube = inverseT * inverseT * inverseT;
                float estimate = (inverseOneMinusT * 0.5f + inverseT) * inverseWeight + inverseCube;
                if (Math.abs(estimate - target) < 1e-05) {
                    break;
                }
                if (estimate > target) {
                    inverseUpperBound = inverseT;
                    continue;
                }
                inverseLowerBound = inverseT;
            }
            inverseValues[i] = (inverseT * 0.35000002f + inverseOneMinusT * 0.175f) * inverseWeight + inverseCube;
        }
        inverseValues[100] = 1.0f;
        // Entry 100 is pinned to exactly 1 rather than solved.
        sampleValues[100] = 1.0f;
    }

    public static EasingResult evaluate(float fraction) {
        float velocity = 0.0f;
        float coerced = RangesKt.coerceIn(fraction, 0.0f, 1.0f);
        // For example, fraction 0.255 gives index 25. The value is samples[25] plus 0.005 times
        // the segment slope, where the slope is (samples[26] minus samples[25]) divided by 0.01. A
        // fraction of 1 or more skips interpolation and returns value 1 with velocity 0.
        int index = (int) (100.0f * coerced);
        float value = 1.0f;
        if (index < 100) {
            float start = ((float) index) / 100.0f;
            float[] samples = sampleValues;
            float startValue = samples[index];
            int nextIndex = index + 1;
            float end = ((float) nextIndex) / 100.0f;
            float slope = ((samples[nextIndex] - startValue) / (end - start)) / 1.0f;
            value = ((coerced - start) * slope) + startValue;
            velocity = slope;
        }
        return new EasingResult(value, velocity);
    }
}
