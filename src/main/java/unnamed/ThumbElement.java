/*
 * Modifier element carrying a switch thumb's interaction source, checked flag and animation spec.
 * create builds a ThumbModifierNode whose starting offset and size are NaN. update copies the
 * current values onto an existing node, invalidates the node when checked flips, and creates each
 * float animation once its starting value has become a number. equals, hashCode and toString all
 * cover the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;

final class ThumbElement extends ModifierNodeElement {
    public final ExtendedBase interactionSource;
    public final boolean checked;
    public final sj0 animationSpec;

    public ThumbElement(MutableExtendedBase interactionSource, boolean checked, sj0 animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbElement)) {
            return false;
        }
        ThumbElement element = (ThumbElement) other;
        if (!Intrinsics.areEqual(this.interactionSource, element.interactionSource)) {
            return false;
        }
        if (this.checked != element.checked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, element.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final ElementNode create() {
        ThumbModifierNode thumbModifierNode = new ThumbModifierNode();
        thumbModifierNode.interactionSource = this.interactionSource;
        thumbModifierNode.checked = this.checked;
        thumbModifierNode.animationSpec = this.animationSpec;
        // NaN marks the starting offset and size as not yet known; update creates an animation
        // only after the matching value is no longer NaN.
        thumbModifierNode.initialOffset = Float.NaN;
        thumbModifierNode.initialSize = Float.NaN;
        return thumbModifierNode;
    }

    @Override
    public final void update(ElementNode node) {
        ThumbModifierNode thumbModifierNode = (ThumbModifierNode) node;
        thumbModifierNode.interactionSource = this.interactionSource;
        boolean wasChecked = thumbModifierNode.checked;
        boolean checked = this.checked;
        // The old flag is read before it is overwritten, so invalidation fires only on a real
        // change, such as false to true, and not when the same value is applied again.
        if (wasChecked != checked) {
            NodeInvalidation.invalidate(thumbModifierNode);
        }
        thumbModifierNode.checked = checked;
        thumbModifierNode.animationSpec = this.animationSpec;
        // create the animations once a starting value is known
        if (thumbModifierNode.sizeAnim == null && !Float.isNaN(thumbModifierNode.initialSize)) {
            thumbModifierNode.sizeAnim = AnimatableFloats.create(thumbModifierNode.initialSize);
        }
        // Each animation is created at most once because a non-null field skips creation, so later
        // changes to initialOffset do not rebuild offsetAnim.
        if (thumbModifierNode.offsetAnim == null && !Float.isNaN(thumbModifierNode.initialOffset)) {
            thumbModifierNode.offsetAnim = AnimatableFloats.create(thumbModifierNode.initialOffset);
        }
    }

    @Override
    public final int hashCode() {
        // The interaction source hash times 31 is combined with checked through HashCodes.combine,
        // then the animation spec hash is added, covering the same fields that equals compares.
        int hash = HashCodes.combine(this.interactionSource.hashCode() * 31, 31, this.checked);
        return this.animationSpec.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
    }
}
