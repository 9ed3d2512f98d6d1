/*
 * Holds a density and a font scale and hands conversions between packed values and pixels to a
 * Converter. toPx unpacks a long with nc3 and accepts only values tagged 4294967296L, passing
 * their value part to the converter. toSp does the reverse: it packs the converter's result with
 * that same tag, so toPx always accepts toSp output. equals and hashCode both cover all three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DensityWithConverter implements Density2 {
    public final float density;
    public final float fontScale;
    public final Converter converter;

    public DensityWithConverter(float f, float f2, Converter converter) {
        this.density = f;
        this.fontScale = f2;
        this.converter = converter;
    }

    @Override
    public final float toPx(long j) {
        // nc3.b reads the tag from the packed value, and nc3.c below reads its value part.
        long type = nc3.b(j);
        pc3.Companion.getClass();
        // Any other tag is logged and gives 0.0f instead of throwing, so a rejected value and a
        // real zero look the same to the caller.
        if (!pc3.a(type, 4294967296L)) {
            Intrinsics.throwIllegalState("Only Sp can convert to Px");
            return 0.0f;
        }
        return this.converter.toPxValue(nc3.c(j));
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DensityWithConverter) {
            DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
            if (Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes density, then folds in fontScale with multiplier 31, then adds the converter
        // hash, which matches the fields that equals compares.
        return this.converter.hashCode() + Helpers.hashFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        return Helpers.newStringBuilder("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=")
                .append(this.converter).append(")").toString();
    }

    @Override
    public final long toSp(float f) {
        return ArrayUtils.pack(this.converter.toSpValue(f), 4294967296L);
    }
}
