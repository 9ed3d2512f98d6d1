/*
 * Wraps one float as an er1 whose f makes a new vp with p set to the value, and whose g writes the
 * value into an existing node, which must be a vp.
 */
package unnamed;

public final class FloatVector extends er1 {
    public final float value;

    public FloatVector(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        FloatVector other;
        if (obj instanceof FloatVector) {
            other = (FloatVector) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        // Uses ==, so NaN never equals itself while 0.0 equals -0.0.
        return this.value == other.value;
    }

    @Override
    public final yq1 f() {
        vp node = new vp();
        node.p = this.value;
        return node;
    }

    @Override
    public final void g(yq1 node) {
        ((vp) node).p = this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value == 0.0f ? 0.0f : this.value);
    }
}
