/*
 * Wraps one packed long as a solid style: the value is stored, reported back unchanged, used to
 * derive alpha and drives equality, hashing and text form, while getShader always returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ColorStyle implements ChildMetrics {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // A value of exactly 16 is rejected through Intrinsics.throwIllegalArgument, and the field is
        // already assigned when this check runs.
        if (!(value != 16)) {
            Intrinsics.throwIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // unnamed.ChildMetrics
    public final long getValue() {
        return this.value;
    }

    @Override // unnamed.ChildMetrics
    public final Shader getShader() {
        return null;
    }

    @Override // unnamed.ChildMetrics
    public final float getAlpha() {
        return Dimens.alphaOf(this.value);
    }

    /**
     * Equality and hashing depend only on value, so two instances built from the same long are
     * equal and hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        long otherValue = ((ColorStyle) obj).value;
        DimensCompanion dimensCompanion = Dimens.Companion;
        return LongUtils.equal(this.value, otherValue);
    }

    public final int hashCode() {
        DimensCompanion dimensCompanion = Dimens.Companion;
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return Helpers.concat3("ColorStyle(value=", Dimens.formatValue(this.value), ")");
    }
}
