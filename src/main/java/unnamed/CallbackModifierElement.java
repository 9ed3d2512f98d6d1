/*
 * A Compose modifier element whose node is a CallbackNode: create() builds one holding the
 * callback, and update() puts this element's callback into a reused node. equals compares
 * callbacks by reference, while hashCode uses the callback's own hashCode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ModifierNodeElement;

final class CallbackModifierElement extends ModifierNodeElement {
    public final Function1 callback;

    public CallbackModifierElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackModifierElement)) {
            return false;
        }
        Function1 other = ((CallbackModifierElement) obj).callback;
        // Two elements built from different callback objects are unequal even if they behave
        // alike, so Compose treats the modifier as changed and calls update.
        return this.callback == other;
    }

    @Override
    public final NodeBase create() {
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.p = this.callback;
        return callbackNode;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void update(NodeBase node) {
        ((CallbackNode) node).p = this.callback;
    }
}
