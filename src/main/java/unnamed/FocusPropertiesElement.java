/*
 * Carries one WrappedKey scope into a FocusPropertiesNode, set on creation and replaced on every
 * update.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class FocusPropertiesElement extends ModifierNodeElement {
    public final WrappedKey scope;

    public FocusPropertiesElement(WrappedKey scope) {
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof FocusPropertiesElement && scope.equals(((FocusPropertiesElement) other).scope);
    }

    @Override
    public final yq1 create() {
        FocusPropertiesNode node = new FocusPropertiesNode();
        node.scope = this.scope;
        return node;
    }

    @Override
    public final void update(yq1 node) {
        FocusPropertiesNode focusNode = (FocusPropertiesNode) node;
        focusNode.scope = this.scope;
    }

    @Override
    public final int hashCode() {
        // Hashes scope.key rather than scope, while equals compares whole scopes; scope must be
        // non-null for both.
        return scope.key.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusPropertiesElement(scope=" + this.scope + ')';
    }
}
