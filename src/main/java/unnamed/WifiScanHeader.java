/*
 * The dual Wi-Fi panel's scan header (DualWifiPanel.kt): the wifi_scanning_header headline and a chip,
 * enabled only while no scan runs, that runs the panel's scan (ChainAction kind 10; its content
 * StatusRenderer kind 2). Moved out of ComposeLambda3, an R8 merge of unrelated lambdas, where it was
 * kind 15; its capturedA is the panel's view model.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import com.dorvaza.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WifiScanHeader implements Function2 {
    public final Object capturedA;
    public final Object capturedB;

    public WifiScanHeader(ApplicationHolder holder, DualWifiStatus status) {
        this.capturedA = holder;
        this.capturedB = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
                ApplicationHolder modifierChain = (ApplicationHolder) this.capturedA;
                DualWifiStatus dualWifiStatus = (DualWifiStatus) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    Modifier modifierWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicyRemember = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierWeight);
                    ComposeUiNode.Companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyRemember);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), local);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterializeGroup);
                    String stringResource = StringResources_androidKt.stringResource(R.string.wifi_scanning_header, composerImpl, 0);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getHeadlineSmall();
                    FontWeight.Companion.getClass();
                    // Only the weight of the headline style is replaced. Every other style
                    // property is kept from the theme.
                    TextStyle textStyleCopy = TextBridges.copy(textStyle, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, null, 16777211);
                    Modifier modifierPadding = LayoutBridges.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    TextOverflow.Companion.getClass();
                    TextBridges.text(stringResource, modifierPadding, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyleCopy, composerImpl, 0, 24960, 110588);
                    boolean zChanged = composerImpl.changedInstance(modifierChain);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new ChainAction(modifierChain, 10);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // The chip is enabled only while no scan is in progress. Its action is
                    // remembered per view model instance.
                    ButtonKt.OutlinedButton((Function0) objRememberedValue, null, !dualWifiStatus.isScanning, null, null, null, null, ToolsUi.paddingValues(12.0F, 6.0F, 12.0F, 6.0F), null, (Function3) ComposeRuntime.composableLambda(63431897, new StatusRenderer(dualWifiStatus, 2), composerImpl), composerImpl, 817889280, 378);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
    }
}
