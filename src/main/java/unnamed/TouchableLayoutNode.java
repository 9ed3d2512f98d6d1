/*
 * A layout node holding an elevation, a shape and a colorState. At construction it creates a
 * DrawCacheNode from a DrawPolicy and a callback bound to this node, adds it as a child and keeps
 * it in state. It reports neither clipping nor scrolling, and applies colorState to semantics
 * through Resources2.applyTo.
 */
package unnamed;

public final class TouchableLayoutNode extends LayoutNodeBase implements Configurable {
    public ModifierChain modifier;
    public float elevation;
    public ShapeType shape;
    /**
     * Mutable and read again on every applySemantics call, so replacing it affects the next
     * semantics pass.
     */
    public NodeFactory colorState;
    public final DrawCacheNode state;

    public TouchableLayoutNode(float elevation, ShapeType shape, NodeFactory colorState) {
        this.elevation = elevation;
        this.shape = shape;
        this.colorState = colorState;
        ClassLookup callback = new ClassLookup(this, (byte) 13);
        DrawCacheNode drawCache = new DrawCacheNode(new DrawPolicy(), callback);
        addChild(drawCache);
        state = drawCache;
    }

    @Override
    public final boolean isClipped() {
        return false;
    }

    @Override
    public final boolean isScrollable() {
        return false;
    }

    @Override
    public final void applySemantics(Builder builder) {
        Resources2.applyTo(builder, colorState);
    }
}
