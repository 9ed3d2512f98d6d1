/*
 * Tracks which window of indices around a current index should be active, using page alignment
 * plus a margin. The range is set once in the constructor and recalculated in updateIndex only
 * when the index changes.
 */
package unnamed;

public final class PageRangeState implements HotspotState {
    public final ClickResult range;
    public int currentIndex;
    public final byte pageSize;
    public final short margin;
    private static final PageRangeCompanion Companion = new PageRangeCompanion();

    public PageRangeState(int i, int i2, int i3) {
        this.pageSize = (byte) i2;
        this.margin = (short) i3;
        Companion.getClass();
        // start of the page holding the index, widened by the margin on both sides
        int i4 = (i / i2) * i2;
        this.range = new ClickResult(TrafficUiUtils.createIntRange(Math.max(i4 - i3, 0), i4 + i2 + i3), WifiSlaveDriver.DEFAULT);
        this.currentIndex = i;
    }

    public final void updateIndex(final int i) {
        // An unchanged index returns early, so setValue is never called with an identical range.
        if (i != this.currentIndex) {
            this.currentIndex = i;
            Companion.getClass();
            byte b = this.pageSize;
            final int i2 = (i / b) * b;
            final short s = this.margin;
            final UidRange createIntRange = TrafficUiUtils.createIntRange(Math.max(i2 - s, 0), i2 + b + s);
            this.range.setValue(createIntRange);
        }
    }

    @Override
    public final Object getValue() {
        return (UidRange) this.range.getValue();
    }
}
