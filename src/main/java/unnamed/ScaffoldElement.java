/*
 * Holds, as a comparable value, the eight settings a ScaffoldNode is built from. create copies
 * them into a new node, update pushes them into an existing one, and equals and hashCode decide
 * whether two elements differ. shape and sizeMode are dereferenced in both equals and hashCode, so
 * they must be non-null; the other object fields may be null.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;

final class ScaffoldElement extends ModifierNodeElement {
    public final boolean clip;
    public final qq0 interactionSource;
    public final boolean enabled;
    public final rt1 border;
    public final o42 sizeMode;
    public final ChannelPolicy shape;
    public final no indication;
    public final SemanticsConfig semantics;

    public ScaffoldElement(SemanticsConfig semantics, no indication, qq0 interactionSource,
                           rt1 border, o42 sizeMode, ChannelPolicy shape, boolean clip, boolean enabled) {
        this.shape = shape;
        this.sizeMode = sizeMode;
        this.clip = clip;
        this.interactionSource = interactionSource;
        this.border = border;
        this.indication = indication;
        this.enabled = enabled;
        this.semantics = semantics;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScaffoldElement act = (ScaffoldElement) o;
        // shape is compared with equals but sizeMode by reference; the nullable fields go through
        // Intrinsics.areEqual, so two nulls match.
        if (!shape.equals(act.shape)) return false;
        if (sizeMode != act.sizeMode) return false;
        if (this.clip != act.clip) return false;
        if (!Intrinsics.areEqual(interactionSource, act.interactionSource))
            return false;
        if (!Intrinsics.areEqual(border, act.border))
            return false;
        if (!Intrinsics.areEqual(indication, act.indication))
            return false;
        if (this.enabled != act.enabled) return false;
        return Intrinsics.areEqual(semantics, act.semantics);
    }

    @Override
    public final Modifier.Node create() {
        // Every field is copied, so a new node starts fully in step with this element.
        ScaffoldNode scaffoldNode = new ScaffoldNode();
        scaffoldNode.shape = this.shape;
        scaffoldNode.sizeMode = this.sizeMode;
        scaffoldNode.clip = this.clip;
        scaffoldNode.interactionSource = this.interactionSource;
        scaffoldNode.border = this.border;
        scaffoldNode.indication = this.indication;
        scaffoldNode.enabled = this.enabled;
        scaffoldNode.semantics = this.semantics;
        return scaffoldNode;
    }

    @Override
    public final void update(Modifier.Node node) {
        ScaffoldNode scaffoldNode = (ScaffoldNode) node;
        rt1 borderValue = this.border;
        no indicationValue = this.indication;
        // ScaffoldNode.update takes enabled before clip, the reverse of the constructor's order,
        // so keep the argument positions as written.
        scaffoldNode.update(semantics, indicationValue, interactionSource, borderValue, sizeMode, shape, enabled, clip);
    }

    @Override
    public final int hashCode() {
        // Covers the same eight fields as equals, each folded with multiplier 31, so equal
        // elements hash alike; a null field adds 0.
        int i = shape.hashCode() * 31;
        i = (i + sizeMode.hashCode()) * 31;
        i = FormatHelper.combineBoolean(i, 31, clip);
        // This term folds a constant false, so it changes the mix without depending on any field.
        i = FormatHelper.combineBoolean(i, 31, false);
        qq0 interaction = interactionSource;
        i = i + (interaction != null ? interaction.hashCode() : 0);
        i = i * 31;
        rt1 borderValue = border;
        int h = i + (borderValue != null ? borderValue.hashCode() : 0);
        h = h * 31;
        no indicationValue = indication;
        h = FormatHelper.combineBoolean((h + (indicationValue != null ? indicationValue.hashCode() : 0)) * 31, 31, enabled);
        SemanticsConfig semanticsValue = semantics;
        return h + (semanticsValue != null ? semanticsValue.hashCode() : 0);
    }
}
