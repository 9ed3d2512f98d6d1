/*
 * Adapts a PagerState to PagerLayoutInfo. It folds the page index and the in-page offset into one
 * scroll number and reads viewport sizes from the current layout info. scrollToItem hands off to
 * PagerState.scroll with a ScrollToPage action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerScrollState implements PagerLayoutInfo {
    public final PagerState state;

    public PagerScrollState(PagerState pagerState) {
        this.state = pagerState;
    }

    @Override
    public final int viewport() {
        PagerState pagerState = this.state;
        // viewportSize packs two ints: vertical pagers use the low 32 bits and all others the high
        // 32 bits.
        return (int) (pagerState.layoutInfo().orientation == Orientation.Vertical ? pagerState.layoutInfo().viewportSize() & 4294967295L : pagerState.layoutInfo().viewportSize() >> 32);
    }

    // Scroll position counts 500 per page plus the offset within the current page.
    @Override
    public final float scrollOffset() {
        PagerState pagerState = this.state;
        // For example, page 3 at offset 40 gives 3 × 500 + 40 = 1540.
        return (pagerState.scrollPosition.page.getIntValue() * 500) + pagerState.scrollPosition.pageOffset.getIntValue();
    }

    @Override
    public final CollectionInfo collectionInfo() {
        return new CollectionInfo(-1, -1);
    }

    @Override
    public final Object scrollToItem(int i, SuspendContinuation continuation) {
        PagerStateCompanion companion = PagerState.Companion;
        PagerState pagerState = this.state;
        pagerState.getClass();
        Object result = pagerState.scroll(VpnSession.Default, new ScrollToPage(pagerState, i, null, (byte) 1), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns COROUTINE_SUSPENDED if the scroll suspended, otherwise Unit.
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }

    @Override
    public final int contentExtent() {
        PagerState pagerState = this.state;
        // The extent is the end offset minus the start offset; for example, start −20 and end 980
        // give 1000.
        return (-pagerState.layoutInfo().viewportStartOffset) + pagerState.layoutInfo().viewportEndOffset;
    }

    @Override
    public final float maxScrollOffset() {
        PagerState pagerState = this.state;
        int scrollOffset = (pagerState.scrollPosition.page.getIntValue() * 500) + pagerState.scrollPosition.pageOffset.getIntValue();
        // The maximum is the current offset, or 100 past it while the pager can still scroll
        // forward.
        return pagerState.canScrollForward() ? scrollOffset + 100.0f : scrollOffset;
    }
}
