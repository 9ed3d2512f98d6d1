package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

/**
 * Layout node that lets its single child scroll along one axis, vertical when singleLine is set
 * and horizontal otherwise, and publishes the range to a shared ScrollStateHolder. Intrinsic
 * queries and measurement lift the constraint on the scrolling axis, then the node clips its own
 * size to the incoming maximum. The overflow becomes the scroll state's maximum, the current value
 * is clamped to it, and the semantics expose the range on the matching axis.
 */
public final class TextFieldNode extends IntrinsicsNode implements ScaleModifier, SemanticsModifier {
    public ScrollStateHolder state;
    public boolean singleLine;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        // For width intrinsics the argument is a height; when scrolling vertically the child may
        // be any height, so it is queried with an unbounded one.
        return measurable.minIntrinsicWidth(this.singleLine ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicWidth(this.singleLine ? Integer.MAX_VALUE : i);
    }

    @Override
    public final MeasureResult measure(LayoutFactory measureScope, Measurable measurable, long j) {
        ContextUtils.checkScrollConstraints(j, this.singleLine ? Arrangement.Vertical : Arrangement.Horizontal);
        int maxHeight = this.singleLine ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(j);
        // Only the scrolling axis is unbounded: vertical keeps maxWidth and lifts maxHeight,
        // horizontal does the reverse, and both minimums are passed as 0.
        Placeable placeable = measurable.measure(ConstraintsUtil.copy(j, 0, this.singleLine ? ConstraintsUtil.maxWidth(j) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = Math.min(placeable.width, ConstraintsUtil.maxWidth(j));
        int height = Math.min(placeable.height, ConstraintsUtil.maxHeight(j));
        // Scroll range is how far the child overflows: vertical with child height 900 and max
        // height 600 gives 300, horizontal uses the width overflow instead, and a child that fits
        // gives 0.
        int scrollRange = placeable.height - height;
        int horizontalRange = placeable.width - width;
        if (!this.singleLine) {
            scrollRange = horizontalRange;
        }
        ScrollStateHolder scrollState = this.state;
        IntState maxValue = scrollState.maxValue;
        IntState value = scrollState.value;
        maxValue.setIntValue(scrollRange);
        AbstractSnapshot.Companion.getClass();
        AbstractSnapshot snapshot = SnapshotScopes.current();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        // The current snapshot's read observer is saved first and handed back on exit, so read
        // tracking resumes as before.
        AbstractSnapshot previous = SnapshotScopes.enterNonObservable(snapshot);
        try {
            // Clamp the current position without recording a state read.
            if (value.getIntValue() > scrollRange) {
                value.setIntValue(scrollRange);
            }
        } finally {
            SnapshotScopes.exitNonObservable(snapshot, previous, readObserver);
        }
        // Viewport and content sizes are taken on the scrolling axis; awaitingLayout is cleared
        // only after all of them are set.
        this.state.viewportSize.setIntValue(this.singleLine ? height : width);
        this.state.contentSize.setIntValue(this.singleLine ? placeable.height : placeable.width);
        this.state.awaitingLayout.setValue(Boolean.FALSE);
        // The node takes the clipped width and height; the child and scroll range go to
        // PlacementLambda for placement.
        return measureScope.layout(width, height, MapsKt.emptyMap(), new PlacementLambda(this, scrollRange, placeable, 1));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        // Height intrinsics take a width; when scrolling horizontally the child is queried with an
        // unbounded one.
        return measurable.minIntrinsicHeight(!this.singleLine ? Integer.MAX_VALUE : i);
    }

    @Override
    public final void applySemantics(ResultCallback semanticsPropertyReceiver) {
        SemanticsSetters.applyDefaults(semanticsPropertyReceiver);
        // Only one axis range is reported, matching the scrolling axis.
        ScrollAxisRange scrollAxisRange = new ScrollAxisRange(new ScrollValueLambda(this, 0), new ScrollValueLambda(this, 1));
        if (this.singleLine) {
            SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.verticalScrollRange;
            PropertyMetadata propertyMetadata = SemanticsSetters.PROPERTIES[13];
            semanticsPropertyKey.getClass();
            semanticsPropertyReceiver.accept(semanticsPropertyKey, scrollAxisRange);
            return;
        }
        SemanticsPropertyKey semanticsPropertyKey2 = SemanticsKeys.horizontalScrollRange;
        PropertyMetadata propertyMetadata2 = SemanticsSetters.PROPERTIES[12];
        semanticsPropertyKey2.getClass();
        semanticsPropertyReceiver.accept(semanticsPropertyKey2, scrollAxisRange);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicHeight(!this.singleLine ? Integer.MAX_VALUE : i);
    }
}
