/*
 * Packs many small one-argument callbacks into a single Function1 type. Each instance holds a tag,
 * a captured object and a receiver. invoke(value) switches on the tag and casts all three to the
 * types that branch expects. A wrong pairing of tag and objects fails with a ClassCastException at
 * run time. Most branches act and return Unit. Others compute a value such as a UID, a label, a
 * list or a spec. The registering branches return an effect object built from the same captured
 * and receiver pair, which undoes the registration.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider.LineConfiguration;
import androidx.compose.foundation.lazy.grid.GridItemSpan;

import kotlin.Pair;import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Ref;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.Charsets;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.Result;
import android.net.Uri;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.dorvaza.model.NetworkChannel;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.gestures.Orientation;
import androidx.lifecycle.Lifecycle;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Shared implementation of many small callbacks; {@link #tag} selects which one runs. */
public final class TaggedLambda implements Function1 {
    /**
     * Tags 0 to 28 select their own case. Any other value runs the default placement branch.
     */
    public final byte tag;
    /**
     * Its meaning depends entirely on the tag; the same holds for receiver.
     */
    public final Object captured;
    public final Object receiver;

    /**
     * Fixes the tag at 5, the package-name lookup. The map becomes captured and the coroutine
     * becomes the receiver. The TaskScope argument is not stored.
     */
    public TaggedLambda(LinkedHashMap linkedHashMap, CoroutineScope taskScope, WifiRouteCoroutine wifiRouteCoroutine) {
        this.tag = (byte) 5;
        this.captured = linkedHashMap;
        this.receiver = wifiRouteCoroutine;
    }

