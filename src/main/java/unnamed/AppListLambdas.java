package unnamed;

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
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ExpressiveFloatingToolbarKt;
import androidx.compose.material3.FloatingToolbarColors;
import androidx.compose.material3.FloatingToolbarDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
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

/**
 * The Apps page's composable bodies (MOVED out of MainScreenLambda2, an R8 merge of unrelated
 * lambdas; same cases): 0 AppListScreen's BoxWithConstraints content (breakpoints to AppListContent),
 * 1 the empty list's row (message and one action button), 2 the selection bar's two text buttons,
 * 4 the selection bar (selected count and the batch-assign button).
 */
public final class AppListLambdas implements Function3 {
    public final int caseIndex;
    public final MainScreenViewModel viewModel;
    public final MainUiState uiState;

    public AppListLambdas(MainUiState uiState, MainScreenViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    /** Case 4 builds case 2 with the arguments in this order. */
    public AppListLambdas(MainScreenViewModel viewModel, MainUiState uiState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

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
        switch (index) {
            case 0:
                {
                    BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    constraints.getClass();
                    // The receiver's own change is checked only when the caller left bits 1 and 2
                    // both clear. It then records 4 if changed and 2 if not, so the test at 345
                    // always sees one of them.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) uiComposer).changed(constraints) ? 4 : 2;
                    }
                    // Bits 1 and 4 set with bit 0 clear (0x12 = 18) is the only pattern that turns
                    // shouldRun off. For changed = 0x10 with an unchanged receiver, step 343 adds
                    // 2 to give 0x12, and the branch may skip. A changed receiver gives 0x14 and
                    // it runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRun)) {
                        boolean wide;
                        // Width breakpoints: wide at 720 and above, medium at 560 and above. Both
                        // are true at 800, for example.
                        if (Float.compare(SharedUi.maxWidth(constraints), 720.0F) >= 0) {
                            wide = true;
                        } else {
                            wide = false;
                        }
                        boolean medium = Float.compare(SharedUi.maxWidth(constraints), 560.0F) >= 0;
                        boolean compact;
                        // Below 360 the layout is compact whenever it is not wide. At 360 or more,
                        // or whenever wide is true, font scale decides instead. For example, 400
                        // wide at font scale 1.0 is not compact, and 400 wide at 1.5 is compact.
                        if (!wide && Float.compare(SharedUi.maxWidth(constraints), 360.0F) < 0) {
                            // This replace group is deliberately empty. It only keeps this
                            // branch's group distinct from the font-scale branch, which reads the
                            // density local.
                            composer.startReplaceGroup(-1363278724);
                            composer.endReplaceGroup();
                            compact = true;
                        } else {
                            composer.startReplaceGroup(-321070309);
                            // Large font scales get the compact layout as well
                            compact = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getFontScale() >= 1.5F;
                            composer.endReplaceGroup();
                        }
                        // The content is capped at 1440 when wide and at 760 otherwise, then fills
                        // the space it is given. For example, maxWidth 700 is medium and is capped
                        // at 760.
                        Modifier layoutModifier = AppListBridges.widthInMax(Modifier.Companion, wide ? 1440.0F : 760.0F)
                                .then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                        AppListUiKt.AppListContent(this.uiState, this.viewModel, compact, wide, medium, layoutModifier,
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LazyItemScope footerScope = (LazyItemScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    footerScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRun)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Companion.getClass();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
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
                        Updaters.commit(composer);
                        Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        AppRoutingUiState routing = state.routing;
                        int filterActive;
                        // A filter counts as active when the search query is not blank or a
                        // channel filter is set. It is held as an int flag, 0 or 1.
                        if (StringsKt.isBlank(routing.searchQuery) && routing.filterChannelId == null) {
                            filterActive = 0;
                        } else {
                            filterActive = 1;
                        }
                        boolean loading = routing.isLoadingApps;
                        int hiddenSystemApps = routing.hiddenSystemAppCount;
                        // The empty message is hidden only while loading with no filter active.
                        // With a filter active it shows even during loading.
                        if (loading && filterActive == 0) {
                            composer.startReplaceGroup(-58553581);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-58902424);
                            // One message is used when no filter is active and no system apps are
                            // hidden. Any active filter or a positive hidden count selects the
                            // other resource.
                            AppListTexts.emptyMessage(StringResources_androidKt.stringResource(
                                    filterActive == 0 && hiddenSystemApps <= 0 ? 2131427823 : 2131428054, composer, 0), null,
                                    composer, 0, 2);
                            composer.endReplaceGroup();
                        }
                        MainScreenViewModel currentModel = this.viewModel;
                        // At most one action button appears. Clearing filters wins over showing
                        // system apps. For example, with no filter, hiddenSystemApps = 3 and
                        // showSystemApps false, the system-apps button shows.
                        if (filterActive != 0) {
                            composer.startReplaceGroup(-58505469);
                            boolean modelChanged = composer.changedInstance(currentModel);
                            Object handler = composer.rememberedValue();
                            cached: {
                                if (!modelChanged) {
                                    Composer.Companion.getClass();
                                    if (handler != empty) {
                                        break cached;
                                    }
                                }
                                handler = new AppListReference(0, currentModel, MainScreenViewModel.class,
                                        "clearSearchAndChannelFilter", "clearSearchAndChannelFilter()V", 0, 2);
                                composer.updateRememberedValue(handler);
                            }
                            ButtonKt.TextButton((Function0) handler, null, false, null, null,
                                    null, null, null, null, (Function3) AppListTexts.clearFiltersText, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else if (hiddenSystemApps > 0 && !routing.showSystemApps) {
                            composer.startReplaceGroup(-58203436);
                            boolean modelChanged = composer.changedInstance(currentModel);
                            Object handler = composer.rememberedValue();
                            cached: {
                                if (!modelChanged) {
                                    Composer.Companion.getClass();
                                    if (handler != empty) {
                                        break cached;
                                    }
                                }
                                handler = new AppListReference(0, currentModel, MainScreenViewModel.class,
                                        "toggleShowSystemApps", "toggleShowSystemApps()V", 0, 3);
                                composer.updateRememberedValue(handler);
                            }
                            ButtonKt.TextButton((Function0) handler, null, false, null, null,
                                    null, null, null, null, (Function3) AppListTexts.showSystemAppsText, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else {
                            // An empty replace group keeps the no-button case structurally
                            // distinct from the two button branches.
                            composer.startReplaceGroup(-57989133);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope rowScope = (RowScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRun)) {
                        MainScreenViewModel currentModel = this.viewModel;
                        boolean modelChanged = composer.changedInstance(currentModel);
                        Object firstHandler = composer.rememberedValue();
                        cached: {
                            if (!modelChanged) {
                                Composer.Companion.getClass();
                                if (firstHandler != empty) {
                                    break cached;
                                }
                            }
                            firstHandler = new AppSelectionAction(currentModel, 1);
                            composer.updateRememberedValue(firstHandler);
                        }
                        ButtonKt.TextButton((Function0) firstHandler, null, false, null, null, null, null, null, null,
                                (Function3) AppListTexts.primaryActionText, composer, 805306368, 510);
                        boolean modelChanged2 = composer.changedInstance(currentModel);
                        Object selectAllHandler = composer.rememberedValue();
                        cached: {
                            if (!modelChanged2) {
                                Composer.Companion.getClass();
                                if (selectAllHandler != empty) {
                                    break cached;
                                }
                            }
                            selectAllHandler = new AppListReference(0, currentModel, MainScreenViewModel.class,
                                    "selectAllFilteredApps", "selectAllFilteredApps()V", 0, 1);
                            composer.updateRememberedValue(selectAllHandler);
                        }
                        // Select-all is enabled only when the filtered app list is non-empty.
                        ButtonKt.TextButton((Function0) selectAllHandler, null,
                                !state.routing.apps.isEmpty(), null, null, null, null, null, null, (Function3) AppListTexts.selectAllText,
                                composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    AnimatedVisibilityScope sectionScope = (AnimatedVisibilityScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    sectionScope.getClass();
                    // The button is enabled only when at least one app is selected. The count is
                    // passed on to the button's content.
                    int selectedCount = state.routing.selectedRuleKeys.size();
                    boolean hasSelection;
                    if (selectedCount > 0) {
                        hasSelection = true;
                    } else {
                        hasSelection = false;
                    }
                    Alignment.Companion.getClass();
                    Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(8.0F);
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, uiComposer, 54);
                    // Case 4 reads the key hash through ComposerAccess instead of the field used
                    // elsewhere. After that it configures the node in the same order.
                    int keyHash = Long.hashCode(uiComposer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = ((Composer) uiComposer).getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(uiComposer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Composer composer = (Composer) uiComposer;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(uiComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Updaters.set(uiComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer keyHashValue = keyHash;
                    Updaters.set(uiComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    Updaters.commit(uiComposer);
                    Updaters.set(uiComposer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
                    ColorScheme palette = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
                    // The vibrant toolbar colours (primaryContainer and tertiaryContainer with their
                    // content colours), which the library caches on the colour scheme.
                    FloatingToolbarColors boxColors = FloatingToolbarDefaults.INSTANCE.vibrantFloatingToolbarColors(uiComposer, 6);
                    ExpressiveFloatingToolbarKt.HorizontalFloatingToolbar(true, null, boxColors,
                            (Function3) ComposeRuntime.composableLambda(-693592239, new AppListLambdas(model, state, 2), uiComposer),
                            uiComposer, 6, 2);
                    Modifier buttonModifier = AppListBridges.height(modifier, 64.0F);
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    Shape shape = ButtonDefaults.INSTANCE.getElevatedShape(uiComposer, 6);
                    // 0x1e & 1 is 0 because 0x1e is even, so defaultElevation is always 3.0F.
                    float defaultElevation = (0x1e & 1) != 0 ? 1.0F : 3.0F;
                    ButtonElevation elevation = AppListBridges.elevatedElevation(defaultElevation, 1.0F, 1.0F, 3.0F, uiComposer, 0);
                    long accent = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    long onAccent = AppListBridges.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    long surface = AppListBridges.surface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    long outline = AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    // The elevated button's colours (surfaceContainerLow / primary, disabled onSurface
                    // at 0.1 / 0.38) copied with primary, onPrimary, surface and outline.
                    ButtonColors buttonColors = AppListBridges.elevatedButtonColors(accent, onAccent, surface, outline, uiComposer, 0);
                    PaddingValues buttonInsets = AppListBridges.horizontalPadding(20.0F);
                    boolean modelChanged = composer.changedInstance(model);
                    Object handler = composer.rememberedValue();
                    cached: {
                        if (!modelChanged) {
                            Composer.Companion.getClass();
                            if (handler != empty) {
                                break cached;
                            }
                        }
                        handler = new AppSelectionAction(model, 0);
                        composer.updateRememberedValue(handler);
                    }
                    ButtonKt.ElevatedButton((Function0) handler, buttonModifier, hasSelection, shape, buttonColors,
                            elevation, null, buttonInsets, null,
                            (Function3) ComposeRuntime.composableLambda(-1704393074, new SelectionCountContent(selectedCount, hasSelection),
                                    uiComposer), uiComposer, 817889280, 0);
                    // Closes the row opened at 596. Both the coloured box and the button sit
                    // inside it.
                    composer.endNode();
                    return unit;
                }
        }
        return unit;
    }
}
