/*
 * Element holding a float weight and a value. f creates a ws3 node with both copied in, and g
 * writes them into an existing node. Equality and hashing cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FloatValueNode extends er1 {
    public final float weight;
    public final Object value;

    public FloatValueNode(float f, Object obj) {
        this.weight = f;
        this.value = obj;
    }

    @Override
    public final yq1 f() {
        ws3 layoutNode = new ws3();
        layoutNode.p = this.weight;
        Object obj = this.value;
        layoutNode.q = obj;
        return layoutNode;
    }

    @Override
    public final void g(yq1 node) {
        ws3 layoutNode = (ws3) node;
        layoutNode.p = this.weight;
        Object obj = this.value;
        layoutNode.q = obj;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.weight == 0.0f ? 0.0f : this.weight) * 31;
        Object obj = this.value;
        return hashCode + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatValueNode)) {
            return false;
        }
        FloatValueNode floatValueNode = (FloatValueNode) obj;
        // Weights are compared with ==, and values through j81.v.
        return floatValueNode.weight == this.weight && Intrinsics.areEqual(floatValueNode.value, this.value);
    }
}
