/*
 * Holds a start and end index pair with value equality and a readable form.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // The checks run after both fields are assigned. A negative start, or an end below start,
        // is passed to throwIllegalArgumentException with a message.
        if (!(start >= 0)) {
            InlineClassHelperKt.throwIllegalArgumentException("negative start index");
        }
        if (!(end >= start)) {
            InlineClassHelperKt.throwIllegalArgumentException("end index greater than start");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) other;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is start times 31 plus end, so Interval(2, 5) hashes to 67 and Interval(5, 2)
        // would hash to 157.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashCombiner.format("Interval(start=", this.start, ", end=", this.end, ")");
    }
}
