/*
 * The add/edit trigger dialog's form (ScenarioDialogsKt.showTriggerRow's text slot): the name field,
 * the trigger kind chips and, for a Wi-Fi trigger, one chip per network name. Moved out of
 * SwitchedComposableLambda, an R8 merge of unrelated composable bodies, where it was case 6.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import com.dorvaza.R;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TriggerFormContent implements Function2 {
    public final MutableState textState;
    public final MutableState modeState;
    public final List networkNames;
    public final MutableState selectedNames;

    public TriggerFormContent(MutableState textState, MutableState modeState, List networkNames, MutableState selectedNames) {
        this.textState = textState;
        this.modeState = modeState;
        this.networkNames = networkNames;
        this.selectedNames = selectedNames;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
                    MutableState textState = this.textState;
                    MutableState modeState = this.modeState;
                    List networkNames = this.networkNames;
                    MutableState selectedNames = this.selectedNames;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 3) != 2;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, notSkippable)) {
                        Arrangement.HorizontalOrVertical columnArrangement = AppListBridges.spacedBy(10.0F);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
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
                        Updaters.set(composer, setLocals, locals);
                        Integer hash = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composer, setHash, hash);
                        Updaters.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, setModifier, materializedColumn);
                        // The text field shows textState's current value. Its change callback is
                        // cached once and built from that same textState object.
                        String value = (String) textState.getValue();
                        Modifier fieldModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        Object onValueChange = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (onValueChange == empty) {
                            onValueChange = new TextStateUpdate(textState);
                            composer.updateRememberedValue(onValueChange);
                        }
                        ScenarioUi.outlinedTextField(value, (Function1) onValueChange, fieldModifier, R.string.scenario_name_label, composer, 384);
                        String heading = StringResources_androidKt.stringResource(2131427876, composer, 0);
                        // Body style, emphasized weight.
                        ScenarioUi.text(heading, false, true, composer, 432);
                        Arrangement.HorizontalOrVertical chipArrangement = AppListBridges.spacedBy(8.0F);
                        // Five chips are wider than the dialog: the row wraps (a FlowRow's measure policy).
                        MeasurePolicy chipRowPolicy = FlowLayoutKt.rowMeasurementHelper(chipArrangement, Arrangement.INSTANCE.getTop(), Integer.MAX_VALUE, composer, 6);
                        int chipRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedChipRow = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, chipRowPolicy);
                        Updaters.set(composer, setLocals, chipRowLocals);
                        Updaters.applyKeyHash(chipRowHash, composer, setHash, composer);
                        Updaters.set(composer, setModifier, materializedChipRow);
                        // This replace group wraps the mode chips so the loop's remembered slots
                        // sit in their own group. It closes with end(false) before the chip row's
                        // end(true).
                        composer.startReplaceGroup(511346221);
                        Pair[] modes = new Pair[5];
                        Integer ssidLabel = 2131427881;
                        // The string keys are the values modeState holds and what the "ssid" check
                        // below compares against; the numbers are label resources.
                        modes[0] = new Pair("ssid", ssidLabel);
                        Integer linksLabel = 2131427879;
                        modes[1] = new Pair("links2", linksLabel);
                        Integer cellularLabel = 2131427878;
                        modes[2] = new Pair("cellular", cellularLabel);
                        Integer alwaysLabel = 2131427877;
                        modes[3] = new Pair("always", alwaysLabel);
                        Integer manualLabel = 2131427880;
                        modes[4] = new Pair("manual", manualLabel);
                        // The iteration order is the chip order. Each chip's click callback is
                        // cached at its loop position and rebuilt when the key at that position
                        // changes.
                        for (Pair mode : (List<Pair>) CollectionsKt.listOf(modes)) {
                            String modeKey = (String) mode.getFirst();
                            int labelRes = ((Number) mode.getSecond()).intValue();
                            // Selection is recomputed from modeState on every composition, not
                            // cached.
                            boolean isSelected = Intrinsics.areEqual(modeState.getValue(), modeKey);
                            boolean keyChanged = composer.changed(modeKey);
                            Object onModeClick = composer.rememberedValue();
                            reuseCached: {
                                if (!keyChanged) {
                                    Composer.Companion.getClass();
                                    if (onModeClick != empty) {
                                        break reuseCached;
                                    }
                                }
                                onModeClick = new SelectLambda(modeState, modeKey, 0);
                                composer.updateRememberedValue(onModeClick);
                            }
                            ScenarioUi.filterChip(isSelected, (Function0) onModeClick, StringResources_androidKt.stringResource(labelRes, composer, 0), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The network name chips are only shown in "ssid" mode
                        if (Intrinsics.areEqual(modeState.getValue(), "ssid")) {
                            composer.startReplaceGroup(1909312452);
                            // An empty list shows a single muted message instead of an empty chip
                            // row.
                            if (networkNames.isEmpty()) {
                                composer.startReplaceGroup(1909357433);
                                String emptyText = StringResources_androidKt.stringResource(2131427854, composer, 0);
                                // Body style in the muted colour.
                                ScenarioUi.text(emptyText, true, false, composer, 48);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1909666503);
                                Arrangement.HorizontalOrVertical nameArrangement = AppListBridges.spacedBy(8.0F);
                                Modifier.Companion nameModifierCompanion = Modifier.Companion;
                                Alignment.Companion.getClass();
                                MeasurePolicy nameRowPolicy = FlowLayoutKt.rowMeasurementHelper(nameArrangement, Arrangement.INSTANCE.getTop(), Integer.MAX_VALUE, composer, 6);
                                int nameRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier materializedNameRow = ComposedModifierKt.materializeModifier(composer, nameModifierCompanion);
                                ComposeUiNode.Companion.getClass();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), nameRowPolicy);
                                Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), nameRowLocals);
                                Integer nameHash = nameRowHash;
                                Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), nameHash);
                                Updaters.commit(composer);
                                Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedNameRow);
                                // Groups close in reverse order: end(false) for this group,
                                // end(true) for the name row, end(false) for the non-empty branch
                                // group, and finally end(false) for the outer ssid group.
                                composer.startReplaceGroup(1703478866);
                                for (String name : (List<String>) networkNames) {
                                    // selectedNames must hold a Set; membership decides each name
                                    // chip's checked state. Duplicate names in networkNames give
                                    // two chips that always show the same state.
                                    boolean contains = ((Set) selectedNames.getValue()).contains(name);
                                    boolean nameChanged = composer.changed(name);
                                    Object onNameClick = composer.rememberedValue();
                                    reuseCached: {
                                        if (!nameChanged) {
                                            Composer.Companion.getClass();
                                            if (onNameClick != empty) {
                                                break reuseCached;
                                            }
                                        }
                                        // Built with 1 here and with 0 for the mode chips; both
                                        // callbacks are keyed only on the chip's own string.
                                        onNameClick = new SelectLambda(selectedNames, name, 1);
                                        composer.updateRememberedValue(onNameClick);
                                    }
                                    ScenarioUi.filterChip(contains, (Function0) onNameClick, name, composer, 0);
                                }
                                composer.endReplaceGroup();
                                composer.endNode();
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key keeps the group structure matched to
                            // the ssid branch. Switching mode therefore replaces the subtree
                            // instead of reusing the other branch's slots.
                            composer.startReplaceGroup(1910480067);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
    }
}
