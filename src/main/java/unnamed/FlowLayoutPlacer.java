/*
 * Placement callback for a measured layout. It places its groups of placeables in a fixed order:
 * the front and back ones at the origin, the centred ones horizontally centred between the insets,
 * the anchored ones at the anchor's x, and the bottom ones at the left edge. The lower groups sit
 * at layoutHeight minus their own height. Each group passes a different float as the last argument
 * to place: 1, 0, 2, 4 and 3. All inputs are captured at construction, so one instance always
 * places the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import androidx.compose.ui.unit.LayoutDirection;

public final class FlowLayoutPlacer implements Function1 {
    public final ArrayList frontPlaceables;
    public final ArrayList backPlaceables;
    public final ArrayList centeredPlaceables;
    /**
     * The anchored group is placed only when this is non-null.
     */
    public final PositionHolder anchor;
    public final ArrayList bottomPlaceables;
    public final int layoutWidth;
    public final int contentWidth;
    public final Insets insets;
    public final MeasuringScope scope;
    public final int layoutHeight;
    public final int centeredHeight;
    public final ArrayList anchoredPlaceables;
    /**
     * Unboxed without a null check, so it must be non-null whenever anchor is set and
     * anchoredPlaceables is not empty.
     */
    public final Integer anchoredHeight;
    /**
     * May be null. Then the bottom group uses an offset of 0.
     */
    public final Integer bottomHeight;

    public FlowLayoutPlacer(ArrayList frontPlaceables, ArrayList backPlaceables, ArrayList centeredPlaceables, PositionHolder anchor, ArrayList bottomPlaceables, int layoutWidth, int contentWidth, Insets insets, MeasuringScope scope, int layoutHeight, int centeredHeight, ArrayList anchoredPlaceables, Integer anchoredHeight, Integer bottomHeight) {
        this.frontPlaceables = frontPlaceables;
        this.backPlaceables = backPlaceables;
        this.centeredPlaceables = centeredPlaceables;
        this.anchor = anchor;
        this.bottomPlaceables = bottomPlaceables;
        this.layoutWidth = layoutWidth;
        this.contentWidth = contentWidth;
        this.insets = insets;
        this.scope = scope;
        this.layoutHeight = layoutHeight;
        this.centeredHeight = centeredHeight;
        this.anchoredPlaceables = anchoredPlaceables;
        this.anchoredHeight = anchoredHeight;
        this.bottomHeight = bottomHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope drawScope = (Placeable.PlacementScope) obj;
        ArrayList arrayList = this.frontPlaceables;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            drawScope.place((PlaceableInfo) arrayList.get(i2), 0, 0, 1.0f);
        }
        ArrayList arrayList2 = this.backPlaceables;
        int size2 = arrayList2.size();
        for (int i3 = 0; i3 < size2; i3++) {
            drawScope.place((PlaceableInfo) arrayList2.get(i3), 0, 0, 0.0f);
        }
        ArrayList arrayList3 = this.centeredPlaceables;
        int size3 = arrayList3.size();
        int i4 = 0;
        int height;
        while (true) {
            // height is assigned before the exit test, so it holds layoutHeight even when there
            // are no centred placeables, and the later groups rely on it.
            height = this.layoutHeight;
            if (i4 >= size3) {
                break;
            }
            PlaceableInfo placeableInfo = (PlaceableInfo) arrayList3.get(i4);
            int freeWidth = this.layoutWidth - this.contentWidth;
            LayoutScope layoutScope = this.scope;
            LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
            Insets insets = this.insets;
            // Centred horizontally between the left and right insets
            int x = (insets.getLeft(layoutScope, layoutDirection) + freeWidth - insets.getRight(layoutScope, layoutScope.getLayoutDirection())) / 2;
            drawScope.place(placeableInfo, x, height - this.centeredHeight, 2.0f);
            i4++;
        }
        PositionHolder anchor = this.anchor;
        if (anchor != null) {
            ArrayList arrayList4 = this.anchoredPlaceables;
            int size4 = arrayList4.size();
            for (int i8 = 0; i8 < size4; i8++) {
                PlaceableInfo placeableInfo = (PlaceableInfo) arrayList4.get(i8);
                int x = anchor.x;
                drawScope.place(placeableInfo, x, height - this.anchoredHeight.intValue(), 4.0f);
            }
        }
        ArrayList arrayList5 = this.bottomPlaceables;
        int size5 = arrayList5.size();
        for (int i10 = 0; i10 < size5; i10++) {
            PlaceableInfo placeableInfo2 = (PlaceableInfo) arrayList5.get(i10);
            Integer bottomOffset = this.bottomHeight;
            // Example: layoutHeight 800 and bottomHeight 56 give y = 744. With a null
            // bottomHeight, y is 800.
            drawScope.place(placeableInfo2, 0, height - (bottomOffset != null ? bottomOffset.intValue() : 0), 3.0f);
        }
        return Unit.INSTANCE;
    }
}