    @Override
    public final Object invoke(Object value) {
        RenderThread renderThread;
        switch (this.tag) {
            // The value is a cause Throwable and is not read. The waiter is unregistered whatever
            // the cause.
            case 0:
                ChannelFlowStep channelFlowStep = (ChannelFlowStep) this.captured;
                ChannelWaiter channelWaiter = (ChannelWaiter) this.receiver;
                Throwable cause = (Throwable) value;
                channelFlowStep.unregister(channelWaiter);
                return Unit.INSTANCE;
            // Acts only on ON_RESUME. Each listener's state is seeded from the manager before the
            // listener is added, so the states are current before the first callback arrives.
            case 1:
                AccessibilityStateTracker tracker = (AccessibilityStateTracker) this.captured;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.receiver;
                Lifecycle.Event it = (Lifecycle.Event) value;
                if (it == Lifecycle.Event.ON_RESUME) {
                    tracker.getClass();
                    boolean isEnabled = accessibilityManager.isEnabled();
                    tracker.enabledState.setValue(Boolean.valueOf(isEnabled));
                    accessibilityManager.addAccessibilityStateChangeListener(tracker);
                    TouchExplorationListener touchListener = tracker.touchExplorationListener;
                    if (touchListener != null) {
                        boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                        touchListener.enabledState.setValue(Boolean.valueOf(isTouchExplorationEnabled));
                        accessibilityManager.addTouchExplorationStateChangeListener(touchListener);
                    }
                    // The services and feedback listener is attached only on API 33 and above, and
                    // only when the tracker has one.
                    if (Build.VERSION.SDK_INT >= 33 && (renderThread = tracker.servicesListener) != null) {
                        boolean servicesState = AccessibilityStateTracker.queryServicesState(accessibilityManager);
                        renderThread.servicesState.setValue(Boolean.valueOf(servicesState));
                        boolean feedbackState = AccessibilityStateTracker.queryFeedbackState(accessibilityManager);
                        renderThread.feedbackState.setValue(Boolean.valueOf(feedbackState));
                        accessibilityManager.addAccessibilityServicesStateChangeListener((AccessibilityManager.AccessibilityServicesStateChangeListener) renderThread);
                    }
                }
                return Unit.INSTANCE;
            // Turns a packed drag delta into a single-axis scroll delta and dispatches what scroll
            // logic consumed.
            case 2:
                ScrollableNode scrollableNode = (ScrollableNode) this.captured;
                UpdateEvent updateEvent = (UpdateEvent) this.receiver;
                long packedDelta = GraphicsBridges.offsetValue(value);
                // A reversed node negates both components. For example, a delta of (3, -5) becomes
                // (-3, 5) before an axis is chosen.
                long scaledDelta = GraphicsBridges.offsetTimes(scrollableNode.isReversed() ? -1.0f : 1.0f, packedDelta);
                // Picks the component along the node's orientation from the packed pair
                float axisDelta = Float.intBitsToFloat((int) (scrollableNode.orientation == Orientation.Vertical ? scaledDelta & 0xffffffffL : scaledDelta >> 32));
                UpdateEvent.dispatch(updateEvent, scrollableNode.scrollLogic.consume(axisDelta));
                return Unit.INSTANCE;
            // Returns a DisposableResult over the scope holder, wrapping the click action in a
            // tag-1 TaggedAction.
            case 3:
                DisposableEffectScope scopeHolder = (DisposableEffectScope) this.captured;
                ClickAction clickAction = (ClickAction) this.receiver;
                return new DisposableResult(scopeHolder, new TaggedAction(clickAction, (byte) 1));
            // Applies the new position provider and refreshes the popup at once. It then returns
            // an empty effect, so there is nothing to undo.
            case 4:
                PopupLayout popupLayout = (PopupLayout) this.captured;
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.receiver;
                popupLayout.setPositionProvider(positionProvider);
                popupLayout.updatePosition();
                return new EmptyEffect((byte) 0);
            // Resolves a package name to an integer. A cached entry in the map wins. Otherwise a
            // name that parses with a positive number or an empty name part gives -1. Otherwise
            // the package manager is asked for the UID.
            case 5:
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.captured;
                WifiRouteCoroutine wifiRouteCoroutine = (WifiRouteCoroutine) this.receiver;
                String packageName = (String) value;
                Integer num = (Integer) linkedHashMap.get(packageName);
                if (num != null) {
                    return num;
                }
                Regex packagePattern = PackageNames.pattern;
                Pair entry = PackageNames.parseEntry(packageName);
                String str = (String) entry.first;
                int entryNumber = ((Number) entry.second).intValue();
                // For example, an entry that parses to ("x", 0) goes on to the UID lookup, while
                // ("x", 2) or ("", 0) returns -1 straight away.
                if (entryNumber > 0 || str.length() <= 0) {
                    return -1;
                }
                // Any Throwable from getPackageUid is turned into a Failure, and that becomes -1.
                // The map is only read in this branch and is never updated.
                try {
                    value = Integer.valueOf(wifiRouteCoroutine.application.getPackageManager().getPackageUid(str, 0));
                } catch (Throwable uidError) {
                    value = ResultKt.createFailure(uidError);
                }
                Integer num2 = (Integer) (value instanceof Result.Failure ? null : value);
                return num2 == null ? -1 : num2;
            // Cancels and clears any pending job. It then completes the pending completion with
            // Unit and clears it too, so a later call does nothing.
            case 6:
                ItemBuilder itemBuilder = (ItemBuilder) this.captured;
                ItemBuilder2 itemBuilder2 = (ItemBuilder2) this.receiver;
                Job pendingJob = itemBuilder.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel((CancellationException) null);
                }
                itemBuilder.pendingJob = null;
                CompletableDeferred completion = itemBuilder2.completion;
                if (completion != null) {
                    // The decompiled loop was JobSupport.makeCompleting (tryMakeCompleting until it
                    // is not COMPLETING_RETRY), the body of CompletableDeferred.complete.
                    completion.complete(Unit.INSTANCE);
                }
                itemBuilder2.completion = null;
                return Unit.INSTANCE;
            // Registers the listener and returns a tag-0 RemovalEffect over the same registry and
            // listener.
            case 7:
                ListenerRegistry registry = (ListenerRegistry) this.captured;
                RegisteredListener registeredListener = (RegisteredListener) this.receiver;
                registry.register(registeredListener);
                return new RemovalEffect(registry, registeredListener, (byte) 0);
            // Places the captured placeable at the node's current offset, read when this runs.
            case 8:
                Placeable placeableInfo = (Placeable) this.captured;
                PlacementNode placementNode = (PlacementNode) this.receiver;
                Placeable.PlacementScope.placeWithOffset((Placeable.PlacementScope) value, placeableInfo, placementNode.offset);
                return Unit.INSTANCE;
            // Content is drawn first, so the outline lies on top of it.
            case 9:
                androidx.compose.ui.graphics.Outline outlineShape = (androidx.compose.ui.graphics.Outline) this.captured;
                androidx.compose.ui.graphics.Brush brushPaint = (androidx.compose.ui.graphics.Brush) this.receiver;
                ContentDrawScope contentDrawScope = (ContentDrawScope) value;
                contentDrawScope.drawContent();
                GraphicsBridges.drawOutline(contentDrawScope, outlineShape, brushPaint, 0.0f, null, 60);
                return Unit.INSTANCE;
            // Same as tag 9, but the outline is read from the holder on every draw, so a changed
            // outline shows without building a new callback.
            case 10:
                OutlineHolder outlineHolder = (OutlineHolder) this.captured;
                androidx.compose.ui.graphics.Brush brushPaint2 = (androidx.compose.ui.graphics.Brush) this.receiver;
                ContentDrawScope contentDrawScope2 = (ContentDrawScope) value;
                contentDrawScope2.drawContent();
                GraphicsBridges.drawOutline(contentDrawScope2, outlineHolder.outline, brushPaint2, 0.0f, null, 60);
                return Unit.INSTANCE;
            // Releases the pending call from the holder's callbacks.
            case 11:
                CallbackHolder callbackHolder = (CallbackHolder) this.captured;
                callbackHolder.callbacks.release((PendingCall) this.receiver);
                return Unit.INSTANCE;
            // Resolves a tag through the two maps. It returns the result only when it matches
            // PackageNames.pattern, and null otherwise, including when resolution returns null.
            case 12:
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) this.captured;
                LinkedHashMap linkedHashMap3 = (LinkedHashMap) this.receiver;
                String tagKey = (String) value;
                tagKey.getClass();
                String resolvedTag = VpnTagUtils.resolveTag(tagKey, linkedHashMap2, linkedHashMap3);
                return resolvedTag != null && PackageNames.pattern.matches(resolvedTag) ? resolvedTag : null;
            // Emits one item keyed "header" followed by one item per list element. Keys, content
            // types and item content all come from the same list.
            case 13:
                List list = (List) this.captured;
                ListUiState listUiState = (ListUiState) this.receiver;
                LazyListScope listScope = (LazyListScope) value;
                listScope.getClass();
                HeaderContent headerContent = new HeaderContent(listUiState, (byte) 3);
                LayoutBridges.item(listScope, "header", new ComposableLambdaImpl(-2025422912, true, headerContent), 2);
                ItemKeys itemKeys = new ItemKeys((byte) 4);
                int listSize = list.size();
                KeyMapper keyMapper = new KeyMapper(itemKeys, list, (byte) 9);
                TypeMapper typeMapper = new TypeMapper(list, (byte) 3);
                ItemContent itemContent = new ItemContent(list, list, (byte) 2);
                listScope.items(listSize, keyMapper, typeMapper, new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            // Labels a chain string. "action:block" maps to a fixed resource string. Otherwise the
            // first channel whose id or interface name equals the chain is labelled as a channel.
            // If no channel matches, the chain is labelled as a plain target.
            case 14:
                Context context = (Context) this.captured;
                String chain = (String) value;
                chain.getClass();
                if (chain.equals("action:block")) {
                    return context.getString(2131427470);
                }
                Object matchedChannel;
                Iterator it2 = ((MainUiState) this.receiver).channelsState.channels.iterator();
                // An id match is tested before the interface name, but both end the search at the
                // first channel that matches either one.
                while (true) {
                    if (!it2.hasNext()) {
                        matchedChannel = null;
                        break;
                    }
                    matchedChannel = it2.next();
                    NetworkChannel networkChannel2 = (NetworkChannel) matchedChannel;
                    if (!Intrinsics.areEqual(networkChannel2.getId(), chain)) {
                        if (Intrinsics.areEqual(networkChannel2.getInterfaceName(), chain)) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                NetworkChannel networkChannel3 = (NetworkChannel) matchedChannel;
                if (networkChannel3 != null) {
                    Regex filterPattern = InterfaceFilter.pattern;
                    return InterfaceFilter.describe(context, networkChannel3);
                }
                Regex filterPattern2 = InterfaceFilter.pattern;
                return InterfaceFilter.describeName(context, chain);
            // A rectangle over the full area is drawn after the content whenever the state is
            // selected or active.
            case 15:
                WifiState wifiState = (WifiState) this.captured;
                androidx.compose.ui.graphics.Brush brushPaint3 = (androidx.compose.ui.graphics.Brush) this.receiver;
                ContentDrawScope contentDrawScope3 = (ContentDrawScope) value;
                contentDrawScope3.drawContent();
                if (((Boolean) wifiState.selected.getValue()).booleanValue() || ((Boolean) wifiState.active.getValue()).booleanValue()) {
                    GraphicsBridges.drawRect(contentDrawScope3, brushPaint3, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            case 16:
                Context context2 = (Context) this.captured;
                String str2 = (String) this.receiver;
                Uri uri = (Uri) value;
                // A null uri does nothing and returns Unit.
                if (uri != null) {
                    // Writes the text to the chosen document, then reports success or the error
                    Object writeResult;
                    try {
                        OutputStream outputStream = context2.getContentResolver().openOutputStream(uri);
                        // A null stream leaves writeResult null. That is not a Failure, so the
                        // success toast still shows.
                        if (outputStream == null) {
                            writeResult = null;
                        } else {
                            try {
                                byte[] bytes = str2.getBytes(Charsets.UTF_8);
                                bytes.getClass();
                                outputStream.write(bytes);
                            } catch (Throwable writeError) {
                                // Closes the stream with the write error attached and rethrows.
                                // The outer catch then turns it into a Failure.
                                CloseableKt.closeFinally(outputStream, writeError);
                                throw writeError;
                            }
                            outputStream.close();
                            writeResult = Unit.INSTANCE;
                        }
                    } catch (Throwable error) {
                        writeResult = ResultKt.createFailure(error);
                    }
                    if (!(writeResult instanceof Result.Failure)) {
                        // The toast names the last path segment of the uri, or an empty segment if
                        // there is none.
                        String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment == null) {
                            lastPathSegment = "";
                        }
                        Toast.makeText(context2, context2.getString(2131428683, lastPathSegment), 0).show();
                    }
                    Throwable failure = Outcome.exceptionOrNull(writeResult);
                    if (failure != null) {
                        String message = failure.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        // An exception with no message is shown with an empty message.
                        Toast.makeText(context2, context2.getString(2131428682, message), 0).show();
                    }
                }
                return Unit.INSTANCE;
            // Sets the shadow elevation in pixels as density times dp, so 4 dp at density 2.5
            // gives 10 px. The shape comes from the node factory and clipping is turned on.
            case 17:
                Shape nodeFactory = (Shape) this.captured;
                Object elevation = ((State) this.receiver).getValue();
                GraphicsLayerScope layerScope = (GraphicsLayerScope) value;
                float elevationValue = LayoutBridges.unboxDp(elevation);
                layerScope.setShadowElevation(layerScope.getDensity() * elevationValue);
                layerScope.setShape(nodeFactory);
                layerScope.setClip(true);
                return Unit.INSTANCE;
            // Same as tag 0 for a flow waiter: the cause is ignored and the waiter is
            // unregistered.
            case 18:
                ChannelFlowStep channelFlowStep2 = (ChannelFlowStep) this.captured;
                FlowWaiter flowWaiter = (FlowWaiter) this.receiver;
                Throwable cause18 = (Throwable) value;
                channelFlowStep2.unregister(flowWaiter);
                return Unit.INSTANCE;
            // Removes the delayed task from the owner's handler. The cause is ignored.
            case 19:
                DelayedTaskOwner taskOwner = (DelayedTaskOwner) this.captured;
                DelayedTask delayedTask = (DelayedTask) this.receiver;
                Throwable cause19 = (Throwable) value;
                taskOwner.handler.removeCallbacks(delayedTask);
                return Unit.INSTANCE;
            // Across successive matches, counter keeps the start of the first match because it is
            // set only while it is still -1. counter2 always moves to one past the last index of
            // the latest match.
            case 20:
                Ref.IntRef counter = (Ref.IntRef) this.captured;
                Ref.IntRef counter2 = (Ref.IntRef) this.receiver;
                MatchResult it4 = (MatchResult) value;
                if (counter.element == -1) {
                    IntRange matcher = it4.getRange();
                    counter.element = matcher.getFirst();
                }
                IntRange matcher2 = it4.getRange();
                counter2.element = matcher2.getLast() + 1;
                // Each match is answered with an empty string.
                return "";
            // Builds an IPv4 passthrough spec for a channel owned by a VPN package. Missing
            // per-package rules count as empty lists. The branch returns null when there is no
            // owner, when the partition is skipped or empty, or when no IPv4 entry is left.
            case 21:
                Map packageRules = (Map) this.captured;
                List list2 = (List) this.receiver;
                NetworkChannel channel = (NetworkChannel) value;
                channel.getClass();
                String pkg = channel.getVpnOwnerPackage();
                if (pkg == null) {
                    return null;
                }
                PackageRule packageRule = (PackageRule) packageRules.get(pkg);
                MultiRouteScripts multiRouteScripts = MultiRouteScripts.INSTANCE;
                List routePrefixes = channel.getVpnRoutePrefixes();
                List dnsServers = channel.getDnsServers();
                List allIpAddresses = channel.getAllIpAddresses();
                List list3 = packageRule != null ? packageRule.extraRoutes : null;
                if (list3 == null) {
                    list3 = EmptyList.INSTANCE;
                }
                List list4 = list3;
                List list5 = packageRule != null ? packageRule.extraDns : null;
                if (list5 == null) {
                    list5 = EmptyList.INSTANCE;
                }
                Partition partition = MultiRouteScripts.partition(routePrefixes, dnsServers, allIpAddresses, list2, list4, list5);
                List list6 = partition.items;
                if (partition.isSkipped() || list6.isEmpty()) {
                    return null;
                }
                ArrayList arrayList = new ArrayList();
                Iterator it5 = list6.iterator();
                while (it5.hasNext()) {
                    Object next = it5.next();
                    // Keeps only addresses without a colon, i.e. no IPv6 ones
                    if (!StringsKt.contains((String) next, ':', false)) {
                        arrayList.add(next);
                    }
                }
                return arrayList.isEmpty() ? null : new VpnCidrPassthroughSpec(channel.getInterfaceName(), arrayList);
            // Adds the member and marks the registry active. The tag-1 RemovalEffect it returns
            // undoes this.
            case 22:
                ActiveRegistry activeRegistry = (ActiveRegistry) this.captured;
                Member member = (Member) this.receiver;
                activeRegistry.members.add(member);
                activeRegistry.activeState.setValue(Boolean.TRUE);
                return new RemovalEffect(activeRegistry, member, (byte) 1);
            // Maps a line index to pairs of item index and constraints. Item indexes count up from
            // the line's first index, and each span's offset is the sum of the spans before it.
            case 23:
                LineLayout lineLayout = (LineLayout) this.captured;
                LineMeasurer lineMeasurer = (LineMeasurer) this.receiver;
                int lineIndex = ((Integer) value).intValue();
                LineConfiguration lineSpans = lineLayout.lineAt(lineIndex);
                int itemIndex = lineSpans.getFirstItemIndex();
                List spans = (List) lineSpans.getSpans();
                ArrayList arrayList2 = new ArrayList(spans.size());
                int size = spans.size();
                int i = 0;
                int offset = 0;
                while (i < size) {
                    // The span is the low 32 bits of the packed value.
                    int span = LayoutBridges.currentLineSpan((GridItemSpan) spans.get(i));
                    Pair objectPair = new Pair(Integer.valueOf(itemIndex), new ItemConstraints(lineMeasurer.constraintsFor(offset, span)));
                    itemIndex++;
                    // For example, firstIndex 4 with spans [1, 2, 1] gives (4, constraintsFor(0,
                    // 1)), (5, constraintsFor(1, 2)) and (6, constraintsFor(3, 1)).
                    offset += span;
                    arrayList2.add(objectPair);
                    i++;
                }
                return arrayList2;
            // Measures the whole line as one piece, from offset 0 across the line's full span,
            // with the scope's spacing.
            case 24:
                LineMeasurer lineMeasurer2 = (LineMeasurer) this.captured;
                LineMeasureScope measureScope = (LineMeasureScope) this.receiver;
                int line = ((Integer) value).intValue();
                LineLayout lineLayout2 = lineMeasurer2.layout;
                int lineCount = lineLayout2.lineCount;
                int lineSpan = lineLayout2.spanOf(line);
                return measureScope.measureLine(line, lineMeasurer2.constraintsFor(0, lineSpan), 0, lineSpan, measureScope.spacing);
            // Adds the entry to the registry and returns a tag-2 RemovalEffect that removes it
            // again.
            case 25:
                SaveableRegistry saveableRegistry = (SaveableRegistry) this.captured;
                Object saveableEntry = this.receiver;
                saveableRegistry.entries.add(saveableEntry);
                return new RemovalEffect(saveableRegistry, saveableEntry, (byte) 2);
            // The value is the restored map used to build a new SaveableRegistry.
            case 26:
                StateRegistry stateRegistry = (StateRegistry) this.captured;
                return new SaveableRegistry(stateRegistry, (Map) value, (SaveableValue) this.receiver);
            case 27:
                Placeable placeableInfo2 = (Placeable) this.captured;
                LayerInfo layerInfo = (LayerInfo) this.receiver;
                Placeable.PlacementScope drawScope2 = (Placeable.PlacementScope) value;
                drawScope2.place(placeableInfo2, 0, 0, layerInfo.zIndex());
                return Unit.INSTANCE;
            // Places the placeable at the origin, using the layer's z-index.
            case 28:
                // Records the incoming value together with the captured kind as one Event.
                EventCollector eventCollector = (EventCollector) this.captured;
                EventKind eventKind = (EventKind) this.receiver;
                eventCollector.events.add(new Event(value, eventKind));
                return Unit.INSTANCE;
            // Converts the node's x and y to pixels. When the node is RTL-aware it uses
            // placeRelative, which mirrors the position in right-to-left layouts. Otherwise it
            // places at that exact position with a z-index of 0.
            default:
                OffsetNode offsetNode = (OffsetNode) this.captured;
                Placeable placeableInfo3 = (Placeable) this.receiver;
                Placeable.PlacementScope drawScope3 = (Placeable.PlacementScope) value;
                boolean rtlAware = offsetNode.rtlAware;
                float x = offsetNode.x;
                if (rtlAware) {
                    Placeable.PlacementScope.placeRelative(drawScope3, placeableInfo3, LayoutBridges.roundToPx(drawScope3, x), LayoutBridges.roundToPx(drawScope3, offsetNode.y));
                } else {
                    drawScope3.place(placeableInfo3, LayoutBridges.roundToPx(drawScope3, x), LayoutBridges.roundToPx(drawScope3, offsetNode.y), 0.0f);
                }
                return Unit.INSTANCE;
        }
    }

    public TaggedLambda(Object captured, Object receiver, byte tag) {
        this.tag = tag;
        this.captured = captured;
        this.receiver = receiver;
    }
}
