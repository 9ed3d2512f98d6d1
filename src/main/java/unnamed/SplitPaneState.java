/*
 * Scroll-style state: leftWidth holds an offset, rightWidth holds the total scrollable size, and
 * splitRange holds the last range the offset was adjusted for. updateSplit records the size,
 * shifts the offset just enough to bring a newly given range into view along the current axis, and
 * clamps it. SAVER holds a saver built from the two factory blocks.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ranges.RangesKt;

public final class SplitPaneState {

    public static final SplitPaneStateCompanion Companion;

    public static final StateSaver SAVER;

    public final ActionHandler minSize;

    public final MutableFloatState leftWidth;

    public final MutableFloatState rightWidth;

    public SplitRange splitRange;

    public final MutableState orientation;

    public long lastSize = TextOffset.ZERO;


    public SplitPaneState(Arrangement initialOrientation, float layoutWeight) {
        this.leftWidth = PrimitiveSnapshotStateKt.mutableFloatStateOf(layoutWeight);
        this.rightWidth = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.minSize = new ActionHandler(0);
        this.splitRange = SplitRange.ZERO;
        this.orientation = SnapshotStateKt.mutableStateOf(initialOrientation, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Expects endOffset >= startOffset; startOffset acts as the visible window's length, and the
     * difference is the scroll limit.
     */
    public final void updateSplit(Arrangement orientation, SplitRange range, int startOffset, int endOffset) {
        int totalSize = endOffset - startOffset;
        this.rightWidth.setFloatValue((float)totalSize);

        SplitRange previous = this.splitRange;
        float rangePosition = range.left;
        float rangeSize = range.top;
        // Only left and top are compared, so a range that differs only in right or bottom does not
        // move the offset and is not stored.
        if (rangePosition != previous.left || rangeSize != previous.top) {
            boolean v = orientation == Arrangement.Vertical;

            float size;

            // On the vertical axis, top and bottom are used as the range's start and end;
            // otherwise left and right are used.
            if (v) rangePosition = rangeSize;

            if (v) size = range.bottom;
            else size = range.right;

            float offset = this.leftWidth.getFloatValue();
            // For example, horizontal with offset 0, startOffset 30, endOffset 230, and a range
            // from 50 to 120: visibleEnd is 30, and since 120 > 30 the delta is 90, giving offset
            // 90, which lies within the limit of 200.
            float visibleEnd = offset + (float)startOffset;

            // Scroll just far enough to bring the range into the visible window
            float delta = size > visibleEnd || rangePosition < offset && size - rangePosition > (float)startOffset
                    ? size - visibleEnd
                    : rangePosition < offset && size - rangePosition <= (float)startOffset ? rangePosition - offset : 0.0F;

            this.leftWidth.setFloatValue(this.leftWidth.getFloatValue() + delta);
            this.splitRange = range;
        }

        // Clamped to [0, totalSize] whether or not the range changed, so a shrinking size also
        // pulls the offset back.
        this.leftWidth.setFloatValue(RangesKt.coerceIn(this.leftWidth.getFloatValue(), 0.0F, (float)totalSize));
        this.minSize.setValue(startOffset);
    }

    static {
        SplitPaneStateCompanion companion = new SplitPaneStateCompanion();
        Companion = companion;
        SAVER = FlowOps.createSaver(new SemanticsFactory(19), new SaverBlock(27));
    }

}
