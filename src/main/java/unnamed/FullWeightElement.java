/*
 * Compose modifier element without any fields: create builds a ScaleIntrinsicsNode and update
 * rewrites a node handed back to it, both setting scale to 1.0 and preferHorizontal to true.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class FullWeightElement extends ModifierNodeElement {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        FullWeightElement fullWeightElement = obj instanceof FullWeightElement ? (FullWeightElement) obj : null;
        // Every compared value is a constant, so any two instances are equal; hashCode likewise
        // returns one fixed number for all of them.
        return fullWeightElement != null && Float.compare(1.0f, 1.0f) == 0 && true == true;
    }

    @Override
    public final IntrinsicsNode create() {
        ScaleIntrinsicsNode node = new ScaleIntrinsicsNode();
        node.scale = 1.0f;
        node.preferHorizontal = true;
        return node;
    }

    @Override
    public final void update(IntrinsicsNode intrinsicsNode) {
        ScaleIntrinsicsNode node = (ScaleIntrinsicsNode) intrinsicsNode;
        node.scale = 1.0f;
        node.preferHorizontal = true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + Float.hashCode(1.0f) * 31;
    }

    public FullWeightElement() {}
}
