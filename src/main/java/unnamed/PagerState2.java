/*
 * Answers the ge1 queries from the wrapped PagerLayoutSource. It calls layoutInfo() again on each
 * request, so it holds no state of its own.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class PagerState2 implements ge1 {
    public final PagerLayoutSource pager;

    public PagerState2(PagerLayoutSource state) {
        this.pager = state;
    }

    // Page count
    @Override
    public final int a() {
        return pager.layoutInfo().o;
    }

    // Index of the last visible page, capped at the last page
    @Override
    public final int b() {
        // Example: with a() at 5 and the last visible element at index 7, the result is 4.
        return Math.min(a() - 1, ((VisiblePageInfo) CollectionsKt.last(pager.layoutInfo().l)).index);
    }

    // Whether any page is visible
    @Override
    public final boolean c() {
        return !pager.layoutInfo().l.isEmpty();
    }

    // Number of pages fitting in the viewport, at least one when any page is visible
    @Override
    public final int d() {
        PagerLayoutSource state = pager;
        if (state.layoutInfo().l.isEmpty()) return 0;

        bg1 info = state.layoutInfo();
        // Takes the low 32 bits of info.i() when the orientation is Vertical and the high 32 bits
        // otherwise.
        int fullSize = (int) (info.p == o42.Vertical ? info.i() & 0xffffffffL : info.i() >> 32);

        int mainAxisItemSpacing = DeviceStateReader.pageSizeWithSpacing(state.layoutInfo());
        // A spacing of zero would make the division fail, so it falls back to 1.
        int computed = (mainAxisItemSpacing == 0)
                ? 1
                : (fullSize / mainAxisItemSpacing);

        // Example: a size of 1000 with spacing 300 gives 3. A size of 200 gives 0, which is raised
        // to 1.
        return Math.max(1, computed);
    }

    // First visible index, never negative
    @Override
    public final int e() {
        // A negative first index is clamped to 0.
        return Math.max(0, pager.firstVisibleIndex());
    }
}
