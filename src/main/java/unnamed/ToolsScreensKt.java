/*
 * Composable UI functions for a tools and settings area. They cover tool icons, navigation items,
 * a confirmation sheet with its dialog, a per-section interface card, the interface list, a sheet
 * dialog, title labels, the main tools screen and a tool detail overlay. Each function opens a
 * restart group, folds every argument's change check into a $dirty bitmask, and runs its body only
 * when U(...) returns true (otherwise X()). It then registers a block on the restart scope that
 * calls it again with the same arguments. Remembered objects are read with P() and replaced
 * through m0() only when the slot holds the sentinel ComposerCompanion.b or a tracked input
 * changed. drawDualWifiScreen chooses the section list and passes it, with an ApplicationHolder
 * fetched under the key "tools-dual-wifi", into ToolsScreenContent; drawToolDetailOverlay asks for
 * a holder under the same key.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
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
     * Four tool entries, each built from three integer resource identifiers; the list is created
     * once when the class is initialised and shared by every caller.
     */
    public static final List<ToolItem> toolItems = Helpers.X(new ToolItem[]{
            new ToolItem(2131428430, 2131034152, 2131034153),
            new ToolItem(2131428429, 2131034176, 2131034177),
            new ToolItem(2131428432, 2131034130, 2131034131),
            new ToolItem(2131428431, 2131034180, 2131034181)});

    /**
     * Draws one tool icon, using selectedIconRes when isSelected is true and normalIconRes
     * otherwise, with contentDescription as the semantic label. Bit 4 of defaults marks
     * contentDescription as not supplied, and the label passed to the icon is then null.
     */
    public static final void drawToolIcon(ToolItem toolItem, boolean isSelected, String contentDescription, Composer composer, int $changed, int defaults) {
        String semanticsLabel;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-576335016);
        // Each parameter owns a three-bit slot: toolItem gets 4 or 2 in bits 1-2, isSelected gets
        // 32 or 16 in bits 4-5; the value depends on whether f/g reported the argument as
        // different.
        int $dirty = (composer2.changed(toolItem) ? 4 : 2) | $changed | (composer2.changed(isSelected) ? 32 : 16);
        // When the description is defaulted, its slot is filled with 0x180, which contains 128, so
        // the skip check below treats it like an argument reported unchanged.
        int descriptionDefault = defaults & 4;
        if (descriptionDefault != 0) {
            $dirty |= 0x180;
        } else {
            $dirty |= composer2.changed(contentDescription) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and bits 1, 4 and 7; 146 is 2+16+128, the pattern reached only when
        // every f/g check returned false and bit 0 is clear, so the second argument is false
        // exactly in that case.
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, ($dirty & 0x93) != 146)) {
            // A defaulted description always becomes null here, even if a non-null string was
            // passed alongside the default bit.
            semanticsLabel = descriptionDefault != 0 ? null : contentDescription;
            CompositionScope colors = Colors.a;
            // The flags shift the description slot (bits 7-9) right by 3 into bits 4-6, the slot
            // of Icon's second argument, e.g. 256 >> 3 = 32, so Icon sees the label's change
            // state.
            IconHelper.Icon(
                    LayoutHelpers.Q(isSelected ? toolItem.selectedIconRes : toolItem.normalIconRes, composer2, 0),
                    semanticsLabel,
                    null,
                    0L,
                    composer2,
                    8 | $dirty >> 3 & 0x70,
                    12);
        } else {
            // On the skipped path the label keeps the caller's argument, so the restart block
            // below receives exactly what was passed in.
            composer2.skipToGroupEnd();
            semanticsLabel = contentDescription;
        }
        // u() may return null; only a non-null scope gets a block that calls this function again
        // with the same arguments, $changed and defaults.
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToolIconBlock(toolItem, isSelected, semanticsLabel, $changed, defaults));
        }
    }

    /**
     * Draws one navigation item for an icon. The BottomBar placement goes through PrefPairs.h with
     * a ContentLambda; every other placement goes through StringResources.g with a NavRailIconSlot
     * that is told whether the placement is CompactRail.
     */
    public static final void drawNavRailItem(int icon, Callback onSelect, NavRailPlacement placement, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-101280249);
        // The enum argument is tracked by ordinal through d(), the same check used for the int
        // icon, while onSelect is compared with h().
        int $dirty = (composer2.changed(icon) ? 4 : 2) | $changed | (composer2.changedInstance(onSelect) ? 32 : 16)
                | (composer2.changed(placement.ordinal()) ? 256 : 128);
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, ($dirty & 0x93) != 146)) {
            CompositionScope colors = Colors.a;
            // The two branches open groups with different keys and each closes its own with
            // q(false), so switching placement replaces the group instead of mixing the two
            // layouts.
            if (placement != NavRailPlacement.BottomBar) {
                composer2.startReplaceGroup(2122316258);
                Modifier drawIconSlot = SizeModifier.c(Modifier.Companion, 1.0f);
                Layout2 layout = ((Holder) composer2.consume(ContentStyleProvider.b)).a;
                StringResources.g(drawIconSlot, layout.I, 0L, null, ComposeRuntime.composableLambda(474211018, new NavRailIconSlot(placement == NavRailPlacement.CompactRail, icon, onSelect), composer2), composer2, 196614);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1454005026);
                PrefPairs.h(null, ((Holder) composer2.consume(ContentStyleProvider.b)).a.I, 0L, null, ComposeRuntime.composableLambda(-754465600, new ContentLambda(icon, onSelect), composer2), composer2, 196608);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NavRailItemBlock(icon, onSelect, placement, $changed));
        }
    }

    /**
     * Shows a modal sheet listing the given sections with the confirm text. While a saved boolean
     * is true it also shows a dialog that carries the same list, the confirm text, the saved state
     * and onConfirm, so the dialog can both confirm and change that flag.
     */
    public static final void showConfirmationDialogs(String title, List<ToolSection> list, String confirmButtonText, Callback onConfirm, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1869818838);
        int $dirty = $changed;
        $dirty |= composer2.changed(title) ? 4 : 2;
        $dirty |= composer2.changedInstance(list) ? 32 : 16;
        $dirty |= composer2.changed(confirmButtonText) ? 256 : 128;
        $dirty |= composer2.changedInstance(onConfirm) ? 2048 : 1024;
        // 0x493 adds bit 10 to the three-slot mask; 1170 is 2+16+128+1024, reached only when all
        // four checks returned false and bit 0 is clear.
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, ($dirty & 0x493) != 1170)) {
            CompositionScope colors = Colors.a;
            // An empty inputs array means the saved flag is never reset by argument changes; it
            // lives as long as this call site's saved state.
            Object[] inputs = new Object[0];
            Object value$iv = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value$iv == empty) {
                value$iv = new DefaultValueFactory((byte) 20);
                composer2.updateRememberedValue(value$iv);
            }
            // The initial value comes from the remembered DefaultValueFactory, created only once
            // since it is stored on the first pass and reused after.
            ChannelCallback2 mutableSheetState$delegate = (ChannelCallback2) TrafficUiUtils.rememberSaveableState(inputs, (Function0) value$iv, composer2, 48);
            long j = Dimens.f;
            long j2 = Dimens.g;
            Layout2 palette = ((Holder) composer2.consume(ContentStyleProvider.b)).a;
            ColorScheme cachedScheme = palette.cachedScheme;
            // the default scheme is built once and cached on the palette
            ColorScheme scheme = cachedScheme == null ? new ColorScheme(ColorTokens.d(palette, 34), ColorTokens.d(palette, 17), ColorTokens.d(palette, 18), ColorTokens.d(palette, 18), ColorTokens.d(palette, 18), ColorTokens.d(palette, 18), ColorTokens.d(palette, 34), Dimens.b(0.38f, ColorTokens.d(palette, 17)), Dimens.b(0.38f, ColorTokens.d(palette, 17)), Dimens.b(0.38f, ColorTokens.d(palette, 17)), Dimens.b(0.38f, ColorTokens.d(palette, 17)), Dimens.b(0.38f, ColorTokens.d(palette, 17)), ColorTokens.d(palette, 31), ColorTokens.d(palette, 14), ColorTokens.d(palette, 14), ColorTokens.d(palette, 14), ColorTokens.d(palette, 14), ColorTokens.d(palette, 14), ColorTokens.d(palette, 45), ColorTokens.d(palette, 20), ColorTokens.d(palette, 20), ColorTokens.d(palette, 20), ColorTokens.d(palette, 20), ColorTokens.d(palette, 20)) : cachedScheme;
            if (cachedScheme == null) {
                palette.cachedScheme = scheme;
            }
            // Copies the cached scheme with Dimens.f in the first slot and Dimens.g in slots two
            // to six and eight to ten, keeping the scheme's own g, k and later values, so the
            // shared cached scheme itself is left untouched.
            ColorScheme baseScheme = scheme.c(j, j2, j2, j2, j2, j2, scheme.g, j2, j2, j2, scheme.k, scheme.l, scheme.m, scheme.n, scheme.o, scheme.p, scheme.q, scheme.r, scheme.s, scheme.t, scheme.u, scheme.v, scheme.w, scheme.x);
            // The toggle lambda captures the state delegate, so it is rebuilt whenever composition
            // reports the delegate as a different object.
            boolean sheetStateChanged = composer2.changed(mutableSheetState$delegate);
            Object aw$iv = composer2.rememberedValue();
            if (sheetStateChanged || aw$iv == empty) {
                aw$iv = new ToggleLambda(mutableSheetState$delegate, (byte) 16);
                composer2.updateRememberedValue(aw$iv);
            }
            // The sheet itself is always shown; its first argument is the toggle lambda built from
            // the saved flag, and its body and title come from the list, confirm text and title.
            ModalSheetHost.f((Function0) aw$iv, null, false, EffectRunner.T, ComposeRuntime.composableLambda(-2021613810, new ToolGroupLambda(list, confirmButtonText, (byte) 8), composer2), null, null, baseScheme, null, null, ComposeRuntime.composableLambda(-618145180, new SwitchingComposableLambda(title, (byte) 24), composer2), composer2, 1597440);
            // The dialog exists only while the saved flag reads true; the else branch still opens
            // and closes an empty group, keeping group structure the same shape on both paths.
            if ((Boolean) mutableSheetState$delegate.getValue()) {
                composer2.startReplaceGroup(-1599553329);
                boolean sheetStateChanged2 = composer2.changed(mutableSheetState$delegate);
                Object aw$iv3 = composer2.rememberedValue();
                if (sheetStateChanged2 || aw$iv3 == empty) {
                    // A second toggle with a different byte tag is remembered separately for the
                    // dialog, so the sheet's and dialog's handlers never share a slot.
                    aw$iv3 = new ToggleLambda(mutableSheetState$delegate, (byte) 17);
                    composer2.updateRememberedValue(aw$iv3);
                }
                StringUtils2.c((Function0) aw$iv3, ComposeRuntime.composableLambda(-2126781891, new DismissLambda(mutableSheetState$delegate, (byte) 13), composer2), null, null, null, ComposeRuntime.composableLambda(-2103580999, new SwitchingComposableLambda(title, (byte) 25), composer2), ComposeRuntime.composableLambda(-1024038952, new DialogBlock(list, confirmButtonText, mutableSheetState$delegate, onConfirm, (byte) 11), composer2), null, 0L, 0L, 0L, 0L, null, composer2, 1769520, 16284);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1954135704);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DialogBlock(title, list, confirmButtonText, onConfirm, $changed, (byte) 12));
        }
    }

    /**
     * Draws the card for one section as a column: a header row with an optional back button, the
     * section title and, for DUAL_WIFI only, a capability-check button, followed by either the
     * dual-Wi-Fi content or a generic list built by ChannelLambda.
     */
    public static final void drawInterfaceCard(MainUiState mainUiState, MainScreenViewModel viewModel, ToolSection section, boolean hideBackButton, Function0 onNavigateBack, FocusRequester focusRequester, ApplicationHolder applicationHolder, Composer composer, int $changed) {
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
            CompositionScope colors = Colors.a;
            // Only the DUAL_WIFI section keeps the holder; for any other section it is dropped, so
            // no tunnel state is collected, no capability button appears and the generic list is
            // used.
            if (section != ToolSection.DUAL_WIFI) {
                holder = null;
            }
            StateFlow tunnelStatePlaceholder = holder != null ? holder.d : null;
            ReadOnlyStateFlow tunnelState;
            // With no flow there is nothing to observe, so an empty group is emitted and
            // tunnelState stays null.
            if (tunnelStatePlaceholder == null) {
                composer2.startReplaceGroup(117538733);
                composer2.endReplaceGroup();
                tunnelState = null;
            } else {
                composer2.startReplaceGroup(3791572);
                tunnelState = TrafficUiUtils.rememberStateOf(tunnelStatePlaceholder, composer2, 0);
                composer2.endReplaceGroup();
            }
            // tunnelStateValue is null either when the section has no holder or when the observed
            // state is absent.
            UiStateCopy tunnelStateValue = tunnelState != null ? (UiStateCopy) tunnelState.getValue() : null;
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = SizeModifier.s(companion, 760.0f, 1).then(SizeModifier.c);
            VerticalArrangement arrangement = Arrangements.k;
            LayoutMeasure layoutPolicy = ColumnLayout.a(arrangement, Alignments.n, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, cardModifier);
            ComposeUiNode.Companion spacing = ComposeUiNode.Companion;
            // Node setup order matters: g0 starts the node, the inserting flag decides between
            // creating it with k(nodeConstructor) or reusing it with p0(), and only then are the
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
            ComposeUiNode.Companion spacing2 = ComposeUiNode.Companion;
            Updaters.commit(composer2);
            Function2 p5$iv = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer2, p5$iv, materializedModifier);
            Modifier rowModifier = EmptyArrays.X(SizeModifier.e(companion, 1.0f), 16.0f, 8.0f);
            AlignmentValue verticalAlignment = Alignments.l;
            RowMeasure layoutPolicy2 = RowLayout.a(Arrangements.i, verticalAlignment, composer2, 48);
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
                    aw$iv = new ActionLambda(onNavigateBack, (byte) 7);
                    composer2.updateRememberedValue(aw$iv);
                }
                TrafficUiKt.k((Function0) aw$iv, null, false, null, null, ComposeRuntime.composableLambda(-84701551, new NavLambda(mainUiState, (byte) 3), composer2), composer2, 1572864, 62);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-400479240);
                composer2.endReplaceGroup();
            }
            // The title text is resolved from the section's labelRes on every pass, so a resource
            // change shows up without extra state.
            String sectionName = StringResources.a0(section.labelRes, composer2);
            TextStyle style$iv$iv = ((Holder) composer2.consume(ContentStyleProvider.b)).b.g;
            TextComposable.b(sectionName, new Alpha(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style$iv$iv, composer2, 0, 0, 131068);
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
                Function0 function02 = (Function0) ((CallableFunctionReference) aw$iv2);
                // The button is disabled only while a tunnel value exists and its state reports
                // loading; with no value it stays enabled.
                boolean enabled = !(tunnelStateValue != null && tunnelStateValue.state.loading);
                TrafficUiKt.k(function02, null, enabled, null, null, ComposeRuntime.composableLambda(-1275613638, new CapabilityBlock(tunnelStateValue, (byte) 7), composer2), composer2, 1572864, 58);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-399957448);
                composer2.endReplaceGroup();
            }
            // q(true) closes the header row node; the matching close for the column comes at the
            // end of the body.
            composer2.endNode();
            if (holder != null) {
                composer2.startReplaceGroup(1090111843);
                // The flags move onNavigateBack's slot (bits 13-15) down by 12 into slot 0, mark
                // slot 2 with 0x180 for the constant true, and move focusRequester's slot (bits
                // 16-18) down by 6 into bits 10-12, matching the argument positions of this call.
                StringUtils2.i(onNavigateBack, BoxScope.matchParentSize(SizeModifier.e(companion, 1.0f)), true, focusRequester, holder, composer2, $dirty3 >> 12 & 0xe | 0x180 | $dirty3 >> 6 & 0x1c00);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1005004850);
                Modifier advancedContent = BoxScope.matchParentSize(SizeModifier.e(companion, 1.0f));
                Insets advancedContentPadding = new Insets(16.0f, 16.0f, 16.0f, 16.0f);
                ShapeSpec advancedContentShape = new ShapeSpec(14.0f, true, new Logger((byte) 1));
                // 0x380 isolates the section slot; 256 means d() reported a different ordinal,
                // which together with a new state or view model rebuilds the list content.
                boolean sectionChanged = ($dirty3 & 0x380) == 256;
                boolean invalid$iv3 = composer2.changedInstance(mainUiState) | sectionChanged | composer2.changedInstance(viewModel);
                Object value$iv4 = composer2.rememberedValue();
                if (invalid$iv3 || value$iv4 == empty) {
                    value$iv4 = new ChannelLambda(section, mainUiState, viewModel, (byte) 24);
                    composer2.updateRememberedValue(value$iv4);
                }
                ChannelUiUtils.m(24960, 490, null, null, advancedContentShape, composer2, null, (Callback) value$iv4, null, advancedContent, advancedContentPadding, false);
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
    public static final void drawInterfaceList(MainUiState mainUiState, MainScreenViewModel viewModel, boolean isTools, List list, ToolSection toolSection, boolean useFixedWidth, float cardWidth, FocusRequester focusRequester, Callback onSelectedToolChange, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1525832496);
        // Ten slots are packed into one int; a null toolSection is tracked as ordinal -1 so null
        // and every enum value give distinct keys.
        int $dirty = $changed | (composer2.changedInstance(mainUiState) ? 4 : 2) | (composer2.changedInstance(viewModel) ? 32 : 16) | (composer2.changed(isTools) ? 256 : 128) | (composer2.changedInstance(list) ? 2048 : 1024) | (composer2.changed(toolSection == null ? -1 : toolSection.ordinal()) ? 16384 : 8192) | (composer2.changed(useFixedWidth) ? 131072 : 65536) | (composer2.changed(cardWidth) ? 1048576 : 524288) | (composer2.changed(focusRequester) ? 8388608 : 4194304) | (composer2.changedInstance(onSelectedToolChange) ? 67108864 : 33554432);
        // 0x2492493 masks bit 0 and the low bit of nine slots; 38347922 equals
        // 599186+4194304+33554432, the all-unchanged pattern.
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            CompositionScope colors = Colors.a;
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
                channelUiLarge = SizeModifier.c(SizeModifier.q(companion, cardWidth), 1.0f);
            } else {
                FillModifier fill = SizeModifier.c;
                channelUiLarge = fill;
            }
            Insets cardPadding = new Insets(16.0f, 16.0f, 16.0f, 16.0f);
            // The first shape value is 12 only when both useFixedWidth and isTools are false; any
            // other combination gives 2.
            float elev = !useFixedWidth && !isTools ? 12.0f : 2.0f;
            ShapeSpec sh$m$default$iv$iv = new ShapeSpec(elev, true, new Logger((byte) 1));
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
            ChannelUiUtils.m($dirty >> 18 & 0x70 | 0x180, 488, null, null, sh$m$default$iv$iv, composer2, null, (Callback) aw$iv2, focusRequester, channelUiLarge, cardPadding, false);
            CompositionScope colors2 = Colors.a;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChannelListLambda(mainUiState, viewModel, isTools, list, toolSection, useFixedWidth, cardWidth, focusRequester, onSelectedToolChange, $changed));
        }
    }

    /**
     * Shows a modal sheet with a title, a list title and a body built from maxColumns and the
     * floating-bar flag. Bits 8, 16 and 32 of defaults select defaults for useFloatingActionBar,
     * columns and minColumnWidthDp.
     */
    public static final void drawSheetDialog(String title, String listTitle, int maxColumns, boolean useFloatingActionBar, int columns, int minColumnWidthDp, Function0 onDismiss, Composer composer, int $changed, int defaults) {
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
            CompositionScope colors = Colors.a;
            // $dirty >> 12 & 0x7e moves the columns slot (bits 13-15) and minColumnWidthDp slot
            // (bits 16-18) down into bits 1-6, the first two argument slots of this call.
            PickerState tabListScrollState = FileIO.p0(columns, minColumnWidthDp, composer2, $dirty >> 12 & 0x7e);
            long j = DualWifiPolicy.r(composer2).I;
            long j2 = DualWifiPolicy.r(composer2).h;
            long j3 = DualWifiPolicy.r(composer2).i;
            long j4 = DualWifiPolicy.r(composer2).i;
            long j5 = DualWifiPolicy.r(composer2).i;
            ColorScheme sheetColors = FileIO.o0(j, 0L, 0L, 0L, 0L, 0L, j2, j3, j4, DualWifiPolicy.r(composer2).i, j5, composer2, 16584702);
            // $dirty >> 9 & 0xe moves useFloatingActionBar's slot (bits 10-12) into slot 0, and
            // $dirty >> 15 & 0x70 moves onDismiss's slot (bits 19-21) into slot 1, matching their
            // positions in this call.
            ModalSheetHost.i(useFloatingActionBar, onDismiss, tabListScrollState, null, false, ComposeRuntime.composableLambda(-1894015414, new PreviewLambda(maxColumns, useFloatingActionBar, (byte) 1), composer2), EffectRunner.S, ComposeRuntime.composableLambda(893299981, new SwitchingComposableLambda(listTitle, (byte) 27), composer2), null, null, null, sheetColors, null, null, ComposeRuntime.composableLambda(1546888354, new SwitchingComposableLambda(title, (byte) 28), composer2), composer2, $dirty >> 9 & 0xe | 0x61b0000 | $dirty >> 15 & 0x70, 61080);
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
            CompositionScope colors = Colors.a;
            drawLabel(StringResources.a0(titleRes, composer2), composer2, 0);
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
            CompositionScope colors = Colors.a;
            CompositionLocal compositionLocal = ContentStyleProvider.b;
            TextStyle style$iv = ((Holder) composer2.consume(compositionLocal)).b.m;
            long color$iv = ((Holder) composer2.consume(compositionLocal)).a.a;
            // The flags pass label's own slot through ($dirty & 14) and mark the modifier slot
            // with 0x30.
            TextComposable.b(label, EmptyArrays.X(Modifier.Companion, 16.0f, 8.0f), color$iv, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style$iv, composer2, $dirty & 14 | 0x30, 0, 131064);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SwitchingComposableLambda(label, $changed));
        }
    }

    /**
     * Builds the main tools or settings screen. It resolves defaults, chooses between a hoisted
     * and a locally saved card title, picks the section list for the mode, starts a navigation
     * effect and back handler, and renders everything through ToolsScreenContent inside a
     * ConstraintsBox. Bits 8, 0x10, 0x20 and 0x40 of defaults cover the last four optional
     * parameters.
     */
    public static final void drawDualWifiScreen(MainUiState uiState, MainScreenViewModel viewModel, boolean isTools, Callback onBackClickOverride, Callback onSelectedToolChangeOverride, String cardTitleOverride, Callback onCardTitleChangedOverride, Composer composer, int $changed, int defaults) {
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
        Callback onSelectedToolChange = onSelectedToolChangeOverride;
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
        Callback onCardTitleChanged = onCardTitleChangedOverride;
        if (titleChangedDefault != 0) {
            $dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            $dirty |= composer2.changedInstance(onCardTitleChangedOverride) ? 1048576 : 524288;
        }
        Callback onBackClick;
        // 0x92093 omits bit 10, so onBackClickOverride's slot never takes part in the skip
        // decision: 598162 is 599186 minus 1024.
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, (0x92093 & $dirty) != 598162)) {
            Object empty = Composer.Companion.getEmpty();
            // The default back callback and default tool-change callback are remembered once each,
            // so repeated passes hand out the same objects.
            if ((defaults & 8) != 0) {
                Object value$iv = composer2.rememberedValue();
                if (value$iv == empty) {
                    value$iv = new NoOpCallback((byte) 24);
                    composer2.updateRememberedValue(value$iv);
                }
                onBackClick = (Callback) value$iv;
            } else {
                onBackClick = onBackClickOverride;
            }
            if (toolChangeDefault != 0) {
                Object value$iv = composer2.rememberedValue();
                if (value$iv == empty) {
                    value$iv = new NoOpCallback((byte) 25);
                    composer2.updateRememberedValue(value$iv);
                }
                onSelectedToolChange = (Callback) value$iv;
            }
            // A defaulted title and title handler both become null, which switches the screen to
            // its locally saved title below.
            if (cardTitleDefault != 0) {
                cardTitle = null;
            }
            if (titleChangedDefault != 0) {
                onCardTitleChanged = null;
            }
            CompositionScope colors = Colors.a;
            Object[] inputs = new Object[0];
            Object value$iv = composer2.rememberedValue();
            if (value$iv == empty) {
                value$iv = new DefaultValueFactory((byte) 19);
                composer2.updateRememberedValue(value$iv);
            }
            // A saved string state keyed only by position, since inputs is empty; it holds the
            // title when no external handler is supplied.
            ChannelCallback2 mutableSheetState$delegate = (ChannelCallback2) TrafficUiUtils.rememberSaveableState(inputs, (Function0) value$iv, composer2, 48);
            // an externally supplied title wins over the locally saved one
            String value;
            if (onCardTitleChanged != null) {
                value = cardTitle;
            } else {
                value = (String) mutableSheetState$delegate.getValue();
            }
            Callback titleChangeHandler;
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
                titleChangeHandler = (Callback) aw$iv$iv;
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
                list = Helpers.X(new ToolSection[]{
                        ToolSection.CELLULAR,
                        ToolSection.DUAL_WIFI,
                        ToolSection.HOTSPOT,
                        ToolSection.VPN_MANAGEMENT,
                        ToolSection.PROXY_UPSTREAM,
                        ToolSection.TRAFFIC_STATS,
                        ToolSection.WIRELESS,
                        ToolSection.LOGS});
            } else {
                list = Helpers.X(new ToolSection[]{
                        ToolSection.NETWORK,
                        ToolSection.APPEARANCE,
                        ToolSection.BACKUP,
                        ToolSection.ABOUT});
            }
            // Both branches open a group with d0 and share the single q(false) that follows,
            // keeping the group count balanced.
            if (isTools) {
                composer2.startReplaceGroup(-1389526948);
                LayoutHelpers.c(viewModel, composer2, $dirty >> 3 & 0xe);
            } else {
                composer2.startReplaceGroup(-125628791);
            }
            composer2.endReplaceGroup();
            ApplicationHolder applicationHolder;
            // Only tools mode needs the holder. Without a ViewModelStoreOwner the function logs
            // through Logger.i and returns straight away, before any restart block is registered.
            if (isTools) {
                composer2.startReplaceGroup(-1389523195);
                ViewModelStoreOwner lookingFor$iv$iv = ViewModelOwnerProvider.a(composer2);
                if (lookingFor$iv$iv == null) {
                    Logger.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Creation extras come from the owner when it is a DefaultViewModelOwner;
                // otherwise the fixed CreationExtrasCompanion.b is used.
                CreationExtras this_$iv$iv$iv = lookingFor$iv$iv instanceof DefaultViewModelOwner ? ((DefaultViewModelOwner) lookingFor$iv$iv).getDefaultViewModelCreationExtras() : CreationExtrasCompanion.b;
                applicationHolder = (ApplicationHolder) PrefPairs.S(Reflection.getOrCreateKotlinClass(ApplicationHolder.class), lookingFor$iv$iv, "tools-dual-wifi", this_$iv$iv$iv, composer2);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-125466972);
                composer2.endReplaceGroup();
                applicationHolder = null;
            }
            NavigationTarget target;
            // The navigation target is read only in tools mode; otherwise it is null, which d()
            // tracks as ordinal -1.
            if (isTools) {
                target = navigation.a;
            } else {
                target = null;
            }
            boolean targetChanged = composer2.changed(target == null ? -1 : target.ordinal()) | composer2.changed(titleChangeHandler) | composer2.changedInstance(viewModel);
            Object aw$iv$iv2 = composer2.rememberedValue();
            if (targetChanged || aw$iv$iv2 == empty) {
                // The effect is rebuilt when the target, title handler or view model changes, and
                // EffectRunner.e is keyed on target so a new target runs it again.
                NavigationEffect navigationEffect = new NavigationEffect(target, titleChangeHandler, viewModel, null, (byte) 16);
                composer2.updateRememberedValue(navigationEffect);
                aw$iv$iv2 = navigationEffect;
            }
            EffectRunner.e(composer2, (Function2) aw$iv$iv2, target);
            boolean hasRoute;
            // hasRoute is true only in tools mode when navigation.b is set; it is captured by the
            // back action and passed to the content.
            if (isTools && navigation.b != null) {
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
            ListState interfaceListState = StringResources.Y(composer2);
            FocusRequester enableSwitchFocusRequester = FocusRequesters.a(composer2);
            FocusRequester detailOverlayFocusRequester = FocusRequesters.a(composer2);
            FillModifier fill = SizeModifier.c;
            ConstraintsBox.a(fill, null,
                    ComposeRuntime.composableLambda(-230876093, new ToolsScreenContent(isTools, list, onCardTitleChanged, onSelectedToolChange, hasRoute, onBack, target, value, uiState, viewModel, enableSwitchFocusRequester, titleChangeHandler, interfaceListState, detailOverlayFocusRequester, applicationHolder), composer2),
                    composer2, 3078, 6);
        } else {
            // When skipped, onBackClick takes the override, while the other optional values keep
            // their incoming arguments because defaults are resolved only on the running path.
            composer2.skipToGroupEnd();
            onBackClick = onBackClickOverride;
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DualWifiScreenLambda(uiState, viewModel, isTools, onBackClick, onSelectedToolChange, cardTitle, onCardTitleChanged, $changed, defaults));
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
            CompositionScope colors = Colors.a;
            List allToolsForDetail = Helpers.X(new ToolSection[]{
                    ToolSection.CELLULAR,
                    ToolSection.DUAL_WIFI,
                    ToolSection.HOTSPOT,
                    ToolSection.VPN_MANAGEMENT,
                    ToolSection.PROXY_UPSTREAM,
                    ToolSection.TRAFFIC_STATS,
                    ToolSection.WIRELESS});
            // Linear search over seven sections (LOGS is not among them): the first whose name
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
            boolean isTunnelActive = mainUiState.navigation.b != null;
            // As in drawDualWifiScreen, a missing ViewModelStoreOwner makes the function log and
            // return, and the holder is requested under the same "tools-dual-wifi" key.
            ViewModelStoreOwner local$iv$iv = ViewModelOwnerProvider.a(composer2);
            if (local$iv$iv == null) {
                Logger.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras this_$iv$iv$iv$iv = local$iv$iv instanceof DefaultViewModelOwner ? ((DefaultViewModelOwner) local$iv$iv).getDefaultViewModelCreationExtras() : CreationExtrasCompanion.b;
            ApplicationHolder dualWifiViewModelQ = (ApplicationHolder) PrefPairs.S(Reflection.getOrCreateKotlinClass(ApplicationHolder.class), local$iv$iv, "tools-dual-wifi", this_$iv$iv$iv$iv, composer2);
            FocusRequester detailOverlayDualWifiInterfacesListFocusRequester = FocusRequesters.a(composer2);
            ListState detailOverlayDualWifiInterfacesListState = StringResources.Y(composer2);
            // The overlay counts as visible unless there is neither a selected tool nor a route:
            // selectedTool null with navigation.b null gives false; either one present gives true.
            boolean overlayVisible = !(selectedTool == null && !isTunnelActive);
            // The flag is read from SettingsHolder.c on every pass and is also the key of the
            // effect that watches it.
            Boolean disableBackgroundForToolDetailOverlay$delegate = (Boolean) SettingsHolder.c.getValue();
            boolean value = disableBackgroundForToolDetailOverlay$delegate;
            Object aw$iv = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (aw$iv == empty) {
                // Animation progress starts at 0 and is remembered once, so it survives changes of
                // the selected tool.
                aw$iv = Arrangements.a(0.0f);
                composer2.updateRememberedValue(aw$iv);
            }
            AnimationState detailOverlayAnimationProgressAnimatable$delegate = (AnimationState) aw$iv;
            Object aw$iv2 = composer2.rememberedValue();
            if (aw$iv2 == empty) {
                aw$iv2 = new SelectionState(0);
                composer2.updateRememberedValue(aw$iv2);
            }
            SelectionState selDetailOverlayAnimationProgressDecay = (SelectionState) aw$iv2;
            Object aw$iv3 = composer2.rememberedValue();
            if (aw$iv3 == empty) {
                // The coroutine scope is created once and kept, so the animated dismissal runs in
                // a scope tied to this call site.
                aw$iv3 = EffectRunner.v(composer2);
                composer2.updateRememberedValue(aw$iv3);
            }
            CoroutineScope detailOverlayAnimationScope = (CoroutineScope) aw$iv3;
            CompositionScope colors2 = Colors.a;
            CompositionLocal styleLocal = ContentStyleProvider.b;
            ColorToken overlayBackgroundColorToken = ((Holder) composer2.consume(styleLocal)).d.f();
            boolean toolChanged = composer2.changed(selectedTool == null ? -1 : selectedTool.ordinal()) | composer2.changedInstance(detailOverlayAnimationProgressAnimatable$delegate);
            Object aw$iv$iv = composer2.rememberedValue();
            // ToolSelectionRunner is keyed on the selected tool and rebuilt when the tool's
            // ordinal or the progress object changes.
            if (toolChanged || aw$iv$iv == empty) {
                aw$iv$iv = new ToolSelectionRunner(selectedTool, detailOverlayAnimationProgressAnimatable$delegate, null, (byte) 1);
                composer2.updateRememberedValue(aw$iv$iv);
            }
            EffectRunner.e(composer2, (Function2) aw$iv$iv, selectedTool);
            boolean invalid$iv$iv2 = composer2.changed(value) | composer2.changedInstance(detailOverlayAnimationProgressAnimatable$delegate);
            Object aw$iv$iv2 = composer2.rememberedValue();
            if (invalid$iv$iv2 || aw$iv$iv2 == empty) {
                aw$iv$iv2 = new NonZeroFloatWaiter(value, detailOverlayAnimationProgressAnimatable$delegate, null, (byte) 1);
                composer2.updateRememberedValue(aw$iv$iv2);
            }
            EffectRunner.e(composer2, (Function2) aw$iv$iv2, disableBackgroundForToolDetailOverlay$delegate);
            // When visible, exactly one dismissal path is active: the immediate one when the flag
            // is false, the animated one when it is true; when not visible both are off.
            boolean dismissImmediately = overlayVisible && !value;
            int dismissBits = $dirty$iv & 0x1c00;
            Object aw$iv$iv3 = composer2.rememberedValue();
            // 2048 in onDismiss's slot (bits 10-12) means h() reported a new callback, so a new
            // ActionLambda wraps it.
            if (dismissBits == 2048 || aw$iv$iv3 == empty) {
                aw$iv$iv3 = new ActionLambda(onDismiss, (byte) 6);
                composer2.updateRememberedValue(aw$iv$iv3);
            }
            TrafficUiKt.g(dismissImmediately, (Function0) aw$iv$iv3, composer2, 0);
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
            StringResources.l(dismissAnimated, (Function2) aw$iv$iv4, composer2, 0);
            ColorToken cardBackgroundColorToken = ((Holder) composer2.consume(styleLocal)).d.f();
            ColorToken focusColorToken = ((Holder) composer2.consume(styleLocal)).d.c();
            ColorToken textColorToken = ((Holder) composer2.consume(styleLocal)).d.e();
            FillModifier grid = SizeModifier.c;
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
            ComposeUiHelpers.b(selectedTool, grid, (Callback) aw$iv$iv5, null, "toolDetailOverlay", null, ComposeRuntime.composableLambda(1613210677, new DetailLambda(detailOverlayAnimationProgressAnimatable$delegate, selDetailOverlayAnimationProgressDecay, detailOverlayDualWifiInterfacesListState, mainUiState, viewModel, onDismiss, detailOverlayDualWifiInterfacesListFocusRequester, dualWifiViewModelQ), composer2), composer2, 1597488, 40);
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
