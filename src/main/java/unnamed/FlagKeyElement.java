/*
 * Modifier element that creates and updates a TextFieldNode, copying key into its state and
 * enabled into its singleLine field. equals and hashCode both depend on these two fields, so equal
 * elements hash alike, and update rewrites the same two fields on an existing node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;

public final class FlagKeyElement extends ModifierNodeElement {
    public final FieldState key;
    public final boolean enabled;

    public FlagKeyElement(FieldState key, boolean enabled){
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof FlagKeyElement) {
            FlagKeyElement element = (FlagKeyElement) obj;
            if (Intrinsics.areEqual(this.key, element.key) && this.enabled == element.enabled) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final LayoutNode create() {
        TextFieldNode node = new TextFieldNode();
        node.state = this.key;
        node.singleLine = this.enabled;
        return node;
    }

    @Override
    public final void update(LayoutNode layoutNode) {
        TextFieldNode node = (TextFieldNode) layoutNode;
        node.state = this.key;
        node.singleLine = this.enabled;
    }

    @Override
    public final int hashCode() {
        FieldState state = this.key;
        int result = state.hashCode();
        result = result * 31;
        // Feeds the key's hash, multiplied by 31, through HashUtil.combine and adds the hash of
        // enabled.
        return HashUtil.combine(result, 0x1f, false) + Boolean.hashCode(this.enabled);
    }
}
