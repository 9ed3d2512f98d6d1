package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlaceKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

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

public final class ServerSummaryContent implements Function3 {
    // selects which of the merged bodies runs
    public final int classId;
    public final MainScreenViewModel viewModel;
    /**
     * In variant 0 it picks the row's second padding value (8 when compact, 4 otherwise); in
     * variant 1 it decides whether the title text is shown.
     */
    public final boolean isCompact;
    /**
     * Variant 0 reads the test server name from it; variant 1 reads the in-progress flag that
     * disables every button.
     */
    public final MainUiState device;

    /**
     * Fixes classId to 0, so invoke always takes the row branch; the argument order, view model
     * first, is what tells it apart from the other constructor.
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
        // The node factory and the empty sentinel are fetched once and shared by every node
        // creation and remembered-slot check in both branches.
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
                // When bits 6 of changed are clear the caller gave no change info for the
                // modifier, so the composer is asked: 4 if it changed, 2 if not; e.g. changed 0
                // with an unchanged modifier becomes 2.
                if ((changed & 6) == 0) {
                    changed |= !((Composer) composer).changed(modifier) ? 2 : i;
                }
                // z is false only when, of the 0x13 bits, just 18 is set; z and bit 0 go to
                // shouldExecute, which decides between running the body and skipping the group.
                boolean z = (changed & 0x13) != 18;
                Composer rp = (Composer) composer;
                if (ComposeRuntime.shouldExecute(rp, changed & 1, z)) {
                    Modifier clipped = ClipKt.clip(modifier, MaterialTheme.INSTANCE.getShapes(rp, 6).getMedium());
                    boolean modelChanged = rp.changedInstance(viewModel);
                    Object onClick = rp.rememberedValue();
                    // The handler is rebuilt only when the view model instance changed or the slot
                    // is empty, so plain recompositions reuse the same object.
                    if (modelChanged || onClick == empty) {
                        onClick = new ScreenAction(viewModel, 8);
                        rp.updateRememberedValue(onClick);
                    }
                    // The modifier is built inside out: clip to the theme's medium shape, make it
                    // clickable with the cached handler, then pad with 6 and with 8 when compact
                    // or 4 otherwise.
                    Modifier rowModifier = ToolsUi.padding(SettingsUi.clickable(clipped, (Function0) onClick), 6.0F, isCompact ? 8.0F : 4.0F);
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The outer row pushes its children apart with space-between and centers them
                    // vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, rp, 54);
                    // The key hash, current locals and materialized modifier are captured before
                    // the node starts and written into it through the setters below.
                    int keyHash = Long.hashCode(rp.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = rp.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(rp, rowModifier);
                    // When the composer is inserting, a new node is built with the shared factory;
                    // otherwise the node already at this position is reused. Each
                    // startReusableNode must be closed by a matching endNode.
                    rp.startReusableNode();
                    if (rp.getInserting()) {
                        rp.createNode(nodeFactory);
                    } else {
                        rp.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The outer node sets the key hash through Updaters.set followed by
                    // Updaters.commit before the modifier; inner nodes use Updaters.applyKeyHash
                    // for that step instead.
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
                    // Weight 1 gives the label row the outer row's leftover width, and fill false
                    // lets it measure narrower than that share.
                    Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false);
                    // The inner row spaces the icon and title by 6 and reuses the vertical
                    // centering of the outer row.
                    MeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(ToolsUi.spacedBy(6.0F), centerVertically, rp, 54);
                    int labelKeyHash = Long.hashCode(rp.getCompositeKeyHashCode());
                    CompositionLocalMap labelLocalMap = rp.getCurrentCompositionLocalMap();
                    Modifier labelModifier = ComposedModifierKt.materializeModifier(rp, weight);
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
                    // Place icon sized 14, with no content description, tinted with the theme's
                    // onSurfaceVariant color.
                    SettingsUi.icon(PlaceKt.getPlace(Icons.Filled.INSTANCE), null, AppListBridges.size(emptyModifier, 14.0F), AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(rp, 6)), rp, 432);
                    // The string resource is formatted with the test server's display name, which
                    // needs the Android Context read from the composition locals.
                    String title = StringResources_androidKt.stringResource(2131428083, new Object[]{device.channelProbe.testServerConfig.displayName((Context) rp.consume(AndroidCompositionLocals_androidKt.getLocalContext()))}, rp, 0);
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(rp, 6).getLabelMedium();
                    long mutedColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(rp, 6));
                    // Title drawn in the muted onSurfaceVariant color with the label-medium style.
                    SettingsUi.textLines(title, mutedColor, titleStyle, 1, rp, 0);
                    // Closes the label row; the spacer and hint that follow are children of the
                    // outer row.
                    rp.endNode();
                    // The height-8 spacer separates the label row from the hint, which is drawn in
                    // the primary color with the label-medium style.
                    SpacerKt.Spacer(ToolsUi.height(emptyModifier, 8.0F), rp, 0);
                    String hint = StringResources_androidKt.stringResource(2131427999, rp, 0);
                    TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(rp, 6).getLabelMedium();
                    AppListBridges.text(hint, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(rp, 6)), hintStyle, rp, 0);
                    // Closes the outer row opened at the start of this branch.
                    rp.endNode();
                } else {
                    // When shouldExecute returns false the whole group, nodes included, is left as
                    // it was.
                    rp.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // This variant has no modifier parameter, so obj is ignored and only the 0x11 bits
                // of changed feed the skip check.
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean z = (changed & 0x11) != 16;
                int i = changed & 1;
                Composer rp = (Composer) composer;
                if (ComposeRuntime.shouldExecute(rp, i, z)) {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    // The column is padded by 16 on every side, puts 10 between children and
                    // aligns them to the start.
                    Modifier columnModifier = SettingsUi.paddingAll(emptyModifier, 16.0F);
                    Arrangement.HorizontalOrVertical columnArrangement = ToolsUi.spacedBy(10.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), rp, 6);
                    int keyHash = Long.hashCode(rp.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = rp.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(rp, columnModifier);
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
                    // Each branch sits in its own replace group with a distinct key, so flipping
                    // isCompact swaps the groups cleanly; the non-compact group is empty, so no
                    // title is drawn.
                    if (isCompact) {
                        rp.startReplaceGroup(1433603070);
                        String title = StringResources_androidKt.stringResource(2131427479, rp, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(rp, 6).getTitleMedium();
                        AppListBridges.text(title, null, 0L,
                                AppListBridges.withFontWeight(titleStyle, FontWeight.Companion.getSemiBold()), rp, 0);
                        rp.endReplaceGroup();
                    } else {
                        rp.startReplaceGroup(1492211529);
                        rp.endReplaceGroup();
                    }
                    // The description uses onSurfaceVariant from themeKey, the same color scheme
                    // later used for the divider's outline variant.
                    String description = StringResources_androidKt.stringResource(2131427478, rp, 0);
                    ColorScheme themeKey = MaterialTheme.INSTANCE.getColorScheme(rp, 6);
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(rp, 6).getBodyMedium();
                    AppListBridges.text(description, null, AppListBridges.onSurfaceVariant(themeKey), bodyStyle, rp,
                            0);
                    Arrangement.HorizontalOrVertical firstRowArrangement = ToolsUi.spacedBy(8.0F);
                    Alignment.Vertical top = Alignment.Companion.getTop();
                    // The first button row puts 8 between buttons, aligns them to the top and
                    // takes the plain modifier.
                    MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(firstRowArrangement, top, rp, 6);
                    int firstRowKeyHash = Long.hashCode(rp.getCompositeKeyHashCode());
                    CompositionLocalMap firstRowLocalMap = rp.getCurrentCompositionLocalMap();
                    Modifier firstRowModifier = ComposedModifierKt.materializeModifier(rp, emptyModifier);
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
                    // Each button's handler has its own remembered slot and the slots are read in
                    // a fixed order, so adding or reordering buttons changes which cached value
                    // each read returns.
                    boolean modelChanged = rp.changedInstance(viewModel);
                    Object firstAction = rp.rememberedValue();
                    if (modelChanged || firstAction == empty) {
                        firstAction = new MainScreenActionHandler(viewModel, 3);
                        rp.updateRememberedValue(firstAction);
                    }
                    Function0 firstCallback = (Function0) firstAction;
                    // running is read once and shared by all four buttons, so they are enabled or
                    // disabled together.
                    boolean running = device.config.inProgress;
                    // Each label comes from a BackupButtonLabel variant (0 to 3) wrapped in a
                    // composableLambda keyed on BackupButtonLabel.KEY plus that index, so every
                    // label has its own key.
                    ButtonKt.OutlinedButton(firstCallback, null, !running, null, null, null, null, null, null, (Function3) ComposeRuntime.composableLambda(BackupButtonLabel.KEY, new BackupButtonLabel(0), rp), rp, 805306368, 506);
                    boolean modelChanged2 = rp.changedInstance(viewModel);
                    Object secondAction = rp.rememberedValue();
                    if (modelChanged2 || secondAction == empty) {
                        secondAction = new MainScreenActionHandler(viewModel, 4);
                        rp.updateRememberedValue(secondAction);
                    }
                    ButtonKt.OutlinedButton((Function0) secondAction, null, !running, null, null, null, null, null, null, (Function3) ComposeRuntime.composableLambda(BackupButtonLabel.KEY + 1, new BackupButtonLabel(1), rp), rp, 805306368, 506);
                    rp.endNode();
                    // The divider between the two rows uses outlineVariant at 0.4 alpha.
                    SettingsUi.horizontalDivider(null, AppListBridges.withAlpha(0.4F, SettingsUi.outlineVariant(themeKey)), rp, 0);
                    ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
                    boolean modelChanged3 = rp.changedInstance(viewModel);
                    Object resultHandler = rp.rememberedValue();
                    if (modelChanged3 || resultHandler == empty) {
                        // The picker's result goes to a MainScreenActions handler, cached per view
                        // model like the button handlers.
                        resultHandler = new MainScreenActions(viewModel, (byte) 15);
                        rp.updateRememberedValue(resultHandler);
                    }
                    // The launcher must exist before the second row is built, because the third
                    // button's handler is keyed on it.
                    ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultHandler, rp, 0);
                    // The second row repeats the first row's layout: 8 between buttons, top
                    // alignment, plain modifier.
                    MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(ToolsUi.spacedBy(8.0F), top, rp, 6);
                    int secondRowKeyHash = Long.hashCode(rp.getCompositeKeyHashCode());
                    CompositionLocalMap secondRowLocalMap = rp.getCurrentCompositionLocalMap();
                    Modifier secondRowModifier = ComposedModifierKt.materializeModifier(rp, emptyModifier);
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
                    // This handler is keyed on the launcher rather than the view model, so it is
                    // rebuilt when a different launcher instance comes back and wraps the launcher
                    // in a DiagnosticExporter.
                    boolean launcherChanged = rp.changedInstance(launcher);
                    Object thirdAction = rp.rememberedValue();
                    if (launcherChanged || thirdAction == empty) {
                        thirdAction = new DiagnosticExporter(launcher, (byte) 1);
                        rp.updateRememberedValue(thirdAction);
                    }
                    Function0 thirdCallback = (Function0) thirdAction;
                    boolean enabled = !running;
                    ButtonKt.OutlinedButton(thirdCallback, null, enabled, null, null, null, null, null, null, (Function3) ComposeRuntime.composableLambda(BackupButtonLabel.KEY + 2, new BackupButtonLabel(2), rp), rp, 805306368, 506);
                    boolean modelChanged4 = rp.changedInstance(viewModel);
                    Object fourthAction = rp.rememberedValue();
                    if (modelChanged4 || fourthAction == empty) {
                        fourthAction = new MainScreenActionHandler(viewModel, 5);
                        rp.updateRememberedValue(fourthAction);
                    }
                    ButtonKt.OutlinedButton((Function0) fourthAction, null, enabled, null, null, null, null, null, null, (Function3) ComposeRuntime.composableLambda(BackupButtonLabel.KEY + 3, new BackupButtonLabel(3), rp), rp, 805306368, 506);
                    // Closes the second row; the next endNode closes the column.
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
     * Fixes classId to 1, so invoke takes the column branch; the boolean-first argument order
     * selects this constructor.
     */
    public ServerSummaryContent(boolean isCompact, MainScreenViewModel viewModel, MainUiState device) {
        this.classId = 1;
        this.isCompact = isCompact;
        this.viewModel = viewModel;
        this.device = device;
    }
}
