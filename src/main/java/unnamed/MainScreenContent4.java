/*
 * Composable content for an animated slot of the main screen's app routing list, switching on the
 * boolean target state. When true it shows a select-all text button, enabled only for a non-empty
 * app list, whose label tells whether every app is already selected. When false it lays out a row
 * with an app count text, marked as a polite live region, and a second text button bound to a view
 * model action. The remembered callbacks are rebuilt only when the view model instance changes.
 */
package unnamed;

import com.dorvaza.model.AppItem;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MainScreenContent4 implements Function4 {
    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    /**
     * When false, the row fills the width and the count text takes the remaining space by weight;
     * when true, both use plain modifiers.
     */
    public final boolean fillWidth;

    public MainScreenContent4(MainUiState mainUiState, MainScreenViewModel mainScreenViewModel, boolean bl) {
        this.uiState = mainUiState;
        this.viewModel = mainScreenViewModel;
        this.fillWidth = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        AnimatedContentScope contentScope = (AnimatedContentScope) object;
        boolean bl = (Boolean) object2;
        Composer composer = (Composer) object3;
        Integer changedFlags = (Integer) object4;
        // getClass serves only as a null check on the scope.
        contentScope.getClass();
        MainUiState mainUiState = uiState;
        MainScreenViewModel mainScreenViewModel = viewModel;
        Object empty = Composer.Companion.getEmpty();
        if (bl) {
            Composer composerImpl = (Composer) composer;
            // Each branch opens its own replace group with a distinct key, so switching state
            // swaps the composed content rather than reusing the other branch's slots.
            composerImpl.startReplaceGroup(1698971313);
            AppRoutingUiState appRoutingUiState = mainUiState.routing;
            boolean bl2 = true;
            List list6 = appRoutingUiState.apps;
            boolean allSelected;
            // allSelected is true only when the list is non-empty and every app's rule key is in
            // the selected set; an empty list gives false. Example: apps with keys a and b and
            // selected set {a} give false.
            if (!list6.isEmpty()) {
                if (list6 != null) {
                    if (list6.isEmpty() == false) {
                        Iterator iterator2 = list6.iterator();
                        while (iterator2.hasNext()) {
                            AppItem appItem = (AppItem) iterator2.next();
                            String string = appItem.getRuleKey();
                            if (appRoutingUiState.selectedRuleKeys.contains(string)) continue;
                            bl2 = false;
                            break;
                        }
                    }
                }
            } else {
                bl2 = false;
            }
            allSelected = bl2;

            // The select-all reference to the view model's method is remembered and rebuilt only
            // when a different view model arrives.
            boolean bl3 = composerImpl.changed(mainScreenViewModel);
            Object onSelectAll = composerImpl.rememberedValue();
            if (bl3 || onSelectAll == empty) {
                AppListReference reference = new AppListReference(0, mainScreenViewModel, MainScreenViewModel.class, "selectAllFilteredApps", "selectAllFilteredApps()V", 0, 1);
                composerImpl.updateRememberedValue(reference);
                onSelectAll = reference;
            }
            // The button is disabled for an empty list; the label lambda is rebuilt each
            // composition with the current allSelected.
            ButtonKt.TextButton((Function0) onSelectAll, null, !list6.isEmpty(), null, null, null, null, null, null, (Function3) ComposeRuntime.composableLambda(221117617, new SelectAllLabel(allSelected), composerImpl), composerImpl, 805306368, 506);
            composerImpl.endReplaceGroup();
        } else {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(1699640169);
            boolean fill = fillWidth;
            Modifier rowModifier = Modifier.Companion;
            Modifier textModifier;
            // Without fill, fillMaxWidth goes to the row and the plain modifier stays for the
            // text; with fill, both keep the plain modifier.
            if (fill) {
                textModifier = rowModifier;
            } else {
                Modifier filled = SizeKt.fillMaxWidth(rowModifier, 1.0F);
                textModifier = rowModifier;
                rowModifier = filled;
            }
            // Row children are spaced by 12 and centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int n2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap scrollState = composerImpl.getCurrentCompositionLocalMap();
            Modifier shape3 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // The row's layout node is emitted directly: created while inserting, reused
            // otherwise, then given its measure policy, locals and key hash before its modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scrollState);
            Integer n3 = n2;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), n3);
            Updaters.commit(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), shape3);
            // The count text is formatted from a string resource with the number of apps as its
            // argument.
            String string = StringResources_androidKt.stringResource(2131427990, new Object[]{mainUiState.routing.apps.size()}, composerImpl, 0);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
            if (!fill) {
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                textModifier.getClass();
                textModifier = weight;
            }
            // The semantics block is remembered once with no key, since nothing it uses changes.
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == empty) {
                // RetryPolicy(2) is not in the tree: the count's polite live region stands for it.
                semanticsBlock = AppListBridges.politeLiveRegion();
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            AppListBridges.text(string, SemanticsModifierKt.semantics(textModifier, false, (Function1) semanticsBlock), 0L, textStyle, composerImpl, 0);
            // The second action, ScreenAction kind 3, is remembered per view model in the same way
            // as the select-all one.
            boolean bl4 = composerImpl.changed(mainScreenViewModel);
            Object object5 = composerImpl.rememberedValue();
            if (bl4 || object5 == empty) {
                object5 = new ScreenAction(mainScreenViewModel, 3);
                composerImpl.updateRememberedValue(object5);
            }
            // Also disabled when there are no apps; endNode closes the row before the replace
            // group ends.
            ButtonKt.TextButton((Function0) object5, null, !mainUiState.routing.apps.isEmpty(), null, null, null, null, null, null, (Function3) AppListTexts.primaryActionText, composerImpl, 805306368, 506);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
