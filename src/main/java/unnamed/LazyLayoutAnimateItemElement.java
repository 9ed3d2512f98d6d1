/*
 * A modifier element that carries three finite animation specs and copies them onto a StateHolder2
 * node. create builds a new node holding the fade-in, placement and fade-out specs. update writes
 * the same three specs onto an existing node, so that node can be reused. equals and hashCode
 * cover exactly these three specs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class LazyLayoutAnimateItemElement extends ModifierNodeElement {
    public final FiniteAnimationSpec fadeInSpec;
    public final FiniteAnimationSpec placementSpec;
    public final FiniteAnimationSpec fadeOutSpec;

    public LazyLayoutAnimateItemElement(FiniteAnimationSpec finiteAnimationSpec, FiniteAnimationSpec finiteAnimationSpec2, FiniteAnimationSpec finiteAnimationSpec3) {
        this.fadeInSpec = finiteAnimationSpec;
        this.placementSpec = finiteAnimationSpec2;
        this.fadeOutSpec = finiteAnimationSpec3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyLayoutAnimateItemElement)) {
            return false;
        }
        LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement = (LazyLayoutAnimateItemElement) obj;
        // All three specs are dereferenced here, so none of them may be null. Any spec added later
        // must also be included here and in hashCode to keep the two consistent.
        return this.fadeInSpec.equals(lazyLayoutAnimateItemElement.fadeInSpec) && this.placementSpec.equals(lazyLayoutAnimateItemElement.placementSpec) && this.fadeOutSpec.equals(lazyLayoutAnimateItemElement.fadeOutSpec);
    }

    @Override
    public final Modifier.Node create() {
        StateHolder2 stateHolder2 = new StateHolder2();
        // The three specs map in order to primary, secondary and tertiary, and update relies on
        // the same mapping.
        stateHolder2.primary = this.fadeInSpec;
        stateHolder2.secondary = this.placementSpec;
        stateHolder2.tertiary = this.fadeOutSpec;
        return stateHolder2;
    }

    @Override
    public final void update(Modifier.Node animationVector) {
        StateHolder2 stateHolder2 = (StateHolder2) animationVector;
        stateHolder2.primary = this.fadeInSpec;
        stateHolder2.secondary = this.placementSpec;
        stateHolder2.tertiary = this.fadeOutSpec;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-based fold over the specs in declaration order, (fadeIn*31 +
        // placement)*31 + fadeOut. With hashes 1, 2 and 3 it gives 36.
        return this.fadeOutSpec.hashCode() + ((this.placementSpec.hashCode() + (this.fadeInSpec.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        FiniteAnimationSpec finiteAnimationSpec = this.fadeInSpec;
        FiniteAnimationSpec finiteAnimationSpec2 = this.placementSpec;
        FiniteAnimationSpec finiteAnimationSpec3 = this.fadeOutSpec;
        return "LazyLayoutAnimateItemElement(fadeInSpec=" + finiteAnimationSpec + ", placementSpec=" + finiteAnimationSpec2 + ", fadeOutSpec=" + finiteAnimationSpec3 + ")";
    }
}
