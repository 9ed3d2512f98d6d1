/*
 * Tracks the lookahead measurement and placement of one LayoutWrapper. It holds the measure
 * result, its packed size, the measured position and a copy of the alignment lines. Density, font
 * scale, layout direction and parent data are read from the wrapper, and the parent and child
 * delegates are the lookahead delegates of parentWrapper and childWrapper. setMeasureResult must
 * run before placeAt, placeInner or getMeasureResult, since the latter throws while no result is
 * stored. placeAt updates the position and then places children unless shallowPlacing is set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class LookaheadPlaceableDelegate extends PlaceableDelegate implements Measurable {
    public final LayoutWrapper outerWrapper;

    public MeasureResult measureResult;

    public final LookaheadCoordinates coordinates;

    public long measuredPosition;

    /**
     * Null until the first result that carries alignment lines. After that the same map is cleared
     * and refilled.
     */
    public LinkedHashMap alignmentLines;

    public final PlacementCache placementCache;

    public LookaheadPlaceableDelegate(LayoutWrapper outer) {
        this.outerWrapper = outer;
        this.measuredPosition = 0L;
        this.coordinates = new LookaheadCoordinates(this);
        PlacementCache placementDefaults = PlacementDefaults.EMPTY;

        this.placementCache = new PlacementCache();
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final ScrollDirection getLayoutNode() {
        LayoutWrapper layoutWrapper = this.outerWrapper;
        return layoutWrapper.layoutNode;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        } else {
            // ResourceText.illegalState builds the exception and it is thrown here, so callers
            // never receive a null result.
            throw ResourceText.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
    }

    @Override
    public final PlaceableDelegate getParentDelegate() {
        PlaceableDelegate result = null;
        LayoutWrapper layoutWrapper = this.outerWrapper;
        LayoutWrapper layoutWrapper1 = layoutWrapper.parentWrapper;

        if (layoutWrapper1 != null) {
            result = layoutWrapper1.getLookaheadDelegate();
        }

        return result;
    }

    @Override
    public final long getPosition() {
        return this.measuredPosition;
    }

    @Override
    public final void placeSelf() {
        this.placeAt(this.measuredPosition, 0.0f, null);
    }

    public void placeInner() {
        MeasureResult layoutObject = this.getMeasureResult();

        layoutObject.placeChildren();
    }

    /**
     * Only a real position change invalidates the lookahead owner's coordinates and the wrapper's
     * alignment lines. Rulers are captured on every call unless placingForAlignment is set, and
     * that step needs a stored measure result.
     */
    public final void updatePosition(long newPosition) {
        if (!PositionUtils.isEqual(this.measuredPosition, newPosition)) {
            this.measuredPosition = newPosition;

            LayoutWrapper outerWrapper2 = this.outerWrapper;
            NodeOwner owner = outerWrapper2.layoutNode.layoutDelegate.lookaheadOwner;
            if (owner != null) {
                owner.invalidateCoordinates();
            }
            PlaceableDelegate.invalidateAlignmentLines(outerWrapper2);
        }

        if (!this.placingForAlignment) {
            this.captureRulers(this.getMeasureResult());
        }
    }

    /**
     * Adds up measuredPosition with PositionUtils.plus, walking from this delegate up through the
     * parent wrappers and stopping before other, so other must lie on this parent chain. When
     * excludeMotionFrame is set, delegates placed under a motion frame add nothing.
     */
    public final long distanceTo(LookaheadPlaceableDelegate other, boolean excludeMotionFrame) {
        LookaheadPlaceableDelegate current = this;
        long offset = 0L;

        while (!current.equals(other)) {
            if (!current.placedUnderMotionFrame || !excludeMotionFrame) {
                offset = PositionUtils.plus(offset, current.measuredPosition);
            }

            LayoutWrapper parent = current.outerWrapper.parentWrapper;
            current = parent.getLookaheadDelegate();
        }
        return offset;
    }

    public final void setMeasureResult(MeasureResult measureResult) {
        if (measureResult != null) {
            int widthInt = measureResult.getWidth();
            // Packs the width into the high 32 bits and the height into the low 32, so width 100
            // and height 50 give (100L << 32) | 50. Masking the height keeps a negative int from
            // filling the high half.
            this.setMeasuredSize(measureResult.getHeight() & 0xFFFFFFFFL | (long) widthInt << 32);
        } else {
            this.setMeasuredSize(0L);
        }

        // The comparison is against the old result, because the field is assigned only at the end.
        // A null result zeroes the size but leaves the stored lines untouched.
        if (!Intrinsics.areEqual(this.measureResult, measureResult) && measureResult != null) {
            Map alignmentLines2 = this.alignmentLines;

            // Lines are copied only when at least one side is non-empty and the maps differ. Two
            // empty maps, or equal contents, skip the owner notification.
            if ((alignmentLines2 != null && !alignmentLines2.isEmpty() || !measureResult.getAlignmentLines().isEmpty())
                    && !Intrinsics.areEqual(measureResult.getAlignmentLines(), this.alignmentLines)) {
                NodeOwner owner = this.outerWrapper.layoutNode.layoutDelegate.lookaheadOwner;
                owner.alignmentLines.markChanged();

                LinkedHashMap lines = this.alignmentLines;
                if (lines == null) {
                    lines = new LinkedHashMap<>();
                    this.alignmentLines = lines;
                }

                lines.clear();
                lines.putAll(measureResult.getAlignmentLines());
            }
        }

        this.measureResult = measureResult;
    }

    @Override
    public final float getDensity() {
        LayoutWrapper outerWrapper2 = this.outerWrapper;
        return outerWrapper2.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        LayoutWrapper outerWrapper2 = this.outerWrapper;
        ScrollDirection layoutNode2 = outerWrapper2.layoutNode;

        return layoutNode2.layoutDirection;
    }

    @Override
    public final Object getParentData() {
        LayoutWrapper outerWrapper2 = this.outerWrapper;
        return outerWrapper2.getParentData();
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.updatePosition(position);
        if (this.shallowPlacing) {
            return;
        }
        this.placeInner();
    }

    @Override
    public final float getFontScale() {
        LayoutWrapper outerWrapper2 = this.outerWrapper;
        return outerWrapper2.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final PlaceableDelegate getChildDelegate() {
        PlaceableDelegate result = null;
        LayoutWrapper layoutWrapper = this.outerWrapper;
        LayoutWrapper layoutWrapper1 = layoutWrapper.childWrapper;

        if (layoutWrapper1 != null) {
            result = layoutWrapper1.getLookaheadDelegate();
        }

        return result;
    }

    @Override
    public final AlignmentLinesOwner getLookaheadCoordinates() {
        return this.coordinates;
    }
}
