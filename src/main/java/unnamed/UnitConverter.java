/*
 * Converts between px, dp and sp from two abstract getters, density and font scale. Sp values
 * travel as packed TextUnit longs, and sizes travel as packed pairs of float bits. Sp to px goes
 * through dp, with a non-linear font-scale curve where one applies.
 */
package unnamed;

public interface UnitConverter {
    float getDensity();

    float getFontScale();

    // Converts an Sp value to Dp; from a font scale of 1.03 on, a non-linear curve is used when one exists.
    default float toPx$ui_unit_release(long toPx) {
        long type = TextUnitUtils.type(toPx);
        UnitTypes.Companion.getClass();
        // 4294967296L is the Sp unit type.
        if (!UnitTypes.isTypeOf(type, 4294967296L)) {
            // Non-Sp units are rejected here, before any scaling.
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        if (getFontScale() >= 1.03f) {
            FontScaleCurve forScale = FontScaleConverters.forScale(getFontScale());
            if (forScale == null) {
                // Falls back to linear scaling when no curve exists for the scale. For example, 10
                // sp at font scale 1.5 gives 15.
                return TextUnitUtils.value(toPx) * getFontScale();
            }
            return forScale.convert(TextUnitUtils.value(toPx));
        }
        return TextUnitUtils.value(toPx) * getFontScale();
    }

    default int roundSpToPx(long roundSpToPx) {
        // Rounds the px result to the nearest int with Math.round.
        return Math.round(spToPx(roundSpToPx));
    }

    default float spToPx(long spToPx) {
        long type = TextUnitUtils.type(spToPx);
        UnitTypes.Companion.getClass();
        if (!UnitTypes.isTypeOf(type, 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // Scales first by font, then by density. For example, 10 sp at font scale 1.0 and density
        // 2.0 gives 20 px.
        return dpToPx(toPx$ui_unit_release(spToPx));
    }

    default long pxToSp(float pxToSp) {
        // Reverses spToPx: px is divided by density, then converted from dp to sp.
        return dpToSp(pxToDp(pxToSp));
    }

    default long dpToSp(float dpToSp) {
        if (getFontScale() >= 1.03f) {
            FontScaleCurve forScale = FontScaleConverters.forScale(getFontScale());
            // Undoes the sp-to-dp step, through the curve's convertBack or a division by font
            // scale. The result is packed as an Sp TextUnit; for example, 15 dp at scale 1.5
            // without a curve gives 10 sp.
            return ConversionUtils.packTextUnit(forScale != null ? forScale.convertBack(dpToSp) : dpToSp / getFontScale(), 4294967296L);
        }
        return ConversionUtils.packTextUnit(dpToSp / getFontScale(), 4294967296L);
    }

    default float pxToDp(float pxToDp) {
        return pxToDp / getDensity();
    }

    default float dpToPx(float dpToPx) {
        return getDensity() * dpToPx;
    }

    /**
     * Both positive and negative infinity map to Integer.MAX_VALUE; other values are rounded with
     * Math.round.
     */
    default int roundToPx(float roundToPx) {
        float dpToPx = dpToPx(roundToPx);
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    // 9205357640488583168L marks an unspecified packed size.
    default long toPxSize(long toPxSize) {
        if (toPxSize != 9205357640488583168L) {
            float dpToPx = dpToPx(PackedOffsetUtils.x(toPxSize));
            float dpToPx2 = dpToPx(PackedOffsetUtils.y(toPxSize));
            // Repacks the scaled x into the high 32 bits and y into the low 32 bits as raw float
            // bits. For example, 100 by 50 at density 2 packs 200 and 100.
            return (long) Float.floatToRawIntBits(dpToPx) << 32 | Float.floatToRawIntBits(dpToPx2) & 0xffffffffL;
        }
        SizeUtil.Companion.getClass();
        return 9205357640488583168L;
    }

    default long toDpSize(long toDpSize) {
        if (toDpSize != 9205357640488583168L) {
            // Unpacks x from the high 32 bits and y from the low 32 bits, divides each by density
            // and packs them again.
            return GeometryUtils.packFloatPair(pxToDp(Float.intBitsToFloat((int) (toDpSize >> 32))), pxToDp(Float.intBitsToFloat((int) (toDpSize & 0xffffffffL))));
        }
        PackedOffsetUtils.Companion.getClass();
        return 9205357640488583168L;
    }

    default float pxIntToDp(int px) {
        // Converts an int px count to dp by dividing by density, with the division done in float.
        return px / getDensity();
    }
}
