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
     * a set of profile ids held in pendingManual and a boolean flag held in confirmAuto.
     * As the main screen passes them: enabled is manual mode, selectedIds the manual ids,
     * triggers the channels, onSelect setScenarioManualMode, excludedIds the active ids, labels
     * the conflict counts, onConfirm toggleScenarioManually, onDismiss back to automatic (after
     * the question), onSave opens the add dialog, onEdit deletes, onDelete opens the overrides
     * editor, onToggle the edit dialog, onAction enables or disables a profile, onClose closes, onReorder saves the
     * profiles' dragged order (their ids); mode and onDisabled go to the sheet's mode chips
     * (MainScreenContent kind 0: onDisabled is the Disabled chip's, the automatic and manual chips go
     * through the two confirmations).
     */
    public static final void showScenarioPicker(final List profiles, final boolean enabled, final Set selectedIds, final List triggers, final Function1 onSelect, final Set excludedIds, final Map labels, final Function1 onConfirm, final Function0 onDismiss, final Function0 onSave, final Function1 onEdit, final Function1 onDelete, final Function1 onToggle, final Function2 onAction, final Function0 onClose, final Function1 onReorder, final ScenarioMode mode, final Function0 onDisabled, Composer composer, final int changed) {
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
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-440129276);
        // Each check sets one of two flags per parameter, three bits apart: profiles 2 or 4,
        // enabled 16 or 32, and so on up to onSave at 268435456 or 536870912. Bits from the
        // caller's changed are kept.
        int dirty = changed | (composerImpl.changedInstance(profiles) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changedInstance(selectedIds) ? 256 : 128) | (composerImpl.changedInstance(triggers) ? 2048 : 1024) | (composerImpl.changedInstance(onSelect) ? 16384 : 8192) | (composerImpl.changedInstance(excludedIds) ? 131072 : 65536) | (composerImpl.changedInstance(labels) ? 1048576 : 524288) | (composerImpl.changedInstance(onConfirm) ? 8388608 : 4194304) | (composerImpl.changedInstance(onDismiss) ? 67108864 : 33554432) | (composerImpl.changedInstance(onSave) ? 536870912 : 268435456);
        // The last six parameters restart the same layout in dirty2: onEdit 2 or 4, up to onReorder
        // 65536 or 131072.
        int dirty2 = (composerImpl.changedInstance(onEdit) ? 4 : 2) | (composerImpl.changedInstance(onDelete) ? 32 : 16) | (composerImpl.changedInstance(onToggle) ? 256 : 128) | (composerImpl.changedInstance(onAction) ? 2048 : 1024) | (composerImpl.changedInstance(onClose) ? 16384 : 8192) | (composerImpl.changedInstance(onReorder) ? 131072 : 65536);
        // The second argument is false only when bit 0 is clear and every check took its lower
        // flag. 306783378 is the sum of the ten lower flags of dirty (2+16+...+268435456), and 74898
        // is the six of dirty2 (2+16+128+1024+8192+65536). Otherwise T() runs in place of the body, and
        // the restart block below runs in both cases.
        boolean modeChanged = composerImpl.changed(mode.ordinal()) | composerImpl.changedInstance(onDisabled);
        if (!ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 306783379) != 306783378 || (dirty2 & 74899) != 74898 || modeChanged)) {
            composerImpl.skipToGroupEnd();
        } else {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object pendingManualValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Both states are created only when the read returns the EmptyMarker2.b marker, so
            // later passes keep their current values. pendingManual starts as null and
            // confirmAuto as false.
            if (pendingManualValue == empty) {
                pendingManualValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pendingManualValue);
            }
            final MutableState pendingManual = (MutableState) pendingManualValue;
            Object confirmAutoValue = composerImpl.rememberedValue();
            if (confirmAutoValue == empty) {
                confirmAutoValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(confirmAutoValue);
            }
            final MutableState confirmAuto = (MutableState) confirmAutoValue;
            // Only enabled profiles are kept; the confirmation text further down also takes its
            // names from this filtered list.
            ArrayList enabledProfiles = new ArrayList();
            for (Object profile : profiles) {
                if (((ScenarioProfile) profile).getEnabled()) {
                    enabledProfiles.add(profile);
                }
            }
            ArrayList enabledIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(enabledProfiles, 10));
            Iterator it = enabledProfiles.iterator();
            while (it.hasNext()) {
                enabledIds.add(((ScenarioProfile) it.next()).getId());
            }
            // Ids of the enabled profiles that are among the selected ones.
            ArrayList chosenIdList = new ArrayList();
            Iterator it2 = enabledIds.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (selectedIds.contains((String) next)) {
                    chosenIdList.add(next);
                }
            }
            // Example: A enabled, B disabled, selectedIds {A, B, X} gives chosenIds = {A}.
            final Set chosenIds = CollectionsKt.toSet(chosenIdList);
            // onClose's flags (8192/16384) shifted right by 12 and masked with 14 become 2/4, the
            // first slot of the sheet. The sheet state is given only Hidden and Expanded (no
            // partially expanded stop).
            ScenarioUi.modalBottomSheet(onClose, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2), (Function3) ComposeRuntime.composableLambda(7986914, new ScenarioSheetLambda(profiles, onSave, enabled, chosenIds, onDismiss, confirmAuto, pendingManual, selectedIds, excludedIds, labels, triggers, context, onConfirm, onDelete, onToggle, onAction, onEdit, onReorder, mode, onDisabled), composerImpl), composerImpl, (dirty2 >> 12) & 14);
            Set pendingIds = (Set) pendingManual.getValue();
            // A null pendingIds shows no confirmation. The empty branch still makes the startReplaceGroup and endReplaceGroup()
            // calls, so both branches make the same pair.
            if (pendingIds == null) {
                composerImpl.startReplaceGroup(654073370);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(654073371);
                ArrayList pendingProfiles = new ArrayList();
                // Names come only from enabled profiles whose ids are in pendingIds, in profile order.
                for (Object profile : enabledProfiles) {
                    if (pendingIds.contains(((ScenarioProfile) profile).getId())) {
                        pendingProfiles.add(profile);
                    }
                }
                ArrayList pendingNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingProfiles, 10));
                Iterator it3 = pendingProfiles.iterator();
                while (it3.hasNext()) {
                    pendingNames.add(((ScenarioProfile) it3.next()).getName());
                }
                String names;
                // If none of the ids match an enabled profile, a fixed resource string is used
                // instead of a name list.
                if (pendingNames.isEmpty()) {
                    composerImpl.startReplaceGroup(-1757406786);
                    names = StringResources_androidKt.stringResource(2131427848, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1757404237);
                    composerImpl.endReplaceGroup();
                    // One name per line, for example "Home\nWork".
                    names = CollectionsKt.joinToString(pendingNames, "\n", "", "", -1, "...", null);
                }
                String choiceTitle = StringResources_androidKt.stringResource(2131427837, composerImpl, 0);
                String choiceMessage = StringResources_androidKt.stringResource(2131427836, new Object[]{names}, composerImpl, 0);
                Object cancelChoiceValue = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (cancelChoiceValue == empty) {
                    cancelChoiceValue = new ConfirmLambda(pendingManual, 10);
                    composerImpl.updateRememberedValue(cancelChoiceValue);
                }
                Function0 cancelChoice = (Function0) cancelChoiceValue;
                // 57344 = 8192+16384+32768 is onSelect's slot; it equals 16384 only when that
                // check took the upper flag. A change there or in pendingIds rebuilds the action,
                // otherwise the stored one is reused.
                boolean applyChanged = ((dirty & 57344) == 16384) | composerImpl.changedInstance(pendingIds);
                Object applyChoiceValue = composerImpl.rememberedValue();
                if (applyChanged || applyChoiceValue == empty) {
                    applyChoiceValue = new ApplyChoiceAction(onSelect, pendingIds, pendingManual);
                    composerImpl.updateRememberedValue(applyChoiceValue);
                }
                showConfirmation(choiceTitle, choiceMessage, cancelChoice, (Function0) applyChoiceValue, composerImpl, 384);
                composerImpl.endReplaceGroup();
            }
            if (((Boolean) confirmAuto.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(654730385);
                String autoTitle = StringResources_androidKt.stringResource(2131427835, composerImpl, 0);
                String autoMessage = StringResources_androidKt.stringResource(2131427834, composerImpl, 0);
                Object cancelAutoValue = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (cancelAutoValue == empty) {
                    cancelAutoValue = new ConfirmLambda(confirmAuto, 11);
                    composerImpl.updateRememberedValue(cancelAutoValue);
                }
                Function0 cancelAuto = (Function0) cancelAutoValue;
                // 234881024 = 33554432+67108864+134217728 is onDismiss's slot; it equals 67108864
                // when that check took the upper flag.
                boolean backToAutoChanged = (dirty & 234881024) == 67108864;
                Object backToAutoValue = composerImpl.rememberedValue();
                if (backToAutoChanged || backToAutoValue == empty) {
                    backToAutoValue = new ConfirmedAction(onDismiss, confirmAuto);
                    composerImpl.updateRememberedValue(backToAutoValue);
                }
                showConfirmation(autoTitle, autoMessage, cancelAuto, (Function0) backToAutoValue, composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(655111902);
                composerImpl.endReplaceGroup();
            }
        }
        // Every parameter and changed are captured in order; a parameter added to the signature needs
        // adding here as well.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScenarioPickerRecomposer(profiles, enabled, selectedIds, triggers, onSelect, excludedIds, labels, onConfirm, onDismiss, onSave, onEdit, onDelete, onToggle, onAction, onClose, onReorder, mode, onDisabled, changed));
        }
    }

    /**
     * title and message go to the two TextLambda slots. onCancel is passed both as the first
     * argument and to one button lambda, and onConfirm to the other button lambda.
     */
    public static final void showConfirmation(final String title, final String message, final Function0 onCancel, final Function0 onConfirm, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(598886741);
        // onCancel gets no check here, so its flag 128 must arrive through changed. Both calls in
        // showScenarioPicker pass 384 (256 + 128), which makes 1170 = 2+16+128+1024 reachable.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(message) ? 32 : 16) | (composerImpl.changedInstance(onConfirm) ? 2048 : 1024);
        if (!ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
        } else {
            ScenarioUi.alertDialog(onCancel, (Function2) ComposeRuntime.composableLambda(-1857802339, new DialogButtonLambda(onConfirm, 1), composerImpl), (Function2) ComposeRuntime.composableLambda(-1788154465, new DialogButtonLambda(onCancel, 2), composerImpl), (Function2) ComposeRuntime.composableLambda(-1718506591, new DialogTextLambda(title, 5), composerImpl), (Function2) ComposeRuntime.composableLambda(-1683682654, new DialogTextLambda(message, 6), composerImpl), composerImpl, 28086);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ConfirmationRecompose(title, message, onCancel, onConfirm));
        }
    }

    /**
     * defaults marks defaulted parameters: 8 for titleRes, 16 for subtitle, 32 for scenarioTrigger.
     */
    public static final void showTriggerRow(final List knownSsids, final Function2 onAction, final Function0 onDismiss, int titleRes, String subtitle, final ScenarioTrigger scenarioTrigger, Composer composer, final int changed, final int defaults) {
        onAction.getClass();
        onDismiss.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-388218852);
        // A defaulted subtitle or trigger gets both flags of its slot (24576 = 16384+8192, 196608
        // = 131072+65536). A defaulted titleRes gets 1024 without calling d.
        int dirty = changed | (composerImpl.changedInstance(knownSsids) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128) | ((defaults & 8) == 0 && composerImpl.changed(titleRes) ? 2048 : 1024) | ((defaults & 16) != 0 ? 24576 : composerImpl.changed(subtitle) ? 16384 : 8192) | ((defaults & 32) != 0 ? 196608 : composerImpl.changed(scenarioTrigger) ? 131072 : 65536);
        ScenarioTrigger trigger = scenarioTrigger;
        // 74898 = 2+16+128+1024+8192+65536, the lower flags of all six parameters.
        if (!ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 74899) != 74898)) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // In this branch the passed values are kept even when defaults marks them defaulted; only
            // titleRes's flags are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168, which clears 1024, 2048 and 4096, the three flag bits of titleRes.
                    dirty &= -7169;
                }
            } else {
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                    titleRes = 2131427864;
                }
                if ((defaults & 16) != 0) {
                    subtitle = "";
                }
                if ((defaults & 32) != 0) {
                    trigger = null;
                }
            }
            composerImpl.endDefaults();
            Object textValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Seeded from subtitle on the first pass only; a later subtitle argument does not
            // reset it.
            if (textValue == empty) {
                textValue = SnapshotStateKt.mutableStateOf(subtitle, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(textValue);
            }
            final MutableState textState = (MutableState) textValue;
            Object modeValue = composerImpl.rememberedValue();
            if (modeValue == empty) {
                // A null trigger and SsidMatch both map to "ssid". Like the other states, the key
                // is set once and is not reset when scenarioTrigger changes.
                modeValue = SnapshotStateKt.mutableStateOf(trigger instanceof ScenarioTrigger.WifiLinkCount ? "links2" : trigger instanceof ScenarioTrigger.CellularOnly ? "cellular" : trigger instanceof ScenarioTrigger.Always ? "always" : trigger instanceof ScenarioTrigger.Manual ? "manual" : "ssid", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(modeValue);
            }
            final MutableState modeState = (MutableState) modeValue;
            Object selectedValue = composerImpl.rememberedValue();
            if (selectedValue == empty) {
                // Initial SSID selection comes from an SsidMatch trigger, if any.
                ScenarioTrigger.SsidMatch ssidMatch = trigger instanceof ScenarioTrigger.SsidMatch ? (ScenarioTrigger.SsidMatch) trigger : null;
                List<String> ssids = ssidMatch != null ? ssidMatch.getSsids() : null;
                Set initialSelection;
                // Any other trigger type, a null trigger or a null list all start with
                // EmptyCollections.b.
                if (ssids != null) {
                    initialSelection = CollectionsKt.toSet(ssids);
                } else {
                    initialSelection = EmptySet.INSTANCE;
                }
                selectedValue = SnapshotStateKt.mutableStateOf(initialSelection, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(selectedValue);
            }
            MutableState selectedNames = (MutableState) selectedValue;
            // Rebuilt on every pass from knownSsids and the current value of selectedNames.
            // The seen networks plus the chosen ones, each once.
            final List networkNames = CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus((java.util.Collection) knownSsids, (Iterable) selectedNames.getValue())));
            // onDismiss's flags (128/256) shifted right by 6 become 2/4 for the first slot of d.
            ScenarioUi.alertDialog(onDismiss, (Function2) ComposeRuntime.composableLambda(1369373284, new TriggerSaveButton(onAction, modeState, selectedNames, textState), composerImpl), (Function2) ComposeRuntime.composableLambda(1755235686, new DialogButtonLambda(onDismiss, 3), composerImpl), (Function2) ComposeRuntime.composableLambda(2141098088, new TriggerTitleLambda(titleRes), composerImpl), (Function2) ComposeRuntime.composableLambda(-1960938007, new TriggerFormContent(textState, modeState, networkNames, selectedNames), composerImpl), composerImpl, ((dirty >> 6) & 14) | 28080);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block gets titleRes, subtitle and the trigger after defaults were applied,
            // together with the original changed and defaults.
            recomposeScope.updateScope(new TriggerRowRecompose(knownSsids, onAction, onDismiss, titleRes, subtitle, trigger, changed, defaults));
        }
    }
}
