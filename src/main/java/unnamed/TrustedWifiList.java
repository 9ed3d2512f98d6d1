/*
 * The ADB boot policy's trusted Wi-Fi list (AdbBootPolicy.trustedSsids), moved out of NetworkChannelDetails, an
 * R8 merge whose mode 0 is the channel details' body, where it was mode 1: one selectable chip per trusted SSID
 * (its remove button is TrustedSsidRemoveButton), an "add the current SSID" chip while the current SSID is not
 * listed, and an "add one by hand" chip with its dialog states.
 */
package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import com.dorvaza.model.NetworkChannel;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.Arrangement;

public final class TrustedWifiList implements Function3 {
    /**
     * Set to 0 by the channel constructor and to 1 by the state constructor. invoke sends any
     * value other than 0 to the list body.
     */
    public final byte mode;
    /**
     * Holds the NetworkChannel in mode 0 and the CoroutineScope in mode 1. The other fields are
     * shared the same way, so their names describe only mode 0.
     */
    public final Object channel;
    /**
     * Holds the channel list that route targets are searched in (mode 0), or the Context (mode 1).
     */
    public final Object channels;
    /**
     * Holds the ScenarioUiState passed to the VPN section (mode 0), or the state whose
     * AdbBootPolicy value supplies the entries (mode 1).
     */
    public final Object scenarioState;
    /**
     * Holds the VPN section callback (mode 0), or the selected-entry state (mode 1).
     */
    public final Object vpnAction;
    /**
     * Holds a nullable ChannelConfig (mode 0); when it is null the hotspot section is skipped. In
     * mode 1 it holds the pending state.
     */
    public final Object hotspotState;
    /**
     * Holds the ConfigState2 passed to the hotspot section (mode 0), or the SelectionState (mode
     * 1).
     */
    public final Object hotspotAction;
    /**
     * Holds the callback passed to the hotspot section (mode 0), or the applying state (mode 1).
     */
    public final Object wifiAction;
    /**
     * In mode 0, holds the current route target: a channel id, an interface name, "action:block",
     * or null or blank. In mode 1, holds the dialog-shown state.
     */
    public final Object selectedTarget;
    /**
     * Holds the click handler of the route row (mode 0), or the loading state (mode 1).
     */
    public final Object blockAction;
    /**
     * In mode 0, holds a pending route target that is drawn under the route row when non-null. In
     * mode 1, holds the dialog-input state.
     */
    public final Object selectedTargetName;

    /**
     * Builds the list body. Its arguments are stored in fields named for mode 0, so this mapping
     * and the casts in invoke's default branch must change together.
     */
    public TrustedWifiList(CoroutineScope scope, Context context, MutableState policyState, MutableState selectedEntry, MutableState applying, MutableState loading, MutableState pendingState, SelectionState selection, MutableState dialogShown, MutableState dialogInput) {
        this.mode = 1;
        this.channel = scope;
        this.channels = context;
        this.scenarioState = policyState;
        this.vpnAction = selectedEntry;
        this.wifiAction = applying;
        this.blockAction = loading;
        this.hotspotState = pendingState;
        this.hotspotAction = selection;
        this.selectedTarget = dialogShown;
        this.selectedTargetName = dialogInput;
    }


    /**
     * Always returns Unit; all output goes through the composer. The receiver is a ScreenState.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
                // These casts undo the field mapping made by the state constructor.
                CoroutineScope scope = (CoroutineScope) this.channel;
                Context context = (Context) this.channels;
                State policyState = (MutableState) this.scenarioState;
                MutableState selectedEntry = (MutableState) this.vpnAction;
                MutableState applying = (MutableState) this.wifiAction;
                MutableState loading = (MutableState) this.blockAction;
                MutableState pendingState = (MutableState) this.hotspotState;
                SelectionState selection = (SelectionState) this.hotspotAction;
                MutableState dialogShown = (MutableState) this.selectedTarget;
                MutableState dialogInput = (MutableState) this.selectedTargetName;
                ScreenState screenState = (ScreenState) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                screenState.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, intValue & 1, changed)) {
                    composerImpl.startReplaceGroup(-1021932539);
                    // One selectable item is drawn per policy entry. It is selected when the entry
                    // equals the selected-entry value, and enabled only while neither applying nor
                    // loading is set.
                    Iterator iterator = ((AdbBootPolicy) policyState.getValue()).trustedSsids.iterator();
                    Object empty = Composer.Companion.getEmpty();
                    while (iterator.hasNext()) {
                        String entry = (String) iterator.next();
                        boolean selected = Intrinsics.areEqual(entry, (String) selectedEntry.getValue());
                        boolean enabled = !((Boolean) applying.getValue()) && !((Boolean) loading.getValue());
                        // Remembered slots are read in loop order, so each entry gets its own
                        // click handler. The handler is created once, when its slot is empty, and
                        // kept afterwards.
                        Object remembered = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new SubscriberHolder((byte) 8);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        ComposableLambda label = ComposeRuntime.composableLambda(-827945879, new TextLambda(entry, (byte) 1), composerImpl);
                        // The trailing content is built anew for every entry from the scope, the
                        // context, the entry and four states. It is not remembered.
                        TrustedSsidRemoveButton trailing = new TrustedSsidRemoveButton(scope, context, entry, applying, loading, pendingState, selection);
                        ScaffoldLayout.selectableItem(selected, onClick, label, null, enabled, ComposeRuntime.composableLambda(-1926848914, trailing, composerImpl), null, null, null, null, null, null, composerImpl, 12583344);
                    }
                    composerImpl.endReplaceGroup();
                    // Current value that is not among the listed entries
                    if ((String) selectedEntry.getValue() != null && !CollectionsKt.contains(((AdbBootPolicy) policyState.getValue()).trustedSsids, (String) selectedEntry.getValue())) {
                        composerImpl.startReplaceGroup(-1613888552);
                        boolean enabled = !((Boolean) applying.getValue()) && !((Boolean) loading.getValue());
                        // This click handler is rebuilt whenever the scope or the context changed
                        // since the last composition, as well as when the slot is empty.
                        boolean inputsChanged = composerImpl.changed(scope) | composerImpl.changed(context);
                        Object remembered = composerImpl.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            ClickLambda clickLambda = new ClickLambda(context, scope, loading, pendingState, selection, (byte) 5);
                            composerImpl.updateRememberedValue(clickLambda);
                            remembered = clickLambda;
                        }
                        ChipKt.AssistChip((Function0) remembered, ComposeRuntime.composableLambda(15333888, new PlainLambda(selectedEntry, (byte) 18), composerImpl), null, enabled, EffectRunner.currentEntryIcon, null, null, null, null, null, null, composerImpl, 24624, 0, 8164);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1613332288);
                        composerImpl.endReplaceGroup();
                    }
                    // The final action item uses the same enabled rule. Its handler is built once
                    // from the dialog-shown and dialog-input states.
                    boolean enabled = !((Boolean) applying.getValue()) && !((Boolean) loading.getValue());
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == empty) {
                        remembered = new SelectionLambda(dialogShown, dialogInput, (byte) 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ChipKt.AssistChip((Function0) remembered, EffectRunner.extraEntryLabel, null, enabled, EffectRunner.extraEntryIcon, null, null, null, null, null, null, composerImpl, 24630, 0, 8164);
                    // Returns directly, because the body ran and there is nothing to skip.
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
    }
}
