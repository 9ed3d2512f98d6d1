/*
 * Measures the single child with the incoming constraints and reports the child's own width and
 * height as the layout size. Placement is left to a PlacementBlock that holds the child and this
 * node.
 */
package unnamed;


public final class SizeMeasuringModifier extends ModifierNode implements MeasuringModifier {
    public float scale;
    public Object alignment;

    @Override
    public final MeasureResult measure(LayoutFactory measureLayout, Measurable measurable, long constraints) {
        Placeable measured = measurable.measure(constraints);
        int layoutWidth = measured.width;
        int layoutHeight = measured.height;
        PlacementBlock placement = new PlacementBlock(2, measured, this);
        return measureLayout.createDefault(layoutWidth, layoutHeight, Alignment2.DEFAULT, placement);
    }
}
