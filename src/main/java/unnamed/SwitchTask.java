/*
 * Runs one of many small UI callbacks chosen by stateCode. Each case reads its inputs from the
 * untyped slots first, second and third and casts them to the types it expects. A caller must pair
 * each code with objects of the right types in the right slots, or invoke throws
 * ClassCastException. Most cases update a mutable value, call a view model or launch a task
 * through TaskUtils.launch, then return UnitValue.INSTANCE; a few return a computed object. Any
 * code with no matching case, including negative bytes, falls to the default branch.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;

import androidx.compose.foundation.gestures.UpdatableAnimationState;

import androidx.compose.foundation.gestures.ContentInViewNode;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode.Request;
import kotlin.ranges.IntRange;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.runtime.collection.MutableVector;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.collections.EmptySet;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.collection.internal.RuntimeHelpersKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.material3.TooltipState;

/**
 * Implements Function0 so one class can stand in for many parameterless callbacks, with invoke as the
 * only entry point.
 */
public final class SwitchTask implements Function0 {
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final byte stateCode;
    /**
     * The slot meanings depend entirely on stateCode.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: the code is the last argument, and the slots are stored in the order
     * given.
     */
    public SwitchTask(Object arg1, Object arg2, Object arg3, byte code) {
        this.stateCode = code;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
    }

    /**
     * Fixes the code to 4, for which invoke writes firstCallback and secondCallback onto
     * sheetState.
     */
    public SwitchTask(SheetState sheetState, FiniteAnimationSpec firstCallback, FiniteAnimationSpec secondCallback, FiniteAnimationSpec extraCallback) {
        this.stateCode = 4;
        this.first = sheetState;
        this.second = firstCallback;
        this.third = secondCallback;
    }

