/*
 * Modifier element that creates and updates ScreenFragment nodes holding a Binding. create builds
 * the node with the binding; update swaps in the current binding and calls PrefPairs.refresh on
 * that node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class BindingElement extends ModifierNodeElement {
    public final Binding binding;

    public BindingElement(Binding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean equals(Object o) {
        // Two elements are equal only when they hold the very same Binding instance, so equality
        // never looks at the binding's contents.
        if (this != o) {
            if (o instanceof BindingElement) {
                Binding binding = ((BindingElement) o).binding;
                if (this.binding == binding) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Modifier.Node create() {
        ScreenFragment screen = new ScreenFragment();
        screen.binding = this.binding;
        return screen;
    }

    @Override
    public final void update(Modifier.Node node) {
        ScreenFragment screen = (ScreenFragment) node;
        screen.binding = this.binding;
        PrefPairs.refresh(screen);
    }

    @Override
    public final int hashCode() {
        // A null binding makes this throw NullPointerException.
        return this.binding.hashCode();
    }
}
