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
 * One function object serves many screen pieces; caseIndex picks which one invoke renders. Indexes
 * 0 through 15 each have a branch (8, 9 and 10, the network settings card, moved to NetworkSettingsCard), and any
 * other value falls to the default branch, which renders sectionContent. Every branch returns UnitResult.value.
 */
public final class MainScreenLambda2 implements TripleFunction {
    public final int caseIndex;
    public final MainScreenViewModel viewModel;
    public final MainUiState uiState;

    /**
     * The parameter order here is (uiState, viewModel), the reverse of the second constructor.
     * Cases 8 and 9 came through this one (now NetworkSettingsCard).
     */
    public MainScreenLambda2(MainUiState uiState, MainScreenViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    private final Object renderHeader(Object receiver, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) receiver;
        Composer uiComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) uiComposer;
        if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
            TraceMarker trace = ComposeTrace.marker;
            SettingsSections.headerSection(this.uiState, viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderFooter(Object receiver, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) receiver;
        Composer uiComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) uiComposer;
        if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
            TraceMarker trace = ComposeTrace.marker;
            SettingsSections.footerSection(this.uiState, viewModel, false, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderBanner(Object receiver, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) receiver;
        Composer uiComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) uiComposer;
        if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
            TraceMarker trace = ComposeTrace.marker;
            SettingsSections.bannerSection(this.uiState, viewModel, false, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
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
                            MainScreenParts.emptyMessage(StringResources_androidKt.stringResource(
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
                                    null, null, null, null, (Function3) MainScreenSingletons.clearFiltersText, composer, 805306368, 510);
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
                                    null, null, null, null, (Function3) MainScreenSingletons.showSystemAppsText, composer, 805306368, 510);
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
                    RowContentScope rowScope = (RowContentScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRun)) {
                        TraceMarker trace = ComposeTrace.marker;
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
                            firstHandler = new ViewModelActionLambda(currentModel, 1);
                            composer.updateRememberedValue(firstHandler);
                        }
                        MainScreenSingletons.rowTextButton((ClickHandler) firstHandler, null, false, null, null,
                                MainScreenSingletons.primaryActionText, composer, 1572864, 62);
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
                        MainScreenSingletons.rowTextButton((ClickHandler) (FunctionReferenceBase) selectAllHandler, null,
                                !state.appRouting.filteredApps.isEmpty(), null, null, MainScreenSingletons.selectAllText,
                                composer, 1572864, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Modifier fieldModifier = (Modifier) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    fieldModifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) uiComposer).changed(fieldModifier) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
                        TraceMarker trace = ComposeTrace.marker;
                        // The field always shows the current search query from state. Edits go
                        // through the remembered handler rather than through local state.
                        String query = state.appRouting.searchQuery;
                        KeyboardConfig keyboard = KeyboardConfigs.defaults;
                        ThemeLocal themeLocal = ThemeLocals.theme;
                        long surface = ((AppTheme) composer.consume(themeLocal)).colors.surface;
                        long onSurface = ((AppTheme) composer.consume(themeLocal)).colors.onSurface;
                        ColorValues.Companion.getClass();
                        long transparent = ColorValues.transparent;
                        long primary = ((AppTheme) composer.consume(themeLocal)).colors.primary;
                        long unspecified = ColorValues.unspecified;
                        FieldColors fieldColors = FieldDefaults.colors(((AppTheme) composer.consume(themeLocal)).colors, composer)
                                .copy(unspecified, unspecified, unspecified, unspecified, onSurface, surface, unspecified,
                                unspecified, unspecified, unspecified, null, primary, transparent, unspecified, unspecified,
                                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
                        boolean modelChanged = composer.changedInstance(model);
                        Object queryHandler = composer.rememberedValue();
                        cached: {
                            if (!modelChanged) {
                                Composer.Companion.getClass();
                                if (queryHandler != empty) {
                                    break cached;
                                }
                            }
                            queryHandler = new ViewModelToggleLambda(model, 2);
                            composer.updateRememberedValue(queryHandler);
                        }
                        // The modifier passed in as the receiver goes straight to the field. Its
                        // own change bit therefore decides whether this branch can be skipped.
                        TextFields.outlinedField(query, (CheckedChangeHandler) queryHandler, fieldModifier, false, null, null,
                                MainScreenSingletons.searchLabel, MainScreenSingletons.searchPlaceholder,
                                ComposeRuntime.composableLambda(1085169736, new MainScreenLambda3(state, model), composer),
                                null, false, null, null, null, true, 0, 0, keyboard, fieldColors, composer,
                                changed << 6 & 0x380 | 0x36c00000, 12582912, 1965176);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    SectionScope sectionScope = (SectionScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    sectionScope.getClass();
                    TraceMarker trace = ComposeTrace.marker;
                    // The button is enabled only when at least one app is selected. The count is
                    // passed on to the button's content.
                    int selectedCount = state.appRouting.selectedApps.size();
                    boolean hasSelection;
                    if (selectedCount > 0) {
                        hasSelection = true;
                    } else {
                        hasSelection = false;
                    }
                    AlignmentValues.Companion.getClass();
                    SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda(1));
                    Modifier.Companion modifier = Modifier.Companion;
                    RowPolicy rowPolicy = RowLayout.measurePolicy(spacing, centerVertically, uiComposer, 54);
                    // Case 4 reads the key hash through ComposerAccess instead of the field used
                    // elsewhere. After that it configures the node in the same order.
                    int keyHash = Long.hashCode(uiComposer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = ((Composer) uiComposer).getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(uiComposer, modifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeSetters = ComposeUiNode.Companion;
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
                    ComposeUiNode.Companion nodeSetters2 = ComposeUiNode.Companion;
                    Updaters.commit(uiComposer);
                    Updaters.set(uiComposer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Insets padding = InsetDefaults.padding;
                    ThemeLocal themeLocal = ThemeLocals.theme;
                    ColorPalette palette = ((AppTheme) composer.consume(themeLocal)).colors;
                    BoxColors boxColors = palette.cachedBoxColors;
                    // Box colours are built once from palette tokens and stored on the palette.
                    // Later passes with the same palette reuse the stored object.
                    if (boxColors == null) {
                        boxColors = new BoxColors(PaletteTokens.token(palette, 26),
                                PaletteTokens.contentFor(palette, PaletteTokens.token(palette, 26)),
                                PaletteTokens.token(palette, 45),
                                PaletteTokens.contentFor(palette, PaletteTokens.token(palette, 45)));
                        palette.cachedBoxColors = boxColors;
                    }
                    Surfaces.coloredBox(null, boxColors, null, null,
                            ComposeRuntime.composableLambda(-693592239, new MainScreenLambda2(model, state, 2), uiComposer),
                            uiComposer, 6);
                    Modifier buttonModifier = SizeModifiers.height(modifier, 64.0F);
                    Insets contentPadding = ButtonStyleDefaults.contentPadding;
                    ButtonShape shape = ButtonStyleDefaults.shape(uiComposer);
                    // 0x1e & 1 is 0 because 0x1e is even, so defaultElevation is always 3.0F.
                    float defaultElevation = (0x1e & 1) != 0 ? 1.0F : 3.0F;
                    TraceMarker trace2 = ComposeTrace.marker;
                    ButtonElevation elevation = new ButtonElevation(defaultElevation, 1.0F, 1.0F, 3.0F);
                    long accent = ((AppTheme) composer.consume(themeLocal)).colors.accent;
                    long onAccent = ((AppTheme) composer.consume(themeLocal)).colors.onAccent;
                    long surface = ((AppTheme) composer.consume(themeLocal)).colors.surface;
                    long outline = ((AppTheme) composer.consume(themeLocal)).colors.outline;
                    ColorPalette buttonPaletteSource = ((AppTheme) composer.consume(themeLocal)).colors;
                    ButtonPalette defaultButtonColors = buttonPaletteSource.cachedButtonColors;
                    // Default button colours are cached on the palette the same way. They are then
                    // copied with the theme's accent, onAccent, surface and outline for this
                    // button.
                    if (defaultButtonColors == null) {
                        defaultButtonColors = new ButtonPalette(PaletteTokens.token(buttonPaletteSource, 39),
                                PaletteTokens.token(buttonPaletteSource, 25),
                                ColorValues.withAlpha(0.1F, PaletteTokens.token(buttonPaletteSource, 17)),
                                ColorValues.withAlpha(0.38F, PaletteTokens.token(buttonPaletteSource, 18)));
                        buttonPaletteSource.cachedButtonColors = defaultButtonColors;
                    }
                    ButtonPalette buttonColors = defaultButtonColors.copy(accent, onAccent, surface, outline);
                    Insets buttonInsets = LayoutHelpers.symmetricInsets(20.0F, 2);
                    boolean modelChanged = composer.changedInstance(model);
                    Object handler = composer.rememberedValue();
                    cached: {
                        if (!modelChanged) {
                            Composer.Companion.getClass();
                            if (handler != empty) {
                                break cached;
                            }
                        }
                        handler = new ViewModelActionLambda(model, 0);
                        composer.updateRememberedValue(handler);
                    }
                    Buttons.filledButton((ClickHandler) handler, shape, buttonModifier, hasSelection, buttonColors,
                            elevation, buttonInsets,
                            ComposeRuntime.composableLambda(-1704393074, new SelectionCountContent(selectedCount, hasSelection),
                                    uiComposer), uiComposer, 817889280);
                    // Closes the row opened at 596. Both the coloured box and the button sit
                    // inside it.
                    composer.endNode();
                    return unit;
                }
            case 5:
                {
                    Modifier baseModifier = (Modifier) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    baseModifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) uiComposer).changed(baseModifier) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRun)) {
                        TraceMarker trace = ComposeTrace.marker;
                        // The button is at least 42 tall, whatever the incoming modifier sets.
                        Modifier buttonModifier = SizeModifiers.minHeight(baseModifier, 42.0F, 0.0F, 2);
                        AdbTlsState adbTls = state.adbTls;
                        // Connect is enabled only when the ADB TLS state is not loading and has at
                        // least one candidate.
                        boolean canConnect = !adbTls.loading && !adbTls.candidates.isEmpty();
                        Insets padding = new Insets(16.0F, 8.0F, 16.0F, 8.0F);
                        Insets contentPadding = ButtonStyleDefaults.contentPadding;
                        ButtonShape shape = ButtonStyleDefaults.shape(composer);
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
                    ItemScope itemScope = (ItemScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRun)) {
                        TraceMarker trace = ComposeTrace.marker;
                        SettingsSections.routeSection(state, model, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    CardScope cardScope = (CardScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    cardScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRun)) {
                        TraceMarker trace = ComposeTrace.marker;
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier padded = LayoutHelpers.paddingAll(modifier, 16.0F);
                        SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentLambda(1));
                        AlignmentValues.Companion.getClass();
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        ComposeUiNode.Companion nodeSetters = ComposeUiNode.Companion;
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
                        Updaters.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, setModifier, materialized);
                        String heading = ResourceStrings.string(2131427911, composer);
                        TextAppearance headlineStyle = ThemeAccess.typography(composer).headline;
                        FontWeights.Companion.getClass();
                        TextViews.text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TextAppearance.copy(headlineStyle, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, null,
                                        16777211), composer, 0, 0, 131070);
                        Modifier rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.spaceBetween, centerVertically,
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
                        Updaters.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, setModifier, rowMaterialized);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.top, start, composer, 0);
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
                        // displayName needs the Android Context, which is read from the
                        // composition locals at this point.
                        TextViews.text(state.adbTls.selected.displayName((Context) composer.consume(AndroidLocals.context)),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TextAppearance.copy(ThemeAccess.typography(composer).title, 0L, 0L, FontWeights.semiBold,
                                        null, 0L, 0L, null, null, 16777211), composer, 0, 0, 131070);
                        String activeUrl = state.adbTls.selected.getActiveUrl();
                        TextAppearance bodyStyle = ThemeAccess.typography(composer).body;
                        FontFamilies.Companion.getClass();
                        // The active URL uses the monospace font family and the primary colour.
                        TextViews.text(activeUrl, null, ThemeAccess.colors(composer).primary, 0L, null, FontFamilies.mono,
                                0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130938);
                        // Closes the text column from 782. The icon button is then placed in the
                        // row next to it.
                        composer.endNode();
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
                        Insets contentPadding = ButtonStyleDefaults.contentPadding;
                        Buttons.iconButton(clickHandler, ButtonStyleDefaults.shape(composer), null, false, null, null, null,
                                LayoutDefaults.iconButtonContent, composer, 805306368, 508);
                        // Closes the row from 767. The hint text spans the card column beneath the
                        // row.
                        composer.endNode();
                        String hint = ResourceStrings.string(2131428086, composer);
                        TextAppearance hintStyle = ThemeAccess.typography(composer).body;
                        TextViews.text(hint, null, ThemeAccess.colors(composer).mutedText, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ItemScope itemScope = (ItemScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
                        TraceMarker trace = ComposeTrace.marker;
                        SettingsSections.channelSection(state, model, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ItemScope itemScope = (ItemScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
                        TraceMarker trace = ComposeTrace.marker;
                        SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda(1));
                        Modifier.Companion modifier = Modifier.Companion;
                        AlignmentValues.Companion.getClass();
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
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
                        // The header and the options section share one column with spacing of 8.
                        SectionTitles.header(2131427938, composer, 0);
                        SettingsSections.optionsSection(state, model, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                return renderHeader(receiver, composerArg, changedArg);
            case 14:
                return renderFooter(receiver, composerArg, changedArg);
            case 15:
                return renderBanner(receiver, composerArg, changedArg);
            default:
                {
                    ItemScope itemScope = (ItemScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
                        TraceMarker trace = ComposeTrace.marker;
                        // Any caseIndex not matched above ends up here.
                        ComposeUiHelpers.sectionContent(state, model, false, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The parameter order here is (viewModel, uiState), the reverse of the other constructor. Java
     * picks the overload by argument types, so both orders compile and fill the same fields. Case
     * 4 uses this one with index 2.
     */
    public MainScreenLambda2(MainScreenViewModel viewModel, MainUiState uiState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }
}
