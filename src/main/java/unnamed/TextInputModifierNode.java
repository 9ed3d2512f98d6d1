/*
 * Modifier node that registers itself as the holder's single current text input node while
 * attached. It records the latest text field value in snapshot state, starting from null.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

public final class TextInputModifierNode extends LayoutNode implements NodeLifecycle, EventCallback {
    public NodeHolder node;
    public TextFieldState state;
    public TextFieldManager manager;
    public final MutableState value;

    public TextInputModifierNode(NodeHolder node, TextFieldState state, TextFieldManager manager) {
        this.node = node;
        this.state = state;
        this.manager = manager;
        this.value = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onAttach() {
        NodeHolder node = this.node;
        // Attaching while another node is registered throws, so at most one such node is bound to
        // a holder at a time.
        if (node.currentNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        node.currentNode = this;
    }

    @Override
    public final void onDetach() {
        // Cleanup is delegated to the holder's release, passing this node.
        this.node.release(this);
    }

    @Override
    public final void accept(TextFieldValue value) {
        this.value.setValue(value);
    }
}
