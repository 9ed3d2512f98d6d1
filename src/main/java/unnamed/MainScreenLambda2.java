/*
 * Draws one of several Compose pieces of the main screen, picked per instance by caseIndex from a
 * uiState snapshot and a view model fixed at construction. invoke casts its three untyped
 * arguments to a receiver scope, the Composer and the changed bit mask. It then either draws the
 * piece or tells the composer to skip the whole group. Most branches delegate to SettingsSections
 * or ComposeUiHelpers; case 5 builds a button and cases 7 and 12 emit their own layout nodes by
 * hand. Click handlers live in the composer's remembered slots and are rebuilt only when the view
 * model instance changes.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.Shape;

import android.content.Context;

import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * One function object serves many screen pieces; caseIndex picks which one invoke renders. Indexes
 * 0 through 15 each have a branch (8, 9 and 10, the network settings card, moved to NetworkSettingsCard; 0, 1, 2 and 4, the Apps page's, to AppListLambdas), and any
 * other value falls to the default branch, which renders sectionContent. Every branch returns UnitResult.value.
 */
public final class MainScreenLambda2 implements Function3 {
    /**
     * Chosen once in a constructor and final, so an instance always draws the same branch; a
     * different piece needs a different instance.
     */
    public final int caseIndex;
    /**
     * Passed to every delegated section and captured by the click handlers built in cases 5 and 7;
     * a new instance here invalidates the remembered handlers.
     */
    public final MainScreenViewModel viewModel;
    /**
     * Read-only snapshot for the life of this object: showing a newer state requires building a
     * new instance, because invoke never reloads it.
     */
    public final MainUiState uiState;

