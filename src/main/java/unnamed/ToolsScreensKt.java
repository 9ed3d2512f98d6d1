/*
 * Composable UI functions for a tools and settings area. They cover a per-section interface card,
 * the interface list, a settings row, title labels, the main tools screen and a tool detail overlay
 * (tool icons and navigation items are in MainNavigation, the confirmation sheet in ToolsDialogs). Each function opens a
 * restart group, folds every argument's change check into a $dirty bitmask, and runs its body only
 * when shouldExecute(...) returns true (otherwise skipToGroupEnd()). It then registers a block on the restart scope that
 * calls it again with the same arguments. Remembered objects are read with rememberedValue() and replaced
 * through updateRememberedValue() only when the slot holds the sentinel Composer.Empty or a tracked input
 * changed. drawDualWifiScreen chooses the section list and passes it, with an ApplicationHolder
 * fetched under the key "tools-dual-wifi", into PreferenceNavigationLambda; drawToolDetailOverlay asks for
 * a holder under the same key.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;

/**
 * Stateless holder of static composable functions and the shared tool list; it is abstract and has
 * no members of its own beyond these statics.
 */
public abstract class ToolsScreensKt {

    /**
     * Draws the card for one section as a column: a header row with an optional back button, the
     * section title and, for DUAL_WIFI only, a capability-check button, followed by either the
     * dual-Wi-Fi content or a generic list built by ChannelLambda.
     */
    public static final void drawInterfaceCard(MainUiState mainUiState, MainScreenViewModel viewModel, ToolSection section, boolean hideBackButton, Function0 onNavigateBack, LazyListState focusRequester, ApplicationHolder applicationHolder, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1564248004);
        int $dirty = (composer2.changedInstance(mainUiState) ? 4 : 2) | $changed | (composer2.changedInstance(viewModel) ? 32 : 16)
                | (composer2.changed(section.ordinal()) ? 256 : 128);
        // The hideBackButton slot is computed only when the caller left bits 10-11 of $changed
        // empty; the other slots are always computed here.
        int $dirty2 = (($changed & 0xc00) == 0 ? $dirty | (composer2.changed(hideBackButton) ? 2048 : 1024) : $dirty)
                | (composer2.changedInstance(onNavigateBack) ? 16384 : 8192)
                | (composer2.changed(focusRequester) ? 131072 : 65536);
        ApplicationHolder holder = applicationHolder;
        int $dirty3 = $dirty2 | (composer2.changedInstance(applicationHolder) ? 1048576 : 524288);
        // 0x92493 masks bit 0 and the low bit of seven slots; 599186 is
        // 2+16+128+1024+8192+65536+524288, met only when every check reported no change.
        if (ComposeRuntime.shouldExecute(composer2, $dirty3 & 1, (0x92493 & $dirty3) != 599186)) {
            // Only the DUAL_WIFI section keeps the holder; for any other section it is dropped, so
            // no tunnel state is collected, no capability button appears and the generic list is
            // used.
            if (section != ToolSection.DUAL_WIFI) {
                holder = null;
            }
            StateFlow tunnelStatePlaceholder = holder != null ? holder.state : null;
            State tunnelState;
            // With no flow there is nothing to observe, so an empty group is emitted and
            // tunnelState stays null.
            if (tunnelStatePlaceholder == null) {
                composer2.startReplaceGroup(117538733);
                composer2.endReplaceGroup();
                tunnelState = null;
            } else {
                composer2.startReplaceGroup(3791572);
                tunnelState = SnapshotStateKt.collectAsState(tunnelStatePlaceholder, null, composer2, 0, 1);
                composer2.endReplaceGroup();
            }
            // tunnelStateValue is null either when the section has no holder or when the observed
            // state is absent.
            DualWifiStatus tunnelStateValue = tunnelState != null ? (DualWifiStatus) tunnelState.getValue() : null;
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = ToolsUi.maxWidth(companion, 760.0f).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, cardModifier);
            // Node setup order matters: startReusableNode starts the node, the inserting flag decides between
            // creating it with createNode(nodeConstructor) or reusing it with useNode(), and only then are the
            // layout policy, locals, compound key and modifier written to it.
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Function2 p1$iv = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer2, p1$iv, layoutPolicy);
            Function2 p2$iv = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer2, p2$iv, localMap);
            // The compound key is the hash of composer2.T, stored as the node's key alongside its
            // policy and locals.
            Integer compoundKey = hashCode;
            Function2 p4$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer2, p4$iv, compoundKey);
            Updaters.commit(composer2);
            Function2 p5$iv = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer2, p5$iv, materializedModifier);
            Modifier rowModifier = ToolsUi.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 8.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy layoutPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
            int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            // The header row repeats the same create-or-reuse sequence as the column, with its own
            // policy, locals and modifier.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, p1$iv, layoutPolicy2);
            Updaters.set(composer2, p2$iv, localMap2);
            Updaters.applyKeyHash(hashCode2, composer2, p4$iv, composer2);
            Updaters.set(composer2, p5$iv, materializedModifier2);
            Object empty = Composer.Companion.getEmpty();
            // The back button appears only when hideBackButton is false; otherwise an empty group
            // with a different key takes its place.
            if (!hideBackButton) {
                composer2.startReplaceGroup(-844210614);
                // Only the exact value 16384 in onNavigateBack's slot (bits 13-15) means h()
                // reported a new callback, forcing a new ActionLambda; 8192 reuses the stored one.
                boolean invalid$iv = ($dirty3 & 0xe000) == 16384;
                Object aw$iv = composer2.rememberedValue();
                if (invalid$iv || aw$iv == empty) {
                    aw$iv = new DelegatingAction(onNavigateBack, 7);
                    composer2.updateRememberedValue(aw$iv);
                }
                IconButtonKt.IconButton((Function0) aw$iv, null, false, null, null, null, (Function2) ComposeRuntime.composableLambda(-84701551, new NavLambda(mainUiState, (byte) 3), composer2), composer2, 1572864, 62);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-400479240);
                composer2.endReplaceGroup();
            }
            // The title text is resolved from the section's labelRes on every pass, so a resource
            // change shows up without extra state.
            String sectionName = StringResources_androidKt.stringResource(section.labelRes, composer2, 0);
            TextStyle style$iv$iv = MaterialTheme.INSTANCE.getTypography(composer2, 6).getTitleLarge();
            ToolsUi.text(sectionName, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, style$iv$iv, composer2, 0);
            if (holder != null) {
                composer2.startReplaceGroup(-844196634);
                boolean invalid$iv2 = composer2.changedInstance(holder);
                Object aw$iv2 = composer2.rememberedValue();
                if (invalid$iv2 || aw$iv2 == empty) {
                    // A function reference to checkCapability on the holder, rebuilt only when h()
                    // reports a different holder.
                    aw$iv2 = new CheckCapabilityReference(0, holder, ApplicationHolder.class, "checkCapability", "checkCapability()V", 0, (byte) 17);
                    composer2.updateRememberedValue(aw$iv2);
                }
                Function0 function02 = (Function0) aw$iv2;
                // The button is disabled only while a tunnel value exists and its state reports
                // loading; with no value it stays enabled.
                boolean enabled = !(tunnelStateValue != null && tunnelStateValue.capability.checking);
                IconButtonKt.IconButton(function02, null, enabled, null, null, null, (Function2) ComposeRuntime.composableLambda(-1275613638, new CapabilityBlock(tunnelStateValue, (byte) 7), composer2), composer2, 1572864, 58);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-399957448);
                composer2.endReplaceGroup();
            }
            // endNode() closes the header row node; the matching close for the column comes at the
            // end of the body.
            composer2.endNode();
            if (holder != null) {
                composer2.startReplaceGroup(1090111843);
                // The flags move onNavigateBack's slot (bits 13-15) down by 12 into slot 0, mark
                // slot 2 with 0x180 for the constant true, and move focusRequester's slot (bits
                // 16-18) down by 6 into bits 10-12, matching the argument positions of this call.
                DualWifiPanel.dualWifiPanel(onNavigateBack, ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f, true), true, focusRequester, holder, composer2, $dirty3 >> 12 & 0xe | 0x180 | $dirty3 >> 6 & 0x1c00);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1005004850);
                Modifier advancedContent = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f, true);
                PaddingValues advancedContentPadding = ToolsUi.paddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                Arrangement.HorizontalOrVertical advancedContentShape = ToolsUi.spacedBy(14.0f);
                // 0x380 isolates the section slot; 256 means d() reported a different ordinal,
                // which together with a new state or view model rebuilds the list content.
                boolean sectionChanged = ($dirty3 & 0x380) == 256;
                boolean invalid$iv3 = composer2.changedInstance(mainUiState) | sectionChanged | composer2.changedInstance(viewModel);
                Object value$iv4 = composer2.rememberedValue();
                if (invalid$iv3 || value$iv4 == empty) {
                    value$iv4 = new SectionListContent(section, mainUiState, viewModel, (byte) 24);
                    composer2.updateRememberedValue(value$iv4);
                }
                LazyDslKt.LazyColumn(advancedContent, null, advancedContentPadding, false, advancedContentShape, null, null, true, null, (Function1) value$iv4, composer2, 24960, 490);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DualWifiSectionLambda(mainUiState, viewModel, section, hideBackButton, onNavigateBack, focusRequester, applicationHolder, $changed));
        }
    }

    /**
     * Draws the list of sections inside one card. It first builds cornerMap, mapping each section
     * to its index and group size, then hands it with the other inputs to a remembered
     * InterfaceListItems callback that renders the rows.
     */
    public static final void drawInterfaceList(MainUiState mainUiState, MainScreenViewModel viewModel, boolean isTools, List list, ToolSection toolSection, boolean useFixedWidth, float cardWidth, LazyListState focusRequester, Function1 onSelectedToolChange, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1525832496);
        // Ten slots are packed into one int; a null toolSection is tracked as ordinal -1 so null
        // and every enum value give distinct keys.
        int $dirty = $changed | (composer2.changedInstance(mainUiState) ? 4 : 2) | (composer2.changedInstance(viewModel) ? 32 : 16) | (composer2.changed(isTools) ? 256 : 128) | (composer2.changedInstance(list) ? 2048 : 1024) | (composer2.changed(toolSection == null ? -1 : toolSection.ordinal()) ? 16384 : 8192) | (composer2.changed(useFixedWidth) ? 131072 : 65536) | (composer2.changed(cardWidth) ? 1048576 : 524288) | (composer2.changed(focusRequester) ? 8388608 : 4194304) | (composer2.changedInstance(onSelectedToolChange) ? 67108864 : 33554432);
        // 0x2492493 masks bit 0 and the low bit of nine slots; 38347922 equals
        // 599186+4194304+33554432, the all-unchanged pattern.
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            boolean listChanged = composer2.changed(list);
            // A value of 256 in the isTools slot means g() reported a change; either that or a
            // changed list rebuilds the position map.
            int isToolsBits = $dirty & 0x380;
            boolean invalid$iv = isToolsBits == 256 | listChanged;
            Object aw$iv = composer2.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (invalid$iv || aw$iv == emptyValue) {
                // Outside tools mode each section maps to its list index and the list size, e.g.
                // [NETWORK, APPEARANCE, BACKUP, ABOUT] maps ABOUT to (3, 4); a duplicated section
                // keeps one entry holding the index of its first occurrence.
                if (!isTools) {
                    int destinationMap$iv = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                    // The map capacity never drops below 16, whatever the computed size.
                    Map linkedHashMap = new LinkedHashMap<>(destinationMap$iv < 16 ? 16 : destinationMap$iv);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object key$iv$iv = iterator.next();
                        Pair value$iv$iv = new Pair(list.indexOf((ToolSection) key$iv$iv), list.size());
                        linkedHashMap.put(key$iv$iv, value$iv$iv);
                    }
                    aw$iv = linkedHashMap;
                } else {
                    // fixed grid positions of the tools: six in the first group, two in the second
                    Pair channelSnapshot = new Pair(0, 6);
                    Pair channelSnapshot2 = new Pair(1, 6);
                    Pair channelSnapshot3 = new Pair(2, 6);
                    Pair channelSnapshot4 = new Pair(3, 6);
                    Pair channelSnapshot5 = new Pair(4, 6);
                    Pair channelSnapshot6 = new Pair(5, 6);
                    Pair channelSnapshot7 = new Pair(0, 2);
                    Pair channelSnapshot8 = new Pair(1, 2);
                    // In tools mode the list argument is ignored for positions: the eight sections
                    // always get these fixed pairs, whatever order the list has.
                    aw$iv = MapsKt.mapOf(new Pair[]{
                            new Pair(ToolSection.CELLULAR, channelSnapshot),
                            new Pair(ToolSection.DUAL_WIFI, channelSnapshot2),
                            new Pair(ToolSection.HOTSPOT, channelSnapshot3),
                            new Pair(ToolSection.VPN_MANAGEMENT, channelSnapshot4),
                            new Pair(ToolSection.PROXY_UPSTREAM, channelSnapshot5),
                            new Pair(ToolSection.TRAFFIC_STATS, channelSnapshot6),
                            new Pair(ToolSection.WIRELESS, channelSnapshot7),
                            new Pair(ToolSection.LOGS, channelSnapshot8)});
                }
                composer2.updateRememberedValue(aw$iv);
            }
            Map cornerMap = (Map) aw$iv;
            Modifier.Companion companion = Modifier.Companion;
            Modifier channelUiLarge;
            // With a fixed width the card uses cardWidth; otherwise the shared fill modifier is
            // reused unchanged.
            if (useFixedWidth) {
                channelUiLarge = SizeKt.fillMaxHeight(ToolsUi.width(companion, cardWidth), 1.0f);
            } else {
                Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                channelUiLarge = fill;
            }
            PaddingValues cardPadding = ToolsUi.paddingValues(16.0f, 16.0f, 16.0f, 16.0f);
            // The first shape value is 12 only when both useFixedWidth and isTools are false; any
            // other combination gives 2.
            float elev = !useFixedWidth && !isTools ? 12.0f : 2.0f;
            Arrangement.HorizontalOrVertical sh$m$default$iv$iv = ToolsUi.spacedBy(elev);
            // Every value captured by InterfaceListItems is checked here, so the callback is
            // recreated whenever the list, mode, view model, state, width flag, map, selected
            // section or selection callback changes; cardWidth and focusRequester are not captured
            // and so not checked.
            boolean changed$iv = isToolsBits == 256 | composer2.changedInstance(list) | composer2.changedInstance(viewModel) | composer2.changedInstance(mainUiState)
                    | ($dirty & 0x70000) == 131072 | composer2.changedInstance(cornerMap) | ($dirty & 0xe000) == 16384
                    | ($dirty & 0xe000000) == 67108864;
            Object aw$iv2 = composer2.rememberedValue();
            if (changed$iv || aw$iv2 == emptyValue) {
                InterfaceListItems interfaceListItems = new InterfaceListItems(list, isTools, viewModel, useFixedWidth, cornerMap, toolSection, onSelectedToolChange, mainUiState);
                composer2.updateRememberedValue(interfaceListItems);
                aw$iv2 = interfaceListItems;
            }
            // $dirty >> 18 & 0x70 moves focusRequester's slot (bits 22-24) down into bits 4-6,
            // e.g. 8388608 >> 18 = 32.
            LazyDslKt.LazyColumn(channelUiLarge, focusRequester, cardPadding, false, sh$m$default$iv$iv, null, null, true, null, (Function1) aw$iv2, composer2, $dirty >> 18 & 0x70 | 0x180, 488);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChannelListLambda(mainUiState, viewModel, isTools, list, toolSection, useFixedWidth, cardWidth, focusRequester, onSelectedToolChange, $changed));
        }
    }

    /**
     * Shows one clickable section row (RouteTypeItem): the title, the summary (listTitle) and the
     * icon maxColumns, highlighted while useFloatingActionBar (selected) is set, shaped by its
     * position columns in a group of minColumnWidthDp rows. Bits 8, 16 and 32 of defaults select
     * defaults for useFloatingActionBar, columns and minColumnWidthDp.
     */
    public static final void settingsRow(String title, String listTitle, int maxColumns, boolean useFloatingActionBar, int columns, int minColumnWidthDp, Function0 onDismiss, Composer composer, int $changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1758864419);
        int $dirty;
        // Each slot is computed only when the caller's $changed has not already filled it; a
        // filled slot is taken as is.
        if (($changed & 6) == 0) {
            $dirty = (composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.changed(listTitle) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer2.changed(maxColumns) ? 256 : 128;
        }
        int floatingDefault = defaults & 8;
        // A defaulted argument gets both bits of its slot set, e.g. 3072 = 2048+1024, so it never
        // forces the body to run.
        if (floatingDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer2.changed(useFloatingActionBar) ? 2048 : 1024;
        }
        int columnsDefault = defaults & 16;
        if (columnsDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= composer2.changed(columns) ? 16384 : 8192;
        }
        int widthDefault = defaults & 32;
        if (widthDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= composer2.changed(minColumnWidthDp) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer2.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, (0x92493 & $dirty) != 599186)) {
            // Defaults are applied only on the running path: false, 0 and 1; the restart block
            // then receives these resolved values and the unchanged defaults mask, so they are
            // applied again on restart.
            if (floatingDefault != 0) {
                useFloatingActionBar = false;
            }
            if (columnsDefault != 0) {
                columns = 0;
            }
            if (widthDefault != 0) {
                minColumnWidthDp = 1;
            }
            // $dirty >> 12 & 0x7e moves the columns slot (bits 13-15) and minColumnWidthDp slot
            // (bits 16-18) down into bits 1-6, the first two argument slots of this call.
            Shape tabListScrollState = ToolsUi.segmentShape(columns, minColumnWidthDp);
            // $dirty >> 9 & 0xe moves useFloatingActionBar's slot (bits 10-12) into slot 0, and
            // $dirty >> 15 & 0x70 moves onDismiss's slot (bits 19-21) into slot 1, matching their
            // positions in this call.
            ToolsUi.settingsRowItem(useFloatingActionBar, onDismiss, tabListScrollState, maxColumns, listTitle, title, composer2, $dirty >> 9 & 0xe | $dirty >> 15 & 0x70);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusRowLambda(title, listTitle, maxColumns, useFloatingActionBar, columns, minColumnWidthDp, onDismiss, $changed, defaults));
        }
    }

    /**
     * Resolves titleRes to a string and draws it through drawLabel, so both share one text style.
     */
    public static final void drawTitleFromResource(int titleRes, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1882190356);
        int $dirty = (composer2.changed(titleRes) ? 4 : 2) | $changed;
        // With a single slot, the mask 3 and value 2 mean the body is skipped only when d()
        // returned false and bit 0 is clear.
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, ($dirty & 3) != 2)) {
            drawLabel(StringResources_androidKt.stringResource(titleRes, composer2, 0), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TitleLambda(titleRes, $changed));
        }
    }

    /**
     * Draws a text label using the style's m text style and the palette's a colour.
     */
    public static final void drawLabel(String label, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1721479302);
        int $dirty = $changed | (composer2.changed(label) ? 4 : 2);
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, ($dirty & 3) != 2)) {
            TextStyle style$iv = MaterialTheme.INSTANCE.getTypography(composer2, 6).getLabelLarge();
            long color$iv = ToolsUi.primary(MaterialTheme.INSTANCE.getColorScheme(composer2, 6));
            // The flags pass label's own slot through ($dirty & 14) and mark the modifier slot
            // with 0x30.
            ToolsUi.text(label, ToolsUi.padding(Modifier.Companion, 16.0f, 8.0f), color$iv, style$iv, composer2, $dirty & 14 | 0x30);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabelLambda(label, $changed));
        }
    }

    /**
     * Builds the main tools or settings screen. It resolves defaults, chooses between a hoisted
     * and a locally saved card title, picks the section list for the mode, starts a navigation
     * effect and back handler, and renders everything through ToolsScreenContent inside a
     * ConstraintsBox. Bits 8, 0x10, 0x20 and 0x40 of defaults cover the last four optional
     * parameters.
     */
    public static final void drawDualWifiScreen(MainUiState uiState, MainScreenViewModel viewModel, boolean isTools, Function1 onBackClickOverride, Function1 onSelectedToolChangeOverride, String cardTitleOverride, Function1 onCardTitleChangedOverride, Composer composer, int $changed, int defaults) {
        NavigationUiState navigation = uiState.navigation;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1923231527);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer2.changedInstance(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer2.changedInstance(viewModel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer2.changed(isTools) ? 256 : 128;
        }
        int toolChangeDefault = defaults & 0x10;
        Function1 onSelectedToolChange = onSelectedToolChangeOverride;
        if (toolChangeDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer2.changedInstance(onSelectedToolChangeOverride) ? 16384 : 8192;
        }
        int cardTitleDefault = defaults & 0x20;
        String cardTitle = cardTitleOverride;
        if (cardTitleDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= composer2.changed(cardTitleOverride) ? 131072 : 65536;
        }
        int titleChangedDefault = defaults & 0x40;
        Function1 onCardTitleChanged = onCardTitleChangedOverride;
        if (titleChangedDefault != 0) {
            $dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            $dirty |= composer2.changedInstance(onCardTitleChangedOverride) ? 1048576 : 524288;
        }
        Function1 onBackClick;
        // 0x92093 omits bit 10, so onBackClickOverride's slot never takes part in the skip
        // decision: 598162 is 599186 minus 1024.
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, (0x92093 & $dirty) != 598162)) {
            Object empty = Composer.Companion.getEmpty();
            // The default back callback and default tool-change callback are remembered once each,
            // so repeated passes hand out the same objects.
            if ((defaults & 8) != 0) {
                Object value$iv = composer2.rememberedValue();
                if (value$iv == empty) {
                    value$iv = new DelegatingCallback(null, (byte) 24);
                    composer2.updateRememberedValue(value$iv);
                }
                onBackClick = (Function1) value$iv;
            } else {
                onBackClick = onBackClickOverride;
            }
            if (toolChangeDefault != 0) {
                Object value$iv = composer2.rememberedValue();
                if (value$iv == empty) {
                    value$iv = new DelegatingCallback(null, (byte) 25);
                    composer2.updateRememberedValue(value$iv);
                }
                onSelectedToolChange = (Function1) value$iv;
            }
            // A defaulted title and title handler both become null, which switches the screen to
            // its locally saved title below.
            if (cardTitleDefault != 0) {
                cardTitle = null;
            }
            if (titleChangedDefault != 0) {
                onCardTitleChanged = null;
            }
            Object[] inputs = new Object[0];
            Object value$iv = composer2.rememberedValue();
            if (value$iv == empty) {
                value$iv = new InitialValueFactory(17);
                composer2.updateRememberedValue(value$iv);
            }
            // A saved string state keyed only by position, since inputs is empty; it holds the
            // title when no external handler is supplied.
            MutableState mutableSheetState$delegate = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) value$iv, composer2, 48);
            // an externally supplied title wins over the locally saved one
            String value;
            if (onCardTitleChanged != null) {
                value = cardTitle;
            } else {
                value = (String) mutableSheetState$delegate.getValue();
            }
            Function1 titleChangeHandler;
            // Without an external handler, changes go through a remembered DelegatingCallback that
            // writes into the saved state; with one, the external handler receives every change.
            if (onCardTitleChanged == null) {
                composer2.startReplaceGroup(-126122125);
                boolean rule1Passed = composer2.changed(mutableSheetState$delegate);
                Object aw$iv$iv = composer2.rememberedValue();
                if (rule1Passed || aw$iv$iv == empty) {
                    aw$iv$iv = new DelegatingCallback(mutableSheetState$delegate, (byte) 4);
                    composer2.updateRememberedValue(aw$iv$iv);
                }
                titleChangeHandler = (Function1) aw$iv$iv;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1389542738);
                composer2.endReplaceGroup();
                titleChangeHandler = onCardTitleChanged;
            }
            List list;
            // Tools mode always shows the eight tool sections; the other mode shows the four
            // settings sections.
            if (isTools) {
                list = CollectionsKt.listOf(new ToolSection[]{
                        ToolSection.CELLULAR,
                        ToolSection.DUAL_WIFI,
                        ToolSection.HOTSPOT,
                        ToolSection.VPN_MANAGEMENT,
                        ToolSection.PROXY_UPSTREAM,
                        ToolSection.TRAFFIC_STATS,
                        ToolSection.WIRELESS,
                        ToolSection.LOGS});
            } else {
                list = CollectionsKt.listOf(new ToolSection[]{
                        ToolSection.NETWORK,
                        ToolSection.APPEARANCE,
                        ToolSection.BACKUP,
                        ToolSection.ABOUT});
            }
            // Both branches open a group with startReplaceGroup and share the single endReplaceGroup() that follows,
            // keeping the group count balanced.
            if (isTools) {
                composer2.startReplaceGroup(-1389526948);
                ToolsEffects.cellularRefresh(viewModel, composer2, $dirty >> 3 & 0xe);
            } else {
                composer2.startReplaceGroup(-125628791);
            }
            composer2.endReplaceGroup();
            ApplicationHolder applicationHolder;
            // Only tools mode needs the holder. Without a ViewModelStoreOwner the function fails
            // by throwing IllegalStateException, before any restart block is registered.
            if (isTools) {
                composer2.startReplaceGroup(-1389523195);
                ViewModelStoreOwner lookingFor$iv$iv = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 6);
                if (lookingFor$iv$iv == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Creation extras come from the owner when it is a DefaultViewModelOwner;
                // otherwise the fixed CreationExtrasCompanion.b is used.
                CreationExtras this_$iv$iv$iv = lookingFor$iv$iv instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lookingFor$iv$iv).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                applicationHolder = (ApplicationHolder) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ApplicationHolder.class), lookingFor$iv$iv, "tools-dual-wifi", null, this_$iv$iv$iv, composer2, 0, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-125466972);
                composer2.endReplaceGroup();
                applicationHolder = null;
            }
            NetworkToolTarget target;
            // The navigation target is read only in tools mode; otherwise it is null, which d()
            // tracks as ordinal -1.
            if (isTools) {
                target = navigation.requestedNetworkTool;
            } else {
                target = null;
            }
            boolean targetChanged = composer2.changed(target == null ? -1 : target.ordinal()) | composer2.changed(titleChangeHandler) | composer2.changedInstance(viewModel);
            Object aw$iv$iv2 = composer2.rememberedValue();
            if (targetChanged || aw$iv$iv2 == empty) {
                // The effect is rebuilt when the target, title handler or view model changes, and
                // LaunchedEffect is keyed on target so a new target runs it again.
                ToolRequestEffect navigationEffect = new ToolRequestEffect(target, titleChangeHandler, viewModel, null);
                composer2.updateRememberedValue(navigationEffect);
                aw$iv$iv2 = navigationEffect;
            }
            EffectsKt.LaunchedEffect(target, (Function2) aw$iv$iv2, composer2, 0);
            boolean hasRoute;
            // hasRoute is true only in tools mode when navigation.b is set; it is captured by the
            // back action and passed to the content.
            if (isTools && navigation.networkToolReturnTab != null) {
                hasRoute = true;
            } else {
                hasRoute = false;
            }
            boolean backChanged = composer2.changed(titleChangeHandler) | composer2.changed(hasRoute) | composer2.changedInstance(viewModel);
            Object aw$iv$iv3 = composer2.rememberedValue();
            if (backChanged || aw$iv$iv3 == empty) {
                aw$iv$iv3 = new BackHandlerAction(titleChangeHandler, hasRoute, viewModel);
                composer2.updateRememberedValue(aw$iv$iv3);
            }
            Function0 onBack = (Function0) aw$iv$iv3;
            // One list state and two focus requesters are created here, one for the enable switch
            // and one for the detail overlay, and all three are passed to the content lambda.
            ScrollState interfaceListState = ScrollKt.rememberScrollState(0, composer2, 0, 1);
            LazyListState enableSwitchFocusRequester = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            LazyListState detailOverlayFocusRequester = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            BoxWithConstraintsKt.BoxWithConstraints(fill, null, false,
                    (Function3) ComposeRuntime.composableLambda(-230876093, new PreferenceNavigationLambda(isTools, list, onCardTitleChanged, onSelectedToolChange, hasRoute, onBack, target, value, uiState, viewModel, enableSwitchFocusRequester, titleChangeHandler, interfaceListState, detailOverlayFocusRequester, applicationHolder), composer2),
                    composer2, 3078, 6);
        } else {
            // When skipped, onBackClick takes the override, while the other optional values keep
            // their incoming arguments because defaults are resolved only on the running path.
            composer2.skipToGroupEnd();
            onBackClick = onBackClickOverride;
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChannelItemRenderer(uiState, viewModel, isTools, onBackClick, onSelectedToolChange, cardTitle, onCardTitleChanged, $changed, defaults));
        }
    }

    /**
     * Shows a detail overlay for the tool whose enum name matches str, or for an active route,
     * with its own animation state. Depending on a settings flag, it either dismisses through a
     * plain handler or runs an animated dismissal on a remembered coroutine scope.
     */
    public static final void drawToolDetailOverlay(MainUiState mainUiState, MainScreenViewModel viewModel, String str, Function0 onDismiss, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-771003502);
        int $dirty$iv = $changed;
        $dirty$iv |= composer2.changedInstance(mainUiState) ? 4 : 2;
        $dirty$iv |= composer2.changedInstance(viewModel) ? 32 : 16;
        $dirty$iv |= composer2.changed(str) ? 256 : 128;
        $dirty$iv |= composer2.changedInstance(onDismiss) ? 2048 : 1024;
        if (ComposeRuntime.shouldExecute(composer2, $dirty$iv & 1, ($dirty$iv & 0x493) != 1170)) {
            List allToolsForDetail = CollectionsKt.listOf(new ToolSection[]{
                    ToolSection.CELLULAR,
                    ToolSection.DUAL_WIFI,
                    ToolSection.HOTSPOT,
                    ToolSection.VPN_MANAGEMENT,
                    ToolSection.PROXY_UPSTREAM,
                    ToolSection.TRAFFIC_STATS,
                    ToolSection.WIRELESS,
                    ToolSection.LOGS});
            // Linear search over the eight sections: the first whose name
            // StringUtils2.v accepts against str is chosen, and the loop leaves null once the
            // iterator runs out.
            Iterator iterator = allToolsForDetail.iterator();
            Object element$iv;
            do {
                if (!iterator.hasNext()) {
                    element$iv = null;
                    break;
                }
                element$iv = iterator.next();
            } while (!Intrinsics.areEqual(((ToolSection) element$iv).name(), str));
            ToolSection selectedTool = (ToolSection) element$iv;
            boolean isTunnelActive = mainUiState.navigation.networkToolReturnTab != null;
            // As in drawDualWifiScreen, a missing ViewModelStoreOwner makes the function throw,
            // and the holder is requested under the same "tools-dual-wifi" key.
            ViewModelStoreOwner local$iv$iv = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 6);
            if (local$iv$iv == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras this_$iv$iv$iv$iv = local$iv$iv instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) local$iv$iv).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ApplicationHolder dualWifiViewModelQ = (ApplicationHolder) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ApplicationHolder.class), local$iv$iv, "tools-dual-wifi", null, this_$iv$iv$iv$iv, composer2, 0, 0);
            LazyListState detailOverlayDualWifiInterfacesListFocusRequester = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            ScrollState detailOverlayDualWifiInterfacesListState = ScrollKt.rememberScrollState(0, composer2, 0, 1);
            // The overlay counts as visible unless there is neither a selected tool nor a route:
            // selectedTool null with navigation.b null gives false; either one present gives true.
            boolean overlayVisible = !(selectedTool == null && !isTunnelActive);
            // The flag is read from SettingsHolder.c on every pass and is also the key of the
            // effect that watches it.
            Boolean disableBackgroundForToolDetailOverlay$delegate = (Boolean) ThemeSettings.predictiveBack.getValue();
            boolean value = disableBackgroundForToolDetailOverlay$delegate;
            Object aw$iv = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (aw$iv == empty) {
                // Animation progress starts at 0 and is remembered once, so it survives changes of
                // the selected tool.
                aw$iv = AnimatableKt.Animatable(0.0f, 0.01f);
                composer2.updateRememberedValue(aw$iv);
            }
            Animatable detailOverlayAnimationProgressAnimatable$delegate = (Animatable) aw$iv;
            Object aw$iv2 = composer2.rememberedValue();
            if (aw$iv2 == empty) {
                aw$iv2 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer2.updateRememberedValue(aw$iv2);
            }
            MutableIntState selDetailOverlayAnimationProgressDecay = (MutableIntState) aw$iv2;
            Object aw$iv3 = composer2.rememberedValue();
            if (aw$iv3 == empty) {
                // The coroutine scope is created once and kept, so the animated dismissal runs in
                // a scope tied to this call site.
                aw$iv3 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);
                composer2.updateRememberedValue(aw$iv3);
            }
            CoroutineScope detailOverlayAnimationScope = (CoroutineScope) aw$iv3;
            FiniteAnimationSpec overlayBackgroundColorToken = MaterialTheme.INSTANCE.getMotionScheme(composer2, 6).slowEffectsSpec();
            boolean toolChanged = composer2.changed(selectedTool == null ? -1 : selectedTool.ordinal()) | composer2.changedInstance(detailOverlayAnimationProgressAnimatable$delegate);
            Object aw$iv$iv = composer2.rememberedValue();
            // ToolSelectionRunner is keyed on the selected tool and rebuilt when the tool's
            // ordinal or the progress object changes.
            if (toolChanged || aw$iv$iv == empty) {
                aw$iv$iv = new ToolSelectionRunner(selectedTool, detailOverlayAnimationProgressAnimatable$delegate, null, (byte) 1);
                composer2.updateRememberedValue(aw$iv$iv);
            }
            EffectsKt.LaunchedEffect(selectedTool, (Function2) aw$iv$iv, composer2, 0);
            boolean invalid$iv$iv2 = composer2.changed(value) | composer2.changedInstance(detailOverlayAnimationProgressAnimatable$delegate);
            Object aw$iv$iv2 = composer2.rememberedValue();
            if (invalid$iv$iv2 || aw$iv$iv2 == empty) {
                aw$iv$iv2 = new NonZeroFloatWaiter(value, detailOverlayAnimationProgressAnimatable$delegate, null, (byte) 1);
                composer2.updateRememberedValue(aw$iv$iv2);
            }
            EffectsKt.LaunchedEffect(disableBackgroundForToolDetailOverlay$delegate, (Function2) aw$iv$iv2, composer2, 0);
            // When visible, exactly one dismissal path is active: the immediate one when the flag
            // is false, the animated one when it is true; when not visible both are off.
            boolean dismissImmediately = overlayVisible && !value;
            int dismissBits = $dirty$iv & 0x1c00;
            Object aw$iv$iv3 = composer2.rememberedValue();
            // 2048 in onDismiss's slot (bits 10-12) means h() reported a new callback, so a new
            // ActionLambda wraps it.
            if (dismissBits == 2048 || aw$iv$iv3 == empty) {
                aw$iv$iv3 = new DelegatingAction(onDismiss, 6);
                composer2.updateRememberedValue(aw$iv$iv3);
            }
            BackHandlerKt.BackHandler(dismissImmediately, (Function0) aw$iv$iv3, composer2, 0, 0);
            boolean dismissAnimated = overlayVisible && value;
            boolean invalid$iv$iv3 = dismissBits == 2048 | composer2.changedInstance(detailOverlayAnimationProgressAnimatable$delegate) | composer2.changedInstance(detailOverlayAnimationScope) | composer2.changedInstance(overlayBackgroundColorToken);
            Object aw$iv$iv4 = composer2.rememberedValue();
            if (invalid$iv$iv3 || aw$iv$iv4 == empty) {
                // The animated handler captures onDismiss, the scope, the progress, the decay
                // state and the overlay background colour, and is rebuilt whenever any of the
                // tracked ones changes.
                aw$iv$iv4 = new CancellableRunCoroutine(onDismiss, detailOverlayAnimationScope, detailOverlayAnimationProgressAnimatable$delegate, selDetailOverlayAnimationProgressDecay, overlayBackgroundColorToken, null, (byte) 1);
                composer2.updateRememberedValue(aw$iv$iv4);
            }
            PredictiveBackHandlerKt.PredictiveBackHandler(dismissAnimated, (Function2) aw$iv$iv4, composer2, 0, 0);
            FiniteAnimationSpec cardBackgroundColorToken = MaterialTheme.INSTANCE.getMotionScheme(composer2, 6).slowEffectsSpec();
            FiniteAnimationSpec focusColorToken = MaterialTheme.INSTANCE.getMotionScheme(composer2, 6).slowSpatialSpec();
            FiniteAnimationSpec textColorToken = MaterialTheme.INSTANCE.getMotionScheme(composer2, 6).fastEffectsSpec();
            Modifier grid = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The colour callback depends on three style tokens, the flag and the overlay
            // background, and is rebuilt when any of them changes.
            boolean invalid$iv$iv5 = composer2.changedInstance(cardBackgroundColorToken) | composer2.changedInstance(focusColorToken) | composer2.changed(value) | composer2.changedInstance(overlayBackgroundColorToken) | composer2.changedInstance(textColorToken);
            Object aw$iv$iv5 = composer2.rememberedValue();
            if (invalid$iv$iv5 || aw$iv$iv5 == empty) {
                aw$iv$iv5 = new ColorCallback(cardBackgroundColorToken, focusColorToken, value, overlayBackgroundColorToken, textColorToken, selDetailOverlayAnimationProgressDecay);
                composer2.updateRememberedValue(aw$iv$iv5);
            }
            // The content is keyed by selectedTool and labelled "toolDetailOverlay", and the
            // DetailLambda gets the animation state, list state, UI state, view model, dismissal
            // callback, focus requester and holder.
            AnimatedContentKt.AnimatedContent(selectedTool, grid, (Function1) aw$iv$iv5, null, "toolDetailOverlay", null, (Function4) ComposeRuntime.composableLambda(1613210677, (Function4) new DetailLambda(detailOverlayAnimationProgressAnimatable$delegate, selDetailOverlayAnimationProgressDecay, detailOverlayDualWifiInterfacesListState, mainUiState, viewModel, onDismiss, detailOverlayDualWifiInterfacesListFocusRequester, dualWifiViewModelQ)::invoke, composer2), composer2, 1597488, 40);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // The restart block reuses DialogBlock with tag 13, carrying the four original
            // arguments and $changed.
            restartScope.updateScope(new DialogBlock(mainUiState, viewModel, str, onDismiss, $changed, (byte) 13));
        }
    }

}
