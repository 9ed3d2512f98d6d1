/*
 * Immutable value of a scale factor, a transform origin packed in a long, and an animation spec.
 * toString and equals pass the origin through ig3.b and ig3.a instead of printing or comparing the
 * raw long, while hashCode uses the long directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final ExtensionMarker animationSpec;

    public ScaleSpec(float scale, long transformOrigin, ExtensionMarker animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final String toString() {
        String origin = ig3.b(this.transformOrigin);
        return "Scale(scale=" + this.scale + ", transformOrigin=" + origin + ", animationSpec=" + this.animationSpec + ")";
    }

    @Override
    public final int hashCode() {
        // Yields (hash(scale) * 31 + hash(origin)) * 31 + hash(spec), so animationSpec must be
        // non-null.
        int result = Float.hashCode(this.scale) * 31;
        int withOrigin = (result + Long.hashCode(this.transformOrigin)) * 31;
        return this.animationSpec.hashCode() + withOrigin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleSpec)) {
            return false;
        }
        ScaleSpec other = (ScaleSpec) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0.
        if (Float.compare(this.scale, other.scale) != 0) {
            return false;
        }
        if (!ig3.a(this.transformOrigin, other.transformOrigin)) {
            return false;
        }
        return Intrinsics.areEqual(this.animationSpec, other.animationSpec);
    }
}
