/*
 * Packs a text size into one long: the low 32 bits hold a float value's raw bits and bits 32–39
 * hold an index into b. getValue and getType pull the two parts apart, d turns them into text, and
 * the wrapper compares and hashes only the raw long.
 */
package unnamed;

public final class TextUnit {

    public static final TextUnitCompanion Companion = new TextUnitCompanion();
    public final long packedValue;
    /**
     * Indexed by bits 32–39 of a packed value, which can be 0–255, but only indexes 0–2 exist, so
     * any larger index throws on lookup.
     */
    public static final TextUnitType[] b;
    public static final long Unspecified;

    static {
        OffsetType offsetType = TextUnitType.Companion;
        offsetType.getClass();
        offsetType.getClass();
        offsetType.getClass();
        b = new TextUnitType[]{new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
        Unspecified = UnitPacker.pack(Float.NaN, 0L);
    }

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean a(long j, long j2) {
        return j == j2;
    }

    public static final long getType(long j) {
        // Masks bits 32–39, shifts them down to an index and returns field a of that b entry,
        // which d then compares against 0, 4294967296 and 8589934592.
        return b[(int) ((j & 1095216660480L) >>> 32)].a;
    }

    public static final float getValue(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String d(long j) {
        long type = getType(j);
        OffsetType offsetType = TextUnitType.Companion;
        offsetType.getClass();
        if (TextUnitType.a(type, 0L)) {
            return "Unspecified";
        }
        offsetType.getClass();
        if (TextUnitType.a(type, 4294967296L)) {
            // The second type appends ".sp" to the float text, so a value of 16.0 prints as
            // "16.0.sp". Type bits that match none of the three fall through to "Invalid".
            return getValue(j) + ".sp";
        }
        offsetType.getClass();
        if (TextUnitType.a(type, 8589934592L)) {
            return getValue(j) + ".em";
        }
        return "Invalid";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return d(this.packedValue);
    }
}
