package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Describes a modifier that carries a ModifierKey. create makes a new KeyedModifierNode, and
 * update reuses an existing node, changing only its key and attached flag. Two elements are equal
 * only when they hold the very same key object, so an element built with an equal but distinct key
 * counts as changed.
 */
final class KeyedModifierElement extends ModifierNodeElement {
    public final ModifierKey key;

    public KeyedModifierElement(ModifierKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        KeyedModifierElement other;
        if (obj instanceof KeyedModifierElement) {
            other = (KeyedModifierElement) obj;
        } else {
            other = null;
        }
        // The key is compared by reference, not with equals.
        return other != null && this.key == other.key;
    }

    @Override
    public final ModifierNode create() {
        KeyedModifierNode keyedModifierNode = new KeyedModifierNode((byte) 0);
        keyedModifierNode.key = this.key;
        keyedModifierNode.attached = true;
        return keyedModifierNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        KeyedModifierNode keyedModifierNode = (KeyedModifierNode) modifierNode;
        keyedModifierNode.key = this.key;
        keyedModifierNode.attached = true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in a constant for the true attached flag plus 31 times the key hash. The
        // same key object always gives the same hash, which keeps it in line with equals.
        return Boolean.hashCode(true) + (this.key.hashCode() * 31);
    }
}
