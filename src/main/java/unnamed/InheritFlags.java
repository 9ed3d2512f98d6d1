/*
 * Holds an inherit mode and an enabled flag and compares and hashes them as a value.
 */
package unnamed;

public final class InheritFlags {
    public final boolean enabled;
    public final InheritMode mode;

    /**
     * The mode is always Inherit, and enabled comes from the bit with value 4 in i. For example, i
     * = 5 gives true and i = 3 gives false.
     */
    public InheritFlags(int i) {
        InheritMode inheritMode = InheritMode.Inherit;
        boolean z = (i & 4) != 0;
        this.mode = inheritMode;
        this.enabled = z;
    }

    /**
     * Two instances are equal when both mode and enabled match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InheritFlags)) {
                return false;
            }
            InheritFlags inheritFlags = (InheritFlags) obj;
            if (this.mode != inheritFlags.mode || this.enabled != inheritFlags.enabled) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mixes constant true values and the constant 2 with mode and enabled, so instances that are
     * equal produce the same hash.
     */
    public final int hashCode() {
        int first = HashUtil.combine(Boolean.hashCode(true) * 31, 31, true);
        int second = HashUtil.combine((this.mode.hashCode() + first) * 31, 31, this.enabled);
        return ((Boolean.hashCode(true) + second) * 31 + 2) * 31;
    }
}
