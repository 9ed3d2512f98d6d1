/*
 * Describes a vertical SimSlotNode built from slot state, a reverse flag and optional padding,
 * using the shared default gesture filter. create makes a new node and update adjusts an existing
 * one in place. equals and hashCode use the same three inputs.
 */
package unnamed;

final class OrientationElement extends NodeElement {
    public final OffsetSliderState arrangement;
    public final boolean reversed;
    public final PaddingSpec contentPadding;

    public OrientationElement(OffsetSliderState arrangement, boolean reversed, PaddingSpec paddingSpec) {
        this.arrangement = arrangement;
        this.reversed = reversed;
        this.contentPadding = paddingSpec;
    }

    @Override
    public final ElementNode create() {
        SimSlotNode node = new SimSlotNode(ComposeCommon.defaultGestureFilter, this.reversed, null, LayoutOrientation.Vertical);
        node.slotState = this.arrangement;
        node.sourceHandle = this.contentPadding;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrientationElement) {
                OrientationElement other = (OrientationElement) obj;
                // The slot state must be the same instance, while the padding is compared by
                // value.
                return this.arrangement == other.arrangement && this.reversed == other.reversed && ComposeCommon.areEqual(this.contentPadding, other.contentPadding);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed Vertical orientation is part of the hash. Null padding adds 0.
        int n = LayoutOrientation.Vertical.hashCode() + this.arrangement.hashCode() * 31;
        int mixHash = HashUtil.mixHash(n * 31, 28629151, this.reversed);
        PaddingSpec padding = this.contentPadding;
        return mixHash + (padding != null ? padding.hashCode() : 0);
    }

    @Override
    public final void update(ElementNode elementNode) {
        SimSlotNode node = (SimSlotNode) elementNode;
        PaddingSpec padding = this.contentPadding;
        node.sourceHandle = padding;
        boolean z = false;
        // Padding is always written. A different slot state also reapplies the padding to the node
        // and marks the node as changed.
        if (!ComposeCommon.areEqual(node.slotState, this.arrangement)) {
            node.slotState = this.arrangement;
            node.applySourceHandle(padding);
            z = true;
        }
        // The orientation is forced back to Vertical, which also counts as a change.
        if (node.orientation != LayoutOrientation.Vertical) {
            node.orientation = LayoutOrientation.Vertical;
            z = true;
        }
        // The gesture update receives reversed and whether slot state or orientation changed, and
        // keeps the node's own gesture filter.
        node.updateGesture(node.gestureFilter, this.reversed, null, LayoutOrientation.Vertical, z);
    }
}
