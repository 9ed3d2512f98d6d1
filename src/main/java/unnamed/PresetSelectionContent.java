/*
 * Composes a preset-selection panel, with caseIndex choosing the layer. Case 0 draws a rounded
 * surface 0.92 of the max width and uses a copy of itself with caseIndex 1 as its content. The
 * default case lays out the body: a header row, a subtitle, a scrollable list with one entry per
 * TestServerConfig preset plus a custom entry, and a bottom row of buttons. Every entry and button
 * reads or writes the shared selectedPresetId state through remembered callbacks. The
 * onPresetChanged and onAction states go to the custom entry and to the button actions.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.dorvaza.model.TestServerConfig;
import com.dorvaza.model.TestServerPreset;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PresetSelectionContent implements Function2 {

    public final MutableState selectedPresetId;
    public final MutableState onPresetChanged;
    public final MutableState onAction;
    public final Function0 onBack;
    public final Function2 content;

    /**
     * Case 0 passes all five fields unchanged into the nested content it creates, so both layers
     * see the same states and callbacks. caseIndex 0 selects the outer surface, and any other
     * value selects the body.
     */
    public PresetSelectionContent(MutableState selectedPresetId, MutableState onPresetChanged, MutableState onAction, Function0 onBack, Function2 content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.selectedPresetId = selectedPresetId;
        this.onPresetChanged = onPresetChanged;
        this.onAction = onAction;
        this.onBack = onBack;
        this.content = content;
    }

    public final int caseIndex;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj1, java.lang.Object obj2) {
        Unit unit = Unit.INSTANCE;
        return switch (this.caseIndex) {
            case 0 -> {
                Composer composer = (Composer) obj1;
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits of changed are exactly 2: changed
                // 2 gives false, changed 1 gives true. ComposeRuntime.shouldExecute uses it
                // together with the low bit to choose between composing and skipping.
                boolean shouldRun = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, changed & 1, shouldRun)) {
                    // The surface content is wrapped by ComposeRuntime.composableLambda under a
                    // fixed key. Because the new PresetSelectionContent has caseIndex 1, the
                    // surface's content runs the default branch below.
                    Material3Bridges.surface(DpSpacing.fillMaxWidth(SizeKt.fillMaxWidth(Modifier.Companion, 0.92f)), Material3Bridges.roundedCornerShape(20.0f), AppListBridges.surfaceContainerHigh(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, 6.0f, 0.0f,
                            ComposeRuntime.composableLambda(470171315, new PresetSelectionContent(this.selectedPresetId, this.onPresetChanged, this.onAction, this.onBack, this.content, 1), composerImpl), composerImpl, 12607494,
                            104);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                yield unit;
            }
            default -> {
                Composer composer2 = (Composer) obj1;
                int changed2 = (Integer) obj2;
                boolean shouldRun2 = (changed2 & 3) != 2;
                int skipBit = changed2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (ComposeRuntime.shouldExecute(composerImpl2, skipBit, shouldRun2)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // The body column fills the width, has 20.0 padding on all sides and spaces
                    // its children 12.0 apart. centerVertically holds
                    // Alignment.Companion.getStart() and is reused below as the horizontal
                    // alignment of the preset list.
                    Modifier paddedModifier = SettingsUi.paddingAll(SizeKt.fillMaxWidth(companion, 1.0f), 20.0f);
                    Arrangement.HorizontalOrVertical outerSpacing = AppListBridges.spacedBy(12.0f);
                    Alignment.Companion.getClass();
                    Alignment.Horizontal centerVertically = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(outerSpacing, centerVertically, composerImpl2, 6);
                    int keyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl2, paddedModifier);
                    ComposeUiNode.Companion keys = ComposeUiNode.Companion;
                    // The node factory and the four setter functions are fetched once here. They
                    // are reused for every nested node below: the header row, the list column, the
                    // buttons row and the actions row.
                    composerImpl2.startReusableNode();
                    boolean inserting = composerImpl2.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composerImpl2, setMeasurePolicy, columnPolicy);
                    Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composerImpl2, setDensity, localMap);
                    Integer boxedHash = keyHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(composerImpl2, setCompositeKeyHash, boxedHash);
                    ComposeUiNode.Companion keysAfterHash = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl2);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composerImpl2, setModifier, materialized);
                    // Header row: 8.0 spacing, with children aligned by centerHorizontally, which
                    // holds Alignment.Companion.getCenterVertically(). It contains the arrow icon
                    // and the title.
                    Arrangement.HorizontalOrVertical headerSpacing = AppListBridges.spacedBy(8.0f);
                    Alignment.Vertical centerHorizontally = Alignment.Companion.getCenterVertically();
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerSpacing, centerHorizontally, composerImpl2, 54);
                    int headerKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl2, companion);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updaters.set(composerImpl2, setMeasurePolicy, headerPolicy);
                    Updaters.set(composerImpl2, setDensity, headerLocalMap);
                    // Nested nodes apply their key hash through Updaters.applyKeyHash instead of
                    // the set-then-commit sequence used for the outer column. Each node still
                    // receives policy, locals, hash and modifier in that order.
                    Updaters.applyKeyHash(headerKeyHash, composerImpl2, setCompositeKeyHash, composerImpl2);
                    Updaters.set(composerImpl2, setModifier, headerModifier);
                    ImageVector arrowIcon = FlowOps.getArrowIcon();
                    CompositionLocal panelTokens = ColorSchemeKt.getLocalColorScheme();
                    Material3Bridges.icon(arrowIcon, null, null, SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable)), composerImpl2, 48, 4);
                    // Title and subtitle text are looked up by resource id through stringResource
                    // in the current composition.
                    String title = StringResources_androidKt.stringResource(2131428085, composerImpl2, 0);
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl2, MaterialTheme.$stable).getTitleMedium();
                    FontWeight.Companion.getClass();
                    TextBridges.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextBridges.copy(titleStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211), composerImpl2, 0, 0, 131070);
                    // Closes the header row, so the subtitle and divider that follow are children
                    // of the outer column.
                    composerImpl2.endNode();
                    String subtitle = StringResources_androidKt.stringResource(2131428024, composerImpl2, 0);
                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composerImpl2, MaterialTheme.$stable).getLabelMedium();
                    TextBridges.text(subtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl2, 0,
                            0, 131066);
                    Material3Bridges.horizontalDivider(null, 0.0f, AppListBridges.withAlpha(0.5f, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable))), composerImpl2, 0, 3);
                    // The preset list fills the width and passes 0.0 and 380.0 to
                    // LayoutBridges.widthIn. It scrolls vertically with the state from
                    // LayoutBridges.rememberScrollState.
                    Modifier listModifier = ScrollKt.verticalScroll(LayoutBridges.widthIn(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 380.0f, 1), LayoutBridges.rememberScrollState(composerImpl2), true, null, false);
                    MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(AppListBridges.spacedBy(8.0f), centerVertically, composerImpl2, 6);
                    int listKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap listLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier listMaterialized = ComposedModifierKt.materializeModifier(composerImpl2, listModifier);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updaters.set(composerImpl2, setMeasurePolicy, listPolicy);
                    Updaters.set(composerImpl2, setDensity, listLocalMap);
                    Updaters.applyKeyHash(listKeyHash, composerImpl2, setCompositeKeyHash, composerImpl2);
                    Updaters.set(composerImpl2, setModifier, listMaterialized);
                    // The preset loop sits inside its own replaceable group. However many items it
                    // emits, they stay between this start and the endReplaceableGroup after the
                    // loop.
                    composerImpl2.startReplaceableGroup(1482014060);
                    Iterator<TestServerPreset> iterator = TestServerConfig.Companion.getPRESETS().iterator();
                    MutableState selectedPresetId = this.selectedPresetId;
                    // empty is Composer's marker for a slot with nothing remembered yet. Every
                    // rememberedValue check below compares against it.
                    Object empty = Composer.Companion.getEmpty();
                    while (iterator.hasNext()) {
                        TestServerPreset preset = iterator.next();
                        // An item counts as selected when selectedPresetId equals the preset's id.
                        // areEqual treats two nulls as equal and a null state as unequal to a
                        // non-null id.
                        boolean isSelected = Intrinsics.areEqual((String) selectedPresetId.getValue(), preset.getId());
                        Modifier itemModifier = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Material3Bridges.roundedCornerShape(10.0f));
                        // The click callback is rebuilt only when this preset differs from the one
                        // seen at this position last time, or when nothing is remembered yet.
                        // Otherwise the stored PresetClickAction is reused rather than allocated
                        // on every recomposition.
                        boolean presetChanged = composerImpl2.changed(preset);
                        java.lang.Object onClick = composerImpl2.rememberedValue();
                        remember: {
                            if (!presetChanged) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break remember;
                                }
                            }
                            onClick = new PresetClickAction(preset, selectedPresetId, 0);
                            composerImpl2.updateRememberedValue(onClick);
                        }
                        Modifier clickableModifier = SettingsUi.clickable(itemModifier, (Function0) onClick);
                        long background;
                        // Selected items get the primary color at alpha 0.35, the rest the outline
                        // color at alpha 0.25. Each lookup runs inside its own keyed group.
                        if (isSelected) {
                            composerImpl2.startReplaceableGroup(-407426555);
                            background = AppListBridges.withAlpha(0.35f, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable)));
                            composerImpl2.endReplaceableGroup();
                        } else {
                            composerImpl2.startReplaceableGroup(-407423547);
                            background = AppListBridges.withAlpha(0.25f, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable)));
                            composerImpl2.endReplaceableGroup();
                        }
                        // Each item surface gets MainScreenLambda3 content built from its
                        // selection flag, the preset and the shared selectedPresetId.
                        Material3Bridges.surface(clickableModifier, Material3Bridges.roundedCornerShape(10.0f), background, 0L, 0.0f, 0.0f, ComposeRuntime.composableLambda(-1377490857, new MainScreenLambda3(isSelected, preset, selectedPresetId), composerImpl2),
                                composerImpl2, 12582912, 120);
                    }
                    composerImpl2.endReplaceableGroup();
                    // Entry for a user-defined server
                    boolean customSelected = Intrinsics.areEqual((String) selectedPresetId.getValue(), "custom");
                    Modifier.Companion companion2 = Modifier.Companion;
                    Modifier customModifier = ClipKt.clip(SizeKt.fillMaxWidth(companion2, 1.0f), Material3Bridges.roundedCornerShape(10.0f));
                    java.lang.Object rememberedValue = composerImpl2.rememberedValue();
                    Composer.Companion.getClass();
                    if (rememberedValue == empty) {
                        rememberedValue = new SelectAction(selectedPresetId, 20);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    Modifier customClickable = SettingsUi.clickable(customModifier, (Function0) rememberedValue);
                    CompositionLocal tokens;
                    long customBackground;
                    // Uses the same colors as the preset items: primary at 0.35 when selected,
                    // outline at 0.25 otherwise.
                    if (customSelected) {
                        composerImpl2.startReplaceableGroup(1482106354);
                        tokens = ColorSchemeKt.getLocalColorScheme();
                        customBackground = AppListBridges.withAlpha(0.35f, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable)));
                        composerImpl2.endReplaceableGroup();
                    } else {
                        composerImpl2.startReplaceableGroup(1482109234);
                        tokens = ColorSchemeKt.getLocalColorScheme();
                        customBackground = AppListBridges.withAlpha(0.25f, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable)));
                        composerImpl2.endReplaceableGroup();
                    }
                    MutableState onPresetChanged = this.onPresetChanged;
                    MutableState onAction = this.onAction;
                    // The custom entry's content receives the selection flag and the
                    // selectedPresetId, onPresetChanged and onAction states.
                    Material3Bridges.surface(customClickable, Material3Bridges.roundedCornerShape(10.0f), customBackground, 0L, 0.0f, 0.0f,
                            ComposeRuntime.composableLambda(-1737508486, new ComposableSwitchLambda(customSelected, selectedPresetId, onPresetChanged, onAction), composerImpl2), composerImpl2, 12582912, 120);
                    // Closes the list column, so the divider and the button row that follow belong
                    // to the outer column.
                    composerImpl2.endNode();
                    Material3Bridges.horizontalDivider(null, 0.0f, AppListBridges.withAlpha(0.5f, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable))), composerImpl2, 0, 3);
                    Modifier buttonsModifier = SizeKt.fillMaxWidth(companion2, 1.0f);
                    Alignment.Companion.getClass();
                    // The buttons row fills the width, is arranged by ComposeUtils2.tagTen and
                    // aligns children by centerHorizontally. It holds the close button followed by
                    // a nested actions row.
                    MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeUtils2.tagTen, centerHorizontally, composerImpl2, 54);
                    int buttonsKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap buttonsLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composerImpl2, buttonsModifier);
                    ComposeUiNode.Companion buttonsKeys = ComposeUiNode.Companion;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updaters.set(composerImpl2, setMeasurePolicy, buttonsPolicy);
                    Updaters.set(composerImpl2, setDensity, buttonsLocalMap);
                    Integer boxedButtonsHash = buttonsKeyHash;
                    Updaters.set(composerImpl2, setCompositeKeyHash, boxedButtonsHash);
                    ComposeUiNode.Companion buttonsKeysAfterHash = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl2);
                    Updaters.set(composerImpl2, setModifier, buttonsMaterialized);
                    // The close button's EffectAction captures the three shared states and is
                    // remembered once, never rebuilt.
                    java.lang.Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new EffectAction(selectedPresetId, onPresetChanged, onAction, 16);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    CoroutineOps.ActionButton((Function0) rememberedValue2, null, false, null, null, null, RouteComposables.closeIcon, composerImpl2, 805306374, 510);
                    // Nested actions row: 8.0 spacing and top alignment, with a plain Modifier.
                    MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0f), Alignment.Companion.getTop(), composerImpl2, 6);
                    int actionsKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap actionsLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composerImpl2, companion2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updaters.set(composerImpl2, setMeasurePolicy, actionsPolicy);
                    Updaters.set(composerImpl2, setDensity, actionsLocalMap);
                    Updaters.applyKeyHash(actionsKeyHash, composerImpl2, setCompositeKeyHash, composerImpl2);
                    Updaters.set(composerImpl2, setModifier, actionsMaterialized);
                    ComposableLambda backIcon = RouteComposables.backIcon;
                    // The back action is given onBack directly, without a remembered wrapper.
                    CoroutineOps.ActionRow(this.onBack, null, false, null, null, null, null, backIcon, composerImpl2, 805306368, 510);
                    Function2 content = this.content;
                    // The arrow action's TriggerConfigTask is rebuilt when content differs from
                    // the last composition or nothing is remembered yet. A change in the three
                    // state holders alone does not rebuild it.
                    boolean contentChanged = composerImpl2.changed(content);
                    java.lang.Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (contentChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new TriggerConfigTask(content, selectedPresetId, onPresetChanged, onAction);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    CoroutineOps.ActionIcon((Function0) rememberedValue3, null, false, null, null, null, null, null, RouteComposables.arrowIcon, composerImpl2, 805306368, 510);
                    // These three endNode calls close, in order, the actions row, the buttons row
                    // and the outer column. Dropping or reordering any of them would unbalance the
                    // node tree.
                    composerImpl2.endNode();
                    composerImpl2.endNode();
                    composerImpl2.endNode();
                    yield unit;
                }
                // Only skipped compositions reach this point, keeping the body composed last time.
                // The composing path has already yielded above.
                composerImpl2.skipToGroupEnd();
                yield unit;
            }
        };
    }
}
