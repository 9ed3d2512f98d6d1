package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * classId 0, set by the first constructor, draws a clickable route row. classId 1, set by the
 * second constructor, draws the summary column with four action buttons.
 */
public final class ServerSummaryContent implements Function3 {
    // selects which of the merged bodies runs
    public final int classId;
    public final MainScreenViewModel viewModel;
    public final boolean isCompact;
    public final MainUiState device;

    /**
     * Parameter order alone separates this constructor (classId 0) from the one taking isCompact
     * first (classId 1).
     */
    public ServerSummaryContent(MainScreenViewModel viewModel, boolean isCompact, MainUiState device) {
        this.classId = 0;
        this.viewModel = viewModel;
        this.isCompact = isCompact;
        this.device = device;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        MainUiState device = this.device;
        MainScreenViewModel viewModel = this.viewModel;
        boolean isCompact = this.isCompact;
        switch (classId) {
            case 0: {
                int i = 4;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When neither bit of mask 6 is set, record whether the modifier changed: 4 if it
                // changed, 2 if it is the same.
                if ((changed & 6) == 0) {
                    changed |= !((Composer) composer).changed(modifier) ? 2 : i;
                }
                // Skipping requires (changed & 0x13) == 18. For example, 18 (modifier same) allows
                // a skip, while 20 (modifier changed) gives 16 and forces execution.
                boolean z = (changed & 0x13) != 18;
                Composer rp = (Composer) composer;
                if (ComposeRuntime.shouldExecute(rp, changed & 1, z)) {
                    // Clip comes first, then clickable, then padding, so the click area follows
                    // the corner shape and includes the padding.
                    Modifier clipped = Modifiers.clip(modifier, ((AppTheme) rp.consume(ThemeLocals.THEME)).shapes.cornerShape);
                    boolean modelChanged = rp.changedInstance(viewModel);
                    Object onClick = rp.rememberedValue();
                    if (modelChanged || onClick == empty) {
                        onClick = new MainScreenAction(viewModel, 8);
                        rp.updateRememberedValue(onClick);
                    }
                    // The second padding value is 8 when compact and 4 otherwise.
                    Modifier rowModifier = LayoutHelpers.paddingSymmetric(ClickModifiers.clickable(clipped, false, null, (ActionCallback) onClick, 15), 6.0F, isCompact ? 8.0F : 4.0F);
                    SharedConstant rowArrangement = ComposeSingletons.rowArrangement;
                    AlignmentValue centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(rowArrangement, centerVertically, rp, 54);
                    // Key hash and locals are captured before the node starts, then set on it in
                    // this order.
                    int keyHash = Long.hashCode(rp.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = rp.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(rp, rowModifier);
                    // Each reusable node creates a node while inserting and reuses it otherwise.
                    // It must be closed with end(true): this row closes at the last end(true) of
                    // the branch.
                    rp.startReusableNode();
                    if (rp.getInserting()) {
                        rp.createNode(nodeFactory);
                    } else {
                        rp.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(rp, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(rp, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(rp, setKeyHash, keyHashValue);
                    Updaters.commit(rp);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(rp, setModifier, materialized);
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    // The inner label row takes the remaining width (weight 1, fill false).
                    WeightElement weight = new WeightElement(1.0F, false);
                    RowMeasurePolicy labelPolicy = RowPolicies.measurePolicy(new SpacedArrangement(6.0F, true, new ArrangementAlign(1)), centerVertically, rp, 54);
                    int labelKeyHash = Long.hashCode(rp.getCompositeKeyHashCode());
                    CompositionLocalMap labelLocalMap = rp.getCurrentCompositionLocalMap();
                    Modifier labelModifier = ComposedModifierKt.materializeModifier(rp, weight);
                    // Nested row for the icon and title; it is closed by the first end(true)
                    // below.
                    rp.startReusableNode();
                    if (rp.getInserting()) {
                        rp.createNode(nodeFactory);
                    } else {
                        rp.useNode();
                    }
                    Updaters.set(rp, setMeasurePolicy, labelPolicy);
                    Updaters.set(rp, setLocalMap, labelLocalMap);
                    Updaters.applyKeyHash(labelKeyHash, rp, setKeyHash, rp);
                    Updaters.set(rp, setModifier, labelModifier);
                    IconView.icon(AppIcons.routeIcon(), null, SizeModifiers.size(emptyModifier, 14.0F), BaseProvider.themeColors(rp).mutedContent, rp, 432, 0);
                    // The title is formatted with the network's display name, using the current
                    // Context.
                    String title = UiResources.formatString(2131428083, new Object[]{device.selectedRoute.network.displayName((Context) rp.consume(AndroidLocals.CONTEXT))}, rp);
                    TextStyleValue titleStyle = BaseProvider.themeTypography(rp).labelStyle;
                    long mutedColor = BaseProvider.themeColors(rp).mutedContent;
                    TextLabel.text(title, null, mutedColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, rp, 0, 24960, 110586);
                    rp.endNode();
                    UiResources.spacer(rp, SizeModifiers.height(emptyModifier, 8.0F));
                    String hint = UiResources.string(2131427999, rp);
                    TextStyleValue hintStyle = BaseProvider.themeTypography(rp).labelStyle;
                    TextLabel.text(hint, null, BaseProvider.themeColors(rp).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, rp, 0, 0, 131066);
                    rp.endNode();
                } else {
                    rp.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Same skip check as the route-mode options: skipping only when bit 4 is set and
                // bit 0 is clear.
                boolean z = (changed & 0x11) != 16;
                int i = changed & 1;
                Composer rp = (Composer) composer;
                if (ComposeRuntime.shouldExecute(rp, i, z)) {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Modifier columnModifier = LayoutHelpers.paddingAll(emptyModifier, 16.0F);
                    SpacedArrangement columnArrangement = new SpacedArrangement(10.0F, true, new ArrangementAlign(1));
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, Alignments.start, rp, 6);
                    int keyHash = Long.hashCode(rp.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = rp.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(rp, columnModifier);
                    // The outer column is closed by the final end(true) of this branch.
                    rp.startReusableNode();
                    if (rp.getInserting()) {
                        rp.createNode(nodeFactory);
                    } else {
                        rp.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(rp, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(rp, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(rp, setKeyHash, keyHashValue);
                    Updaters.commit(rp);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(rp, setModifier, materialized);
                    // The two branches use distinct replace-group keys, so toggling isCompact
                    // swaps the content. The empty else group keeps the group structure paired.
                    if (isCompact) {
                        rp.startReplaceGroup(1433603070);
                        String title = UiResources.string(2131427479, rp);
                        TextStyleValue titleStyle = ((AppTheme) rp.consume(ThemeLocals.THEME)).typography.titleStyle;
                        TextLabel.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyleValue.copyWith(titleStyle, 0L, 0L, FontWeightSpec.EMPHASIZED, null, 0L, 0L, null, null, 16777211), rp, 0, 0, 131070);
                        rp.endReplaceGroup();
                    } else {
                        rp.startReplaceGroup(1492211529);
                        rp.endReplaceGroup();
                    }
                    String description = UiResources.string(2131427478, rp);
                    CompositionKey themeKey = ThemeLocals.THEME;
                    TextStyleValue bodyStyle = ((AppTheme) rp.consume(themeKey)).typography.bodyStyle;
                    TextLabel.text(description, null, ((AppTheme) rp.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, rp, 0, 0,
                            131066);
                    SpacedArrangement firstRowArrangement = new SpacedArrangement(8.0F, true, new ArrangementAlign(1));
                    AlignmentValue top = Alignments.top;
                    RowMeasurePolicy firstRowPolicy = RowPolicies.measurePolicy(firstRowArrangement, top, rp, 6);
                    int firstRowKeyHash = Long.hashCode(rp.getCompositeKeyHashCode());
                    CompositionLocalMap firstRowLocalMap = rp.getCurrentCompositionLocalMap();
                    Modifier firstRowModifier = ComposedModifierKt.materializeModifier(rp, emptyModifier);
                    // First button row; it is closed by the end(true) after the second button.
                    rp.startReusableNode();
                    if (rp.getInserting()) {
                        rp.createNode(nodeFactory);
                    } else {
                        rp.useNode();
                    }
                    Updaters.set(rp, setMeasurePolicy, firstRowPolicy);
                    Updaters.set(rp, setLocalMap, firstRowLocalMap);
                    Updaters.applyKeyHash(firstRowKeyHash, rp, setKeyHash, rp);
                    Updaters.set(rp, setModifier, firstRowModifier);
                    // Remembered slots here are read in a fixed order: first action, second
                    // action, result handler, launch action, fourth action. Reordering them shifts
                    // the slots.
                    boolean modelChanged = rp.changedInstance(viewModel);
                    Object firstAction = rp.rememberedValue();
                    if (modelChanged || firstAction == empty) {
                        firstAction = new MainScreenCommand(viewModel, 3);
                        rp.updateRememberedValue(firstAction);
                    }
                    ActionCallback firstCallback = (ActionCallback) firstAction;
                    // running is read once. All four buttons are disabled while it is true.
                    boolean running = device.status.isRunning;
                    ActionButtons.button(firstCallback, null, !running, null, null, null, ComposeSingletons.firstActionContent, rp, 805306368, 506);
                    boolean modelChanged2 = rp.changedInstance(viewModel);
                    Object secondAction = rp.rememberedValue();
                    if (modelChanged2 || secondAction == empty) {
                        secondAction = new MainScreenCommand(viewModel, 4);
                        rp.updateRememberedValue(secondAction);
                    }
                    ActionButtons.button((ActionCallback) secondAction, null, !running, null, null, null, ComposeSingletons.secondActionContent, rp, 805306368, 506);
                    rp.endNode();
                    Dividers.horizontal(null, 0.0F, ColorMath.withAlpha(0.4F, ((AppTheme) rp.consume(themeKey)).colors.divider), rp, 0, 3);
                    // The launcher is set up before the second row starts, so the third action can
                    // capture it.
                    LaunchContract contract = new LaunchContract(1);
                    boolean modelChanged3 = rp.changedInstance(viewModel);
                    Object resultHandler = rp.rememberedValue();
                    if (modelChanged3 || resultHandler == empty) {
                        resultHandler = new MainScreenResultHandler(viewModel, 14);
                        rp.updateRememberedValue(resultHandler);
                    }
                    ResultLauncher launcher = LayoutHelpers.rememberLauncher(contract, (ResultCallback) resultHandler, rp);
                    RowMeasurePolicy secondRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlign(1)), top, rp, 6);
                    int secondRowKeyHash = Long.hashCode(rp.getCompositeKeyHashCode());
                    CompositionLocalMap secondRowLocalMap = rp.getCurrentCompositionLocalMap();
                    Modifier secondRowModifier = ComposedModifierKt.materializeModifier(rp, emptyModifier);
                    // Second button row; it is closed by the first of the two trailing end(true)
                    // calls.
                    rp.startReusableNode();
                    if (rp.getInserting()) {
                        rp.createNode(nodeFactory);
                    } else {
                        rp.useNode();
                    }
                    Updaters.set(rp, setMeasurePolicy, secondRowPolicy);
                    Updaters.set(rp, setLocalMap, secondRowLocalMap);
                    Updaters.applyKeyHash(secondRowKeyHash, rp, setKeyHash, rp);
                    Updaters.set(rp, setModifier, secondRowModifier);
                    // The third action is keyed on the launcher instance, not on the viewModel.
                    boolean launcherChanged = rp.changedInstance(launcher);
                    Object thirdAction = rp.rememberedValue();
                    if (launcherChanged || thirdAction == empty) {
                        thirdAction = new LaunchCommand(launcher, 1);
                        rp.updateRememberedValue(thirdAction);
                    }
                    ActionCallback thirdCallback = (ActionCallback) thirdAction;
                    boolean enabled = !running;
                    ActionButtons.button(thirdCallback, null, enabled, null, null, null, ComposeSingletons.thirdActionContent, rp, 805306368, 506);
                    boolean modelChanged4 = rp.changedInstance(viewModel);
                    Object fourthAction = rp.rememberedValue();
                    if (modelChanged4 || fourthAction == empty) {
                        fourthAction = new MainScreenCommand(viewModel, 5);
                        rp.updateRememberedValue(fourthAction);
                    }
                    ActionButtons.button((ActionCallback) fourthAction, null, enabled, null, null, null, ComposeSingletons.fourthActionContent, rp, 805306368, 506);
                    rp.endNode();
                    rp.endNode();
                } else {
                    rp.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets classId 1, which selects the summary-column branch.
     */
    public ServerSummaryContent(boolean isCompact, MainScreenViewModel viewModel, MainUiState device) {
        this.classId = 1;
        this.isCompact = isCompact;
        this.viewModel = viewModel;
        this.device = device;
    }
}
