/*
 * Immutable value pairing a fade alpha with its animation spec, compared and hashed field by
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FadeSpec {
    public final float alpha;
    public final ExtensionMarker animationSpec;

    public FadeSpec(float alpha, ExtensionMarker animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }

    @Override
    public final int hashCode() {
        // animationSpec must be non-null for hashing.
        return (Float.hashCode(this.alpha) * 31) + this.animationSpec.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeSpec)) {
            return false;
        }
        FadeSpec other = (FadeSpec) obj;
        // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, matching
        // Float.hashCode; the spec check goes to j81.v.
        if (Float.compare(this.alpha, other.alpha) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.animationSpec, other.animationSpec);
    }
}
