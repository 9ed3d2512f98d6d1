package unnamed;

final class PaddingElement extends NodeElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // Each side passes when it is at least 0 or NaN, so NaN is accepted and only a real
        // negative such as -1f reaches the throw; the non-short-circuit & evaluates all four
        // tests.
        if ((f >= 0.0f || Float.isNaN(f)) & (f2 >= 0.0f || Float.isNaN(f2)) & (f3 >= 0.0f || Float.isNaN(f3)) & (f4 >= 0.0f || Float.isNaN(f4))) {
            return;
        }
        ArgumentErrors.throwIllegalArgument("Padding must be non-negative");
    }

    @Override
    public final boolean equals(Object obj) {
        PaddingElement paddingElement = null;
        if (obj instanceof PaddingElement) {
            paddingElement = (PaddingElement) obj;
        }
        return paddingElement != null && FloatUtil.areEqual(this.start, paddingElement.start) && FloatUtil.areEqual(this.top, paddingElement.top) && FloatUtil.areEqual(this.end, paddingElement.end) && FloatUtil.areEqual(this.bottom, paddingElement.bottom);
    }

    @Override
    public final NodeBase create() {
        PaddingNode node = new PaddingNode();
        node.startPadding = this.start;
        node.topPadding = this.top;
        node.endPadding = this.end;
        node.bottomPadding = this.bottom;
        // Set on create and again on update, so reused nodes end up with the same flag as new
        // ones.
        node.matchIntrinsic = true;
        return node;
    }

    @Override
    public final void update(NodeBase node) {
        // Casts without checking, so the node must be a PaddingNode, such as one made by create.
        PaddingNode paddingNode = (PaddingNode) node;
        paddingNode.startPadding = this.start;
        paddingNode.topPadding = this.top;
        paddingNode.endPadding = this.end;
        paddingNode.bottomPadding = this.bottom;
        paddingNode.matchIntrinsic = true;
    }

    @Override
    public final int hashCode() {
        // The start hash is multiplied by 31, each later side is folded in through
        // ComposeHelpers.hashFloat with 31, and the hash of true for matchIntrinsic is added last.
        int startHash = Float.hashCode(this.start) * 31;
        int topHash = ComposeHelpers.hashFloat(this.top, startHash, 31);
        int endHash = ComposeHelpers.hashFloat(this.end, topHash, 31);
        int bottomHash = ComposeHelpers.hashFloat(this.bottom, endHash, 31);
        return Boolean.hashCode(true) + bottomHash;
    }
}
