/*
 * Composable content lambda, called with (Composer, changed flags), whose kind picks what to draw.
 * Kinds 1 and 3 forward a MainUiState, the view model and the enabled flag to CellularStatusItem
 * or UiHelpers.renderRow. Kind 2 lays out a server summary and a second piece of content: side by
 * side when enabled, stacked otherwise. Kind 4 draws one selectable TestServerPreset row with a
 * radio button and its name, URL and description. The constructors fix kind and the three captured
 * values, and invoke only reads them, so an instance draws the same thing on every recomposition.
 */
package unnamed;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.RadioButtonKt;

import com.dorvaza.model.TestServerPreset;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

public final class MainScreenLambda3 implements Function2 {

    /**
     * Selects the branch in invoke. The first constructor takes it from its caller, while the
     * other two fix 2 and 4. Any value other than 1, 2 or 3 reaches the preset branch.
     */
    public final int kind;
    /**
     * Holds a MainUiState for kinds 1 to 3 and a TestServerPreset for the preset branch. invoke
     * casts it to match kind, so a mismatch throws ClassCastException.
     */
    public final Object payload;
    /**
     * Holds the MainScreenViewModel for kinds 1 to 3. In the preset branch it holds the
     * MutableState captured by the selection handler.
     */
    public final Object model;
    /**
     * For kinds 1 to 3 this flag is forwarded, or it chooses row or column. In the preset branch
     * it is the radio button's selected state and picks the name color.
     */
    public final boolean enabled;

    public MainScreenLambda3(MainUiState state, MainScreenViewModel viewModel, boolean enabled, int unused, int kind) {
        this.kind = kind;
        this.payload = state;
        this.model = viewModel;
        this.enabled = enabled;
    }

    /**
     * Fixes kind 2, the summary layout that switches between a row and a column.
     */
    public MainScreenLambda3(boolean enabled, MainScreenViewModel viewModel, MainUiState state) {
        kind = 2;
        this.enabled = enabled;
        this.model = viewModel;
        this.payload = state;
    }

