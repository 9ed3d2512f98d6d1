/*
 * Modifier element that stores five layout settings and turns them into a FlowNode. create builds
 * a new node from them, and update pushes the same values into an existing node through setParams.
 * Equality and hashing cover all five fields. Two elements with the same settings are therefore
 * interchangeable.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.foundation.gestures.Orientation;

final class NodeElement extends ModifierNodeElement {
    public final ChannelPolicy attachment;
    public final Orientation edge;
    public final boolean reverse;
    public final boolean overflow;
    public final MutableInteractionSource contentPadding;

    public NodeElement(ChannelPolicy channelPolicy, Orientation orientation, boolean z, boolean z2, MutableInteractionSource channelFlowStep) {
        this.attachment = channelPolicy;
        this.edge = orientation;
        this.reverse = z;
        this.overflow = z2;
        this.contentPadding = channelFlowStep;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeElement)) {
            return false;
        }
        NodeElement that = (NodeElement) other;
        // The nullable-capable fields attachment and contentPadding are compared with areEqual.
        // edge is compared by identity, and the two flags by value.
        if (Intrinsics.areEqual(this.attachment, that.attachment) && this.edge == that.edge && this.reverse == that.reverse && this.overflow == that.overflow && Intrinsics.areEqual(this.contentPadding, that.contentPadding)) {
            return true;
        }
        return false;
    }

    @Override
    public Modifier.Node create() {
        // The argument order must stay the same as in setParams below. Both pass three nulls
        // before the stored fields.
        return new FlowNode(null, null, null, this.contentPadding, this.edge, this.attachment, this.reverse, this.overflow);
    }

    @Override
    public void update(Modifier.Node node) {
        ((FlowNode) node).setParams(null, null, null, this.contentPadding, this.edge, this.attachment, this.reverse, this.overflow);
    }

    @Override
    public int hashCode() {
        // attachment must be non-null here, or this line throws.
        int result = this.attachment.hashCode() * 31;
        // The multiplier 961 is 31 × 31, which advances the hash by two positions at once.
        result = HashHelpers.addBoolean(HashHelpers.addBoolean((this.edge.hashCode() + result) * 961, 31, this.reverse), 961, this.overflow);
        MutableInteractionSource contentPadding = this.contentPadding;
        // A null contentPadding adds 0. The total is then multiplied once more by 31.
        return (result + (contentPadding != null ? contentPadding.hashCode() : 0)) * 31;
    }
}
