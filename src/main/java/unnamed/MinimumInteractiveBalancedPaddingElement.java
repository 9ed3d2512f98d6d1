/*
 * Modifier element for padding that depends on whether leading and trailing content are visible.
 * It creates a BalancedPaddingNode from its three fields; on update it copies them onto the
 * existing node and launches a coroutine on that node's scope. equals and hashCode use the same
 * three fields, so equal elements hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class MinimumInteractiveBalancedPaddingElement extends ModifierNodeElement {
    public final CacheEntry2 animationSpec;
    public final boolean hasVisibleLeadingContent;
    public final boolean hasVisibleTrailingContent;

    public MinimumInteractiveBalancedPaddingElement(boolean hasVisibleLeadingContent, boolean hasVisibleTrailingContent, ExtensionMarker animationSpec) {
        this.hasVisibleLeadingContent = hasVisibleLeadingContent;
        this.hasVisibleTrailingContent = hasVisibleTrailingContent;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinimumInteractiveBalancedPaddingElement)) {
            return false;
        }
        MinimumInteractiveBalancedPaddingElement other = (MinimumInteractiveBalancedPaddingElement) obj;
        if (this.hasVisibleLeadingContent != other.hasVisibleLeadingContent || this.hasVisibleTrailingContent != other.hasVisibleTrailingContent || !Intrinsics.areEqual(this.animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public Modifier.Node createNode() {
        BalancedPaddingNode node = new BalancedPaddingNode();
        boolean z = this.hasVisibleLeadingContent;
        node.hasLeading = z;
        boolean z2 = this.hasVisibleTrailingContent;
        node.hasTrailing = z2;
        node.animationSpec = this.animationSpec;
        // Initial progress is 0 when either side has visible content and 1 only when both are
        // hidden; for example, leading visible and trailing hidden gives 0.
        node.progress = Icons.animatedValue((z || z2) ? 0.0f : 1.0f);
        return node;
    }

    @Override
    public void updateNode(Modifier.Node animationVector) {
        BalancedPaddingNode node = (BalancedPaddingNode) animationVector;
        node.hasLeading = this.hasVisibleLeadingContent;
        node.hasTrailing = this.hasVisibleTrailingContent;
        node.animationSpec = this.animationSpec;
        // Unlike createNode, an update does not set progress here; further work goes to the
        // launched NodeCoroutineBlock of kind 2.
        FileIO.launch(node.coroutineScope(), null, null, new NodeCoroutineBlock(node, null, (byte) 2), 3);
    }

    @Override
    public int hashCode() {
        // Combines the two flags through HashCombiner, then adds the spec's hash.
        return this.animationSpec.hashCode() + HashCombiner.combine(Boolean.hashCode(this.hasVisibleLeadingContent) * 31, 31, this.hasVisibleTrailingContent);
    }

    @Override
    public String toString() {
        return "MinimumInteractiveBalancedPaddingElement(hasVisibleLeadingContent=" + this.hasVisibleLeadingContent + ", hasVisibleTrailingContent=" + this.hasVisibleTrailingContent + ", animationSpec=" + this.animationSpec + ")";
    }
}
