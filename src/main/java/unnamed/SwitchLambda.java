/*
 * Provides one two-argument callback class that does many unrelated jobs: the byte `kind`, fixed
 * at construction, picks a branch in `invoke`, and `target` holds the object that branch captured.
 * Most branches take a `Composer` and an `Integer` flag word and draw UI content. Others handle
 * network link updates, sheet anchor calculation, modifier folding, probe event routing, atomic
 * UI-state updates and a slot-table walk. Each branch casts `target`, `arg1` and `arg2` to its own
 * types, so a caller must pair the right `kind` with the right target and argument types or get a
 * `ClassCastException`.
 */
package unnamed;
import androidx.collection.ScatterSet;
import kotlin.Pair;

import androidx.compose.material3.SheetValue;
import kotlin.collections.SetsKt;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.ArraysKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.graphics.RectF;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import android.net.LinkProperties;
import android.net.Network;

import com.dorvaza.hook.MultiRouteModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.RememberObserverHolder;

/**
 * Every instance is fixed at construction: `kind` chooses the branch of `invoke` and `target` is
 * the single captured value that branch reads. Neither field changes afterwards.
 */
public final class SwitchLambda implements Function2 {
    /**
     * Its runtime type depends on `kind`: for example a `ContentBlock` for kind 0, a
     * `SystemServerHook` for kind 3 and a `Composer` for kind 9.
     */
    public final Object target;
    /**
     * Values 0 through 28 have their own branches; any other value, including negative bytes,
     * falls into the `DisplayMode` default branch.
     */
    public final byte kind;

