/*
 * Layout operations for a line of placeables: reading each item's main-axis and cross-axis size,
 * aligning positions, computing a span and building the line's result.
 */
package unnamed;


public interface LineLayoutEngine {
    void applyAlignment(int i, int[] sizes, int[] positions, LayoutFactory layoutDirection);

    long computeSpan(int i, int i2, int i3, boolean reverseLayout);

    int getCrossAxisSize(PlaceableItem placeable);

    int getMainAxisSize(PlaceableItem placeable);

    LayoutResult createLine(PlaceableItem[] placeables, LayoutFactory layoutDirection, int[] sizes, int i, int i2, int[] positions, int start, int end, int spacing);
}
