/*
 * Describes a shadowed graphics layer by its shape, clip flag, ambient colour and spot colour,
 * with a fixed elevation of 3.0 in every method. create builds a LayerBlockNode around a
 * LayerScopeBlock made from this element. update gives an existing node a fresh block and forwards
 * it to the wrapped coordinator only while the node is attached. equals and hashCode use the same
 * fields, so equal elements hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Modifier element for a graphics layer with a shadow.
 */
public final class ShadowGraphicsLayerElement extends ModifierNodeElement {
    public final NodeFactory shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(NodeFactory shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowGraphicsLayerElement)) return false;
        ShadowGraphicsLayerElement that = (ShadowGraphicsLayerElement) other;
        // The elevation is 3.0 on both sides, so only shape, clip and the two colours can tell
        // elements apart.
        if (!DpUtils.dpEquals(3.0f, 3.0f) || !Intrinsics.areEqual(shape, that.shape) || clip != that.clip) {
            return false;
        }
        Dimens.Companion.getClass();
        return LongValues.sameValue(ambientColor, that.ambientColor) && LongValues.sameValue(spotColor, that.spotColor);
    }

    @Override
    public final Modifier.Node create() {
        LayerScopeBlock graphicsLayerScope = new LayerScopeBlock(this, (byte) 4);
        LayerBlockNode node = new LayerBlockNode(graphicsLayerScope);
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        LayerBlockNode blockNode = (LayerBlockNode) node;
        // A new block is built even when nothing changed; a detached node only stores it.
        LayerScopeBlock value = new LayerScopeBlock(this, (byte) 4);
        blockNode.layerBlock = value;
        if (blockNode.node.attached) {
            NodeCoordinator nodeCoordinator = DeviceStateReader.requireCoordinator(blockNode, 2).wrapped;
            if (nodeCoordinator != null) nodeCoordinator.updateLayerBlock(value, true);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them: elevation,
        // shape, clip, ambient colour, then spot colour.
        int result = Float.hashCode(3.0f) * 31;
        result = HashHelpers.mixBoolean((shape.hashCode() + result) * 31, 31, clip);
        Dimens.Companion.getClass();
        result = HashHelpers.mixLong(result, 31, ambientColor);
        return Long.hashCode(spotColor) + result;
    }

    @Override
    public final String toString() {
        // The colours are rendered through Dimens.toColorString rather than as raw longs.
        String elevation = DpUtils.dpToString(3.0f);
        String ambient = Dimens.toColorString(ambientColor);
        String spot = Dimens.toColorString(spotColor);
        return Helpers.appendAndBuild(new StringBuilder("ShadowGraphicsLayerElement(elevation=").append(elevation)
                .append(", shape=").append(shape)
                .append(", clip=").append(clip)
                .append(", ambientColor=").append(ambient)
                .append(", spotColor="), spot, ")");
    }
}
