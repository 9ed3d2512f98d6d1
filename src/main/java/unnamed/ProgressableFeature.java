/*
 * Immutable value pairing a float progress with a FeatureSpec, with equality and hashing over both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressableFeature {

    public final float progress;
    public final FeatureSpec feature;

    public ProgressableFeature(float progress, FeatureSpec feature) {
        this.progress = progress;
        this.feature = feature;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressableFeature)) {
            return false;
        }
        ProgressableFeature progressableFeature = (ProgressableFeature) other;
        // Float.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike
        // ==, which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.progress, progressableFeature.progress) != 0 || !Intrinsics.areEqual(this.feature, progressableFeature.feature)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = Float.hashCode(this.progress) * 31;
        // feature.hashCode() is called directly, so hashing needs a non-null feature.
        return this.feature.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
