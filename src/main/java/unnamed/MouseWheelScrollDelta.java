/*
 * Value record for one mouse-wheel scroll amount, with its timestamp and an apply-now flag. merge
 * folds two deltas into one, and equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        // Values are summed with ValueOps.add and the later time wins; for example, times 100 and
        // 120 give 120. The flag comes from this delta alone, so the other delta's flag is
        // dropped.
        return new MouseWheelScrollDelta(ValueOps.add(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) other;
        // value is compared through ValueOps.areEqual rather than ==.
        return ValueOps.areEqual(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis && this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.shouldApplyImmediately) + HashCombiner.hashLong(Long.hashCode(this.value) * 31, 31, this.timeMillis);
    }

    public final String toString() {
        return "MouseWheelScrollDelta(value=" + ValueOps.toText(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
