package unnamed;

public final class ColorElement extends NodeElement {
    public final AlignmentSpec color;

    public ColorElement(AlignmentSpec color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ColorElement colorElement = null;
        if (obj instanceof ColorElement) {
            colorElement = (ColorElement) obj;
        }
        if (colorElement == null) {
            return false;
        }
        return this.color.equals(colorElement.color);
    }

    @Override
    public final NodeBase create() {
        ColorFilterNode node = new ColorFilterNode();
        node.alignment = this.color;
        return node;
    }

    @Override
    public final void update(NodeBase node) {
        ((ColorFilterNode) node).alignment = this.color;
    }

    @Override
    public final int hashCode() {
        // Hashes only color.bias while equals compares whole specs, so specs that differ but share
        // a bias collide.
        return Float.hashCode(this.color.bias);
    }
}
