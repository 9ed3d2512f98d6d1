/*
 * Immutable float rectangle in left, top, right, bottom form. Some helpers read or return points
 * and sizes packed into one long, with the x float's raw bits in the upper 32 bits and the y
 * float's in the lower 32.
 */
package unnamed;

public final class Rect2 {

    /**
     * All-zero rectangle, which isEmpty reports as empty.
     */
    public static final Rect2 Zero = new Rect2(0.0f,0.0f,0.0f,0.0f);

    public static final RectCompanion Companion = new RectCompanion();

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean containsPacked(long j) {
        // The high word is x and the low word is y; the mask keeps only the low 32 bits before the
        // cast.
        int i = (int) (j >> 32);
        float f = Float.intBitsToFloat(i);
        int i2 = (int) (j & 4294967295L);
        float f2 = Float.intBitsToFloat(i2);

        // Half-open test: left and top edges are inside, right and bottom are not, so
        // Rect2(0,0,10,10) contains (0,5) but not (10,5).
        return f >= this.left & f < this.right & f2 >= this.top & f2 < this.bottom;
    }

    public final long getCenter() {
        // Example: Rect2(2,4,6,10) has its center at x 4, y 7.
        float f = (this.right - this.left) / 2.0f + this.left;
        float f2 = (this.bottom - this.top) / 2.0f + this.top;
        long j = ((long) Float.floatToRawIntBits(f)) << 32;
        // The mask drops the sign extension of a negative y bit pattern so it cannot overwrite the
        // x half.
        long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(f2)) & 4294967295L;
        return j | jFloatToRawIntBits;
    }

    public final long getSize() {
        long j = ((long) Float.floatToRawIntBits(this.right - this.left)) << 32;
        long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(this.bottom - this.top)) & 4294967295L;
        return j | jFloatToRawIntBits;
    }

    public final long getTopLeftPacked() {
        return (((long) Float.floatToRawIntBits(this.left)) << 32) | (((long) Float.floatToRawIntBits(this.top)) & 4294967295L);
    }

    public final Rect2 intersect(Rect2 rect2) {
        // Disjoint inputs give left >= right or top >= bottom, which isEmpty detects.
        return new Rect2(Math.max(this.left, rect2.left), Math.max(this.top, rect2.top), Math.min(this.right, rect2.right), Math.min(this.bottom, rect2.bottom));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) object;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Float.compare(this.left, rect2.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, rect2.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, rect2.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, rect2.bottom) == 0;
    }

    public final boolean isEmpty() {
        // Zero or negative width or height counts as empty.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    public final boolean overlaps(Rect2 rect2) {
        // Strict comparisons mean rectangles that only share an edge do not overlap.
        return (this.left < rect2.right) & (rect2.left < this.right) & (this.top < rect2.bottom) & (rect2.top < this.bottom);
    }

    public final Rect2 translate(float f, float f2) {
        return new Rect2(this.left + f, this.top + f2, this.right + f, this.bottom + f2);
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.left) * 31;
        int hashCode2 = Helpers.hashStep(this.top, hashCode, 31);
        int hashCode3 = Helpers.hashStep(this.right, hashCode2, 31);
        return Float.hashCode(this.bottom) + hashCode3;
    }

    public final Rect2 translatePacked(long j) {
        // The x offset from the high word moves left and right; the y offset from the low word
        // moves top and bottom.
        return new Rect2((Float.intBitsToFloat((int) (j >> 32)) + this.left),
                ((Float.intBitsToFloat((int) (j & 4294967295L)) + this.top)),
                ((Float.intBitsToFloat((int) (j >> 32)) + this.right)),
                ((Float.intBitsToFloat((int) (j & 4294967295L)) + this.bottom)));
    }

    @Override
    public final String toString() {
        String left = StateReader.formatFloat(this.left);
        String top = StateReader.formatFloat(this.top);
        String right = StateReader.formatFloat(this.right);
        String bottom = StateReader.formatFloat(this.bottom);
        return Helpers.finishString(Helpers.startString("Rect.fromLTRB(", left, ", ", top, ", "), right, ", ", bottom, ")");
    }
}
