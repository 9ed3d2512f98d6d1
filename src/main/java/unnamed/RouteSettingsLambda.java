/*
 * The scenario details form (ScenarioDetailsDialog hosts it). In the first commit this class was
 * an R8 merge of two bodies: kind 1 (the trusted-SSID remove button) moved out to TrustedSsidRemoveButton,
 * and kind 0 stands here, its slots keeping the names the two kinds shared. The merge as it was:
 * Builds one of two UI bodies, chosen by the kind byte that each constructor fixes, in the Compose
 * style of a composer plus a changed bitmask. Kind 0 draws a scrollable settings column: a name
 * field, a flow of mode options, an SSID row with a text field, an add button and the saved SSID
 * list (only while mode is "ssid"), a second option flow whenever mode is not "manual", and a
 * labelled switch. Kind 1 draws one 18-sized button whose click handler is remembered and rebuilt
 * only when scope, context or label change. Both kinds read the same fields, and each branch casts
 * the shared slots back to the types its constructor stored.
 */
package unnamed;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.material3.SwitchKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.FlowLayoutKt;

public final class RouteSettingsLambda implements Function2 {
    public final MutableState nameState;
    public final MutableState modeState;
    /**
     * For kind 0 these slots hold the SSID list, the ssids state, the manual state and the toggle
     * state.
     */
    public final Object listOrHost;
    public final MutableState ssidState;
    public final Object scopeOrSsids;
    public final Object contextOrManual;
    public final Object labelOrToggle;

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that a remembered slot returns before anything was stored in it, used below to
        // create each callback only once.
        Object empty = Composer.Companion.getEmpty();
        Object listOrHost = this.listOrHost;
        MutableState nameState = this.nameState;
        Object labelOrToggle = this.labelOrToggle;
        Object contextOrManual = this.contextOrManual;
        Object scopeOrSsids = this.scopeOrSsids;
        List list = (List) listOrHost;
        MutableState ssids = (MutableState) scopeOrSsids;
        MutableState manual = (MutableState) contextOrManual;
        MutableState toggle = (MutableState) labelOrToggle;
        Composer composerRef = (Composer) o;
        int changed = (Integer) o1;
        // When the low two bits equal 2 the caller reports nothing changed, so
        // composer.shouldExecute may skip; e.g. changed 6 (binary 110) has low bits 2, so
        // shouldRun is false, while changed 1 gives shouldRun true and force bit 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerRef;
        // When shouldExecute declines, the else branch calls composer.skipToGroupEnd so the whole group is
        // skipped and keeps its earlier output.
        if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Vertical scrolling on the outer column, with its state taken from ys3.Y,
            // so a long form stays reachable.
            Modifier scrollModifier = LayoutBridges.verticalScroll(modifierCompanion, LayoutBridges.rememberScrollState(composer), false, 14);
            Arrangement.HorizontalOrVertical columnSpacing = AppListBridges.spacedBy(10.0F);
            Alignment.Companion.getClass();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Column measure policy: children 10 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the column node; on first insertion nodeFactory creates it,
            // otherwise useNode reuses the existing one, and the matching endNode() at the
            // end of the branch closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, local map, composite hash and modifier are written into
            // the node in this fixed order, and the same order is repeated for every
            // nested row and column below.
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer, setHash, hash);
            Updaters.commit(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, setModifier, columnModifier);
            String name = (String) nameState.getValue();
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Remember pattern: the TextStateUpdate setter is created only while the slot holds the
            // empty sentinel and is then stored with updateRememberedValue, so later recompositions pass
            // the same instance instead of a new lambda each time.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion.getClass();
            if (rememberedValue == empty) {
                rememberedValue = new TextStateUpdate(nameState);
                composer.updateRememberedValue(rememberedValue);
            }
            // Name field spans the full width, shows nameState and writes edits back
            // through the remembered TextStateUpdate setter.
            TextBridges.outlinedTextField(name, (Function1) rememberedValue, fillWidth, false, null, ScenarioDetailsDialog.nameLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            String modeTitle = StringResources_androidKt.stringResource(2131428316, composer, 0);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            TextBridges.text(modeTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextBridges.copy(bodyStyle, 0L, 0L, titleWeight, null, 0L, 0L, null, null, 16777211), composer, 0, 0, 131070);
            Arrangement.HorizontalOrVertical chipSpacing = AppListBridges.spacedBy(8.0F);
            Arrangement.HorizontalOrVertical lineSpacing = AppListBridges.spacedBy(4.0F);
            MutableState mode = this.modeState;
            // Flow of mode options built by DetailsOptions over modeState, spaced 8 between items
            // and 4 between lines.
            FlowLayoutKt.FlowRow(null, chipSpacing, lineSpacing, null, 0, 0, (Function3) ComposeRuntime.composableLambda(-353389237, new DetailsOptions(mode, (byte) 9), composer), composer, 1573296, 57);
            // Mode is a string state, and the SSID section appears only when it equals
            // "ssid".
            boolean isSsid = Intrinsics.areEqual(mode.getValue(), "ssid");
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            State modeValue = mode;
            if (isSsid) {
                // Each branch opens a group with its own key and closes it with
                // endReplaceGroup(), including the empty else branches, so the group structure
                // stays valid when the mode switches between values.
                composer.startReplaceGroup(-1374370252);
                Modifier rowFill = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // Row with 8 spacing and vertical centering that holds the SSID field
                // and its add button.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0F), centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowFill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, rowPolicy);
                Updaters.set(composer, setLocalMap, rowLocalMap);
                Updaters.applyKeyHash(rowHash, composer, setHash, composer);
                Updaters.set(composer, setModifier, rowModifier);
                MutableState ssid = this.ssidState;
                String ssidValue = (String) ssid.getValue();
                ImeAction.Companion.getClass();
                // Custom keyboard options for the SSID field; the remembered SsidAdd below
                // serves as the keyboard action, built over both the ssids list state
                // and the current ssid text.
                KeyboardOptions keyboardOptions = TextBridges.keyboardOptions(0, 119);
                Object rememberedValue1 = composer.rememberedValue();
                if (rememberedValue1 == empty) {
                    rememberedValue1 = new SsidAdd(ssids, ssid);
                    composer.updateRememberedValue(rememberedValue1);
                }
                Function1 doneAction = (Function1) rememberedValue1;
                KeyboardActions keyboardActions = new KeyboardActions(doneAction, null, null, null, null, null);
                // Weight 1 lets the text field take the width the button leaves over.
                LayoutWeightElement fieldWeight = new LayoutWeightElement(1.0F, true);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new TextStateUpdate(ssid);
                    composer.updateRememberedValue(rememberedValue2);
                }
                TextBridges.outlinedTextField(ssidValue, (Function1) rememberedValue2, fieldWeight, false, null, ScenarioDetailsDialog.ssidLabel, null, null, null, null, false, null, keyboardOptions, keyboardActions,
                        true, 0, 0, null, null, composer, 1572912, 12779520, 8159160);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    // Add-button handler SsidAdd captures the ssids list state and the
                    // ssid text state and is remembered once, like the other
                    // callbacks.
                    rememberedValue3 = new SsidAdd(ssids, ssid);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // The enabled flag is the negation of StringsKt.isBlank applied to the current
                // SSID text, re-read on every recomposition.
                IconButtonKt.IconButton((Function0) rememberedValue3, null, !StringsKt.isBlank((String) ssid.getValue()), null, null, null, ScenarioDetailsDialog.addIcon, composer, 1572870,
                        58);
                // Closes the row node opened for the SSID field and button.
                composer.endNode();
                // An empty list shows a hint text in the AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)) color;
                // otherwise each saved SSID goes through SavedSsidChips in a flow with the same 8
                // and 4 spacing.
                if (list.isEmpty()) {
                    composer.startReplaceGroup(-1373023488);
                    String emptyText = StringResources_androidKt.stringResource(2131428294, composer, 0);
                    TextStyle emptyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    TextBridges.text(emptyText, null, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0,
                            131066);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1372702514);
                    FlowLayoutKt.FlowRow(null, AppListBridges.spacedBy(8.0F), AppListBridges.spacedBy(4.0F), null, 0, 0,
                            (Function3) ComposeRuntime.composableLambda(1342791468, new SavedSsidChips(list, ssids), composer), composer, 1573296, 57);
                    composer.endReplaceGroup();
                }
                // Closes the "ssid" group opened with key -1374370252.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1371758254);
                composer.endReplaceGroup();
            }
            // modeValue is the same state as mode; the manual-option section is hidden
            // only when mode equals "manual", so it shows for "ssid" as well as any
            // other mode.
            if (!Intrinsics.areEqual(modeValue.getValue(), "manual")) {
                composer.startReplaceGroup(-1371675701);
                TextBridges.text(StringResources_androidKt.stringResource(2131428331, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextBridges.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), 0L, 0L, titleWeight, null, 0L, 0L, null, null, 16777211), composer, 0, 0, 131070);
                FlowLayoutKt.FlowRow(null, AppListBridges.spacedBy(8.0F), AppListBridges.spacedBy(4.0F), null, 0, 0,
                        (Function3) ComposeRuntime.composableLambda(1922867129, new DetailsOptions(manual, (byte) 10), composer), composer, 1573296, 57);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1370500398);
                composer.endReplaceGroup();
            }
            // Switch row: a label column with weight 1 on the left and the switch on
            // the right, 12 apart and vertically centered.
            Modifier toggleFill = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy togglePolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(12.0F), centerVertically, composer, 54);
            int toggleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap toggleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier toggleModifier = ComposedModifierKt.materializeModifier(composer, toggleFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, togglePolicy);
            Updaters.set(composer, setLocalMap, toggleLocalMap);
            Updaters.applyKeyHash(toggleHash, composer, setHash, composer);
            // No separate setModifier call for the row appears here; n4.f receives
            // toggleModifier with setModifier and returns the weight-1 modifier that
            // the label column uses.
            Updaters.set(composer, setModifier, toggleModifier);
            Modifier labelWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier labelModifier = ComposedModifierKt.materializeModifier(composer, labelWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, labelPolicy);
            Updaters.set(composer, setLocalMap, labelLocalMap);
            Updaters.applyKeyHash(labelHash, composer, setHash, composer);
            Updaters.set(composer, setModifier, labelModifier);
            // Title uses style k with weight FontWeight.Companion.getMedium(), and the hint below uses style l in
            // the secondary color A.
            TextBridges.text(StringResources_androidKt.stringResource(2131428221, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextBridges.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, null, 16777211), composer, 0, 0, 131070);
            String toggleHint = StringResources_androidKt.stringResource(2131428220, composer, 0);
            TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            TextBridges.text(toggleHint, null, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // Closes the label column before the switch is added as the row's second
            // child.
            composer.endNode();
            // The switch reads toggle as a Boolean; its remembered StateWrite handler is
            // created once and writes the new state back.
            boolean checked = (Boolean) toggle.getValue();
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StateWrite(toggle);
                composer.updateRememberedValue(rememberedValue4);
            }
            SwitchKt.Switch(checked, (Function1) rememberedValue4, null, null, false, null, null, composer, 48, 124);
            // Closes the switch row and then the outer column, the reverse of the
            // order in which they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    /**
     * Kind-0 constructor for the settings form; ssids, manual and toggle go into the shared slots.
     */
    public RouteSettingsLambda(MutableState nameState, MutableState modeState, List list, MutableState ssidState, MutableState ssids, MutableState manual, MutableState toggle) {
        this.nameState = nameState;
        this.modeState = modeState;
        this.listOrHost = list;
        this.ssidState = ssidState;
        this.scopeOrSsids = ssids;
        this.contextOrManual = manual;
        this.labelOrToggle = toggle;
    }
}