    /**
     * The first parameter is never read; this constructor always builds a kind 18 instance that
     * forwards `target` to `PaddingModifier.slotContent`.
     */
    public SwitchLambda(PlaceholderSource ignored, Object target) {
        this.kind = 18;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final byte kind = this.kind;
        // Branches do not fall through: each one returns, and the only null returns come from the
        // `CoreBridges.noWhenBranchMatched()` paths.
        switch (kind) {
            case 0: {
                ContentBlock block = (ContentBlock) this.target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                boolean shouldRun = true;
                // In the flag word, low bits `(flags & 3) == 2` clear `shouldRun`, and `flags & 1`
                // is passed on separately. `shouldExecute` combines the two to decide whether to
                // draw the content or skip the group. Example: flags 2 gives shouldRun false and
                // bit 0; flags 3 gives shouldRun true and bit 1.
                if ((flags & 3) == 2) {
                    shouldRun = false;
                }
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, flags & 1, shouldRun)) {
                    block.render(0, impl);
                } else {
                    // On the skip path the composer must still move past the group, otherwise its
                    // position would not line up with the content recorded earlier.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProgressHost host = (ProgressHost) this.target;
                Float start = (Float) arg1;
                Float end = (Float) arg2;
                // Starts the publish job on the host's scope and returns `TRUE` right away, so the
                // result does not wait for the job to finish.
                FileIO.launch(host.getScope(), null, null, new ProgressPublishJob(host, start.floatValue(), end.floatValue(), null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                TextInclusionStrategy mapper = (TextInclusionStrategy) this.target;
                // Converts both rectangles with `RectHelper_androidKt.toComposeRect` before mapping, so
                // `isIncluded` always receives the converted values and never the raw `RectF`
                // arguments.
                return mapper.isIncluded(RectHelper_androidKt.toComposeRect(((RectF) arg1)), RectHelper_androidKt.toComposeRect(((RectF) arg2)));
            }
            case 3: {
                SystemServerHook hook = (SystemServerHook) this.target;
                Network network = (Network) arg1;
                LinkProperties properties = (LinkProperties) arg2;
                // The `getClass()` calls serve only as null checks: a null network or null link
                // properties throws here, before the store is locked.
                network.getClass();
                properties.getClass();
                final ChannelSelection store = hook.ruleStore;
                final String interfaceName = properties.getInterfaceName();
                // The check and the write share one lock, so two concurrent updates for the same
                // network cannot both see it as unchanged. A null interface name is stored like
                // any other value.
                synchronized (store) {
                    // Nothing to do when the network is already known with the same interface
                    if (((HashMap) store.values).containsKey(network)
                            && Intrinsics.areEqual(((HashMap) store.values).get(network), interfaceName)) {
                        return Unit.INSTANCE;
                    }
                    ((HashMap) store.values).put(network, interfaceName);
                }
                // Called outside the lock and only when the map entry was added or its interface
                // changed. Example: a repeated callback with the same network and interface
                // returns above and never reaches this line.
                hook.onLinkChanged();
                return Unit.INSTANCE;
            }
            case 4: {
                TransformState state = (TransformState) this.target;
                final OffsetController controller = state.controller;
                long size = GraphicsBridges.intSizeValue(arg1);
                float fullHeight = LayoutBridges.unboxDp(arg2);
                Set allowed = state.allowedStates;
                // The low 32 bits of the packed size are used as the content height and compared
                // against the sheet's full height.
                float contentHeight = (int) (size & 0xFFFFFFFFL);
                final ChannelSelection anchorsBuilder = new ChannelSelection(((byte) 6));
                anchorsBuilder.add(fullHeight, SheetValue.Hidden);
                SheetValue partial = SheetValue.PartiallyExpanded;
                if (allowed.contains(partial)) {
                    // The partial anchor sits at most half the full height above the bottom.
                    // Example: full height 800 and content 300 give 800 − min(400, 300) = 500;
                    // with content 600 it gives 800 − 400 = 400.
                    anchorsBuilder.add(fullHeight - Math.min(fullHeight / 2F, contentHeight), partial);
                }
                SheetValue targetState = SheetValue.Expanded;
                // With zero content height no expanded anchor is added, so only the hidden anchor
                // (and possibly the partial one) exists. Otherwise the expanded anchor is clamped
                // at 0 when the content is taller than the sheet. Example: 800 and 300 give 500,
                // and 800 and 900 give 0.
                if (contentHeight != 0F) {
                    anchorsBuilder.add(Math.max(0F, fullHeight - contentHeight), targetState);
                }
                ArrayList states = (ArrayList) anchorsBuilder.states;
                float[] positions = (float[]) anchorsBuilder.values;
                int count = states.size();
                // The builder's position array can be longer than its state list. The check makes
                // sure the count fits, and the copy trims the array so positions and states have
                // the same length.
                ArraysKt.copyOfRangeToIndexCheck(count, positions.length);
                float[] trimmed = Arrays.copyOfRange(positions, 0, count);
                trimmed.getClass();
                AnchorSet anchors = new AnchorSet(states, trimmed);
                // The target starts as `Expanded` and is then adjusted according to the ordinal of
                // the controller's current derived value, so that it lands on an anchor that
                // actually exists in the new set.
                switch (((SheetValue) controller.derivedOffset.getValue()).ordinal()) {
                    case 0:
                        targetState = SheetValue.Hidden;
                        break;
                    // For ordinal 1, `Expanded` is kept only if the new anchors contain it;
                    // otherwise the sheet falls back to `Hidden`.
                    case 1: {
                        if (!anchors.hasAnchor(SheetValue.Expanded)) {
                            targetState = SheetValue.Hidden;
                        }
                        break;
                    }
                    case 2: {
                        AnchorSet current = controller.getConfig();
                        // `Expanded` is kept unchanged only when the old config had partial and
                        // expanded at the same position and the new set still has `Expanded`.
                        // Otherwise the target becomes `PartiallyExpanded` if that anchor exists,
                        // `Hidden` if `Expanded` is missing, and stays `Expanded` in the remaining
                        // case.
                        if (!current.hasAnchor(SheetValue.PartiallyExpanded)
                                || !current.hasAnchor(SheetValue.Expanded)
                                || current.positionOf(SheetValue.PartiallyExpanded) != current.positionOf(SheetValue.Expanded)
                                || !anchors.hasAnchor(SheetValue.Expanded)) {
                            if (anchors.hasAnchor(SheetValue.PartiallyExpanded)) {
                                targetState = SheetValue.PartiallyExpanded;
                            } else if (!anchors.hasAnchor(SheetValue.Expanded)) {
                                targetState = SheetValue.Hidden;
                            }
                        }
                        break;
                    }
                    default: {
                        // An ordinal with no case makes the branch return null instead of a
                        // snapshot.
                        CoreBridges.noWhenBranchMatched();
                        return null;
                    }
                }
                return new Pair(anchors, targetState);
            }
            case 5: {
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Here `arg2` is only checked for null. The wrapped call always receives
                // `Flags.updateChangedFlags(1)`, not the caller's flags, and the same holds for
                // the other branches built this way.
                PainterHelper.draw(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Listener listener = (Listener) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ArrayUtil.bind(listener, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Effect effect = (Effect) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                effect.invoke(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) this.target;
                Modifier modifier = (Modifier) arg1;
                Modifier element = (Modifier.Element) arg2;
                // A `ModifierFactory` element is first turned into a concrete modifier by calling
                // its three-argument factory with the composer and resolving the result. Plain
                // elements are chained onto the accumulated modifier unchanged.
                if (element instanceof ModifierFactory) {
                    Function3 factory = ((ModifierFactory) element).factory;
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                    element = ComposedModifierKt.materializeModifier(composer, (Modifier) factory.invoke(Modifier.Companion, composer, 0));
                }
                return modifier.then(element);
            }
            case 10: {
                final ProbeHolder holder = (ProbeHolder) this.target;
                ((Integer) arg1).getClass();
                // The three type checks are independent rather than else-if, so an argument that
                // matches several types gets every matching treatment. Arguments of other types
                // are ignored, and `arg1` is only checked for null.
                if (arg2 instanceof ProbeReport) {
                    ProbeReport report = (ProbeReport) arg2;
                    ObserverList cache = holder.cache;
                    // The cache is created on the first report and then reused. Every report is
                    // added to both the cache and `holder.sink`.
                    if (cache == null) {
                        ObserverList empty = ObserverHolder.EMPTY;
                        cache = new ObserverList();
                        holder.cache = cache;
                    }
                    cache.add(report);
                    holder.sink.add(report);
                }
                if (arg2 instanceof RememberObserverHolder) {
                    holder.handle(((RememberObserverHolder) arg2));
                }
                if (arg2 instanceof EventDispatcher) {
                    ((EventDispatcher) arg2).reset();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                TextSelectionState selectionState = (TextSelectionState) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ArrayUtil.selectionContent(selectionState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ScreenHandler handler = (ScreenHandler) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                handler.handle(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                TextContextMenuItem provider = (TextContextMenuItem) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                Composer impl = (Composer) composer;
                // The replace group opened here must be closed by `end(false)` before the label is
                // returned. The label is read between the two calls, and the branch returns a
                // `String` rather than `Unit`.
                impl.startReplaceGroup(666084174);
                String label = provider.getLabel();
                impl.endReplaceGroup();
                return label;
            }
            case 14: {
                ScrollContainer container = (ScrollContainer) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                container.draw(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 15: {
                VpnProxyIssue issue = (VpnProxyIssue) this.target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                boolean shouldRun = true;
                if ((flags & 3) == 2) {
                    shouldRun = false;
                }
                int changedBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, changedBit, shouldRun)) {
                    String text = StringResources_androidKt.stringResource(2131427712, impl, 0) + ": " + issue.description;
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getTitleMedium();
                    TextBridges.text(text, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, TextBridges.copy(titleStyle, 0, 0, FontWeight.Companion.getSemiBold(), null, 0, 0, null, null, 16777211), impl, 0, 0, 0x1FFFE);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ChannelConfig config = (ChannelConfig) this.target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                boolean shouldRun = true;
                if ((flags & 3) == 2) {
                    shouldRun = false;
                }
                int changedBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, changedBit, shouldRun)) {
                    // Each branch gets its own replace-group key, so switching between the loading
                    // spinner and the icon replaces the group's content instead of mixing the two.
                    if (config.loading) {
                        impl.startReplaceGroup(-636136708);
                        Material3Bridges.circularProgress(AppListBridges.size(Modifier.Companion, 20F), 0, 2F, 0, 0, 0F, impl, 390, 58);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-635903092);
                        SharedUi.icon(PainterResources_androidKt.painterResource(2131034174, impl, 0), StringResources_androidKt.stringResource(2131427771, impl, 0), null, 0, impl, 8, 12);
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 17 (one channel's result of the all-channel test) is TestResultCallback.java.
            case 18: {
                Object content = this.target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                boolean shouldRun = true;
                if ((flags & 3) == 2) {
                    shouldRun = false;
                }
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, flags & 1, shouldRun)) {
                    PaddingModifier.slotContent.render(content, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ClassLookupSource source = (ClassLookupSource) this.target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                boolean shouldRun = true;
                if ((flags & 3) == 2) {
                    shouldRun = false;
                }
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, flags & 1, shouldRun)) {
                    Modifier modifier = AppListBridges.size(SettingsUi.paddingAll(Modifier.Companion, 14F), 210F);
                    boolean changed = impl.changed(source);
                    Object remembered = impl.rememberedValue();
                    // The `ClassLookup` callback is rebuilt only when the source changed or
                    // nothing has been remembered yet. Otherwise the same instance is reused on
                    // every recomposition.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClassLookup(source, (byte) 28);
                        impl.updateRememberedValue(remembered);
                    }
                    Launchers.effect(modifier, (Function1) remembered, impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                PanelHandler handler = (PanelHandler) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                handler.handle(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                Function1 callback = (Function1) this.target;
                Measure measure = (Measure) arg1;
                ((Integer) arg2).getClass();
                // The branch returns whatever `resolve` gives for the measure, cast to
                // `ResultValue`. The integer argument is only checked for null.
                return (ResultValue) callback.invoke(measure);
            }
            case 22: {
                ProbeResult probeResult = (ProbeResult) this.target;
                ProbeJob job = (ProbeJob) arg1;
                long offset = GraphicsBridges.offsetValue(arg2);
                // Only the packed offset is recorded; the `ProbeJob` argument is cast but never
                // used.
                probeResult.record(offset);
                return Unit.INSTANCE;
            }
            case 23: {
                DialogWrapper dialog = (DialogWrapper) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                dialog.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 24: {
                CheckStatus status = (CheckStatus) this.target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                boolean shouldRun = true;
                if ((flags & 3) == 2) {
                    shouldRun = false;
                }
                int changedBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, changedBit, shouldRun)) {
                    ArrayUtil.renderCheck(status, AppListBridges.size(Modifier.Companion, 22F), impl, 0x30);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                MultiRouteModule module = (MultiRouteModule) this.target;
                return MultiRouteModule.handleCallback(module, ((Integer) arg1), ((String) arg2));
            }
            case 26: {
                final Registry registry = (Registry) this.target;
                Set changedSet = (Set) arg1;
                Snapshot snapshot = (Snapshot) arg2;
                // The visitor fills this box while the slots are walked. Any waiters it collects
                // are resumed afterwards, while the registry lock is still held.
                Ref.ObjectRef pending = new Ref.ObjectRef();
                synchronized (registry.lock) {
                    final ScatterSet table = registry.slots;
                    Visitor visitor = new Visitor(changedSet, registry, pending, (byte) 16);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(visitor, 1);
                    final Object[] elements = table.elements;
                    final long[] metadata = table.metadata;
                    // `lastGroup` is the index of the last full 8-slot metadata group. A metadata
                    // array shorter than two words gives a negative value, and then the walk is
                    // skipped.
                    int lastGroup = metadata.length - 2;
                    // Walk the open-addressing table one 8-slot metadata group at a time,
                    // visiting every occupied slot (control byte below 0x80).
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            // A group is skipped when every control byte has its high bit set and
                            // its low bit clear, that is, when none of its eight slots can be
                            // occupied.
                            if ((((~slot << 7) & slot) & 0x8080808080808080L) != 0x8080808080808080L) {
                                // `count` is 8 for every group before the last and 7 for the last
                                // one. Example: group 2 of lastGroup 3 gives ~(−1) >>> 31 = 0;
                                // group 3 gives ~0 >>> 31 = 1.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int index = 0; index < count; index++) {
                                    if ((slot & 0xFFL) < 128L) {
                                        // Slot numbers run eight per group, so slot `index` of
                                        // group `g` maps to element `g * 8 + index`.
                                        visitor.visit(elements[(group << 3) + index]);
                                    }
                                    slot >>= 8;
                                }
                                // A short count means the last group has just been scanned, so the
                                // loop ends here. The check below covers the case where the last
                                // group was skipped.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            ++group;
                        }
                    }
                    // `pending.value` stays null when the visitor collected no waiters, and then
                    // nothing is resumed.
                    List waiters = (List) pending.element;
                    if (waiters != null) {
                        int size = waiters.size();
                        for (int i = 0; i < size; ++i) {
                            ((Waiter) waiters.get(i)).resume(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RouteStatusSource source = (RouteStatusSource) this.target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                boolean shouldRun = true;
                if ((flags & 3) == 2) {
                    shouldRun = false;
                }
                int changedBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, changedBit, shouldRun)) {
                    source.getContent().render(impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                SectionContent section = (SectionContent) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                section.draw(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                DisplayMode mode = (DisplayMode) this.target;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                boolean shouldRun = true;
                if ((flags & 3) == 2) {
                    shouldRun = false;
                }
                int changedBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, changedBit, shouldRun)) {
                    int ordinal = mode.ordinal();
                    int resId;
                    // Only ordinals 0 and 1 have a string resource. Any other mode reaches
                    // `noMatch()` and the branch returns null without drawing.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            CoreBridges.noWhenBranchMatched();
                            return null;
                        }
                        resId = 2131428126;
                    } else {
                        resId = 2131428127;
                    }
                    final String text = StringResources_androidKt.stringResource(resId, impl, 0);
                    CompositionLocal typographyLocal = ColorSchemeKt.getLocalColorScheme();
                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelMedium();
                    long color = SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
                    Modifier modifier = SettingsUi.paddingAll(Modifier.Companion, 12F);
                    TextBridges.text(text, modifier, color, 0, null, null, 0, null, 0, 0, false, 0, 0, labelStyle, impl, 0x30, 0, 0x1FFF8);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The `ident` parameter is never read; only `target` and `kind` are stored.
     */
    public SwitchLambda(Object target, int ident, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The general constructor: `kind` must match a branch whose casts fit `target`.
     */
    public SwitchLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
