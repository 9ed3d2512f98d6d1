/*
 * Renders one of three composable bodies, chosen by variant, from five captured values plus the
 * receiver, Composer and changed flags that the Compose runtime passes to invoke. Variant 0 builds
 * a channel list pane with ks. When the available width is at least 760 it puts that pane, a
 * divider and an animated detail pane for the selected channel in a Row; narrower screens get the
 * list alone in a Box. Variant 1 checks a label and hands the other values to the context menu
 * item renderer. The default variant fills a Column with five m50.k status cards built from report
 * and link fields and string resources, followed by an action control. Every branch must balance
 * its startReusableNode/endNode and startReplaceGroup/endReplaceGroup calls with the composer.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MemoryKt;
import androidx.compose.material.icons.filled.PhoneAndroidKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

/** Composable lambda body shared by several call sites; {@code variant} picks the one to run. */
public final class NetworkScreenContent implements Function3 {
    /**
     * Selects the body d runs: 0 is the channel layout, 1 is foundation's ContextMenuScope.item content (a library lambda), and any other
     * value is the status report.
     */
    public final int variant;
    /**
     * Captured values whose meaning depends on variant. In case 0 they are the screen state, the
     * selected channel id State, the pane state, the view model and a list. In case 1 they are the
     * label function, the menu scope, the modifier, the item content and the click handler.
     * Otherwise they are the report, the link info, the action, the selected mode and the
     * mode-change callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the captured values without checks; if their order or types do not match the variant,
     * the casts in invoke throw ClassCastException on the first composition.
     */
    public NetworkScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Receiver-changed marker: when the caller leaves the receiver bits unset, they become 4
        // if the composer reports the receiver changed and 2 if it is unchanged.
        int changedBit = 4;
        // Read once before the switch, so all three layouts pass the same factory to createNode
        // whenever the composer is inserting new nodes.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    rc1 state = (rc1) first;
                    State selectedChannelId = (State) second;
                    a61 paneState = (a61) third;
                    MainScreenViewModel model = (MainScreenViewModel) fourth;
                    List list = (List) fifth;
                    BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass() throws NullPointerException for a null receiver, so a missing
                    // scope fails here before any group or node is started.
                    constraints.getClass();
                    // The composer is asked only when the caller did not already fill bits 1–2
                    // (mask 6). For example, changed 0 with an unchanged receiver becomes 2, and
                    // with a changed receiver becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composer).changed(constraints) ? 2 : changedBit;
                    }
                    // mustRun is false only when bits 0, 1 and 4 (mask 0x13) equal 18: receiver
                    // unchanged, bit 4 set and bit 0 clear. For example, changed 18 gives 18 &
                    // 0x13 = 18, so the composer may skip; changed 20 gives 16 and forces a run.
                    boolean mustRun = (changed & 0x13) != 18;
                    Composer rp = (Composer) composer;
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd and
                    // the previously composed layout is kept unchanged.
                    if (ComposeRuntime.shouldExecute(rp, changed & 1, mustRun)) {
                        // Wide screens show the channel list and the detail pane side by side
                        boolean wide = Float.compare(SharedUi.maxWidth(constraints), 760.0F) >= 0;
                        // Compact height needs both a max height under 500 and a max width of at
                        // least 520. For example, 600 wide by 400 high counts as compact, but 480
                        // by 400 does not; the flag is only passed on to the list pane.
                        boolean compactHeight = Float.compare(LayoutBridges.maxHeight(constraints), 500.0F) < 0 && Float.compare(SharedUi.maxWidth(constraints), 520.0F) >= 0;
                        float proposedWidth = SharedUi.maxWidth(constraints) * 0.38F;
                        // The list pane gets 38% of the width, held between 310 and 430. For
                        // example, 1000 gives 380; 760 gives 288.8, raised to 310; 1200 gives 456,
                        // cut to 430.
                        float listWidth = RangesKt.coerceIn(proposedWidth, 310.0F, 430.0F);
                        NetworkChannel channel;
                        if (wide) {
                            // Selected channel, or the first one when nothing matches
                            Iterator iterator = state.c.a.iterator();
                            Object candidate;
                            Object match;
                            // Linear scan over state.c.a. match holds the last item read, so a
                            // stop through the while condition leaves the channel whose id equals
                            // the selected id, and an exhausted iterator resets match to null.
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = candidate = iterator.next();
                            } while (!Intrinsics.areEqual(((NetworkChannel) candidate).getId(), (String) selectedChannelId.getValue()));
                            NetworkChannel selected = (NetworkChannel) match;
                            // The fallback is the first channel, and firstOrNull yields null for
                            // an empty list, so the detail pane may still receive null on wide
                            // screens.
                            channel = selected == null ? (NetworkChannel) CollectionsKt.firstOrNull(state.c.a) : selected;
                        } else {
                            // Narrow layouts show no detail pane, so no channel is resolved and ks
                            // receives null.
                            channel = null;
                        }
                        // Built before the branch so both layouts invoke the same list pane
                        // lambda. Its fixed key lets the composer match it across recompositions.
                        ComposableLambda listPane = ComposeRuntime.composableLambda(1029409817, new ks(paneState, state, model, wide, channel, selectedChannelId, list, compactHeight), rp);
                        if (wide) {
                            // Each layout opens a replace group with its own key, so switching
                            // between wide and narrow replaces the subtree instead of reusing the
                            // other layout's slots. Each start is closed by the endReplaceGroup at
                            // the end of its branch.
                            rp.startReplaceGroup(-224843248);
                            Modifier.Companion base = Modifier.Companion;
                            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                            base.getClass();
                            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                            Alignment.Companion.getClass();
                            // A Row that starts at the left edge and aligns children to the top
                            // holds, in order, the list pane, the divider and the detail pane.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), rp, 0);
                            // The key hash, composition locals and materialized modifier are read
                            // before the node is started, then written into it through the
                            // Updaters calls after createNode or useNode.
                            int hashCode = Long.hashCode(rp.getCompositeKeyHashCode());
                            CompositionLocalMap locals = rp.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(rp, fillSize);
                            ComposeUiNode.Companion.getClass();
                            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                            // The same call order appears in all three layouts. rp.getInserting() decides
                            // whether k receives the node factory or l0 runs.
                            rp.startReusableNode();
                            if (rp.getInserting()) {
                                rp.createNode(nodeFactory);
                            } else {
                                rp.useNode();
                            }
                            Updaters.set(rp, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                            Updaters.set(rp, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                            Integer compositeHash = hashCode;
                            Updaters.set(rp, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeHash);
                            ComposeUiNode.Companion settersAgain = ComposeUiNode.Companion;
                            Updaters.commit(rp);
                            Updaters.set(rp, ComposeUiNode.Companion.getSetModifier(), materialized);
                            // The list pane is fixed to the clamped listWidth at full height. The
                            // detail pane after the divider then takes all remaining width through
                            // the weight-1 element with fill set to true.
                            listPane.invoke(SizeKt.fillMaxHeight(ToolsUi.width(base, listWidth), 1.0F), rp, 48);
                            NetworkUi.verticalDivider(SizeKt.fillMaxHeight(base, 1.0F), rp, 6);
                            Modifier detailModifier = SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F);
                            // rememberedValue returns Composer.Companion.getEmpty() on first
                            // composition, so the two ag objects (built with 20 and 21) are
                            // created once and stored. Later recompositions read them back in the
                            // same slot order, so these two reads must not be reordered or made
                            // conditional.
                            Object rememberedSpec = rp.rememberedValue();
                            Composer.Companion.getClass();
                            Object empty = Composer.Companion.getEmpty();
                            if (rememberedSpec == empty) {
                                rememberedSpec = new ag(20);
                                rp.updateRememberedValue(rememberedSpec);
                            }
                            Function1 transition = (Function1) rememberedSpec;
                            Object rememberedKey = rp.rememberedValue();
                            if (rememberedKey == empty) {
                                rememberedKey = new ag(21);
                                rp.updateRememberedValue(rememberedKey);
                            }
                            // AnimatedContent animates whenever the resolved channel changes,
                            // labelled channelDetailPane. Its transition and content key come from
                            // the remembered ag objects, and the ls content lambda receives each
                            // target channel together with state and model.
                            AnimatedContentKt.AnimatedContent(channel, detailModifier, transition, null, "channelDetailPane", (Function1) rememberedKey,
                                    ComposeRuntime.composableLambda(-119270065, new ls(0, state, model), rp), rp, 1794432, 8);
                            // Closes the Row node opened by startReusableNode; it must come before
                            // endReplaceGroup so node and group nesting stay balanced.
                            rp.endNode();
                            rp.endReplaceGroup();
                        } else {
                            rp.startReplaceGroup(-222631832);
                            Modifier.Companion base = Modifier.Companion;
                            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                            base.getClass();
                            Alignment.Companion.getClass();
                            // Narrow layout: a Box whose children align to the top center, holding
                            // only the list pane.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                            int hashCode = Long.hashCode(rp.getCompositeKeyHashCode());
                            CompositionLocalMap locals = rp.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(rp, fillSize);
                            ComposeUiNode.Companion.getClass();
                            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                            rp.startReusableNode();
                            if (rp.getInserting()) {
                                rp.createNode(nodeFactory);
                            } else {
                                rp.useNode();
                            }
                            Updaters.set(rp, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                            Updaters.set(rp, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                            Integer compositeHash = hashCode;
                            Updaters.set(rp, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeHash);
                            ComposeUiNode.Companion settersAgain = ComposeUiNode.Companion;
                            Updaters.commit(rp);
                            Updaters.set(rp, ComposeUiNode.Companion.getSetModifier(), materialized);
                            // The 760 passed to widthIn matches the wide-layout threshold, and
                            // fillMaxSize is chained after it.
                            listPane.invoke(LayoutBridges.widthIn(base, 760.0F, 1).then(fillSize), rp, 54);
                            rp.endNode();
                            rp.endReplaceGroup();
                        }
                    } else {
                        rp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // The casts follow constructor order: label function, menu scope, modifier,
                    // item content and click handler. The receiver arg here is the
                    // ContextMenuColors.
                    Function2 labelProvider = (Function2) first;
                    ContextMenuScope receiver = (ContextMenuScope) second;
                    Modifier modifier = (Modifier) third;
                    Function3 content = (Function3) fourth;
                    Function0 onClick = (Function0) fifth;
                    ContextMenuColors scope = (ContextMenuColors) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same receiver-change check as variant 0, applied to the colors object
                    // instead of box constraints.
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composer).changed(scope) ? 2 : changedBit;
                    }
                    boolean mustRun = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    Composer rp = (Composer) composer;
                    if (ComposeRuntime.shouldExecute(rp, skipFlag, mustRun)) {
                        // The label function runs with changed 0 on each execution. A
                        // whitespace-only result throws IllegalStateException before any menu item
                        // is emitted.
                        String label = (String) labelProvider.invoke(rp, 0);
                        if (StringsKt.isBlank(label)) {
                            Intrinsics.throwIllegalState("Label must not be blank");
                        }
                        // Throws NullPointerException when the captured menu scope is null, before
                        // the item renderer is called.
                        receiver.getClass();
                        // The scope's item renderer (the Function8 ContextMenuScope is built with:
                        // modifier, label, enabled, colors, leadingIcon, onClick). Shifting by 9 and
                        // masking with 0x1c00 moves bits 1–3 of changed to bits 10–12 and drops bit 0.
                        // For example, changed 4 gives 2048.
                        vd1.o.c(modifier, label, Boolean.TRUE, scope, content, onClick, rp, changed << 9 & 0x1c00);
                    } else {
                        rp.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Status report variant. changedArg and the receiver are only null-checked and
                    // no shouldExecute call is made, so every invocation composes the whole
                    // column.
                    rc0 report = (rc0) first;
                    qe0 link = (qe0) second;
                    Function0 onAction = (Function0) third;
                    ld0 selectedMode = (ld0) fourth;
                    Function1 onModeChange = (Function1) fifth;
                    Object scope = arg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    // A Column with 14 spacing between children, aligned to the start edge and
                    // built on a plain Modifier. No outer replace group wraps it, unlike the two
                    // layouts of variant 0.
                    Arrangement.HorizontalOrVertical arrangement = AppListBridges.spacedBy(14.0F);
                    Modifier.Companion base = Modifier.Companion;
                    Alignment.Companion.getClass();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = ((Composer) composer).getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                    Composer rp = (Composer) composer;
                    rp.startReusableNode();
                    if (rp.getInserting()) {
                        rp.createNode(nodeFactory);
                    } else {
                        rp.useNode();
                    }
                    Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer compositeHash = hashCode;
                    Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeHash);
                    ComposeUiNode.Companion settersAgain = ComposeUiNode.Companion;
                    Updaters.commit(composer);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    CompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                    // Thin divider tinted with outlineVariant at 30% alpha. The same call is
                    // repeated before the action control, so the five cards sit between two
                    // dividers.
                    Material3Bridges.horizontalDivider(null, 0.0F, AppListBridges.withAlpha(0.3F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(rp, MaterialTheme.$stable))), composer, 0, 3);
                    // The icons are material-icons-extended getters (the decompiled form had their
                    // bodies inlined: the path builder and the static cache field)
                    ImageVector memoryIcon = MemoryKt.getMemory(Icons.Filled.INSTANCE);
                    String compatibilityTitle = StringResources_androidKt.stringResource(2131428165, composer, 0);
                    boolean available = report.a;
                    boolean secondaryReady = report.c;
                    String secondaryInterface = report.e;
                    int modeLabelRes = report.j;
                    ld0 currentMode = report.i;
                    boolean privileged = report.b;
                    h80 romInfo = report.g;
                    String romDetail = romInfo.f;
                    // The compatibility card's subtitle and its enabled flag both follow report.a.
                    String compatibilitySubtitle = StringResources_androidKt.stringResource(available ? 2131428166 : 2131428167, composer, 0);
                    boolean compatibilityEnabled = report.a;
                    // Each list builder is wrapped in its own replace group. The inner groups with
                    // distinct keys around conditional stringResource calls keep slot positions
                    // stable whether or not a branch reads a resource.
                    rp.startReplaceGroup(-2069654207);
                    List compatibilityLines = CollectionsKt.createListBuilder();
                    String modeLabel;
                    // A nonzero resource id in report.j takes priority; zero falls back to the
                    // text already in report.k.
                    if (modeLabelRes != 0) {
                        rp.startReplaceGroup(-1186751216);
                        modeLabel = StringResources_androidKt.stringResource(modeLabelRes, composer, 0);
                        rp.endReplaceGroup();
                    } else {
                        rp.startReplaceGroup(-1186749390);
                        rp.endReplaceGroup();
                        modeLabel = report.k;
                    }
                    String romSuffix;
                    // romSuffix is a formatted resource only when romInfo.f is non-empty.
                    // Otherwise it stays empty, and both cases feed the same two-argument format
                    // on the next add.
                    if (romDetail.length() > 0) {
                        rp.startReplaceGroup(-1186744623);
                        romSuffix = StringResources_androidKt.stringResource(2131428226, new Object[]{romDetail}, composer, 0);
                        rp.endReplaceGroup();
                    } else {
                        rp.startReplaceGroup(1865699479);
                        rp.endReplaceGroup();
                        romSuffix = "";
                    }
                    compatibilityLines.add(StringResources_androidKt.stringResource(2131428147, new Object[]{modeLabel, romSuffix}, composer, 0));
                    String primaryInterface = report.d;
                    // Missing interface names default to wlan0 for report.d and wlan1 for
                    // report.e.
                    compatibilityLines.add(StringResources_androidKt.stringResource(2131428174, new Object[]{primaryInterface == null ? "wlan0" : primaryInterface, secondaryInterface == null ? "wlan1" : secondaryInterface}, composer, 0));
                    compatibilityLines.add(StringResources_androidKt.stringResource(report.a ? 2131428123 : 2131428124, composer, 0));
                    List compatibilityList = CollectionsKt.build(compatibilityLines);
                    rp.endReplaceGroup();
                    // Passes null for the sixth argument; in the default branch only the mode card
                    // supplies a composable there.
                    m50.k(memoryIcon, compatibilityTitle, compatibilitySubtitle, compatibilityEnabled, compatibilityList, null, composer, 0, 32);
                    ImageVector phoneIcon = PhoneAndroidKt.getPhoneAndroid(Icons.Filled.INSTANCE);
                    String modeTitle = StringResources_androidKt.stringResource(2131428231, composer, 0);
                    // Mode ordinals 0 to 3 each pick a subtitle resource. Any other ordinal goes
                    // to CoreBridges.noWhenBranchMatched before a subtitle is chosen.
                    int ordinal = currentMode.ordinal();
                    int modeSubtitleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    CoreBridges.noWhenBranchMatched();
                                    return null;
                                }
                                modeSubtitleRes = 2131428178;
                            } else {
                                modeSubtitleRes = 2131428180;
                            }
                        } else {
                            modeSubtitleRes = 2131428177;
                        }
                    } else {
                        modeSubtitleRes = 2131428125;
                    }
                    String modeSubtitle = StringResources_androidKt.stringResource(modeSubtitleRes, composer, 0);
                    rp.startReplaceGroup(-2069618561);
                    List modeLines = CollectionsKt.createListBuilder();
                    // The first mode line formats romInfo.a.b as a resource id, together with
                    // romInfo.b and romInfo.d.
                    modeLines.add(StringResources_androidKt.stringResource(2131428230, new Object[]{StringResources_androidKt.stringResource(romInfo.a.b, composer, 0), romInfo.b, romInfo.d}, composer, 0));
                    // The hint is chosen by the same ordinal a second time. Here each branch opens
                    // its own replace group key, so the slot table differs per mode.
                    int modeOrdinal = currentMode.ordinal();
                    String modeHint;
                    if (modeOrdinal != 0) {
                        if (modeOrdinal != 1) {
                            if (modeOrdinal != 2) {
                                if (modeOrdinal != 3) {
                                    rp.startReplaceGroup(516839166);
                                    rp.endReplaceGroup();
                                    CoreBridges.noWhenBranchMatched();
                                    return null;
                                }
                                rp.startReplaceGroup(516850977);
                                modeHint = StringResources_androidKt.stringResource(2131428183, composer, 0);
                                rp.endReplaceGroup();
                            } else {
                                rp.startReplaceGroup(516842435);
                                modeHint = StringResources_androidKt.stringResource(2131428184, composer, 0);
                                rp.endReplaceGroup();
                            }
                        } else {
                            rp.startReplaceGroup(516846753);
                            modeHint = StringResources_androidKt.stringResource(2131428181, composer, 0);
                            rp.endReplaceGroup();
                        }
                    } else {
                        rp.startReplaceGroup(516854977);
                        modeHint = StringResources_androidKt.stringResource(2131428182, composer, 0);
                        rp.endReplaceGroup();
                    }
                    modeLines.add(modeHint);
                    List modeList = CollectionsKt.build(modeLines);
                    rp.endReplaceGroup();
                    // The mode card is always enabled and gets a yd0 lambda bound to the selected
                    // mode and the change callback.
                    m50.k(phoneIcon, modeTitle, modeSubtitle, true, modeList, ComposeRuntime.composableLambda(-1751582359, new yd0(selectedMode, onModeChange), composer), composer, 199680, 0);
                    // Two specific ld0 modes take precedence over the privileged flag when the
                    // access card is described.
                    boolean xiaomiSlave = currentMode == ld0.XIAOMI_SLAVE;
                    boolean rootDirect = currentMode == ld0.ROOT_DIRECT;
                    ImageVector accessIcon = ck.D();
                    String accessTitle = StringResources_androidKt.stringResource(2131428195, composer, 0);
                    int unprivilegedRes = 2131428160;
                    String accessSubtitle;
                    // Subtitle priority runs from the first compared mode, to ROOT_DIRECT, to
                    // report.b. The card is enabled when any of the three holds.
                    if (xiaomiSlave) {
                        rp.startReplaceGroup(-2069565826);
                        accessSubtitle = StringResources_androidKt.stringResource(2131428192, composer, 0);
                        rp.endReplaceGroup();
                    } else if (rootDirect) {
                        rp.startReplaceGroup(-2069562910);
                        accessSubtitle = StringResources_androidKt.stringResource(2131428190, composer, 0);
                        rp.endReplaceGroup();
                    } else if (privileged) {
                        rp.startReplaceGroup(-2069559494);
                        accessSubtitle = StringResources_androidKt.stringResource(2131428161, composer, 0);
                        rp.endReplaceGroup();
                    } else {
                        rp.startReplaceGroup(-2069556965);
                        accessSubtitle = StringResources_androidKt.stringResource(2131428160, composer, 0);
                        rp.endReplaceGroup();
                    }
                    boolean accessEnabled = xiaomiSlave || rootDirect || privileged;
                    rp.startReplaceGroup(-2069550284);
                    List accessLines = CollectionsKt.createListBuilder();
                    // ROOT_DIRECT shows two fixed lines. Every other mode shows the privileged
                    // flag formatted into one line, and a privileged or unprivileged label inside
                    // the other.
                    if (rootDirect) {
                        rp.startReplaceGroup(-1933133208);
                        accessLines.add(StringResources_androidKt.stringResource(2131428158, composer, 0));
                        accessLines.add(StringResources_androidKt.stringResource(2131428159, composer, 0));
                        rp.endReplaceGroup();
                    } else {
                        rp.startReplaceGroup(-1932921292);
                        accessLines.add(StringResources_androidKt.stringResource(2131428149, new Object[]{Boolean.valueOf(privileged)}, composer, 0));
                        accessLines.add(StringResources_androidKt.stringResource(2131428154, new Object[]{StringResources_androidKt.stringResource(privileged ? 2131428194 : unprivilegedRes, composer, 0)}, composer, 0));
                        rp.endReplaceGroup();
                    }
                    List accessList = CollectionsKt.build(accessLines);
                    rp.endReplaceGroup();
                    m50.k(accessIcon, accessTitle, accessSubtitle, accessEnabled, accessList, null, composer, 0, 32);
                    ImageVector secondaryIcon = mq.z();
                    String secondaryTitle = StringResources_androidKt.stringResource(2131428148, composer, 0);
                    // In the secondary-interface card, the subtitle, the second line and the
                    // enabled flag all follow report.c.
                    String secondarySubtitle = StringResources_androidKt.stringResource(secondaryReady ? 2131428186 : 2131428173, composer, 0);
                    boolean secondaryEnabled = report.c;
                    rp.startReplaceGroup(-2069514686);
                    List secondaryLines = CollectionsKt.createListBuilder();
                    secondaryLines.add(StringResources_androidKt.stringResource(2131428208, composer, 0));
                    secondaryLines.add(StringResources_androidKt.stringResource(secondaryReady ? 2131428185 : 2131428225, composer, 0));
                    List secondaryList = CollectionsKt.build(secondaryLines);
                    rp.endReplaceGroup();
                    m50.k(secondaryIcon, secondaryTitle, secondarySubtitle, secondaryEnabled, secondaryList, null, composer, 0, 32);
                    boolean connected = link.g;
                    int signalStrength = link.m;
                    int linkSpeed = link.l;
                    ImageVector linkIcon = qd1.z();
                    String linkInterface = link.k;
                    // The title's interface name falls back from link.k to report.e and then to
                    // wlan1. For example, a null link.k with report.e set to wlan2 gives wlan2.
                    String linkTitle = StringResources_androidKt.stringResource(2131428215, new Object[]{linkInterface == null ? secondaryInterface == null ? "wlan1" : secondaryInterface : linkInterface}, composer, 0);
                    String linkSubtitle = StringResources_androidKt.stringResource(connected ? 2131428175 : 2131428176, composer, 0);
                    rp.startReplaceGroup(-2069486572);
                    List linkLines = CollectionsKt.createListBuilder();
                    // When connected, lines are added only for present values: the name if
                    // non-null, the IP if non-null, the speed if above 0, and the signal if below
                    // 0. For example, -60 is shown but 0 is not. A disconnected link gets a single
                    // line.
                    if (connected) {
                        rp.startReplaceGroup(811649310);
                        String networkName = link.h;
                        // Both arms start a group, with keys that differ by one, and the shared
                        // endReplaceGroup below closes whichever was opened; the speed and signal
                        // checks use the same pattern.
                        if (networkName == null) {
                            rp.startReplaceGroup(811691283);
                        } else {
                            rp.startReplaceGroup(811691284);
                            linkLines.add(StringResources_androidKt.stringResource(2131428189, new Object[]{networkName}, composer, 0));
                        }
                        rp.endReplaceGroup();
                        String ipAddress = link.j;
                        if (ipAddress != null) {
                            // Built with concat from a literal prefix, so it needs no resource
                            // lookup and no group of its own.
                            linkLines.add("IP: ".concat(ipAddress));
                        }
                        if (linkSpeed > 0) {
                            rp.startReplaceGroup(303284762);
                            linkLines.add(StringResources_androidKt.stringResource(2131428163, new Object[]{Integer.valueOf(linkSpeed)}, composer, 0));
                        } else {
                            rp.startReplaceGroup(811967029);
                        }
                        rp.endReplaceGroup();
                        if (signalStrength < 0) {
                            rp.startReplaceGroup(303289239);
                            linkLines.add(StringResources_androidKt.stringResource(2131428222, new Object[]{Integer.valueOf(signalStrength)}, composer, 0));
                        } else {
                            rp.startReplaceGroup(812102933);
                        }
                        rp.endReplaceGroup();
                        // Closes the connected-branch group after its three nested optional groups
                        // have been closed.
                        rp.endReplaceGroup();
                    } else {
                        rp.startReplaceGroup(812142303);
                        linkLines.add(StringResources_androidKt.stringResource(2131428172, composer, 0));
                        rp.endReplaceGroup();
                    }
                    List linkList = CollectionsKt.build(linkLines);
                    rp.endReplaceGroup();
                    m50.k(linkIcon, linkTitle, linkSubtitle, connected, linkList, null, composer, 0, 32);
                    Material3Bridges.horizontalDivider(null, 0.0F, AppListBridges.withAlpha(0.3F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(rp, MaterialTheme.$stable))), composer, 0, 3);
                    // onAction, the third captured value, is used only here, where it is handed to
                    // dk.i along with a full-width modifier and a 10-radius rounded shape.
                    dk.i(onAction, SizeKt.fillMaxWidth(base, 1.0F), false, Material3Bridges.roundedCornerShape(10.0F), null, null, null, f7.G, composer, 805306416, 500);
                    // Closes the Column node started above. The default branch opened no outer
                    // replace group, so nothing else remains to end before returning.
                    rp.endNode();
                    return unit;
                }
        }
    }
}
