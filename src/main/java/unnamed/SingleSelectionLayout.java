/*
 * Describes the layout of one selection handle: whether it is the start handle, its
 * SelectionHandle and its HandleInfo. The crossing state is derived from the info's bounds rather
 * than stored.
 */
package unnamed;

public final class SingleSelectionLayout {
    public static final SelectionCompanion Companion = new SelectionCompanion();
    public final SelectionHandle handle;
    public final HandleInfo info;
    public final boolean isStartHandle;

    public SingleSelectionLayout(boolean z, SelectionHandle selectionHandle, HandleInfo handleInfo) {
        this.isStartHandle = z;
        this.handle = selectionHandle;
        this.info = handleInfo;
    }

    /**
     * Start before end gives NOT_CROSSED, start after end gives CROSSED, and equal bounds give
     * COLLAPSED; for example, start 5 with end 2 is CROSSED.
     */
    public final Crossing getCrossing() {
        int i = this.info.start;
        int i2 = this.info.end;
        if (i < i2) {
            return Crossing.NOT_CROSSED;
        }
        if (i > i2) {
            return Crossing.CROSSED;
        }
        return Crossing.COLLAPSED;
    }

    @Override
    public final String toString() {
        // The crossing is computed fresh on each call, and info is printed on its own indented
        // line.
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + getCrossing() + ", info=\n\t" + this.info + ')';
    }
}