    /**
     * The parameter order here is (uiState, viewModel), the reverse of the second constructor.
     * Cases 8 and 9 came through this one (now NetworkSettingsCard).
     */
    public MainScreenLambda2(MainUiState uiState, MainScreenViewModel viewModel, int caseIndex) {
        // All three fields are assigned whatever the argument order, so both constructors yield
        // identical objects for the same values.
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    /**
     * Branch for case 13, a lazy list item drawing the header section. The receiver's getClass
     * call throws on a null scope before anything is drawn. shouldRun is false only when bit 4 of
     * changed is set and bit 0 is clear: changed = 16 gives 16 & 0x11 = 16, so shouldRun is false,
     * while changed = 17 gives 17, so shouldRun is true with force 1. ComposeRuntime.shouldExecute
     * combines the two with the composer's state; when it declines, skipToGroupEnd must run so the
     * composer keeps its group structure.
     */
    private final Object renderHeader(Object receiver, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        Composer uiComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) uiComposer;
        if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
            SettingsSections.headerSection(this.uiState, viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch for case 14; same skip rule as renderHeader, delegating to footerSection with false
     * and the masks 0 and 4 passed through unchanged.
     */
    private final Object renderFooter(Object receiver, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        Composer uiComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) uiComposer;
        if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
            SettingsSections.footerSection(this.uiState, viewModel, false, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch for case 15; identical in shape to renderFooter but delegating to bannerSection.
     */
    private final Object renderBanner(Object receiver, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        Composer uiComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) uiComposer;
        if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
            SettingsSections.bannerSection(this.uiState, viewModel, false, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Values used by several branches are read once up front; empty is the composer's marker for
     * an unfilled remembered slot and is compared by identity in the handler caches. The receiver
     * is cast to a different type per branch (Modifier, ColumnScope or LazyItemScope), so calling
     * an instance with the wrong receiver throws ClassCastException, and a null changedArg fails
     * on unboxing.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        MainScreenViewModel model = this.viewModel;
        MainUiState state = this.uiState;
        Unit unit = Unit.INSTANCE;
        // Only 5, 6, 7 and 11 to 15 have their own case; 0 to 4, 8 to 10 and any value outside 0
        // to 15 all reach default.
        switch (index) {
            // Modifier-receiving branch that draws an outlined button whose content comes from a
            // MainScreenLambda5 built on the same state.
            case 5:
                {
                    Modifier baseModifier = (Modifier) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    baseModifier.getClass();
                    // When bits 1 and 2 are both clear the caller has not said whether the
                    // modifier changed, so the composer is asked and sets 4 for changed or 2 for
                    // the same.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) uiComposer).changed(baseModifier) ? 4 : 2;
                    }
                    // Example: an unchanged modifier with bit 4 set gives 16 | 2 = 18, and 18 &
                    // 0x13 = 18, so shouldRun is false; a changed modifier gives 16 | 4 = 20, and
                    // 20 & 0x13 = 16, so it runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRun)) {
                        Modifier buttonModifier = LayoutBridges.heightIn(baseModifier, 42.0F, 0.0F, 2);
                        AdbTlsState adbTls = state.adbTls;
                        // False while the adbTls load is in progress or when no candidates exist;
                        // the flag is handed to outlinedButton next to the sized modifier.
                        boolean canConnect = !adbTls.loading && !adbTls.candidates.isEmpty();
                        PaddingValues padding = ToolsUi.paddingValues(16.0F, 8.0F, 16.0F, 8.0F);
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        Shape shape = ButtonDefaults.INSTANCE.getShape(composer, 6);
                        // Reuses the remembered handler unless the model instance changed or the
                        // slot is still empty, in which case a ViewModelActionLambda with code 7
                        // is built and stored. The rememberedValue and updateRememberedValue calls
                        // must stay in this order at this point in the composition, since the slot
                        // is matched by position.
                        boolean modelChanged = composer.changedInstance(model);
                        Object handler = composer.rememberedValue();
                        cached: {
                            if (!modelChanged) {
                                Composer.Companion.getClass();
                                if (handler != empty) {
                                    break cached;
                                }
                            }
                            handler = new ViewModelActionLambda(model, 7);
                            composer.updateRememberedValue(handler);
                        }
                        // The content lambda is wrapped by composableLambda under a fixed key so
                        // it keeps its identity across recompositions of this button.
                        Buttons.outlinedButton((ClickHandler) handler, shape, buttonModifier, canConnect, null, null,
                                padding, ComposeRuntime.composableLambda(-395880167, new MainScreenLambda5(state, 2), composer),
                                composer, 817889280, 368);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRun)) {
                        SettingsSections.routeSection(state, model, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Card body receiving a ColumnScope: a padded column holding a heading, a row
                    // with the selected candidate's name and active URL next to an icon button,
                    // and a hint line.
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    cardScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRun)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // Outer column: 16 padding on every side, children spaced 10 apart and
                        // aligned to the start edge.
                        Modifier padded = SettingsUi.paddingAll(modifier, 16.0F);
                        Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(10.0F);
                        Alignment.Companion.getClass();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        ComposeUiNode.Companion nodeSetters = ComposeUiNode.Companion;
                        // Each layout node follows the same order: start the node, create it when
                        // inserting or reuse the existing one otherwise, then set measure policy,
                        // composition locals, key hash and modifier. Every startReusableNode needs
                        // a matching endNode later.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composer, setPolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composer, setKeyHash, keyHashValue);
                        ComposeUiNode.Companion nodeSetters2 = ComposeUiNode.Companion;
                        // Runs between setting the key hash and setting the modifier, matching the
                        // order used for every node in this file.
                        Updaters.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, setModifier, materialized);
                        // Heading text uses the headlineSmall typography copied with a bold
                        // weight.
                        String heading = StringResources_androidKt.stringResource(2131427911, composer, 0);
                        TextStyle headlineStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
                        FontWeight.Companion.getClass();
                        TextBridges.text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TextBridges.copy(headlineStyle, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, null,
                                        16777211), composer, 0, 0, 131070);
                        // Full-width row that pushes its children to opposite ends with space
                        // between and centers them vertically.
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically,
                                composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, rowPolicy);
                        Updaters.set(composer, setLocals, rowLocals);
                        // Nested nodes set their key hash through applyKeyHash instead of the
                        // set-and-commit pair used on the outer column.
                        Updaters.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, setModifier, rowMaterialized);
                        // Weight 1 with fill set to true lets the text column take whatever width
                        // the icon button leaves in the row.
                        Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, textColumnPolicy);
                        Updaters.set(composer, setLocals, textColumnLocals);
                        Updaters.applyKeyHash(textColumnKeyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, setModifier, textColumnMaterialized);
                        // The display name needs an Android Context, so it is read from the
                        // LocalContext composition local of the current composer.
                        TextBridges.text(state.adbTls.selected.displayName((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TextBridges.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), 0L, 0L, FontWeight.Companion.getSemiBold(),
                                        null, 0L, 0L, null, null, 16777211), composer, 0, 0, 131070);
                        // Active URL is drawn in monospace with the theme's primary color over
                        // bodyMedium.
                        String activeUrl = state.adbTls.selected.getActiveUrl();
                        TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                        FontFamily.Companion.getClass();
                        TextBridges.text(activeUrl, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, FontFamily.Companion.getMonospace(),
                                0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130938);
                        // Closes the weighted text column; the next endNode closes the row and the
                        // last closes the outer column, so removing or reordering one misnests the
                        // tree.
                        composer.endNode();
                        // Same remembered-handler rule as case 5, here building a
                        // ViewModelClickLambda with code 2.
                        boolean modelChanged = composer.changedInstance(model);
                        Object handler = composer.rememberedValue();
                        cached: {
                            if (!modelChanged) {
                                Composer.Companion.getClass();
                                if (handler != empty) {
                                    break cached;
                                }
                            }
                            handler = new ViewModelClickLambda(model, 2);
                            composer.updateRememberedValue(handler);
                        }
                        ClickHandler clickHandler = (ClickHandler) handler;
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        // The button's content is the shared LayoutDefaults.iconButtonContent, so
                        // no lambda is allocated per composition.
                        Buttons.iconButton(clickHandler, ButtonDefaults.INSTANCE.getShape(composer, 6), null, false, null, null, null,
                                LayoutDefaults.iconButtonContent, composer, 805306368, 508);
                        composer.endNode();
                        // Hint text below the row in bodyMedium with the onSurfaceVariant color.
                        String hint = StringResources_androidKt.stringResource(2131428086, composer, 0);
                        TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                        TextBridges.text(hint, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Lazy list item for the channel section; same skip rule as renderHeader.
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
                        SettingsSections.channelSection(state, model, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Lazy list item that wraps a resource title and the options section in one
                    // column.
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
                        // Children spaced 8 apart and start-aligned, with no padding on the column
                        // itself.
                        Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(8.0F);
                        Modifier.Companion modifier = Modifier.Companion;
                        Alignment.Companion.getClass();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        ComposeUiNode.Companion nodeSetters = ComposeUiNode.Companion;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer keyHashValue = keyHash;
                        Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                        ComposeUiNode.Companion nodeSetters2 = ComposeUiNode.Companion;
                        Updaters.commit(composer);
                        Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The title is emitted first so it sits above the options inside the same
                        // column node, which is closed right after.
                        ToolsScreensKt.drawTitleFromResource(2131427938, composer, 0);
                        SettingsSections.optionsSection(state, model, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                // Cases 13 to 15 delegate to private methods that repeat the lazy-item skip logic
                // for one section each.
                return renderHeader(receiver, composerArg, changedArg);
            case 14:
                return renderFooter(receiver, composerArg, changedArg);
            case 15:
                return renderBanner(receiver, composerArg, changedArg);
            default:
                {
                    // Reached by every caseIndex without its own case, and delegates to
                    // sectionContent with false and the mask 384.
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
                        ComposeUiHelpers.sectionContent(state, model, false, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Same fields as the first constructor, only with viewModel before uiState; callers must keep
     * to whichever order they call.
     */
    public MainScreenLambda2(MainScreenViewModel viewModel, MainUiState uiState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }
}
