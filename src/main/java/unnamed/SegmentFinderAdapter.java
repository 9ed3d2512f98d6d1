/*
 * Adapts BoundaryDelegate to Android's SegmentFinder so platform text code can ask for segment
 * boundaries. Each of the four boundary queries passes the offset to one delegate method and
 * returns that result unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final BoundaryDelegate delegate;

    public SegmentFinderAdapter(BoundaryDelegate boundaryDelegate) {
        super();
        this.delegate = boundaryDelegate;
    }

    public final int nextEndBoundary(int offset) {
        return this.delegate.e(offset);
    }

    public final int nextStartBoundary(int offset) {
        return this.delegate.o(offset);
    }

    public final int previousEndBoundary(int offset) {
        return this.delegate.p(offset);
    }

    public final int previousStartBoundary(int offset) {
        return this.delegate.b(offset);
    }
}
