/*
 * The main screen's scenario dialogs: the scenario sheet with its two confirmations (apply a manual
 * choice, back to automatic), the confirmation dialog itself, and the add/edit trigger dialog.
 */
package unnamed;

import android.content.Context;

import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.ScenarioTrigger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class ScenarioDialogsKt {

    /**
     * Shows a sheet of scenario profiles plus two confirmation dialogs driven by remembered state:
     * a set of profile ids held in configFlowState and a boolean flag held in configFlowState2.
     * As the main screen passes them: enabled is manual mode, selectedIds the manual ids,
     * triggers the channels, onSelect setScenarioManualMode, excludedIds the active ids, labels
     * the conflict counts, onConfirm toggleScenarioManually, onDismiss back to automatic (after
     * the question), onSave opens the add dialog, onEdit deletes, onDelete opens the overrides
     * editor, onToggle the edit dialog, onAction enables or disables a profile, onClose closes, onReorder saves the
     * profiles' dragged order (their ids); mode and onDisabled go to the sheet's mode chips
     * (MainScreenContent kind 0: onDisabled is the Disabled chip's, the automatic and manual chips go
     * through the two confirmations).
     */
    public static final void showScenarioPicker(final List profiles, final boolean enabled, final Set selectedIds, final List triggers, final Function1 onSelect, final Set excludedIds, final Map labels, final Function1 onConfirm, final Function0 onDismiss, final Function0 onSave, final Function1 onEdit, final Function1 onDelete, final Function1 onToggle, final Function2 onAction, final Function0 onClose, final Function1 onReorder, final ScenarioMode mode, final Function0 onDisabled, Composer composer, final int i) {
        // Each reference parameter except composer throws NullPointerException here if null.
        profiles.getClass();
        selectedIds.getClass();
        triggers.getClass();
        onSelect.getClass();
        excludedIds.getClass();
        labels.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        onSave.getClass();
        onEdit.getClass();
        onDelete.getClass();
        onToggle.getClass();
        onAction.getClass();
        onClose.getClass();
        onReorder.getClass();
        Composer composerImplH = (Composer) composer;
        composerImplH.startRestartGroup(-440129276);
        // Each check sets one of two flags per parameter, three bits apart: profiles 2 or 4,
        // enabled 16 or 32, and so on up to onSave at 268435456 or 536870912. Bits from the
        // caller's i are kept.
        int iH = i | (composerImplH.changedInstance(profiles) ? 4 : 2) | (composerImplH.changed(enabled) ? 32 : 16) | (composerImplH.changedInstance(selectedIds) ? 256 : 128) | (composerImplH.changedInstance(triggers) ? 2048 : 1024) | (composerImplH.changedInstance(onSelect) ? 16384 : 8192) | (composerImplH.changedInstance(excludedIds) ? 131072 : 65536) | (composerImplH.changedInstance(labels) ? 1048576 : 524288) | (composerImplH.changedInstance(onConfirm) ? 8388608 : 4194304) | (composerImplH.changedInstance(onDismiss) ? 67108864 : 33554432) | (composerImplH.changedInstance(onSave) ? 536870912 : 268435456);
        // The last six parameters restart the same layout in iH2: onEdit 2 or 4, up to onReorder
        // 65536 or 131072.
        int iH2 = (composerImplH.changedInstance(onEdit) ? 4 : 2) | (composerImplH.changedInstance(onDelete) ? 32 : 16) | (composerImplH.changedInstance(onToggle) ? 256 : 128) | (composerImplH.changedInstance(onAction) ? 2048 : 1024) | (composerImplH.changedInstance(onClose) ? 16384 : 8192) | (composerImplH.changedInstance(onReorder) ? 131072 : 65536);
        // The second argument is false only when bit 0 is clear and every check took its lower
        // flag. 306783378 is the sum of the ten lower flags of iH (2+16+...+268435456), and 74898
        // is the six of iH2 (2+16+128+1024+8192+65536). Otherwise T() runs in place of the body, and
        // the restart block below runs in both cases.
        boolean modeChanged = composerImplH.changed(mode.ordinal()) | composerImplH.changedInstance(onDisabled);
        if (!ComposeRuntime.shouldExecute(composerImplH, iH & 1, (iH & 306783379) != 306783378 || (iH2 & 74899) != 74898 || modeChanged)) {
            composerImplH.skipToGroupEnd();
        } else {
            Context context = (Context) composerImplH.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object objL = composerImplH.rememberedValue();
            Composer.Companion.getClass();
            Object multiModeHelper = Composer.Companion.getEmpty();
            // Both states are created only when the read returns the EmptyMarker2.b marker, so
            // later passes keep their current values. configFlowState starts as null and
            // configFlowState2 as false.
            if (objL == multiModeHelper) {
                objL = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImplH.updateRememberedValue(objL);
            }
            final MutableState configFlowState = (MutableState) objL;
            Object objL2 = composerImplH.rememberedValue();
            if (objL2 == multiModeHelper) {
                objL2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImplH.updateRememberedValue(objL2);
            }
            final MutableState configFlowState2 = (MutableState) objL2;
            // Only enabled profiles are kept; the confirmation text further down also takes its
            // names from this filtered list.
            ArrayList arrayList = new ArrayList();
            for (Object obj : profiles) {
                if (((ScenarioProfile) obj).getEnabled()) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((ScenarioProfile) it.next()).getId());
            }
            // Ids of the enabled profiles that are among the selected ones.
            ArrayList arrayList3 = new ArrayList();
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (selectedIds.contains((String) next)) {
                    arrayList3.add(next);
                }
            }
            // Example: A enabled, B disabled, selectedIds {A, B, X} gives setT0 = {A}.
            final Set setT0 = CollectionsKt.toSet(arrayList3);
            // onClose's flags (8192/16384) shifted right by 12 and masked with 14 become 2/4, the
            // first slot of the sheet. The sheet state is given only Hidden and Expanded (no
            // partially expanded stop).
            ScenarioUi.modalBottomSheet(onClose, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImplH, 6, 2), (Function3) ComposeRuntime.composableLambda(7986914, new ScenarioSheetLambda(profiles, onSave, enabled, setT0, onDismiss, configFlowState2, configFlowState, selectedIds, excludedIds, labels, triggers, context, onConfirm, onDelete, onToggle, onAction, onEdit, onReorder, mode, onDisabled), composerImplH), composerImplH, (iH2 >> 12) & 14);
            Set set = (Set) configFlowState.getValue();
            // A null set shows no confirmation. The empty branch still makes the startReplaceGroup and endReplaceGroup()
            // calls, so both branches make the same pair.
            if (set == null) {
                composerImplH.startReplaceGroup(654073370);
                composerImplH.endReplaceGroup();
            } else {
                composerImplH.startReplaceGroup(654073371);
                ArrayList arrayList4 = new ArrayList();
                // Names come only from enabled profiles whose ids are in set, in profile order.
                for (Object obj2 : arrayList) {
                    if (set.contains(((ScenarioProfile) obj2).getId())) {
                        arrayList4.add(obj2);
                    }
                }
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                Iterator it3 = arrayList4.iterator();
                while (it3.hasNext()) {
                    arrayList5.add(((ScenarioProfile) it3.next()).getName());
                }
                String strD02;
                // If none of the ids match an enabled profile, a fixed resource string is used
                // instead of a name list.
                if (arrayList5.isEmpty()) {
                    composerImplH.startReplaceGroup(-1757406786);
                    strD02 = StringResources_androidKt.stringResource(2131427848, composerImplH, 0);
                    composerImplH.endReplaceGroup();
                } else {
                    composerImplH.startReplaceGroup(-1757404237);
                    composerImplH.endReplaceGroup();
                    // One name per line, for example "Home\nWork".
                    strD02 = CollectionsKt.joinToString(arrayList5, "\n", "", "", -1, "...", null);
                }
                String strA0 = StringResources_androidKt.stringResource(2131427837, composerImplH, 0);
                String strB0 = StringResources_androidKt.stringResource(2131427836, new Object[]{strD02}, composerImplH, 0);
                Object objL3 = composerImplH.rememberedValue();
                Composer.Companion.getClass();
                if (objL3 == multiModeHelper) {
                    objL3 = new ConfirmLambda(configFlowState, 10);
                    composerImplH.updateRememberedValue(objL3);
                }
                Function0 actionRunnable = (Function0) objL3;
                // 57344 = 8192+16384+32768 is onSelect's slot; it equals 16384 only when that
                // check took the upper flag. A change there or in set rebuilds the action,
                // otherwise the stored one is reused.
                boolean zH = ((iH & 57344) == 16384) | composerImplH.changedInstance(set);
                Object objL4 = composerImplH.rememberedValue();
                if (zH || objL4 == multiModeHelper) {
                    objL4 = new ApplyChoiceAction(onSelect, set, configFlowState);
                    composerImplH.updateRememberedValue(objL4);
                }
                showConfirmation(strA0, strB0, actionRunnable, (Function0) objL4, composerImplH, 384);
                composerImplH.endReplaceGroup();
            }
            if (((Boolean) configFlowState2.getValue()).booleanValue()) {
                composerImplH.startReplaceGroup(654730385);
                String strA02 = StringResources_androidKt.stringResource(2131427835, composerImplH, 0);
                String strA03 = StringResources_androidKt.stringResource(2131427834, composerImplH, 0);
                Object objL5 = composerImplH.rememberedValue();
                Composer.Companion.getClass();
                if (objL5 == multiModeHelper) {
                    objL5 = new ConfirmLambda(configFlowState2, 11);
                    composerImplH.updateRememberedValue(objL5);
                }
                Function0 actionRunnable2 = (Function0) objL5;
                // 234881024 = 33554432+67108864+134217728 is onDismiss's slot; it equals 67108864
                // when that check took the upper flag.
                boolean z = (iH & 234881024) == 67108864;
                Object objL6 = composerImplH.rememberedValue();
                if (z || objL6 == multiModeHelper) {
                    objL6 = new ConfirmedAction(onDismiss, configFlowState2);
                    composerImplH.updateRememberedValue(objL6);
                }
                showConfirmation(strA02, strA03, actionRunnable2, (Function0) objL6, composerImplH, 384);
                composerImplH.endReplaceGroup();
            } else {
                composerImplH.startReplaceGroup(655111902);
                composerImplH.endReplaceGroup();
            }
        }
        // Every parameter and i are captured in order; a parameter added to the signature needs
        // adding here as well.
        ScopeUpdateScope recomposeScopeS = composerImplH.endRestartGroup();
        if (recomposeScopeS != null) {
            recomposeScopeS.updateScope(new ScenarioPickerRecomposer(profiles, enabled, selectedIds, triggers, onSelect, excludedIds, labels, onConfirm, onDismiss, onSave, onEdit, onDelete, onToggle, onAction, onClose, onReorder, mode, onDisabled, i));
        }
    }

    /**
     * str and str2 go to the two TextLambda slots. actionRunnable is passed both as the first
     * argument and to one button lambda, and actionRunnable2 to the other button lambda.
     */
    public static final void showConfirmation(final String str, final String str2, final Function0 actionRunnable, final Function0 actionRunnable2, Composer composer, final int i) {
        Composer composerImplH = (Composer) composer;
        composerImplH.startRestartGroup(598886741);
        // actionRunnable gets no check here, so its flag 128 must arrive through i. Both calls in
        // showScenarioPicker pass 384 (256 + 128), which makes 1170 = 2+16+128+1024 reachable.
        int iF = i | (composerImplH.changed(str) ? 4 : 2) | (composerImplH.changed(str2) ? 32 : 16) | (composerImplH.changedInstance(actionRunnable2) ? 2048 : 1024);
        if (!ComposeRuntime.shouldExecute(composerImplH, iF & 1, (iF & 1171) != 1170)) {
            composerImplH.skipToGroupEnd();
        } else {
            ScenarioUi.alertDialog(actionRunnable, (Function2) ComposeRuntime.composableLambda(-1857802339, new DialogButtonLambda(actionRunnable2, 1), composerImplH), (Function2) ComposeRuntime.composableLambda(-1788154465, new DialogButtonLambda(actionRunnable, 2), composerImplH), (Function2) ComposeRuntime.composableLambda(-1718506591, new DialogTextLambda(str, 5), composerImplH), (Function2) ComposeRuntime.composableLambda(-1683682654, new DialogTextLambda(str2, 6), composerImplH), composerImplH, 28086);
        }
        ScopeUpdateScope recomposeScopeS = composerImplH.endRestartGroup();
        if (recomposeScopeS != null) {
            recomposeScopeS.updateScope(new ConfirmationRecompose(str, str2, actionRunnable, actionRunnable2));
        }
    }

    /**
     * i3 marks defaulted parameters: 8 for i, 16 for subtitle, 32 for scenarioTrigger.
     */
    public static final void showTriggerRow(final List profiles, final Function2 onAction, final Function0 onDismiss, int i, String subtitle, final ScenarioTrigger scenarioTrigger, Composer composer, final int i2, final int i3) {
        onAction.getClass();
        onDismiss.getClass();
        Composer composerImplH = (Composer) composer;
        composerImplH.startRestartGroup(-388218852);
        // A defaulted subtitle or trigger gets both flags of its slot (24576 = 16384+8192, 196608
        // = 131072+65536). A defaulted i gets 1024 without calling d.
        int i5 = i2 | (composerImplH.changedInstance(profiles) ? 4 : 2) | (composerImplH.changedInstance(onAction) ? 32 : 16) | (composerImplH.changedInstance(onDismiss) ? 256 : 128) | ((i3 & 8) == 0 && composerImplH.changed(i) ? 2048 : 1024) | ((i3 & 16) != 0 ? 24576 : composerImplH.changed(subtitle) ? 16384 : 8192) | ((i3 & 32) != 0 ? 196608 : composerImplH.changed(scenarioTrigger) ? 131072 : 65536);
        ScenarioTrigger scenarioTrigger2 = scenarioTrigger;
        // 74898 = 2+16+128+1024+8192+65536, the lower flags of all six parameters.
        if (!ComposeRuntime.shouldExecute(composerImplH, i5 & 1, (i5 & 74899) != 74898)) {
            composerImplH.skipToGroupEnd();
        } else {
            composerImplH.startDefaults();
            // In this branch the passed values are kept even when i3 marks them defaulted; only
            // i's flags are cleared.
            if ((i2 & 1) != 0 && !composerImplH.getDefaultsInvalid()) {
                composerImplH.skipToGroupEnd();
                if ((i3 & 8) != 0) {
                    // -7169 is ~7168, which clears 1024, 2048 and 4096, the three flag bits of i.
                    i5 &= -7169;
                }
            } else {
                if ((i3 & 8) != 0) {
                    i5 &= -7169;
                    i = 2131427864;
                }
                if ((i3 & 16) != 0) {
                    subtitle = "";
                }
                if ((i3 & 32) != 0) {
                    scenarioTrigger2 = null;
                }
            }
            composerImplH.endDefaults();
            Object objL = composerImplH.rememberedValue();
            Composer.Companion.getClass();
            Object multiModeHelper = Composer.Companion.getEmpty();
            // Seeded from subtitle on the first pass only; a later subtitle argument does not
            // reset it.
            if (objL == multiModeHelper) {
                objL = SnapshotStateKt.mutableStateOf(subtitle, SnapshotStateKt.structuralEqualityPolicy());
                composerImplH.updateRememberedValue(objL);
            }
            final MutableState configFlowState = (MutableState) objL;
            Object objL2 = composerImplH.rememberedValue();
            if (objL2 == multiModeHelper) {
                // A null trigger and SsidMatch both map to "ssid". Like the other states, the key
                // is set once and is not reset when scenarioTrigger changes.
                objL2 = SnapshotStateKt.mutableStateOf(scenarioTrigger2 instanceof ScenarioTrigger.WifiLinkCount ? "links2" : scenarioTrigger2 instanceof ScenarioTrigger.CellularOnly ? "cellular" : scenarioTrigger2 instanceof ScenarioTrigger.Always ? "always" : scenarioTrigger2 instanceof ScenarioTrigger.Manual ? "manual" : "ssid", SnapshotStateKt.structuralEqualityPolicy());
                composerImplH.updateRememberedValue(objL2);
            }
            final MutableState configFlowState2 = (MutableState) objL2;
            Object objL3 = composerImplH.rememberedValue();
            if (objL3 == multiModeHelper) {
                // Initial SSID selection comes from an SsidMatch trigger, if any.
                ScenarioTrigger.SsidMatch ssidMatch = scenarioTrigger2 instanceof ScenarioTrigger.SsidMatch ? (ScenarioTrigger.SsidMatch) scenarioTrigger2 : null;
                List<String> ssids = ssidMatch != null ? ssidMatch.getSsids() : null;
                Set set;
                // Any other trigger type, a null trigger or a null list all start with
                // EmptyCollections.b.
                if (ssids != null) {
                    set = CollectionsKt.toSet(ssids);
                } else {
                    set = EmptySet.INSTANCE;
                }
                objL3 = SnapshotStateKt.mutableStateOf(set, SnapshotStateKt.structuralEqualityPolicy());
                composerImplH.updateRememberedValue(objL3);
            }
            MutableState configFlowState3 = (MutableState) objL3;
            // Rebuilt on every pass from profiles and the current value of configFlowState3.
            // The seen networks plus the chosen ones, each once.
            final List listQ0 = CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus((java.util.Collection) profiles, (Iterable) configFlowState3.getValue())));
            // onDismiss's flags (128/256) shifted right by 6 become 2/4 for the first slot of d.
            ScenarioUi.alertDialog(onDismiss, (Function2) ComposeRuntime.composableLambda(1369373284, new TriggerSaveButton(onAction, configFlowState2, configFlowState3, configFlowState), composerImplH), (Function2) ComposeRuntime.composableLambda(1755235686, new DialogButtonLambda(onDismiss, 3), composerImplH), (Function2) ComposeRuntime.composableLambda(2141098088, new TriggerTitleLambda(i), composerImplH), (Function2) ComposeRuntime.composableLambda(-1960938007, new TriggerFormContent(configFlowState, configFlowState2, listQ0, configFlowState3), composerImplH), composerImplH, ((i5 >> 6) & 14) | 28080);
        }
        ScopeUpdateScope recomposeScopeS = composerImplH.endRestartGroup();
        if (recomposeScopeS != null) {
            // The restart block gets i, subtitle and the trigger after defaults were applied,
            // together with the original i2 and i3.
            recomposeScopeS.updateScope(new TriggerRowRecompose(profiles, onAction, onDismiss, i, subtitle, scenarioTrigger2, i2, i3));
        }
    }
}
