package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.ExpressiveToggleButtonKt;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.material3.ToggleButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The routing controls, the first row of the Apps list (key "routing-controls"): the search field and the actions, then
 * the filter chips (all, configured, one per non-hotspot channel, system apps). Was MainScreenContentLambda kind 0.
 */
public final class RoutingControls implements Function3 {
    public final boolean compact;
    public final MainUiState primary;
    public final MainScreenViewModel secondary;
    public final ToggleButtonShapes tertiary;
    public final ToggleButtonColors quaternary;

    public RoutingControls(boolean compact, MainUiState uiState, MainScreenViewModel model, ToggleButtonShapes chipShapes, ToggleButtonColors chipColors) {
        this.compact = compact;
        this.primary = uiState;
        this.secondary = model;
        this.tertiary = chipShapes;
        this.quaternary = chipColors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        boolean compact = this.compact;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
                    MainUiState uiState = (MainUiState) primary;
                    MainScreenViewModel model = (MainScreenViewModel) secondary;
                    ToggleButtonShapes chipShapes = (ToggleButtonShapes) tertiary;
                    // One shape set and one colour set are shared by every chip in the row.
                    ToggleButtonColors chipColors = (ToggleButtonColors) quaternary;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Flags handed to the actions content, so it gets the same value whichever
                    // layout renders it.
                    Integer contentFlags = 6;
                    // Tests bits 0 and 4 of changed. Only 16 (bit 4 set, bit 0 clear) counts as
                    // unchanged and lets the body skip; 17 or 0 means it must run.
                    boolean dirty = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    // Bit 0 forces execution; otherwise the composer decides from dirty.
                    if (ComposeRuntime.shouldExecute(composerImpl, changed & 1, dirty)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Only top and bottom padding are set: 4 and 4 in compact mode, 8 and 6
                        // otherwise.
                        Modifier columnModifier = RoutingControlsBridges.paddingVertical(modifierCompanion, compact ? 4.0F : 8.0F,
                                compact ? 4.0F : 6.0F);
                        // Vertical gap between column children: 8 in compact mode, 10 otherwise.
                        float spacing = compact ? 8.0F : 10.0F;
                                                Arrangement.Vertical columnArrangement = AppListBridges.spacedBy(spacing);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        // A node is created only while inserting; on later passes the existing
                        // node is reused. Every startReusableNode must be closed by
                        // endGroup(true).
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composerImpl, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composerImpl, setKeyHash, keyHashValue);
                        Updaters.commit(composerImpl);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composerImpl, setModifier, materialized);
                        // Header and actions are built once and placed differently depending on
                        // compact.
                        ComposableLambda header = ComposeRuntime.composableLambda(-397456175,
                                new RoutingSearchField(uiState, model), composerImpl);
                        ComposableLambda actions = ComposeRuntime.composableLambda(1416246214,
                                new PanelActionsContent(uiState, model, compact), composerImpl);
                        // The branches use different replace group keys, so toggling compact swaps
                        // the content instead of reusing slots from the other layout.
                        if (compact) {
                            // Compact layout: header and actions share one row
                            composerImpl.startReplaceGroup(-1437940457);
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(12.0F),
                                    centerVertically, composerImpl, 54);
                            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
                            Updaters.set(composerImpl, setLocalMap, rowLocalMap);
                            Updaters.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                            Updaters.set(composerImpl, setModifier, rowMaterialized);
                            // The header takes the remaining width, so the actions keep their
                            // natural size at the row's end.
                            header.invoke(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composerImpl, 48);
                            actions.invoke(composerImpl, contentFlags);
                            // The first close ends the row node, the second ends the replace
                            // group.
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1437543936);
                            header.invoke(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), composerImpl, 54);
                            composerImpl.endReplaceGroup();
                        }
                        // The chip row fills the width and scrolls; its scroll state is
                        // remembered, so the position survives recomposition.
                        Modifier chipsModifier = RoutingControlsBridges.horizontalScroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                ScrollKt.rememberScrollState(0, composerImpl, 0, 1));
                                                MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(6.0F),
                                centerVertically, composerImpl, 54);
                        int chipsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap chipsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier chipsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, chipsModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, chipsPolicy);
                        Updaters.set(composerImpl, setLocalMap, chipsLocalMap);
                        Updaters.applyKeyHash(chipsKeyHash, composerImpl, setKeyHash, composerImpl);
                        Updaters.set(composerImpl, setModifier, chipsMaterialized);
                        // A null selectedId means no specific route, which highlights the first
                        // chip.
                        AppRoutingUiState selection = uiState.routing;
                        String selectedId = selection.filterChannelId;
                        boolean noneSelected = selectedId == null;
                        boolean modelChanged = composerImpl.changedInstance(model);
                        // Each remember block keeps its stored callback unless nothing is stored
                        // yet or a captured input is a different instance. The inputs checked must
                        // match the ones passed to the constructor below.
                        Object firstClick = composerImpl.rememberedValue();
                        rememberFirst: {
                            if (!modelChanged) {
                                if (firstClick != empty) {
                                    break rememberFirst;
                                }
                            }
                            firstClick = new RoutingFilterAction(model, null, 0);
                            composerImpl.updateRememberedValue(firstClick);
                        }
                        ExpressiveToggleButtonKt.ToggleButton(noneSelected, (Function1) firstClick, Modifier.Companion, true, chipShapes, chipColors,
                                RoutingControlsBridges.paddingValues(14.0F, 8.0F, 14.0F, 8.0F), (Function3) ComposeRuntime.composableLambda(-1090180101, new RoutingChipLabel(uiState, null, 0), composerImpl), composerImpl, 0, 0);
                        // The literal "configured" id highlights the second chip.
                        boolean configuredSelected = Intrinsics.areEqual(selectedId, "configured");
                        boolean configuredChanged = composerImpl.changedInstance(model) | composerImpl.changedInstance(uiState);
                        Object configuredClick = composerImpl.rememberedValue();
                        rememberConfigured: {
                            if (!configuredChanged) {
                                if (configuredClick != empty) {
                                    break rememberConfigured;
                                }
                            }
                            configuredClick = new RoutingFilterAction(model, null, 1);
                            composerImpl.updateRememberedValue(configuredClick);
                        }
                        ExpressiveToggleButtonKt.ToggleButton(configuredSelected, (Function1) configuredClick, Modifier.Companion, true, chipShapes, chipColors,
                                RoutingControlsBridges.paddingValues(14.0F, 8.0F, 14.0F, 8.0F), (Function3) ComposeRuntime.composableLambda(928317613, new RoutingChipLabel(uiState, null, 1), composerImpl), composerImpl, 0, 0);
                        // This group wraps the per-channel loop, whose number of chips and
                        // remembered slots varies with the channel list, so the slots after it
                        // keep their positions.
                        composerImpl.startReplaceGroup(1779728981);
                        Iterable allChannels = uiState.channelProbe.channels;
                        // Hotspot channels get no chip; the rest keep their source order.
                        ArrayList<Object> list = new ArrayList<>();
                        for (Object item : allChannels) {
                            if (!((NetworkChannel) item).isHotspot()) {
                                list.add(item);
                            }
                        }
                        // The list is local, so its size cannot change during the loop.
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                            Object item = list.get(index);
                            index++;
                            NetworkChannel channel = (NetworkChannel) item;
                            boolean channelSelected = Intrinsics.areEqual(selectedId, channel.getId());
                            // One remembered click per channel, read in list order. If the
                            // channels are reordered, each slot sees a different channel instance
                            // and rebuilds its callback.
                            boolean channelChanged = composerImpl.changedInstance(model) | composerImpl.changedInstance(uiState)
                                    | composerImpl.changedInstance(channel);
                            Object channelClick = composerImpl.rememberedValue();
                            rememberChannel: {
                                if (!channelChanged) {
                                    if (channelClick != empty) {
                                        break rememberChannel;
                                    }
                                }
                                channelClick = new RoutingFilterAction(model, channel, 2);
                                composerImpl.updateRememberedValue(channelClick);
                            }
                            ExpressiveToggleButtonKt.ToggleButton(channelSelected, (Function1) channelClick, Modifier.Companion, true, chipShapes, chipColors,
                                RoutingControlsBridges.paddingValues(14.0F, 8.0F, 14.0F, 8.0F), (Function3) ComposeRuntime.composableLambda(-2023409320, new RoutingChipLabel(uiState, channel, 2), composerImpl), composerImpl, 0, 0);
                        }
                        composerImpl.endReplaceGroup();
                        // The last chip takes its highlight from its own flag, not from
                        // selectedId, so nothing here stops it being highlighted together with
                        // another chip.
                        boolean otherSelected = selection.showSystemApps;
                        boolean lastChanged = composerImpl.changedInstance(model);
                        Object lastClick = composerImpl.rememberedValue();
                        rememberLast: {
                            if (!lastChanged) {
                                if (lastClick != empty) {
                                    break rememberLast;
                                }
                            }
                            lastClick = new RoutingFilterAction(model, null, 3);
                            composerImpl.updateRememberedValue(lastClick);
                        }
                        ExpressiveToggleButtonKt.ToggleButton(otherSelected, (Function1) lastClick, Modifier.Companion, true, chipShapes, chipColors,
                                RoutingControlsBridges.paddingValues(14.0F, 8.0F, 14.0F, 8.0F), (Function3) ComposeRuntime.composableLambda(1519624990, new RoutingChipLabel(uiState, null, 3), composerImpl), composerImpl, 0, 0);
                        // Closes the chip row node.
                        composerImpl.endNode();
                        // Outside compact mode the actions go below the chips; in compact mode
                        // they were already placed in the header row.
                        if (!compact) {
                            composerImpl.startReplaceGroup(-1433566729);
                            actions.invoke(composerImpl, contentFlags);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Empty group, so both branches produce a group.
                            composerImpl.startReplaceGroup(-1433508108);
                            composerImpl.endReplaceGroup();
                        }
                        RoutingActions.row(uiState, model, composerImpl, 0);
                        // Closes the outer column node.
                        composerImpl.endNode();
                    } else {
                        // Skipped: the content composed earlier is kept.
                        composerImpl.skipToGroupEnd();
                    }
        return Unit.INSTANCE;
    }
}
