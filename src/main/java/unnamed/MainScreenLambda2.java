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
 * 0 through 15 each have a branch, and any other value falls to the default branch, which renders
 * sectionContent. Every branch returns UnitResult.value.
 */
public final class MainScreenLambda2 implements TripleFunction {
    public final int caseIndex;
    public final MainScreenViewModel viewModel;
    public final MainUiState uiState;

    /**
     * The parameter order here is (uiState, viewModel), the reverse of the second constructor.
     * Cases 8 and 9 come through this one.
     */
    public MainScreenLambda2(MainUiState uiState, MainScreenViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    private final Object renderContent(Object receiver, Object composerArg, Object changedArg) {
        CardScope cardScope = (CardScope) receiver;
        Composer uiComposer = (Composer) composerArg;
        // Unboxing throws a NullPointerException if changedArg is null.
        int changed = (Integer) changedArg;
        // getClass() dereferences the receiver, so a null receiver fails here with a
        // NullPointerException. The cast before it fails with a ClassCastException if the receiver
        // is not a CardScope.
        cardScope.getClass();
        // The branch runs unless bit 4 is set and bit 0 is clear. For changed = 0x10, 0x10 & 0x11
        // = 16, so composer.shouldExecute gets shouldRun false and force 0. For changed = 0x11 the
        // result is 17, so it runs.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) uiComposer;
        if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
            TraceMarker trace = ComposeTrace.marker;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier padded = LayoutHelpers.paddingAll(modifier, 16.0F);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentLambda(1));
            AlignmentValues.Companion.getClass();
            HorizontalAlign start = AlignmentConstants.start;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
            // Long.hashCode folds the 64-bit compositeKeyHash to an int by XORing its high and low
            // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion nodeSetters = ComposeUiNode.Companion;
            // The node opened here must be closed by the matching composer.end(true) at 267, after
            // the nested row and text columns close. The start and end calls nest strictly, so
            // adding or removing one shifts every later end to the wrong node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first pass the composer is inserting and a new layout node is created. On
            // later passes the existing node is reused, and the setters that follow update it in
            // place.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The node is configured in a fixed order: policy, locals, key hash, syncKeyHash, then
            // modifier. The modifier was materialized before startNode so that it is ready for
            // this step.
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
            SectionTitles.header(2131427903, composer, 0);
            Modifier rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
            ConstantHolder spaceBetween = LayoutDefaults.spaceBetween;
            VerticalAlign centerVertically = AlignmentConstants.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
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
            Modifier textColumnModifier = RowContentScope.weighted(modifier);
            VerticalArrangement top = LayoutDefaults.top;
            ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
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
            String title = ResourceStrings.string(2131427922, composer);
            TextAppearance titleStyle = ThemeAccess.typography(composer).title;
            FontWeights.Companion.getClass();
            FontWeights semiBold = FontWeights.semiBold;
            TextAppearance boldTitle = TextAppearance.copy(titleStyle, 0L, 0L, semiBold, null, 0L, 0L, null, null,
                    16777211);
            long textColor = ThemeAccess.colors(composer).text;
            MainUiState currentState = this.uiState;
            SettingsState settings = currentState.settings;
            boolean available = settings.available;
            // When settings are unavailable, the title is drawn at 0.38 alpha of the text colour;
            // otherwise it is drawn at full alpha.
            TextViews.text(title, null, ColorValues.withAlpha(available ? 1.0F : 0.38F, textColor), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, boldTitle, composer, 0, 0, 131066);
            // The subtitle resource also switches on available, so the text and the colour change
            // together.
            String subtitle = ResourceStrings.string(available ? 2131427923 : 2131427900, composer);
            TextAppearance bodyStyle = ThemeAccess.typography(composer).body;
            long subtitleColor;
            if (available) {
                // Each branch opens a replace group with its own key and closes it with
                // end(false). That keeps the two colour lookups from sharing a slot when available
                // flips.
                composer.startReplaceGroup(-1769162057);
                subtitleColor = ThemeAccess.colors(composer).mutedText;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1769159581);
                subtitleColor = ColorValues.withAlpha(0.38F, ThemeAccess.colors(composer).text);
                composer.endReplaceGroup();
            }
            TextViews.text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 0, 0, 131066);
            // Closes the text column opened at 85. The switch that follows belongs to the row, not
            // to the column.
            composer.endNode();
            boolean primaryEnabled = settings.primaryEnabled;
            boolean switchEnabled = settings.available;
            MainScreenViewModel currentModel = this.viewModel;
            // The remembered handler is rebuilt only when the model instance changed or the slot
            // still holds the empty sentinel. Otherwise the same handler object is reused on every
            // pass.
            boolean modelChanged = composer.changedInstance(currentModel);
            Object primaryHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            cached: {
                if (!modelChanged) {
                    Composer.Companion.getClass();
                    if (primaryHandler != empty) {
                        break cached;
                    }
                }
                // The integer given to ViewModelToggleLambda differs per switch (11, 12 and 13 in
                // this card), so each switch gets a handler of its own.
                primaryHandler = new ViewModelToggleLambda(currentModel, 11);
                composer.updateRememberedValue(primaryHandler);
            }
            // Only the primary switch passes settings.available in this slot. The secondary and
            // interval switches pass false here.
            LayoutHelpers.toggleSwitch(primaryEnabled, (CheckedChangeHandler) primaryHandler, null, switchEnabled, null,
                    composer, 0, 108);
            // Closes the first row opened at 69. The divider and the next header then sit directly
            // in the outer column.
            composer.endNode();
            Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
            SectionTitles.header(2131427936, composer, 0);
            Modifier secondRowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
            RowPolicy secondRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int secondRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, secondRowPolicy);
            Updaters.set(composer, setLocals, secondRowLocals);
            Updaters.applyKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, secondRowMaterialized);
            Modifier secondTextModifier = RowContentScope.weighted(modifier);
            ColumnPolicy secondTextPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int secondTextKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondTextLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondTextMaterialized = ComposedModifierKt.materializeModifier(composer, secondTextModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, secondTextPolicy);
            Updaters.set(composer, setLocals, secondTextLocals);
            Updaters.applyKeyHash(secondTextKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, secondTextMaterialized);
            TextViews.text(ResourceStrings.string(2131427905, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0,
                    TextAppearance.copy(ThemeAccess.typography(composer).title, 0L, 0L, semiBold, null, 0L, 0L, null,
                            null, 16777211), composer, 0, 0, 131070);
            String secondSubtitle = ResourceStrings.string(2131427906, composer);
            TextAppearance secondBodyStyle = ThemeAccess.typography(composer).body;
            TextViews.text(secondSubtitle, null, ThemeAccess.colors(composer).mutedText, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, secondBodyStyle, composer, 0, 0, 131066);
            composer.endNode();
            boolean secondaryEnabled = settings.secondaryEnabled;
            boolean modelChanged2 = composer.changedInstance(currentModel);
            Object secondaryHandler = composer.rememberedValue();
            cached: {
                if (!modelChanged2) {
                    Composer.Companion.getClass();
                    if (secondaryHandler != empty) {
                        break cached;
                    }
                }
                secondaryHandler = new ViewModelToggleLambda(currentModel, 12);
                composer.updateRememberedValue(secondaryHandler);
            }
            LayoutHelpers.toggleSwitch(secondaryEnabled, (CheckedChangeHandler) secondaryHandler, null, false, null,
                    composer, 0, 124);
            composer.endNode();
            Modifier thirdRowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
            RowPolicy thirdRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int thirdRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap thirdRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier thirdRowMaterialized = ComposedModifierKt.materializeModifier(composer, thirdRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, thirdRowPolicy);
            Updaters.set(composer, setLocals, thirdRowLocals);
            Updaters.applyKeyHash(thirdRowKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, thirdRowMaterialized);
            Modifier thirdTextModifier = RowContentScope.weighted(modifier);
            ColumnPolicy thirdTextPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int thirdTextKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap thirdTextLocals = composer.getCurrentCompositionLocalMap();
            Modifier thirdTextMaterialized = ComposedModifierKt.materializeModifier(composer, thirdTextModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, thirdTextPolicy);
            Updaters.set(composer, setLocals, thirdTextLocals);
            Updaters.applyKeyHash(thirdTextKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, thirdTextMaterialized);
            TextViews.text(ResourceStrings.string(2131427892, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0,
                    TextAppearance.copy(ThemeAccess.typography(composer).title, 0L, 0L, semiBold, null, 0L, 0L, null,
                            null, 16777211), composer, 0, 0, 131070);
            String thirdSubtitle = ResourceStrings.string(2131427893, composer);
            TextAppearance thirdBodyStyle = ThemeAccess.typography(composer).body;
            TextViews.text(thirdSubtitle, null, ThemeAccess.colors(composer).mutedText, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, thirdBodyStyle, composer, 0, 0, 131066);
            composer.endNode();
            boolean intervalEnabled = settings.intervalEnabled;
            boolean modelChanged3 = composer.changedInstance(currentModel);
            Object intervalHandler = composer.rememberedValue();
            cached: {
                if (!modelChanged3) {
                    Composer.Companion.getClass();
                    if (intervalHandler != empty) {
                        break cached;
                    }
                }
                intervalHandler = new ViewModelToggleLambda(currentModel, 13);
                composer.updateRememberedValue(intervalHandler);
            }
            LayoutHelpers.toggleSwitch(intervalEnabled, (CheckedChangeHandler) intervalHandler, null, false, null,
                    composer, 0, 124);
            composer.endNode();
            // The interval options stay visible while routes are listed, even with the interval switched off
            boolean showOptions;
            if (!settings.intervalEnabled && currentState.routeList.entries.isEmpty()) {
                showOptions = false;
            } else {
                showOptions = true;
            }
            // Both animated sections get fresh MainScreenLambda2 objects for cases 8 and 9, built
            // from the same state and model as this card.
            MainScreenSingletons.animatedSection(showOptions, null, Transitions.expandIn(), Transitions.shrinkOut(),
                    null, ComposeRuntime.composableLambda(1911524462, new MainScreenLambda2(currentState, currentModel, 8),
                            composer), composer, 1572870);
            // The nested details appear only while the interval is enabled, unlike the options
            // above, which also stay for a non-empty route list.
            MainScreenSingletons.animatedSection(settings.intervalEnabled, null, Transitions.expandIn(),
                    Transitions.shrinkOut(), null,
                    ComposeRuntime.composableLambda(-732575067, new MainScreenLambda2(currentState, currentModel, 9),
                            composer), composer, 1572870);
            // Closes the outer padded column from 42. This is the last end(true) in this method.
            composer.endNode();
        } else {
            // When nothing forces a run, the whole card's group is skipped and the previous output
            // is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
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
            case 8:
                {
                    SectionScope sectionScope = (SectionScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    sectionScope.getClass();
                    TraceMarker trace = ComposeTrace.marker;
                    SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentLambda(1));
                    Modifier.Companion modifier = Modifier.Companion;
                    AlignmentValues.Companion.getClass();
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, uiComposer, 6);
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
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(uiComposer, setPolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(uiComposer, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(uiComposer, setKeyHash, keyHashValue);
                    ComposeUiNode.Companion nodeSetters2 = ComposeUiNode.Companion;
                    Updaters.commit(uiComposer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(uiComposer, setModifier, materialized);
                    Dividers.horizontal(null, 0.0F, 0L, uiComposer, 0, 7);
                    SectionTitles.header(2131427904, uiComposer, 0);
                    Modifier innerModifier = LayoutHelpers.paddingEach(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F,
                            4.0F, 0.0F, 0.0F, 13);
                    ColumnPolicy innerPolicy = ColumnLayout.measurePolicy(
                            new SpacedArrangement(4.0F, true, new AlignmentLambda(1)), start, uiComposer, 6);
                    int innerKeyHash = Long.hashCode(uiComposer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(uiComposer, innerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(uiComposer, setPolicy, innerPolicy);
                    Updaters.set(uiComposer, setLocals, innerLocals);
                    // Here the int key hash is boxed automatically when passed in, unlike the
                    // explicit Integer used at 858.
                    Updaters.set(uiComposer, setKeyHash, innerKeyHash);
                    Updaters.commit(uiComposer);
                    Updaters.set(uiComposer, setModifier, innerMaterialized);
                    Object[] formatArgs = new Object[1];
                    MainUiState currentState = this.uiState;
                    // The current interval is the single format argument of the title string.
                    formatArgs[0] = currentState.settings.interval;
                    String intervalTitle = ResourceStrings.formatted(2131427912, formatArgs, uiComposer);
                    TextAppearance bodyStyle = ThemeAccess.typography(uiComposer).body;
                    FontWeights.Companion.getClass();
                    TextViews.text(intervalTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextAppearance.copy(bodyStyle, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, null,
                                    16777211), uiComposer, 0, 0, 131070);
                    String intervalHint = ResourceStrings.string(2131427913, uiComposer);
                    TextAppearance labelStyle = ThemeAccess.typography(uiComposer).label;
                    TextViews.text(intervalHint, null, ThemeAccess.colors(uiComposer).mutedText, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, labelStyle, uiComposer, 0, 0, 131066);
                    // These are the only selectable interval values, in display order: 1, 2, 3, 5,
                    // 8.
                    List intervalOptions = RuntimeHelpers.listOf(new Integer[]{1, 2, 3, 5, 8});
                    float defaultSize = SegmentedDefaults.defaultSize;
                    SegmentedColors segmentedColors = SegmentedDefaults.colors(ThemeAccess.colors(uiComposer).surface,
                            ThemeAccess.colors(uiComposer).outline, ThemeAccess.colors(uiComposer).secondary,
                            ThemeAccess.colors(uiComposer).onSecondary, uiComposer);
                    SegmentShapes shapes = SegmentShapes.instance;
                    SegmentShape startShape = SegmentShapes.startShape();
                    SegmentShape middleShape = SegmentShapes.middleShape();
                    SegmentShape endShape = SegmentShapes.endShape();
                    RowAlignment rowAlignment = LayoutDefaults.rowAlignment;
                    Modifier segmentModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                    float segmentSpacing = SegmentShapes.spacing;
                    SpacedArrangement segmentArrangement = new SpacedArrangement(segmentSpacing, true,
                            new AlignmentLambda(1));
                    // The single bar | is used on purpose. Every composer.changed and
                    // changedInstance call runs on every pass, even after an earlier one has
                    // already reported a change. With || the later calls would be skipped whenever
                    // an earlier input changed.
                    boolean inputsChanged = composer.changed(startShape) | composer.changed(endShape)
                            | composer.changed(middleShape) | composer.changedInstance(currentState);
                    MainScreenViewModel currentModel = this.viewModel;
                    boolean contentChanged = inputsChanged | composer.changedInstance(currentModel)
                            | composer.changed(segmentedColors);
                    Object optionsContent = composer.rememberedValue();
                    cached: {
                        if (!contentChanged) {
                            Composer.Companion.getClass();
                            if (optionsContent != empty) {
                                break cached;
                            }
                        }
                        // The options content captures the options list, the three shapes, the
                        // state, the model and the colours. It must be rebuilt whenever any of
                        // these changes, which the checks above cover.
                        optionsContent = new SegmentedOptionsContent(intervalOptions, startShape, endShape, middleShape,
                                currentState, currentModel, segmentedColors);
                        composer.updateRememberedValue(optionsContent);
                    }
                    ComposeUiHelpers.segmentedRow(rowAlignment, segmentModifier, 0.0F, segmentArrangement, null,
                            (CheckedChangeHandler) optionsContent, uiComposer, 54);
                    // Closes the inner column from 872 before the divider. As a result, the
                    // divider sits in the outer section column.
                    composer.endNode();
                    // The divider is shown only while the interval is enabled. An empty replace
                    // group stands in for it otherwise.
                    if (currentState.settings.intervalEnabled) {
                        composer.startReplaceGroup(89142353);
                        Dividers.horizontal(LayoutHelpers.paddingSymmetric(modifier, 0.0F, 4.0F, 1), 0.0F,
                                ColorValues.withAlpha(0.35F, ThemeAccess.colors(uiComposer).divider), uiComposer, 6, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(89308606);
                        composer.endReplaceGroup();
                    }
                    // Closes the section column from 846. It is the last node this case opened.
                    composer.endNode();
                    return unit;
                }
            case 9:
                {
                    SectionScope sectionScope = (SectionScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    sectionScope.getClass();
                    TraceMarker trace = ComposeTrace.marker;
                    Modifier rowModifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0F);
                    AlignmentValues.Companion.getClass();
                    RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.spaceBetween, centerVertically,
                            uiComposer, 54);
                    int keyHash = Long.hashCode(uiComposer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = ((Composer) uiComposer).getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(uiComposer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeSetters = ComposeUiNode.Companion;
                    Composer composer = (Composer) uiComposer;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(uiComposer, setPolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(uiComposer, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(uiComposer, setKeyHash, keyHashValue);
                    ComposeUiNode.Companion nodeSetters2 = ComposeUiNode.Companion;
                    Updaters.commit(uiComposer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(uiComposer, setModifier, materialized);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.top, start, uiComposer, 0);
                    int textColumnKeyHash = Long.hashCode(uiComposer.getCompositeKeyHashCode());
                    CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(uiComposer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(uiComposer, setPolicy, textColumnPolicy);
                    Updaters.set(uiComposer, setLocals, textColumnLocals);
                    Updaters.set(uiComposer, setKeyHash, textColumnKeyHash);
                    Updaters.commit(uiComposer);
                    Updaters.set(uiComposer, setModifier, textColumnMaterialized);
                    String title = ResourceStrings.string(2131427914, uiComposer);
                    ThemeLocal themeLocal = ThemeLocals.theme;
                    TextAppearance bodyStyle = ((AppTheme) composer.consume(themeLocal)).typography.body;
                    FontWeights.Companion.getClass();
                    TextViews.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextAppearance.copy(bodyStyle, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, null,
                                    16777211), uiComposer, 0, 0, 131070);
                    String subtitle = ResourceStrings.string(2131427915, uiComposer);
                    TextAppearance labelStyle = ((AppTheme) composer.consume(themeLocal)).typography.label;
                    TextViews.text(subtitle, null, ((AppTheme) composer.consume(themeLocal)).colors.mutedText, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, labelStyle, uiComposer, 0, 0, 131066);
                    // Closes the text column from 981. The switch then goes into the row beside
                    // it.
                    composer.endNode();
                    boolean extraEnabled = state.settings.extraEnabled;
                    boolean modelChanged = composer.changedInstance(model);
                    Object handler = composer.rememberedValue();
                    // When the cached handler is still valid, this path draws the switch and
                    // closes the row itself. The fall-through path below must do the same, or the
                    // row from 959 stays open.
                    if (!modelChanged) {
                        Composer.Companion.getClass();
                        if (handler != empty) {
                            LayoutHelpers.toggleSwitch(extraEnabled, (CheckedChangeHandler) handler, null, false, null,
                                    uiComposer, 0, 124);
                            composer.endNode();
                            return unit;
                        }
                    }
                    // Reached when the model changed or the slot is still empty: a new handler is
                    // stored before the switch is drawn.
                    handler = new ViewModelToggleLambda(model, 15);
                    composer.updateRememberedValue(handler);
                    LayoutHelpers.toggleSwitch(extraEnabled, (CheckedChangeHandler) handler, null, false, null,
                            uiComposer, 0, 124);
                    composer.endNode();
                    return unit;
                }
            case 10:
                return renderContent(receiver, composerArg, changedArg);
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
