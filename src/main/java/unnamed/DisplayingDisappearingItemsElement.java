/*
 * Modifier element that creates a DisappearingItemsNode holding its animator. Equality and
 * hashCode depend only on the animator. updateNode moves a changed animator onto an existing node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class DisplayingDisappearingItemsElement extends ModifierNodeElement {
    public final ItemAnimator animator;

    public DisplayingDisappearingItemsElement(ItemAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayingDisappearingItemsElement)) return false;
        DisplayingDisappearingItemsElement that = (DisplayingDisappearingItemsElement) other;
        if (!Intrinsics.areEqual(this.animator, that.animator)) return false;
        return true;
    }

    @Override
    public final Modifier.Node createNode() {
        DisappearingItemsNode node = new DisappearingItemsNode();
        node.animator = this.animator;
        return node;
    }

    @Override
    public final void updateNode(Modifier.Node node) {
        DisappearingItemsNode targetNode = (DisappearingItemsNode) node;
        ItemAnimator old = targetNode.animator;
        // The animator is replaced only when it differs from the node's current one and the node's
        // owner is active. In any other case the node keeps its old animator.
        if (!Intrinsics.areEqual((Object) old, (Object) this.animator) && targetNode.owner.isActive) {
            ItemAnimator oldNode = targetNode.animator;
            // The outgoing animator is released and then detached by clearing its owner and
            // setting its index to -1, before the new animator gets the node as its parent.
            oldNode.release();
            oldNode.owner = null;
            oldNode.index = -1;
            this.animator.parent = targetNode;
            targetNode.animator = this.animator;
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DisplayingDisappearingItemsElement(animator=");
        sb.append(this.animator).append(")");
        return sb.toString();
    }
}
