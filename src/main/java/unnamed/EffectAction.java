/*
 * Bundles one of many small deferred actions into a single Function0. The kind code chosen at
 * construction picks the branch that invoke runs, and the three untyped slots carry that branch's
 * inputs, which invoke casts back to the types the branch expects. Branches cover bottom sheet
 * state, bring-into-view requests, lazy list item providers, graphics layer updates, segment
 * paging, view listener cleanup and several screen state resets. Each kind must be built with
 * arguments of the matching types, since a mismatch only shows up as a ClassCastException when
 * invoke runs. Most branches return Unit; a few return a Boolean, a Rect or a newly built provider
 * or page.
 */
package unnamed;

import androidx.compose.foundation.gestures.UpdatableAnimationState;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;

import androidx.compose.foundation.gestures.ContentInViewNode;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;

import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import android.content.Context;
import android.view.View;

import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.collection.internal.RuntimeHelpersKt;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode.Request;

public final class EffectAction implements Function0 {
    /**
     * Selects the branch of invoke; any value without its own case, such as 6 or 14, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Inputs of the chosen branch, held untyped and cast in invoke; what each slot holds depends
     * on kind.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Builds the kind 3 action, which installs the show and hide motion specs on the sheet state.
     */
    public EffectAction(SheetState controller, FiniteAnimationSpec expandSpec, FiniteAnimationSpec collapseSpec, FiniteAnimationSpec unusedSpec) {
        this.kind = 3;
        this.arg1 = controller;
        this.arg2 = expandSpec;
        this.arg3 = collapseSpec;
    }

