/*
 * Composable body with two layouts chosen by kind. Kind 0 renders three option rows for the
 * routing modes. Kind 1 (the VPN management section's multi-VPN card) renders a column with a
 * header, a status row with the multi-VPN switch, and the second VPN's apps, revealed while
 * multi-VPN is on. Both constructors fill the same fields,
 * and kind 0 reuses viewModel, text and context to hold two callbacks and a selection state.
 * invoke reads the composer's change bits and then either emits the content or skips the group;
 * each click handler is cached and rebuilt only when one of its inputs changed.
 */
package unnamed;

import android.content.Context;

import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class MainScreenContent implements Function3 {
    /**
     * Set to 0 by the mode-selection constructor and to 1 by the UI-state constructor; invoke
     * treats every non-zero value as 1.
     */
    public final byte kind;
    public final Object state;
    public final boolean enabled;
    public final Object viewModel;
    public final Set routes;
    public final MutableState onSelect;
    public final Object text;
    public final Object context;

    /**
     * In this shape, viewModel holds onAutomatic, text holds onDisabled and context holds
     * selection; invoke casts them back under those meanings.
     */
    public MainScreenContent(ScenarioMode mode, Set routes, Function0 onAutomatic, boolean enabled, Function0 onDisabled,
                             MutableState onSelect, MutableState selection) {
        this.kind = 0;
        this.state = mode;
        this.routes = routes;
        this.viewModel = onAutomatic;
        this.enabled = enabled;
        this.text = onDisabled;
        this.onSelect = onSelect;
        this.context = selection;
    }

    public MainScreenContent(MainUiState state, boolean enabled, MainScreenViewModel viewModel, Set<String> routes,
                             MutableState onSelect, String text, Context context) {
        this.kind = 1;
        this.state = state;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.routes = routes;
        this.onSelect = onSelect;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Unit unit = Unit.INSTANCE;
        // Compared by reference with each cached value; a match means no handler is stored yet, so
        // a new one is created.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                ScenarioMode mode = (ScenarioMode) state;
                Function0 onAutomatic = (Function0) viewModel;
                Function0 onDisabled = (Function0) text;
                MutableState selection = (MutableState) context;
                RowScope scope = (RowScope) o1;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope.getClass();
                // Together with the low bit, this tells shouldExecute whether the body must run;
                // when it must not, skipToGroupEnd leaves the existing content as it is.
                boolean z = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, intValue & 1, z)) {
                    // At most one row is shown as selected, because mode can equal only one of
                    // AUTOMATIC, MANUAL and DISABLED.
                    boolean automatic = mode == ScenarioMode.AUTO;
                    boolean modeChanged = composerImpl.changed(mode.ordinal());
                    Set selectedRoutes = this.routes;
                    // The automatic handler is rebuilt when the mode ordinal, the routes set
                    // instance or onAutomatic changes; using | rather than || makes every changed
                    // call run on each pass.
                    boolean automaticChanged = modeChanged | composerImpl.changedInstance(selectedRoutes) | composerImpl.changed(onAutomatic);
                    Object automaticAction = composerImpl.rememberedValue();
                    // reuse the cached handler unless its inputs changed
                    rememberAutomatic: {
                        // A handler is reused only if nothing changed and the slot already holds
                        // one; otherwise a new handler is built and stored.
                        if (!automaticChanged) {
                            Composer.Companion.getClass();
                            if (automaticAction != empty) {
                                break rememberAutomatic;
                            }
                        }
                        // The new handler captures the current mode, routes, onAutomatic and
                        // onSelect, and storeValue keeps it for later passes.
                        automaticAction = new AutoSelectHandler(mode, selectedRoutes, onAutomatic, this.onSelect);
                        composerImpl.updateRememberedValue(automaticAction);
                    }
                    ChipKt.FilterChip(automatic, (Function0) automaticAction, ScenarioModeChips.automaticLabel, null, false,
                            null, null, null, null, null, null, null,
                            composerImpl, 384, 0, 16376);
                    boolean manual = mode == ScenarioMode.MANUAL;
                    // The keys are only enabled and the routes set; mode is not among them, since
                    // the manual handler does not capture it.
                    boolean manualChanged = composerImpl.changed(enabled) | composerImpl.changedInstance(selectedRoutes);
                    Object manualAction = composerImpl.rememberedValue();
                    rememberManual: {
                        if (!manualChanged) {
                            Composer.Companion.getClass();
                            if (manualAction != empty) {
                                break rememberManual;
                            }
                        }
                        manualAction = new RouteSelectHandler((byte) 1, selectedRoutes, selection, enabled);
                        composerImpl.updateRememberedValue(manualAction);
                    }
                    ChipKt.FilterChip(manual, (Function0) manualAction, ScenarioModeChips.manualLabel, null, false,
                            null, null, null, null, null, null, null,
                            composerImpl, 384, 0, 16376);

                    boolean disabled = mode == ScenarioMode.DISABLED;
                    // The disabled handler captures mode and onDisabled, so those two are its
                    // keys.
                    boolean disabledChanged = composerImpl.changed(mode.ordinal()) | composerImpl.changed(onDisabled);
                    Object disabledAction = composerImpl.rememberedValue();
                    rememberDisabled: {
                        if (!disabledChanged) {
                            Composer.Companion.getClass();
                            if (disabledAction != empty) {
                                break rememberDisabled;
                            }
                        }
                        disabledAction = new ModeHandler(mode, onDisabled, (byte) 25);
                        composerImpl.updateRememberedValue(disabledAction);
                    }
                    ChipKt.FilterChip(disabled, (Function0) disabledAction, ScenarioModeChips.disabledLabel, null, false,
                            null, null, null, null, null, null, null,
                            composerImpl, 384, 0, 16376);
                } else {
                    // Skip path: none of the cached handlers is read or replaced.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for kind 1 and, because only 0 is tested, for any other kind.
            default: {
                MainUiState uiState = (MainUiState) state;
                MainScreenViewModel model = (MainScreenViewModel) viewModel;
                String routeLabel = (String) text;
                Context ctx = (Context) context;
                BoxScope boxScope = (BoxScope) o1;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                boxScope.getClass();
                boolean z = (intValue & 17) != 16;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, changedBit, z)) {
                    Modifier.Companion dpCompanion = Modifier.Companion;
                    // Outer column: padding 16, children spaced 12 apart and aligned by
                    // columnAlignment.
                    Modifier padded = AppListBridges.padding(dpCompanion, 16.0f, 16.0f);
                    Arrangement.HorizontalOrVertical columnSpacing = AppListBridges.spacedBy(12.0f);
                    Alignment.Companion.getClass();
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, columnAlignment, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    ComposeUiNode.Companion.getClass();
                    // Each layout node follows the same order: startNode, then createNode on first
                    // insertion or useNode otherwise, then the policy, locals, compound-key hash
                    // and modifier setters. Each startNode pairs with one endGroup(true) further
                    // down.
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.getInserting();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composerImpl, policySetter, columnPolicy);
                    Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composerImpl, localsSetter, locals);
                    Integer hash = hashCode;
                    Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(composerImpl, hashSetter, hash);
                    Updaters.commit(composerImpl);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composerImpl, modifierSetter, columnModifier);

                    // header row: icon, title and optional progress indicator
                    Modifier rowWidth = SizeKt.fillMaxWidth(dpCompanion, 1.0f);
                    Arrangement.HorizontalOrVertical rowSpacing = AppListBridges.spacedBy(8.0f);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    // The header row fills the width, spaces its children 8 apart and aligns them
                    // by rowAlignment.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, rowAlignment, composerImpl, 54);
                    int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, policySetter, rowPolicy);
                    Updaters.set(composerImpl, localsSetter, locals1);
                    Updaters.applyKeyHash(hashCode1, composerImpl, hashSetter, composerImpl);
                    Updaters.set(composerImpl, modifierSetter, rowModifier);
                    Painter painter = PainterResources_androidKt.painterResource(2131034192, composerImpl, 0);
                    long tint = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                    // Icon of size 20, tinted with the theme's primary color.
                    SharedUi.icon(painter, null, AppListBridges.size(dpCompanion, 20.0f), tint, composerImpl, 440, 0);
                    String title = StringResources_androidKt.stringResource(2131428399, composerImpl, 0);
                    TextStyle titleBase = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium();
                    FontWeight.Companion.getClass();
                    // Title style with the font weight changed to FontWeight.Companion.getSemiBold().
                    TextStyle titleStyle = TextBridges.copy(titleBase, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211);
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    TextOverflow.Companion.getClass();
                    TextBridges.text(title, weight, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 0, 24960, 110588);
                    // The progress indicator appears only while enabled is false; each branch
                    // opens and closes a group under its own key, so the two outcomes never share
                    // one group.
                    if (!enabled) {
                        composerImpl.startReplaceGroup(2106299014);
                        Material3Bridges.circularProgress(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2106361479);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the header row node.
                    composerImpl.endNode();
                    // A divider in the outline color at 0.4 alpha separates the header from the
                    // status row.
                    Material3Bridges.horizontalDivider(null, 0.0f, AppListBridges.withAlpha(0.4f, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), composerImpl, 0, 3);

                    // status row: label and state text next to the switch
                    Modifier statusWidth = SizeKt.fillMaxWidth(dpCompanion, 1.0f);
                    // Status row: full width, with children arranged by Icons.rowArrangement.
                    MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composerImpl, 54);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier statusModifier = ComposedModifierKt.materializeModifier(composerImpl, statusWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, policySetter, statusPolicy);
                    Updaters.set(composerImpl, localsSetter, locals2);
                    Updaters.applyKeyHash(hashCode2, composerImpl, hashSetter, composerImpl);
                    // The text column takes weight 1.0 plus a padding of 8 at its end, leaving a
                    // gap before the switch.
                    Updaters.set(composerImpl, modifierSetter, statusModifier);
                    Modifier textColumnModifier = LayoutBridges.padding(new LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composerImpl, 0);
                    int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier textModifier = ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, policySetter, textPolicy);
                    Updaters.set(composerImpl, localsSetter, locals3);
                    Updaters.applyKeyHash(hashCode3, composerImpl, hashSetter, composerImpl);
                    Updaters.set(composerImpl, modifierSetter, textModifier);
                    TextBridges.text(StringResources_androidKt.stringResource(2131428400, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextBridges.copy(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelMedium(), 0L, 0L, FontWeight.Companion.getNormal(), null, 0L, 0L, null, null, 16777211), composerImpl, 0, 0, 131070);
                    // The status text follows this.enabled, while the switch below follows
                    // uiState.env.isMultiVpnEnabled; the two come from different sources and can disagree.
                    String status = StringResources_androidKt.stringResource(enabled ? 2131428395 : 2131428394, composerImpl, 0);
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                    TextBridges.text(status, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                    // Closes the text column.
                    composerImpl.endNode();
                    boolean switchOn = uiState.env.isMultiVpnEnabled;
                    boolean modelChanged = composerImpl.changedInstance(model);
                    // The toggle handler depends only on the view model, so it is rebuilt only
                    // when model is a different instance.
                    Object toggleAction = composerImpl.rememberedValue();
                    rememberToggle: {
                        if (!modelChanged) {
                            Composer.Companion.getClass();
                            if (toggleAction != empty) {
                                break rememberToggle;
                            }
                        }
                        toggleAction = new MainScreenActions(model, (byte) 18);
                        composerImpl.updateRememberedValue(toggleAction);
                    }
                    // The switch shows switchOn and reports changes through the cached toggle
                    // action.
                    SwitchKt.Switch(switchOn, (Function1) toggleAction, null, null, false, null, null, composerImpl, 0, 124);
                    // Closes the status row.
                    composerImpl.endNode();

                    // The route list is revealed only while uiState.env.isMultiVpnEnabled is true, using the
                    // given enter and exit transitions; its content captures routes, onSelect,
                    // routeLabel, uiState, ctx and model.
                    GraphicsBridges.animatedVisibility(uiState.env.isMultiVpnEnabled, null, SettingsUi.expandVertically(), SettingsUi.shrinkVertically(), null,
                            ComposableLambdaKt.rememberComposableLambda(-1214467345, true, new RouteListContent(this.routes, this.onSelect, routeLabel, uiState, ctx, model), composerImpl, 54), composerImpl, 1572870);
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Both kinds return Unit, whether the content was emitted or skipped.
                return unit;
            }
        }
    }
}
