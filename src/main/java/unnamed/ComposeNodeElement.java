/*
 * Describes a node holding a key and composable content. create builds a fresh KeyedContentNode
 * and update copies the same key and content into an existing one. Equality and hashing use the
 * key and value but not the content, so elements that differ only in content compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class ComposeNodeElement extends NodeElement {
    public static final ComposeNodeElementCompanion Companion = new ComposeNodeElementCompanion();
    public final NodeKey key;
    public final Function2 content;
    public final Object value;

    public ComposeNodeElement(NodeKey key, Function2 function2, Object value) {
        this.key = key;
        this.content = function2;
        this.value = value;
    }

    @Override
    public final ElementNode create() {
        KeyedContentNode node = new KeyedContentNode();
        node.key = this.key;
        node.content = this.content;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || ComposeNodeElement.class != obj.getClass())
            return false;
        ComposeNodeElement other = (ComposeNodeElement) obj;
        // The key must be the same instance, not merely equal, while value is compared with
        // equals(); value is dereferenced, so it is expected to be non-null.
        return this.key == other.key && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // The value hash is added to the key hash after mixing. For example, a key hash of 2
        // enters mixHash as 62.
        return this.value.hashCode() + HashUtil.mixHash(this.key.hashCode() * 31, 31, false);
    }

    @Override
    public final void update(ElementNode node) {
        // Only key and content are copied across; value never reaches the node and serves only
        // equality and hashing.
        KeyedContentNode contentNode = (KeyedContentNode) node;
        contentNode.key = this.key;
        contentNode.content = this.content;
    }
}