    /**
     * Runs the branch for kind and returns its result; result starts as null, so a branch that
     * finds nothing, such as kind 4 with no target rect, returns null.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        int i = 0;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0: {
                CompletionHandle handle = (CompletionHandle) arg1;
                CounterOwner owner = (CounterOwner) arg2;
                Ref.IntRef generation = (Ref.IntRef) arg3;
                // The handle is completed before the counter is touched, so the counter only moves
                // after completion.
                handle.complete();
                AtomicInteger counter = (PackedCounter) owner.counter;
                // The generation is read once; the loop compares each fresh read against this
                // snapshot and retries compareAndSet until no other thread changed the value in
                // between, and when the generation field differs it writes the same value back, so
                // the count stays as it was.
                int expected = generation.element;
                int current;
                // decrement only while bits 27..30 still hold the expected generation
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return unit;
            }
            case 1: {
                JobScope jobScope = (JobScope) arg1;
                CoroutineScope coroutineScope = (CoroutineScope) arg2;
                MutableState mutableState = (MutableState) arg3;
                // Only an active job launches the retry step and clears the flag; an inactive one
                // leaves both untouched.
                if (jobScope.isActive()) {
                    FileIO.launch(coroutineScope, null, null, new RetryStep(jobScope, null, 0), 3);
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 2: {
                SheetState controller = (SheetState) arg1;
                CoroutineScope coroutineScope = (CoroutineScope) arg2;
                SheetState target = (SheetState) arg3;
                // The sheet's confirm callback may refuse the Expanded value, and only on approval
                // is the expand task launched on the scope; either way the action reports true.
                if ((Boolean) controller.getConfirmValueChange$material3().invoke(SheetValue.Expanded)) {
                    FileIO.launch(coroutineScope, null, null, new SheetTask(target, null, 4), 3);
                }
                return Boolean.TRUE;
            }
            case 3: {
                SheetState controller = (SheetState) arg1;
                FiniteAnimationSpec expandSpec = (FiniteAnimationSpec) arg2;
                FiniteAnimationSpec collapseSpec = (FiniteAnimationSpec) arg3;
                // Only stores the specs the sheet uses for later show and hide motions; nothing
                // animates here.
                controller.setShowMotionSpec$material3(expandSpec);
                controller.setHideMotionSpec$material3(collapseSpec);
                return unit;
            }
            case 4: {
                BringIntoViewResponderNode host = (BringIntoViewResponderNode) arg1;
                // Asks the host for the rectangle to bring into view in its own coordinates; a
                // null rect makes the branch return null.
                Rect rect = BringIntoViewResponderNode.targetRect(host, (NodeCoordinator) arg2, (Function0) arg3);
                if (rect != null) {
                    ContentInViewNode contentNode = (ContentInViewNode) host.getResponder();
                    // A viewport size equal to the -1L marker means the content node has no size
                    // yet, so the branch throws rather than compute a destination from it.
                    if (Constraints.isEqual(LayoutBridges.viewportSize(contentNode), -1L)) {
                        Intrinsics.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The rect is moved opposite to the offset that computeDestination returns for
                    // it within this viewport size.
                    long viewportSize = LayoutBridges.viewportSize(contentNode);
                    // the xor flips the sign bits of both packed float components
                    result = rect.translate(contentNode.computeDestination(rect, viewportSize, 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 5: {
                ContentInViewNode contentNode = (ContentInViewNode) arg1;
                UpdatableAnimationState requestState = (UpdatableAnimationState) arg2;
                BringIntoViewSpec scrollSpec = (BringIntoViewSpec) arg3;
                BringIntoViewRequestPriorityQueue queue = contentNode.requests;
                // Resumes queued requests from the end of the vector while their current bounds
                // are null or already inside the viewport; the first request found still outside
                // stops the loop and stays queued with every entry before it.
                while (true) {
                    MutableVector vector = queue.vector;
                    int size = vector.getSize();
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        RuntimeHelpersKt.throwNoSuchElementException("MutableVector is empty.");
                        return result;
                    }
                    size--;
                    Rect bounds = (Rect) ((Request) vector.content[size]).getCurrentBounds().invoke();
                    if (bounds == null ? false : !ContentInViewNode.isInViewport(contentNode, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    // Removes the last entry, the same one just checked, and resumes its waiting
                    // continuation with Unit.
                    MutableVector pending = queue.vector;
                    ((Request) pending.removeAt(pending.getSize() - 1)).getContinuation().resumeWith(unit);
                }
                // Tracking of the focused child ends once its bounds lie in the viewport; null
                // bounds keep tracking on.
                if (contentNode.trackingFocusedChild) {
                    Rect focused = (Rect) contentNode.focusedChildBounds.invoke();
                    if (focused != null && ContentInViewNode.isInViewport(contentNode, focused, 0L, 0L, 3)) {
                        contentNode.trackingFocusedChild = false;
                    }
                }
                // Hands the newly computed scroll delta to the animation state, after the resumed
                // requests have left the queue.
                requestState.setValue(contentNode.calculateScrollDelta(scrollSpec, 0L));
                result = unit;
                return result;
            }
            case 7: {
                State contentState = (MutableState) arg1;
                State keyState = (MutableState) arg2;
                Function0 countProvider = (Function0) arg3;
                // The content lambda, key lambda and item count are read now, so the provider
                // holds the values current at this call.
                return new ItemContentProvider((Function4) contentState.getValue(), (Function1) keyState.getValue(), ((Number) countProvider.invoke()).intValue());
            }
            case 8: {
                DerivedState derivedState = (DerivedState) arg1;
                ThemeColors themeColors = (ThemeColors) arg2;
                LazyItemScopeImpl itemScope = (LazyItemScopeImpl) arg3;
                LazyListIntervalContent value = (LazyListIntervalContent) derivedState.getValue();
                // The key-to-index map covers only the nearest range the scroll position currently
                // reports, over the latest interval content.
                NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap((IntRange) themeColors.scrollPosition.nearestRangeState.getValue(), value);
                return new DefaultScrollFlingDecayAnimationSpec(themeColors, value, itemScope, keyIndexMap);
            }
            case 9: {
                Function2 function2 = (Function2) arg1;
                IpInfo ipInfo = (IpInfo) arg2;
                ChildKey childKey = (ChildKey) arg3;
                ChildStateHolder holder = (ChildStateHolder) ipInfo.value;
                MutableScatterMap childStates = holder.childStates;
                // The child map is created on first use and kept on the holder for later calls.
                if (childStates == null) {
                    long[] emptyGroup = ScatterMapKt.EmptyGroup;
                    childStates = new MutableScatterMap();
                    holder.childStates = childStates;
                }
                Object existing = childStates.get(childKey);
                // A missing entry gets a new child state bound to the holder; an existing one is
                // reused, so the same key always gets the same state.
                if (existing == null) {
                    existing = new ChildState(holder);
                    childStates.set(childKey, existing);
                }
                ChildState childState = (ChildState) existing;
                // Every visited child is marked inactive before the callback runs with it and its
                // key.
                childState.active = false;
                function2.invoke(childState, childKey);
                return unit;
            }
            case 10: {
                MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) arg1;
                MutableState mutableState = (MutableState) arg2;
                State uiState = (MutableState) arg3;
                // The state is cleared whether or not a tool is open; the view model is only told
                // to return when one is.
                mutableState.setValue(null);
                if (((MainUiState) uiState.getValue()).navigation.openTool != null) {
                    mainScreenViewModel.returnFromNetworkTool();
                }
                return unit;
            }
            case 11: {
                List list = (ArrayList) arg1;
                SignalKey signalKey = (SignalKey) arg2;
                Function0 actionCallback = (Function0) arg3;
                // Calls the callback once per list element beyond the signal key's entry count; a
                // zero or negative difference calls it not at all. Example: 5 items and 3 entries
                // call it twice.
                int missing = list.size() - signalKey.entries().size();
                for (; i < missing; i++) {
                    actionCallback.invoke();
                }
                return unit;
            }
            case 12: {
                Function1 function1 = (Function1) arg1;
                NodeCoordinator coordinator = (NodeCoordinator) arg2;
                Ref.BooleanRef booleanRef = (Ref.BooleanRef) arg3;
                // The shared layer scope is filled by the block first and then compared with what
                // the coordinator recorded last time; i becomes 1 when the clip flag changed.
                ReusableGraphicsLayerScope layerScope = LayerCoordinator.graphicsLayerScope;
                function1.invoke(layerScope);
                boolean sameShape = Intrinsics.areEqual(coordinator.getLastShape$ui(), layerScope.getShape());
                if (coordinator.getLastClip$ui() != layerScope.getClip()) {
                    i = 1;
                }
                Outline outline = GraphicsBridges.createOutline(layerScope.getShape(), GraphicsBridges.layerSize(layerScope), layerScope.getLayoutDirection$ui(), layerScope.getGraphicsDensity$ui());
                layerScope.setOutline$ui(outline);
                // Old bounds are compared with the new outline's bounds, or with null when there
                // is no outline; the ref tells the caller whether they changed.
                boolean sameBounds = Intrinsics.areEqual(coordinator.lastBounds, outline != null ? outline.getBounds() : result);
                booleanRef.element = !sameBounds;
                // Any change in shape, clip or bounds refreshes the cached shape, clip, exact
                // bounds (Rect.Zero without an outline) and rounded-out bounds.
                if (!sameShape || i != 0 || !sameBounds) {
                    coordinator.setLastShape$ui(layerScope.getShape());
                    coordinator.setLastClip$ui(layerScope.getClip());
                    Outline current = layerScope.getOutline$ui();
                    Rect zero = Rect.Companion.getZero();
                    Rect bounds;
                    if (current == null || (bounds = current.getBounds()) == null) {
                        bounds = zero;
                    }
                    coordinator.lastBounds = bounds;
                    Outline latest = layerScope.getOutline$ui();
                    Rect latestBounds;
                    if (latest != null && (latestBounds = latest.getBounds()) != null) {
                        RectValue rounded = ResourceCloser.roundOut(latestBounds);
                        zero = new Rect(rounded.left, rounded.top, rounded.right, rounded.bottom);
                    }
                    coordinator.lastRoundedBounds = zero;
                    // Semantics are invalidated only once the layer block has run before, and only
                    // for a clip change or for a shape change while clipping.
                    if (coordinator.getWasLayerBlockInvoked$ui() && (i != 0 || coordinator.getLastClip$ui() && !sameShape)) {
                        coordinator.getLayoutNode().invalidateSemantics$ui();
                    }
                }
                // Set after the comparisons, so the first run never invalidates semantics.
                coordinator.setWasLayerBlockInvoked$ui(true);
                return unit;
            }
            case 13: {
                Anchor anchor = (Anchor) arg1;
                EmitterBase emitterBase = (EmitterBase) arg2;
                SegmentSource segmentSource = (SegmentSource) arg3;
                // With an anchor, the emitter shifts by the difference so that its position lands
                // on the anchor's offset.
                if (anchor != null) {
                    emitterBase.shift(emitterBase.offsetOf(anchor) - emitterBase.position);
                }
                // Segments up to the current position come first; the index of the last one
                // decides where the source continues.
                List list = ContextUtils.collectSegments(emitterBase, null, emitterBase.position, null);
                Segment last = (Segment) CollectionsKt.lastOrNull(list);
                Integer index;
                if (last != null) {
                    index = last.index;
                } else {
                    index = null;
                }
                List following = segmentSource.segmentsFrom(index);
                // When continuing after a known index, the first following segment is replaced by
                // one keeping its start but carrying the last collected index, so the two lists
                // join there. Example: last index 4 and a following segment starting at 120 give
                // Segment(120, null, 4).
                if (index != null && !following.isEmpty()) {
                    Segment first = (Segment) CollectionsKt.first(following);
                    List rest = CollectionsKt.drop(following, 1);
                    int start = first.start;
                    following = CollectionsKt.plus(CollectionsKt.listOf(new Segment(start, null, index)), rest);
                }
                // The page joins collected and following segments and carries whether the source
                // reports more.
                return new SegmentPage(CollectionsKt.plus(list, following), segmentSource.hasMore());
            }
            case 15: {
                Function1 function1 = (Function1) arg1;
                // The flag is cleared before the callback receives the string.
                String string = (String) arg2;
                ((MutableState) arg3).setValue(Boolean.FALSE);
                function1.invoke(string);
                return unit;
            }
            case 16: {
                MutableState first = (MutableState) arg1;
                MutableState second = (MutableState) arg2;
                MutableState third = (MutableState) arg3;
                first.setValue("ipip");
                second.setValue("http://");
                third.setValue(Boolean.FALSE);
                return unit;
            }
            case 17: {
                // ui's ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool: the
                // disposer installFor returns removes the attach listener and the pooling-container
                // listener it added.
                View view = (AbstractComposeView) arg1;
                View.OnAttachStateChangeListener attachListener = (View.OnAttachStateChangeListener) arg2;
                PoolingContainerListener containerListener = (PoolingContainerListener) arg3;
                // Detaches both listeners from the view; the two slots must hold the same
                // instances that were added, or the removals find nothing.
                view.removeOnAttachStateChangeListener(attachListener);
                PoolingContainer.removePoolingContainerListener(view, containerListener);
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) arg1;
                MutableState mutableState = (MutableState) arg2;
                Context context = (Context) arg3;
                // Sets the state to the literal "5555" at once, then starts the context task on
                // the IO dispatcher in the given scope without waiting for it.
                mutableState.setValue("5555");
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                FileIO.launch(coroutineScope, Dispatchers.getIO(), null, new ContextTask(1, null, context), 2);
                return unit;
            }
        }
    }

    public EffectAction(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.arg1 = object;
        this.arg2 = object2;
        this.arg3 = object3;
    }
}
