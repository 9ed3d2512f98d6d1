/*
 * Resizes a layout node around its measured child, adding twice the gap between two baseline
 * alignment lines to one axis. measure measures the child once with the incoming constraints. It
 * reads the lines named firstBaseline and lastBaseline and scales each by the float in scaleState.
 * The child and its enlarged size go into a PlacementBlock, which createDefault turns into the
 * result with no alignment lines.
 */
package unnamed;


public final class InsetsPaddingModifier extends LayoutNode implements LayoutModifier {
    public ClockHolder scaleState;
    public boolean startIsFixed;
    public boolean endIsFixed;
    public Converter alignmentValue;

    @Override
    public final MeasureResult measure(LayoutFactory measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);

        final int totalWidth = placeable.width;
        final int totalHeight = placeable.height;

        float start = 0.0f;
        float top = 0.0f;
        float horizontalSafeExtra = 0.0f;
        float verticalSafeExtra = 0.0f;

        // Both offsets stay zero when startIsFixed and endIsFixed are both true.
        if (!this.startIsFixed || !this.endIsFixed) {
            float density = ((Number) this.scaleState.getValue()).floatValue();

            int currentStart = placeable.toPx(AlignmentLines.firstBaseline);
            // Integer.MIN_VALUE means the child does not provide the line, and it is then counted
            // as 0.
            if (currentStart != Integer.MIN_VALUE) {
                start = currentStart * density;
            } else {
                start = 0.0f;
            }

            int currentEnd = placeable.toPx(AlignmentLines.lastBaseline);
            if (currentEnd != Integer.MIN_VALUE) {
                top = currentEnd * density;
            } else {
                top = 0.0f;
            }

            // Example: with start 10 and top 4 at scale 1, diffH is 12 and diffV is -12, so the
            // width grows by 12 and the height by 0. Equal lines add nothing.
            float diffH = (start - top) * 2.0f;
            if (diffH >= 0.0f) {
                horizontalSafeExtra = diffH;
            }

            float diffV = (top - start) * 2.0f;
            if (diffV >= 0.0f) {
                verticalSafeExtra = diffV;
            }
        }

        final int newWidth = totalWidth + Math.round(horizontalSafeExtra);
        final int newHeight = totalHeight + Math.round(verticalSafeExtra);

        PlacementBlock pw = new PlacementBlock(placeable, newWidth, newHeight, 1);
        return measureScope.createDefault(newWidth, newHeight, Alignment2.emptyMap, pw);
    }
}