    @Override
    public Object invoke() {
        byte state = this.stateCode;
        // Serves two cases: the loop counter in case 16, and in case 17 a flag set to 1 when the
        // clip setting changed.
        int i = 0;
        // Stays null unless a case assigns it. Case 5 returns it when no rect is found, and case
        // 17 uses it as the bounds of a missing outline.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.third;
        Object obj2 = this.second;
        Object obj1 = this.first;

        switch (state) {
            case 0: {
                BatchHandle handle = (BatchHandle) obj1;
                DispatchHolder holder = (DispatchHolder) obj2;
                ModeKey key = (ModeKey) arg3;
                // The handle is finished before the counter is touched.
                handle.finish();
                AtomicInteger counter = (AtomicInteger) holder.counter;
                // Example: a word with mode 3 in bits 27..30 and a low count of 5 becomes count 4
                // when key.mode is 3. With key.mode 2 the same word is written back unchanged.
                // Retrying a failed compareAndSet keeps concurrent updates from being lost.
                int index = key.mode;
                int word;
                // Bits 27..30 hold the mode; decrement only while it matches.
                do {
                    word = counter.get();
                } while (!counter.compareAndSet(word, (word >>> 27 & 0xf) == index ? word - 1 : word));
                return unit;
            }
            case 1: {
                TooltipState visibility = (TooltipState) obj1;
                CoroutineScope scope = (CoroutineScope) obj2;
                MutableState shown = (MutableState) arg3;
                // Both the StateTask launch and clearing shown happen only while visibility
                // reports visible; otherwise this case does nothing.
                if (visibility.isVisible()) {
                    FileIO.launch(scope, null, null, new StateTask(visibility, null, (byte) 0), 3);
                    shown.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 2: {
                Handler handler = (Handler) obj1;
                LinkedHashSet set = (LinkedHashSet) obj2;
                ValueRef ref = (ValueRef) arg3;
                // Handler.post runs the PostedTask later on the handler's thread, so set and ref
                // are read then, not during this call.
                handler.post(new PostedTask(set, handler, ref, (byte) 1));
                return unit;
            }
            case 3: {
                SheetState sheet = (SheetState) obj1;
                CoroutineScope scope = (CoroutineScope) obj2;
                SheetState target = (SheetState) arg3;
                // confirmChange decides whether expansion is allowed. The SheetTask on target is
                // launched only when it returns true, but this case returns TRUE either way.
                if ((Boolean) sheet.getConfirmValueChange$material3().invoke(SheetValue.Expanded)) {
                    FileIO.launch(scope, null, null, new SheetTask(target, null, (byte) 4), 3);
                }
                return Boolean.TRUE;
            }
            case 4: {
                SheetState sheet = (SheetState) obj1;
                FiniteAnimationSpec firstCallback = (FiniteAnimationSpec) obj2;
                FiniteAnimationSpec secondCallback = (FiniteAnimationSpec) arg3;
                // Overwrites any callbacks already on the sheet, writing both together.
                sheet.setShowMotionSpec$material3(firstCallback);
                sheet.setHideMotionSpec$material3(secondCallback);
                return unit;
            }
            case 5: {
                BringIntoViewResponderNode node = (BringIntoViewResponderNode) obj1;
                // A null rect makes this case return null without touching the content node.
                Rect rect = BringIntoViewResponderNode.localRect(node, (NodeCoordinator) obj2, (Function0) arg3);
                if (rect != null) {
                    ContentInViewNode content = (ContentInViewNode) node.getResponder();
                    // A placedSize of -1 triggers StateChecks.fail before the size is read.
                    if (SizeOps.equal(LayoutBridges.viewportSize(content), -1L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    long size = LayoutBridges.viewportSize(content);
                    Offset.Companion.getClass();
                    // Flipping both sign bits negates the packed offset.
                    result = rect.translate(content.computeOffset(rect, size, 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 6: {
                ((Function2) obj1).invoke((List) obj2, (List) arg3);
                return unit;
            }
            case 7: {
                Function3 action = (Function3) obj1;
                MutableState firstValue = (MutableState) obj2;
                State secondValue = (MutableState) arg3;
                action.invoke((String) firstValue.getValue(), (String) secondValue.getValue(), new StateBoundAction(firstValue, (byte) 4));
                return unit;
            }
            case 8: {
                ContentInViewNode content = (ContentInViewNode) obj1;
                UpdatableAnimationState scrollResult = (UpdatableAnimationState) obj2;
                BringIntoViewSpec target = (BringIntoViewSpec) arg3;
                BringIntoViewRequestPriorityQueue queue = content.requestQueue;
                // Resume every pending request whose bounds are already visible, newest first.
                while (true) {
                    // Re-read on each pass because resuming a request removes it from
                    // queue.requests.
                    MutableVector requests = queue.requests;
                    int size = requests.getSize();
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        RuntimeHelpersKt.throwNoSuchElementException("MutableVector is empty.");
                        return result;
                    }
                    size--;
                    // Examines the newest request, at the end of the vector.
                    Rect bounds = (Rect) ((Request) requests.content[size]).getCurrentBounds().invoke();
                    // A request with null bounds is treated like one in view and resumed. The loop
                    // stops at the first request whose bounds exist but are out of view, leaving
                    // it and all older requests queued. Example: with [A, B, C], where C is in
                    // view and B is not, only C is resumed.
                    if (bounds == null ? false : !ContentInViewNode.isInView(content, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector pending = queue.requests;
                    ((Request) pending.removeAt(pending.getSize() - 1)).continuation.resume(unit);
                }
                // pendingFocus is cleared only once the focused bounds are non-null and in view;
                // otherwise it stays set for a later call.
                if (content.pendingFocus) {
                    Rect focused = (Rect) content.focusedBounds.invoke();
                    if (focused != null && ContentInViewNode.isInView(content, focused, 0L, 0L, 3)) {
                        content.pendingFocus = false;
                    }
                }
                Offset.Companion.getClass();
                // The scroll amount is written into scrollResult for the caller; the return value
                // is unit.
                scrollResult.value = content.computeScroll(target, 0L);
                result = unit;
                return result;
            }
            case 9: {
                EntryViewModel viewModel = (EntryViewModel) obj1;
                EntryTarget target = (EntryTarget) obj2;
                MutableState input = (MutableState) arg3;
                // The input is cleared before the checks, so the text is dropped even when nothing
                // is submitted.
                String text = (String) input.getValue();
                input.setValue("");
                target.getClass();
                text.getClass();
                // Submits only when target is still the selected entry and the text is non-empty.
                // An empty field or a different selection just clears the input.
                if (Intrinsics.areEqual(((EntryUiState) viewModel.uiState.getValue()).selected, target) && text.length() != 0) {
                    viewModel.submit(target, text);
                }
                return unit;
            }
            case 10: {
                EntryViewModel viewModel = (EntryViewModel) obj1;
                CoroutineScope scope = (CoroutineScope) obj2;
                ListState listState = (ListState) arg3;
                // Busy is set before the ListTask is launched.
                viewModel.setBusy(true);
                FileIO.launch(scope, null, null, new ListTask(listState, null, (byte) 1), 3);
                return unit;
            }
            case 11: {
                Context context = (Context) obj1;
                String label = (String) obj2;
                Object[] formatArgs = new Object[1];
                String text = (String) arg3;
                formatArgs[0] = text;
                // The formatted string takes text as its only argument, and sendText receives
                // label, text and the formatted result.
                String format = context.getString(2131427937, formatArgs);
                format.getClass();
                TaskUtils.sendText(context, label, text, format);
                return unit;
            }
            case 12: {
                Function1 action = (Function1) obj1;
                FocusManager focus = (FocusManager) obj2;
                action.invoke((String) ((MutableState) arg3).getValue());
                // Focus is cleared only after the action has read the current value.
                focus.clearFocus(false);
                return unit;
            }
            case 13: {
                State derived = (State) obj1;
                ListState listState = (ListState) obj2;
                LazyItemScopeImpl itemScope = (LazyItemScopeImpl) arg3;
                // The provider and the list's current range are read on every call, so each
                // ItemProviderImpl reflects the values at that moment.
                LazyListIntervalContent value = (LazyListIntervalContent) derived.getValue();
                NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap((IntRange) listState.position.range.getValue(), value);
                return new ItemProviderImpl(listState, value, itemScope, keyIndexMap);
            }
            case 14: {
                Function2 action = (Function2) obj1;
                ValueRef ref = (ValueRef) obj2;
                ScopeKey key = (ScopeKey) arg3;
                // ref.value is read at call time and cast to ScopeRegistry.
                ScopeRegistry registry = (ScopeRegistry) ref.value;
                MutableScatterMap scopes = registry.scopes;
                // The scopes map is created on first use and stored back on the registry.
                if (scopes == null) {
                    long[] emptyMetadata = ScatterMapKt.EmptyGroup;
                    scopes = new MutableScatterMap();
                    registry.scopes = scopes;
                }
                Object entry = scopes.get(key);
                // A key seen before reuses its entry; a new key gets a fresh ScopeEntry for this
                // registry.
                if (entry == null) {
                    entry = new ScopeEntry(registry);
                    scopes.set(key, entry);
                }
                ScopeEntry scopeEntry = (ScopeEntry) entry;
                // The entry is marked inactive before the action runs, whether it is new or
                // reused.
                scopeEntry.active = false;
                action.invoke(scopeEntry, key);
                return unit;
            }
            case 15: {
                MainScreenViewModel vm = (MainScreenViewModel) obj1;
                MutableState pending = (MutableState) obj2;
                State uiState = (MutableState) arg3;
                // pending is cleared first, and the view model returns from the network tool only
                // when a tool is active.
                pending.setValue(null);
                if (((MainUiState) uiState.getValue()).toolState.activeTool != null) {
                    vm.returnFromNetworkTool();
                }
                return unit;
            }
            case 16: {
                List list = (ArrayList) obj1;
                RouteStatusSource source = (RouteStatusSource) obj2;
                Function0 callback = (Function0) arg3;
                // Calls callback once for each item list has beyond source's sub-items. Sizes 5
                // and 3 give two calls, and a list that is not larger gives none because the loop
                // needs i < delta.
                int delta = list.size() - source.getSubItems().size();
                for (; i < delta; i++) {
                    callback.invoke();
                }
                return unit;
            }
            case 17: {
                Function1 action = (Function1) obj1;
                NodeCoordinator coordinator = (NodeCoordinator) obj2;
                FlagRef boundsChanged = (FlagRef) arg3;
                // action writes into the shared layer scope, whose shape, clip, size, direction
                // and density are read back below.
                ReusableGraphicsLayerScope scope = LayerCoordinator.sharedLayerScope;
                action.invoke(scope);
                boolean sameShape = Intrinsics.areEqual(coordinator.getLastShape$ui(), scope.getShape());
                // i becomes 1 only when the clip flag differs from the last stored one.
                if (coordinator.getLastClip$ui() != scope.getClip()) {
                    i = 1;
                }
                Outline outline = GraphicsBridges.createOutline(scope.getShape(), GraphicsBridges.layerSize(scope), scope.getLayoutDirection$ui(), scope.getGraphicsDensity$ui());
                scope.setOutline$ui(outline);
                // With no outline, the null in result is compared against the last stored bounds.
                boolean sameBounds = Intrinsics.areEqual(coordinator.lastOutlineBounds, outline != null ? outline.getBounds() : result);
                // Tells the caller whether the outline bounds differ from the previous ones.
                boundsChanged.value = !sameBounds;
                // The cached shape, clip and bounds are refreshed only when the shape, clip or
                // bounds changed.
                if (!sameShape || i != 0 || !sameBounds) {
                    coordinator.setLastShape$ui(scope.getShape());
                    coordinator.setLastClip$ui(scope.getClip());
                    Outline current = scope.getOutline$ui();
                    Rect empty = Rect.Companion.getZero();
                    Rect bounds;
                    // A missing outline or missing bounds stores Rect.Zero.
                    if (current == null || (bounds = current.getBounds()) == null) {
                        Rect.Companion.getClass();
                        bounds = empty;
                    }
                    coordinator.lastOutlineBounds = bounds;
                    Outline latest = scope.getOutline$ui();
                    Rect outlineBounds;
                    if (latest != null && (outlineBounds = latest.getBounds()) != null) {
                        // roundOut turns the outline bounds into integer bounds, which are stored
                        // as a new Rect. Without an outline, Rect.Zero is stored instead.
                        IntRect rounded = GeometryUtils.roundOut(outlineBounds);
                        empty = new Rect(rounded.getLeft(), rounded.getTop(), rounded.getRight(), rounded.getBottom());
                    } else {
                        Rect.Companion.getClass();
                    }
                    coordinator.lastRoundedBounds = empty;
                    // Invalidates only once layerReady is set, and only for a clip change or for a
                    // shape change while clipping. A bounds change alone does not invalidate.
                    if (coordinator.getWasLayerBlockInvoked$ui() && (i != 0 || coordinator.getLastClip$ui() && !sameShape)) {
                        coordinator.getLayoutNode().invalidateSemantics$ui();
                    }
                }
                // Set after the first run, so the first call never invalidates.
                coordinator.setWasLayerBlockInvoked$ui(true);
                return unit;
            }
            case 18: {
                GroupAnchor anchor = (GroupAnchor) obj1;
                GroupReader reader = (GroupReader) obj2;
                TraceContext traceContext = (TraceContext) arg3;
                if (anchor != null) {
                    // moveTo takes an offset from the current group, so the anchor's index is
                    // turned into a relative move.
                    reader.moveTo(reader.indexOf(anchor) - reader.currentGroup);
                }
                List frames = TraceUtils.collectFrames(reader, null, reader.currentGroup, null);
                SourceFrame last = (SourceFrame) CollectionsKt.lastOrNull(frames);
                Integer line;
                if (last != null) {
                    line = last.line;
                } else {
                    line = null;
                }
                // line may be null and is passed to framesFor as is.
                List extra = traceContext.framesFor(line);
                // With a line and at least one extra frame, the first extra frame is replaced by
                // one with its key and this line, and the rest are kept.
                if (line != null && !extra.isEmpty()) {
                    SourceFrame head = (SourceFrame) CollectionsKt.first(extra);
                    List rest = CollectionsKt.drop(extra, 1);
                    int key = head.key;
                    extra = CollectionsKt.plus(CollectionsKt.listOf(new SourceFrame(key, null, line)), rest);
                }
                // The reader's frames come first, followed by the extra ones.
                return new FrameList(CollectionsKt.plus(frames, extra), traceContext.details());
            }
            case 19: {
                AppScanCoroutine vm = (AppScanCoroutine) obj1;
                Function0 onDone = (Function0) obj2;
                MutableState shown = (MutableState) arg3;
                vm.getClass();
                onDone.getClass();
                MutableStateFlow flow = vm.uiState;
                // A scan starts only when none is running, but shown is cleared in both cases.
                if (!((ScanUiState) flow.getValue()).scanning) {
                    Object current;
                    // Retry until the state update wins the race.
                    while (!flow.compareAndSet(current = flow.getValue(),
                            ScanUiState.copy((ScanUiState) current, null, null, null, true, null, false, false, null, null, false, null,
                            1991))) {}
                    // Launched only after the compareAndSet loop has stored the updated state.
                    FileIO.launch(vm.scope, null, null, new ScanTask(vm, onDone, null, (byte) 2), 3);
                }
                shown.setValue(Boolean.FALSE);
                return unit;
            }
            case 20: {
                Function1 action = (Function1) obj1;
                Set set = (Set) obj2;
                ((MutableState) arg3).setValue(null);
                action.invoke(set);
                return unit;
            }
            case 21: {
                Function1 action = (Function1) obj1;
                ScenarioProfile profile = (ScenarioProfile) obj2;
                ((MutableState) arg3).setValue(null);
                // The action receives only the profile's id.
                action.invoke(profile.getId());
                return unit;
            }
            case 22: {
                MutableState selection = (MutableState) obj1;
                IntCell index = (IntCell) obj2;
                FloatCell offset = (FloatCell) arg3;
                selection.setValue(null);
                // Resets all three together: selection to null, index to -1 and offset to 0.
                index.set(-1);
                offset.set(0.0F);
                return unit;
            }
            case 23: {
                Set oldSet = (Set) obj1;
                Set newSet = (Set) obj2;
                ((MutableState) arg3).setValue(new Batch(oldSet, !((Collection) newSet).isEmpty()));
                return unit;
            }
            case 24: {
                Function1 action = (Function1) obj1;
                Set selected = (Set) obj2;
                Function2 after = (Function2) arg3;
                action.invoke(selected);
                // after always receives FALSE and the empty item list, once action has run.
                after.invoke(Boolean.FALSE, EmptySet.INSTANCE);
                return unit;
            }
            case 25: {
                MainScreenViewModel vm = (MainScreenViewModel) obj1;
                MainUiState state2 = (MainUiState) obj2;
                ((MutableState) arg3).setValue(Boolean.FALSE);
                // Toggles pausing from the state snapshot passed in, without reading fresh state.
                vm.setRoutingPaused(!state2.routingState.paused);
                return unit;
            }
            case 26: {
                View view = (AbstractComposeView) obj1;
                View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) obj2;
                PoolingContainerListener containerListener = (PoolingContainerListener) arg3;
                // Both listeners are removed; the container listener is taken out of the holder
                // returned by ViewTags.listenerHolder.
                view.removeOnAttachStateChangeListener(listener);
                PoolingContainer.removePoolingContainerListener(view, containerListener);
                return unit;
            }
            // Handles every code not listed above, including 27 and higher and negative bytes.
            default: {
                CoroutineScope scope = (CoroutineScope) obj1;
                MutableState code = (MutableState) obj2;
                Context context = (Context) arg3;
                // The code value is set before the background task is launched.
                code.setValue("5555");
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Launches the task on WorkDispatchers.background with the context passed in.
                FileIO.launch(scope, Dispatchers.getIO(), null, new ContextTask(context, null, (byte) 1), 2);
                return unit;
            }
        }
    }
}
