/*
 * The package picker sheet (SwitchedComposableLambda's case 5, moved verbatim: that R8 merge of unrelated composable
 * bodies stays out of the build): a header row with the title and a close button, then the
 * list (CapturingLambda kind 14) in a column of at most 680 dp. The VPN management section shows it in a
 * ModalBottomSheet for the second VPN's apps, the CIDR passthrough and hotspot apps and the apps the VPN is hidden
 * from: onItemAction saves the ticked set, onClose dismisses the sheet.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PackagePickerSheet implements Function2 {
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;
    public final Object slotF;

    public PackagePickerSheet(PackagePickerState screenState, MainScreenViewModel model, Function0 onItemAction, Function0 onClose) {
        this.slotD = screenState;
        this.slotE = model;
        this.slotC = onItemAction;
        this.slotF = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
                    PackagePickerState screenState = (PackagePickerState) slotD;
                    MainScreenViewModel model = (MainScreenViewModel) slotE;
                    Function0 onItemAction = (Function0) slotC;
                    Function0 onClose = (Function0) slotF;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 3) != 2;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, notSkippable)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The column fills the width, and its height is bounded between 0 and 680.
                        Modifier columnModifier = LayoutBridges.heightIn(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 680.0F, 1);
                        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion.getClass();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composer, setPolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer, setLocals, columnLocals);
                        Integer hash = columnHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composer, setHash, hash);
                        Updaters.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, setModifier, materializedColumn);
                        Modifier headerModifier = LayoutBridges.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 24.0F, 8.0F, 8.0F, 0.0F, 8);
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedHeader = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, headerPolicy);
                        Updaters.set(composer, setLocals, headerLocals);
                        // The header row, and the two toggle rows in case 9, use Updaters.applyKeyHash
                        // where the other nodes call update followed by checkHash.
                        Updaters.applyKeyHash(headerHash, composer, setHash, composer);
                        Updaters.set(composer, setModifier, materializedHeader);
                        String title = StringResources_androidKt.stringResource(2131427803, composer, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                        // The title gets weight 1 with fill true, so it takes the row's spare
                        // width and pushes the close button to the end.
                        TextBridges.text(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                                131068);
                        IconButtonKt.IconButton(onClose, null, false, null, null, null, (Function2) UiKit.iconContent, composer, 1572864, 62);
                        // Closes the header row; the column stays open for the list.
                        composer.endNode();
                        // Weight 1 without fill lets the list take the column's remaining height,
                        // within the 680 cap set on the column.
                        Modifier listModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F).then(new LayoutWeightElement(1.0F, false));
                        PaddingValues listPadding = ToolsUi.paddingValues(24.0F, 0.0F, 24.0F, 24.0F);
                        Arrangement.HorizontalOrVertical listArrangement = AppListBridges.spacedBy(12.0F);
                        // The non-short-circuit | makes every changed and changedInstance call run
                        // on each composition. With || a true first check would skip the later
                        // calls, and their inputs would not be recorded.
                        boolean inputsChanged = composer.changedInstance(screenState) | composer.changedInstance(model) | composer.changed(onItemAction);
                        Object listContent = composer.rememberedValue();
                        // The list content is rebuilt when any input changed or nothing has been
                        // cached yet; otherwise the cached instance is reused.
                        reuseCached: {
                            if (!inputsChanged) {
                                Composer.Companion.getClass();
                                if (listContent != empty) {
                                    break reuseCached;
                                }
                            }
                            listContent = new CapturingLambda(screenState, model, onItemAction, 14);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyDslKt.LazyColumn(listModifier, null, listPadding, false, listArrangement, null, null, true, null, (Function1) listContent, composer, 24960, 490);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
    }
}
