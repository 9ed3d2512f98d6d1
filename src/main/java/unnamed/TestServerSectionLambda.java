/*
 * Draws a test-server section as composable content: a column holding a row with the resolved test
 * URL and a run button, an animated result panel, a divider, and a row of reset, cancel and save
 * buttons. The URL is resolved on every pass through TestServerConfig, from the shared direct and
 * VPN choices, their custom URLs and the VPN flag (the part shown). The click handlers are
 * remembered in the composer and capture the same state holders the section reads. Every started
 * node must be closed by a matching composer.end call.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import kotlin.jvm.functions.Function3;

import com.dorvaza.model.TestServerConfig;
import com.dorvaza.model.TestServerPreset;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;

public final class TestServerSectionLambda implements Function3 {
    public final MutableState vpnTabState;
    public final MutableState presetIdState;
    public final MutableState customUrlState;
    public final MutableState vpnPresetIdState;
    public final MutableState vpnCustomUrlState;
    public final String title;
    public final String subtitle;
    /**
     * Passed to the run handler and part of its remember key, so a new scope instance rebuilds
     * that handler.
     */
    public final CoroutineScope handler;
    public final Context context;
    public final MutableState vpnCustomErrorState;
    public final MutableState customErrorState;
    public final MutableState testingState;
    public final MutableState resultState;
    /**
     * Called directly by the cancel button; it is not remembered, so each pass hands over the
     * current instance.
     */
    public final Function0 onDismiss;
    public final TestServerController controller;

    public TestServerSectionLambda(MutableState vpnTabState, MutableState presetIdState, MutableState customUrlState, MutableState vpnPresetIdState, MutableState vpnCustomUrlState, String title, String subtitle, CoroutineScope handler, Context context, MutableState vpnCustomErrorState, MutableState customErrorState, MutableState testingState, MutableState resultState, Function0 onDismiss, TestServerController controller) {
        this.vpnTabState = vpnTabState;
        this.presetIdState = presetIdState;
        this.customUrlState = customUrlState;
        this.vpnPresetIdState = vpnPresetIdState;
        this.vpnCustomUrlState = vpnCustomUrlState;
        this.title = title;
        this.subtitle = subtitle;
        this.handler = handler;
        this.context = context;
        this.vpnCustomErrorState = vpnCustomErrorState;
        this.customErrorState = customErrorState;
        this.testingState = testingState;
        this.resultState = resultState;
        this.onDismiss = onDismiss;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int intValue = (Integer) changedArg;
        // The changed bits decide whether the body may be skipped. With changedArg 16, 16 & 0x11
        // is 16 and shouldRun is false, so the composer may skip. With 17 or 0, the result differs
        // from 16 and shouldRun is true.
        boolean shouldRun = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        Composer composer = (Composer) composerArg;
        if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
            // Full-width column padded by 10 on a single edge, with children spaced 10 apart.
            Modifier columnModifier = LayoutBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            Arrangement.HorizontalOrVertical columnArrangement = AppListBridges.spacedBy(10.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // Node emission follows one pattern, repeated for each row below. Start a node, create
            // it while inserting or reuse the existing one otherwise, then set the measure policy,
            // local map, key hash and modifier before any children are emitted.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocalMap);
            Integer boxedColumnHash = columnKeyHash;
            Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedColumnHash);
            Updaters.commit(composer);
            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            MutableState vpnTabState = this.vpnTabState;
            boolean booleanValue = (Boolean) vpnTabState.getValue();
            MutableState presetIdState = this.presetIdState;
            String presetId = (String) presetIdState.getValue();
            MutableState customUrlState = this.customUrlState;
            // customUrl is trimmed once here and becomes the config's stored custom URL; the
            // custom branch below trims the same value again to use as the resolved URL.
            String customUrl = StringsKt.trim((String) customUrlState.getValue()).toString();
            String url;
            // Any preset id other than custom is looked up by id among TestServerConfig's PRESETS,
            // and the loop leaves candidate null when nothing matches.
            if (!Intrinsics.areEqual((String) presetIdState.getValue(), "custom")) {
                Iterator<TestServerPreset> iterator = TestServerConfig.Companion.getPRESETS().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((TestServerPreset) candidate).getId(), (String) presetIdState.getValue()));
                TestServerPreset testServerPreset = (TestServerPreset) candidate;
                // Unknown presets fall back to a public IP echo service
                if (testServerPreset == null || (url = testServerPreset.getUrl()) == null) {
                    url = "https://myip.ipip.net";
                }
            } else {
                url = StringsKt.trim((String) customUrlState.getValue()).toString();
            }
            MutableState vpnPresetIdState = this.vpnPresetIdState;
            // The VPN choice is passed untrimmed, while the two custom URLs are trimmed.
            String vpnPresetId = (String) vpnPresetIdState.getValue();
            MutableState vpnCustomUrlState = this.vpnCustomUrlState;
            String vpnCustomUrl = StringsKt.trim((String) vpnCustomUrlState.getValue()).toString();
            // The shown URL is whatever the config reports as active for the current VPN flag,
            // so toggling vpnTabState changes both the text and the run handler's key.
            String activeUrl = new TestServerConfig(presetId, customUrl, url, null, vpnPresetId, vpnCustomUrl)
                    .effectiveForChannel(booleanValue).getActiveUrl();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row spans the full width with its children vertically centred; the same
            // arrangement and alignment are reused for the actions row below.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, setLocalMap, rowLocalMap);
            Integer boxedRowHash = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer, setKeyHash, boxedRowHash);
            Updaters.commit(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, setModifier, rowMaterialized);
            CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
            TextStyle urlStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            FontFamily.Companion.getClass();
            long urlColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            // The active URL is shown in the monospace family, in bodySmall style and
            // onSurfaceVariant colour. Weight 1 makes it take the space beside the run button, and
            // it has 8 of padding on a single edge.
            TextBridges.text(activeUrl, LayoutBridges.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11), urlColor, 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L,
                    2, false, 1, 0, urlStyle, composer, 0, 24960, 110456);
            String title = this.title;
            // The run handler is rebuilt when the title, subtitle, scope, context or active URL
            // changes, or when nothing has been remembered yet. The captured state holders are not
            // part of this key.
            boolean titleChanged = composer.changed(title);
            String subtitle = this.subtitle;
            boolean textChanged = titleChanged | composer.changed(subtitle);
            CoroutineScope handler = this.handler;
            boolean handlerChanged = textChanged | composer.changedInstance(handler);
            Context context = this.context;
            boolean runChanged = handlerChanged | composer.changedInstance(context) | composer.changed(activeUrl);
            Object runClick = composer.rememberedValue();
            MutableState vpnCustomErrorState = this.vpnCustomErrorState;
            MutableState customErrorState = this.customErrorState;
            MutableState testingState = this.testingState;
            MutableState resultState = this.resultState;
            Object empty = Composer.Companion.getEmpty();
            if (runChanged || runClick == empty) {
                runClick = new RunTestHandler(title, subtitle, handler, vpnTabState, vpnCustomErrorState, customErrorState, testingState, resultState, context, activeUrl);
                composer.updateRememberedValue(runClick);
            }
            // The run button is disabled while testingState holds true, and its label content also
            // reads testingState.
            ButtonKt.Button((Function0) runClick, null, !(Boolean) testingState.getValue(), null, null, null, null, null, null,
                    (Function3) ComposeRuntime.composableLambda(160304433, new StateContent(testingState, (byte) 12), composer), composer, 805306368, 506);
            // Closes the URL row; the result panel and divider that follow are children of the
            // outer column.
            composer.endNode();
            // The result panel is visible only while resultState holds a non-null
            // ServerTestResult, and it animates in and out.
            GraphicsBridges.animatedVisibility((ServerTestResult) resultState.getValue() != null, null, SettingsUi.expandVertically(), SettingsUi.shrinkVertically(), null,
                    ComposeRuntime.composableLambda(-1344307473, new ResultContent(resultState, vpnTabState, (byte) 3), composer), composer, 1572870);
            // A divider in outlineVariant at half opacity.
            Material3Bridges.horizontalDivider(null, 0.0F, AppListBridges.withAlpha(0.5F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))), composer, 0, 3);
            Modifier actionsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, actionsPolicy);
            Updaters.set(composer, setLocalMap, actionsLocalMap);
            Updaters.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, actionsMaterialized);
            Object editClick = composer.rememberedValue();
            Composer.Companion.getClass();
            // Only the empty marker is checked, so the edit handler is created once and never
            // rebuilt; it keeps the state holders captured on first composition.
            if (editClick == empty) {
                editClick = new ProxyProbeTask(presetIdState, customUrlState, vpnPresetIdState, vpnCustomUrlState, customErrorState, vpnCustomErrorState, resultState);
                composer.updateRememberedValue(editClick);
            }
            ButtonKt.OutlinedButton((Function0) editClick, null, false, null, null, null, null, null, null, (Function3) SectionComposables.EDIT_CONTENT, composer, 805306374, 510);
            // An inner row keeps open and save together, 8 apart and top-aligned, as the second
            // child of the actions row.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, buttonsPolicy);
            Updaters.set(composer, setLocalMap, buttonsLocalMap);
            Updaters.applyKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, buttonsMaterialized);
            ComposableLambda openContent = SectionComposables.OPEN_CONTENT;
            ButtonKt.Button(this.onDismiss, null, false, null, null, null, null, null, null, (Function3) openContent, composer, 805306368, 510);
            TestServerController controller = this.controller;
            boolean modelChanged = composer.changed(controller);
            Object saveClick = composer.rememberedValue();
            // The save handler depends on the view model, so it is rebuilt whenever controller
            // changes.
            if (modelChanged || saveClick == empty) {
                saveClick = new ScenarioEditAction(controller, presetIdState, vpnPresetIdState, customUrlState, vpnCustomUrlState, customErrorState, vpnTabState, vpnCustomErrorState);
                composer.updateRememberedValue(saveClick);
            }
            ButtonKt.TextButton((Function0) saveClick, null, false, null, null, null, null, null, null, (Function3) SectionComposables.SAVE_CONTENT, composer, 805306368, 510);
            // These three ends close, in order, the inner buttons row, the actions row and the
            // outer column; dropping one would leave the node tree unbalanced.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // When the group is skipped, nothing is emitted and the previously composed content
            // stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
