/*
 * Overflow state for a flow layout that always reports the Clip type, with zero minimum lines and
 * zero minimum cross-axis size. It has no fields, so every instance is equal and hashes alike.
 * measureOverflow transposes the constraints for the horizontal axis. For each measurable that is
 * non-null, it finds an index from the maximum dimension and packs that index with its span.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public FlowLayoutOverflowState() {
    }

    /**
     * Either measurable may be null, and a null one is skipped. Both are handled the same way,
     * first and then second.
     */
    public final void measureOverflow(LookaheadMeasurable lookaheadMeasurable, LookaheadMeasurable lookaheadMeasurable2, long v) {
        long orientation = TrafficUiUtils.transposeForOrientation(v, Axis.Horizontal);
        if (lookaheadMeasurable != null) {
            int maxWidth = ConstraintsUtils.getMaxDimension(orientation);
            int maxLines = DownloadWorker.NONE;
            int span = lookaheadMeasurable.findIndex(maxWidth);

            // The index is packed together with the span that getSpan reports for that index.
            long packed = PackedSize.pack(span, lookaheadMeasurable.getSpan(span));
            new PackedSize(packed);
        }
        if (lookaheadMeasurable2 != null) {
            int maxWidth = ConstraintsUtils.getMaxDimension(orientation);
            int maxLines = DownloadWorker.NONE;
            int span2 = lookaheadMeasurable2.findIndex(maxWidth);

            long packed = PackedSize.pack(span2, lookaheadMeasurable2.getSpan(span2));
            new PackedSize(packed);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // There is no per-instance state, so any two FlowLayoutOverflowState objects are equal.
        if (!(other instanceof FlowLayoutOverflowState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built only from constants, so it matches the equals rule that all instances are equal.
        int result = Helpers.hashInt(0, OverflowType.Clip.hashCode() * 31, 31);
        return Integer.hashCode(0) + result;
    }

    public String toString() {
        // Reports the fixed values that equals and hashCode rely on.
        return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=" + 0 + ", minCrossAxisSizeToShowCollapse=" + 0 + ')';
    }
}