    /**
     * Fixes kind 4, which falls to the default branch and draws the preset row.
     */
    public MainScreenLambda3(boolean enabled, TestServerPreset preset, MutableState flowState) {
        kind = 4;
        this.enabled = enabled;
        this.payload = preset;
        this.model = flowState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // These shared values are read once, before the switch, so every branch can use them:
        // start alignment for columns, the empty remember sentinel, the layout node constructor
        // and vertical centering for rows.
        Alignment.Horizontal columnAlign = Alignment.Companion.getStart();
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object model = this.model;
        Object payload = this.payload;
        switch (kind) {
            case 1: {
                MainUiState state = (MainUiState) payload;
                MainScreenViewModel viewModel = (MainScreenViewModel) model;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                CellularStatusItemKt.CellularStatusItem(state, viewModel, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 2: {
                MainScreenViewModel viewModel = (MainScreenViewModel) model;
                MainUiState state = (MainUiState) payload;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                Integer innerFlags = 54;
                // Worked example: changed = 2 gives (2 & 3) == 2, so shouldRun is false and
                // forceFlag is 0, and shouldExecute may skip the body. changed = 0 or 1 always
                // makes shouldRun true.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, forceFlag, shouldRun)) {
                    // Both children are wrapped as composable lambdas before the branch, so the
                    // same content objects serve the row and the column layouts.
                    ComposableLambda summaryContent = ComposeRuntime.composableLambda(-1386308548, new ServerSummaryContent(viewModel, enabled, state), impl);
                    ComposableLambda rowContent = ComposeRuntime.composableLambda(364347145, new MainScreenLambda2(state, viewModel, 5), impl);
                    // Each layout sits in its own replaceable group with a distinct key. Toggling
                    // enabled therefore replaces the whole subtree instead of matching slots left
                    // by the other layout.
                    if (enabled) {
                        impl.startReplaceableGroup(-133432023);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier padded = AppListBridges.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 8.0F);
                        // Full-width row, padded with 16 and 8, whose children are spaced 10 apart
                        // and centered vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(10.0F), rowAlign, impl, 54);
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
                        ComposeUiNode.Companion keys = ComposeUiNode.Companion;
                        // Node emission order: start a reusable node, then create it when
                        // inserting or reuse the existing one otherwise. Next set the measure
                        // policy, the composition locals and the key hash, commit, and set the
                        // materialized modifier. Only then are the children composed, and endNode
                        // closes the node.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        Updaters.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        Updaters.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer keyHash = hashCode;
                        Updaters.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposeUiNode.Companion keysAgain = ComposeUiNode.Companion;
                        Updaters.commit(impl);
                        Updaters.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The summary gets weight 1 with fill, so it takes whatever width the
                        // trailing content leaves free.
                        summaryContent.invoke(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), impl, 48);
                        rowContent.invoke(modifierCompanion, impl, innerFlags);
                        impl.endNode();
                        impl.endReplaceableGroup();
                    } else {
                        impl.startReplaceableGroup(-133030914);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier padded = AppListBridges.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 8.0F);
                        Arrangement.HorizontalOrVertical arrangement = AppListBridges.spacedBy(6.0F);
                        // The column fallback uses 6 spacing and start alignment, and forces both
                        // children to full width, one below the other.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, columnAlign, impl, 6);
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
                        ComposeUiNode.Companion keys = ComposeUiNode.Companion;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        Updaters.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        Updaters.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer keyHash = hashCode;
                        Updaters.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposeUiNode.Companion keysAgain = ComposeUiNode.Companion;
                        Updaters.commit(impl);
                        Updaters.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        summaryContent.invoke(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), impl, innerFlags);
                        rowContent.invoke(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), impl, innerFlags);
                        impl.endNode();
                        impl.endReplaceableGroup();
                    }
                } else {
                    // Nothing changed and no run was forced, so the content emitted last time is
                    // kept.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                MainUiState state = (MainUiState) payload;
                MainScreenViewModel viewModel = (MainScreenViewModel) model;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same forwarding as kind 1, but to UiHelpers.renderRow, with
                // updateChangedFlags(1) as the flags.
                UiHelpers.renderRow(state, viewModel, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                TestServerPreset preset = (TestServerPreset) payload;
                MutableState flowState = (MutableState) model;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, forceFlag, shouldRun)) {
                    // Preset row: padding of 10 on all sides, with items spaced 8 apart and
                    // centered vertically.
                    Modifier padded = SettingsUi.paddingAll(Modifier.Companion, 10.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0F), rowAlign, impl, 54);
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
                    ComposeUiNode.Companion keys = ComposeUiNode.Companion;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    // The four setters are kept in locals because the inner column node reuses
                    // them.
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(impl, policySetter, rowPolicy);
                    Function2 scopeSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(impl, scopeSetter, locals);
                    Integer keyHash = hashCode;
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(impl, keyHashSetter, keyHash);
                    ComposeUiNode.Companion keysAgain = ComposeUiNode.Companion;
                    Updaters.commit(impl);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(impl, modifierSetter, materialized);
                    // The selection handler is remembered and rebuilt only on first composition or
                    // when preset changes. Only preset is compared, so the handler keeps the
                    // flowState captured when it was built.
                    boolean presetChanged = impl.changed(preset);
                    Object rememberedValue = impl.rememberedValue();
                    if (presetChanged || rememberedValue == empty) {
                        rememberedValue = new NoSuchPresetHandler(preset, flowState, 1);
                        impl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onSelect = (Function0) rememberedValue;
                    boolean selected = this.enabled;
                    // The radio button shows the enabled flag as selected and calls the remembered
                    // handler when clicked; the optional parameters are left as null or false.
                    RadioButtonKt.RadioButton(selected, onSelect, null, false, null, null, impl, 0, 60);
                    // The text column gets weight 1, so it fills the row space beside the radio
                    // button.
                    Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlign, impl, 0);
                    int columnHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, weightModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    Updaters.set(impl, policySetter, columnPolicy);
                    Updaters.set(impl, scopeSetter, columnLocals);
                    // The column's key hash goes through Updaters.applyKeyHash, not through set
                    // followed by commit as in the outer row.
                    Updaters.applyKeyHash(columnHashCode, impl, keyHashSetter, impl);
                    Updaters.set(impl, modifierSetter, columnModifier);
                    String name = StringResources_androidKt.stringResource(preset.getNameRes(), impl, 0);
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getTitleMedium();
                    // The titleMedium style is copied with only the font weight changed, to
                    // semi-bold.
                    TextStyle nameStyle = TextBridges.copy(titleStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211);
                    long nameColor;
                    // A selected row shows its name in primary color, other rows in onSurface.
                    // Each color read has its own replaceable group, so changing the selection
                    // keeps the slot table aligned.
                    if (selected) {
                        impl.startReplaceableGroup(-1349022312);
                        nameColor = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
                    } else {
                        impl.startReplaceableGroup(-1349021062);
                        nameColor = SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
                    }
                    impl.endReplaceableGroup();
                    TextBridges.text(name, null, nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, impl, 0, 0, 131066);
                    // The URL line uses the primary color and a monospace font on the bodyMedium
                    // style.
                    String url = preset.getUrl();
                    TextStyle urlStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getBodyMedium();
                    TextBridges.text(url, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable)), 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, urlStyle, impl, 0, 0,
                            130938);
                    String description = StringResources_androidKt.stringResource(preset.getDescriptionRes(), impl, 0);
                    TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getBodyMedium();
                    // The description is resolved from the preset's string resource and drawn in
                    // onSurfaceVariant.
                    TextBridges.text(description, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, impl, 0, 0, 131066);
                    // The first endNode closes the text column and the second closes the row,
                    // matching the two startReusableNode calls in reverse order.
                    impl.endNode();
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
