/*
 * A modifier element that creates a KeyedNode for its key and, on update, copies the key onto an
 * existing node; equality uses key identity.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class KeyedNodeElement extends ModifierNodeElement {
    public final NodeKey key;

    public KeyedNodeElement(NodeKey nodeKey) {
        this.key = nodeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedNodeElement) || this.key != ((KeyedNodeElement) obj).key) {
            return false;
        }
        return true;
    }

    @Override
    public final ElementNode create() {
        return new KeyedNode(this.key);
    }

    @Override
    public final int hashCode() {
        // Equal elements share the same key reference, so they also produce the same hash.
        return this.key.hashCode();
    }

    @Override
    public final void update(ElementNode node) {
        ((KeyedNode) node).key = this.key;
    }
}
