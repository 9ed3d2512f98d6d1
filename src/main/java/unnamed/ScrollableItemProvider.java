/*
 * Answers scroll queries for a list by reading its ListState: the viewport size along the scroll
 * axis, an estimated position, the remaining space, and scrolling to an item through the state's
 * scroll call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ScrollableItemProvider
        implements ScrollSemantics {


    public final ListState owner;

    public ScrollableItemProvider(ListState owner) {
        this.owner = owner;
    }

    @Override
    public final int getMainAxisSize() {
        ListState st = owner;
        // the packed viewport size keeps one axis in the low and one in the high 32 bits
        return (int) (st.getLayoutInfo().orientation == Arrangement.Vertical
                ? st.getLayoutInfo().viewportSize() & 0xFFFFFFFFL
                : st.getLayoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float getCrossOffset() {
        ListState st = owner;
        // Estimates the position as 500 per item before the first visible one plus the scroll
        // offset into it: index 3 with offset 120 gives 1620.
        float base = st.scrollPosition.firstVisibleIndex.getIntValue() * 500 + st.scrollPosition.scrollOffset.getIntValue();
        return base;
    }

    @Override
    public final Object animateScrollToItem(int idx, Continuation continuation) {
        ListStateCompanion companion = ListState.Companion;
        ListState st = owner;
        StateCoroutineBlock op = new StateCoroutineBlock(st, idx, null, 2);

        // Runs a kind 2 StateCoroutineBlock for the index under the state's scroll. The suspension
        // marker is passed through so the caller suspends, and any other result becomes Unit.
        Object hookOut = st.scroll(DispatcherKind.Default, op, continuation);
        Unit result = Unit.INSTANCE;
        return hookOut == CoroutineSingletons.COROUTINE_SUSPENDED
                ? hookOut
                : result;
    }

    @Override
    public final CollectionInfoSpec getEmptyBounds() {
        // Returns a fresh spec of -1, -1 on every call.
        CollectionInfoSpec req = new CollectionInfoSpec(-1, -1);
        return req;
    }

    @Override
    public final int getRemainingSpace() {
        ListState st = owner;
        int remaining = st.getLayoutInfo().afterContentPadding - st.getLayoutInfo().viewportStartOffset;
        return remaining;
    }

    @Override
    public final float getCenterOffset() {
        ListState st = owner;
        int base = st.scrollPosition.firstVisibleIndex.getIntValue() * 500 + st.scrollPosition.scrollOffset.getIntValue();
        float mid = base;

        // Adds 100 while the list can still scroll forward: index 3 with offset 120 gives 1720
        // then and 1620 at the end.
        float inset = owner.canScrollForward()
                ? 100.0f
                : 0.0f;

        return mid + inset;
    }

}
