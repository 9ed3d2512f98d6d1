/*
 * Immutable holder of four long values, with equality and hashing based on those values.
 */
package unnamed;

public final class LongQuad {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long quaternary;

    public LongQuad(long j, long j2, long j3, long j4) {
        this.primary = j;
        this.secondary = j2;
        this.tertiary = j3;
        this.quaternary = j4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof LongQuad)) return false;

        LongQuad that = (LongQuad) other;
        // Fields are compared in declaration order through PackedLongs.isEqual, and the first
        // mismatch returns false.
        if (!PackedLongs.isEqual(this.primary, that.primary)) return false;
        if (!PackedLongs.isEqual(this.secondary, that.secondary)) return false;
        if (!PackedLongs.isEqual(this.tertiary, that.tertiary)) return false;
        if (!PackedLongs.isEqual(this.quaternary, that.quaternary)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The first three fields are folded with multiplier 31 through HashHelpers.addLong. The
        // fourth field's hash is then added to that result.
        int result = HashHelpers.addLong(HashHelpers.addLong(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary);
        return Long.hashCode(this.quaternary) + result;
    }
}
