/*
 * Composes a card. Kind 0 calls zn.c with a full-width modifier, Material3Bridges.roundedCornerShape(12) and a colour from the
 * style, and its content is a new instance of this class with kind 1 and the same fields. That
 * inner instance lays out a padded column holding a row with an icon, the title and a button, then
 * a weighted row with a switch and an optional SSID button.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.CardKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import android.app.Application;

import com.dorvaza.data.RouteConfigProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;

/** Composable content: kind 0 draws the card, other kinds draw the card's inner content. */
public final class ComposableContentLambda implements Function3 {
    public final byte kind;

    public final String text;
    public final ApplicationHolder viewModel;
    public final CoroutineScope onConnect;
    public final hg1 onSelect;
    public final NetworkConfig state;

    public ComposableContentLambda(String text, ApplicationHolder viewModel, CoroutineScope onConnect, hg1 onSelect, NetworkConfig state, byte kind) {
        this.kind = kind;
        this.text = text;
        this.viewModel = viewModel;
        this.onConnect = onConnect;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int changed = (Integer) p3;
                // Work is skipped when bits 0x11 of changed equal 16, that is bit 4 set and bit 0
                // clear. For example, changed 16 gives false and changed 17 gives true; bit 0 goes
                // to U as the force flag, and X runs when U returns false.
                boolean shouldCompose = (changed & 0x11) != 16;
                int force = changed & 1;
                Composer composer = (Composer) p2;
                if (ComposeRuntime.shouldExecute(composer, force, shouldCompose)) {
                    // The content is wrapped by DeviceStateReader.p0 under a fixed key. The inner
                    // lambda receives the same text, view model, callbacks and NetworkConfig, so a
                    // change in any of them reaches the inner content.
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Material3Bridges.roundedCornerShape(12.0F), Material3Bridges.cardColors(AppListBridges.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-778848064, true, new ComposableContentLambda(this.text, this.viewModel, this.onConnect, this.onSelect, this.state, (byte) 1), composer, 54), composer, 196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int changed = (Integer) p3;
                boolean shouldCompose = (changed & 0x11) != 16;
                int force = changed & 1;
                Composer composer = (Composer) p2;
                if (ComposeRuntime.shouldExecute(composer, force, shouldCompose)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The column gets padding of 14 and spacing of 8 between
                    // its children.
                    Modifier padding = SettingsUi.paddingAll(modifierCompanion, 14.0F);
                    Arrangement.HorizontalOrVertical columnSpacing = AppListBridges.spacedBy(8.0F);
                    Alignment.Companion.getClass();
                    MeasurePolicy verticalArrangement = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer, 6);
                    // Each layout node follows the same order: read the composite key and locals,
                    // start the node with g0, create it with k when inserting or reuse it with p0,
                    // then set the measure policy, locals, key and modifier, and close it later
                    // with q(true).
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion spacing = ComposeUiNode.Companion;
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composer, setMeasurePolicy, verticalArrangement);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composer, setLocals, locals);
                    Integer keyValue = compositeKey;
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(composer, setCompositeKey, keyValue);
                    ComposeUiNode.Companion spacing2 = ComposeUiNode.Companion;
                    Updaters.commit(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composer, setModifier, modifier);
                    // The first row uses spacing of 10 with Alignment.Companion.getCenterVertically() and holds the icon, the title and
                    // the first button.
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(10.0F), Alignment.Companion.getCenterVertically(), composer, 54);
                    int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setMeasurePolicy, rowMeasure);
                    Updaters.set(composer, setLocals, locals2);
                    Updaters.applyKeyHash(compositeKey2, composer, setCompositeKey, composer);
                    Updaters.set(composer, setModifier, modifier2);
                    Painter icon = PainterResources_androidKt.painterResource(2131034193, composer, 0);
                    CompositionLocal styleLocal = ColorSchemeKt.getLocalColorScheme();
                    SharedUi.icon(icon, null, null, AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 56, 4);
                    TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                    long onSurface = Material3Bridges.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
                    TextBridges.text(this.text, textWeight, onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer, 0, 0, 131064);
                    ApplicationHolder arg = this.viewModel;
                    // P returns the cached slot value. A new i50 is created and stored with m0
                    // only when the view model changed or the slot still holds Constants.SEED, so
                    // the button keeps the same callback across recompositions.
                    boolean viewModelChanged = composer.changedInstance(arg);
                    Object next = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (viewModelChanged || next == empty) {
                        next = new i50(arg);
                        composer.updateRememberedValue(next);
                    }
                    TrafficUiKt.ThemedCardWithShape((Function0) next, null, false, null, null, TrafficUiKt.iconButtonContent, composer, 1572864, 62);
                    // Closes the icon-and-title row before the switch row begins; each g0 start
                    // needs a matching q(true).
                    composer.endNode();
                    Modifier weight = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy verticalMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                    int compositeKey3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setMeasurePolicy, verticalMeasure);
                    Updaters.set(composer, setLocals, locals3);
                    Updaters.applyKeyHash(compositeKey3, composer, setCompositeKey, composer);
                    Updaters.set(composer, setModifier, modifier3);
                    // The switch callback is rebuilt when the view model or onConnect changes
                    // (checked with h) or when onSelect changes (checked with f). The
                    // non-short-circuit | makes every check run on each pass.
                    boolean switchChanged = composer.changedInstance(arg);
                    CoroutineScope onConnect = this.onConnect;
                    boolean switchChanged2 = switchChanged | composer.changedInstance(onConnect);
                    hg1 onSelect = this.onSelect;
                    boolean switchChanged3 = switchChanged2 | composer.changed(onSelect);
                    Object next3 = composer.rememberedValue();
                    if (switchChanged3 || next3 == empty) {
                        next3 = new SwitchTask(arg, onConnect, onSelect, (byte) 10);
                        composer.updateRememberedValue(next3);
                    }
                    ButtonKt.TextButton((Function0) next3, null, false, null, null, null, null, null, null, TrafficUiKt.switchButtonContent, composer, 805306368, 510);
                    RouteConfigProvider.Companion companion = RouteConfigProvider.Companion;
                    Application applicationContext = arg.getApplication();
                    companion.getClass();
                    // Reads the stored network map on every recomposition; a missing or non-String
                    // "ssid" value leaves result null.
                    Object value = RouteRulesPrefs.getDualWifiLastNetwork(applicationContext).get("ssid");
                    String result = null;
                    if (value != null) {
                        if (value instanceof String) {
                            result = (String) value;
                        }
                    }
                    // The SSID button appears only when the stored value is non-null,
                    // StringUtils.x0 rejects it, and both NetworkConfig flags d and i are false.
                    if (result != null && !StringsKt.isBlank(result) && !this.state.d && !this.state.i) {
                        // Each branch opens a group with its own key through d0 and closes it with
                        // q(false), so showing and hiding the button stay separate groups.
                        composer.startReplaceGroup(93657168);
                        boolean ssidChanged = composer.changedInstance(arg);
                        Object next4 = composer.rememberedValue();
                        if (ssidChanged || next4 == empty) {
                            next4 = new ViewModelAction(arg, (byte) 9);
                            composer.updateRememberedValue(next4);
                        }
                        ButtonKt.TextButton((Function0) next4, null, false, null, null, null, null, null, null, TrafficUiKt.ssidButtonContent, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(94057905);
                        composer.endReplaceGroup();
                    }
                    // These two closes end the weighted row and then the padded column, in that
                    // order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
