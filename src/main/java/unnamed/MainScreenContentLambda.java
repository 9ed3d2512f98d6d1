package unnamed;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;

import android.content.Context;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

/**
 * One class for composable bodies chosen by kind (0, the route panel, is RoutingControls): 1 the channel status
 * card, 2 the Wi-Fi section, any other value the input field column. The four object fields change
 * meaning with kind and invoke casts them to match, so a kind paired with the wrong field types
 * fails with ClassCastException.
 */
public final class MainScreenContentLambda implements Function3 {
    public final int kind;
    public final boolean compact;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * General constructor, and the only way to build the input field kind. Callers must
     * pass the fields in the order invoke casts them for that kind.
     */
    public MainScreenContentLambda(boolean compact, Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.compact = compact;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Kind 2: primary is the Wi-Fi state, secondary and tertiary are the two card callbacks, and
     * quaternary is the toggle callback. Here compact becomes the switch state.
     */
    public MainScreenContentLambda(WifiInterfaceState wifiState, Function0 onStatusClick, Function0 onInterfaceClick, boolean compact, Function1 onToggle) {
        this.kind = 2;
        this.primary = wifiState;
        this.secondary = onStatusClick;
        this.tertiary = onInterfaceClick;
        this.compact = compact;
        this.quaternary = onToggle;
    }

    /**
     * Kind 1: primary is the status, which may be null, and secondary is the note, which must not
     * be null. Tertiary is the button action and quaternary the channel.
     */
    public MainScreenContentLambda(String str, String str2, boolean compact, Function0 onAction, NetworkChannel channel) {
        this.kind = 1;
        this.primary = str;
        this.secondary = str2;
        this.compact = compact;
        this.tertiary = onAction;
        this.quaternary = channel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Sentinel that rememberedValue returns when no value is stored yet; every remember block
        // below compares against it.
        Object empty = Composer.Companion.getEmpty();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        boolean compact = this.compact;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 1:
                {
                    String status = (String) primary;
                    String note = (String) secondary;
                    Function0 onAction = (Function0) tertiary;
                    NetworkChannel channel = (NetworkChannel) quaternary;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip test as kind 0.
                    boolean dirty = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (ComposeRuntime.shouldExecute(composerImpl, changed & 1, dirty)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier columnModifier = SettingsUi.paddingAll(modifierCompanion, 14.0F);
                        CoroutineErrors columnMapper = new CoroutineErrors(1);
                        Arrangement.HorizontalOrVertical columnArrangement = AppListBridges.spacedBy(10.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composerImpl, 6);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composerImpl, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composerImpl, setKeyHash, keyHashValue);
                        Updaters.commit(composerImpl);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composerImpl, setModifier, materialized);
                        // A null status shows placeholder text instead of a card.
                        if (status != null) {
                            composerImpl.startReplaceGroup(1990836824);
                            // A status beginning with "ERR_" switches the card to the error tone.
                            boolean isError = StringsKt.startsWith(status, "ERR_", false);
                            RoundedCornerShape shape = Material3Bridges.roundedCornerShape(8.0F);
                            long background;
                            if (isError) {
                                composerImpl.startReplaceGroup(-628509016);
                                // Error tone at 40% opacity.
                                background = AppListBridges.withAlpha(0.4F,
                                        AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)));
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-628507225);
                                // Nothing is read from composition in this branch, so its group
                                // stays empty.
                                composerImpl.endReplaceGroup();
                                // Opaque light green background
                                background = androidx.compose.ui.graphics.ColorKt.Color(4293457385L);
                            }
                            Material3Bridges.surface(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), shape, background, 0L, 0.0F,
                                    0.0F, ComposeRuntime.composableLambda(2079701580, new ScrollStateHolder(0, status, isError),
                                            composerImpl), composerImpl, 12582918, 120);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1992622517);
                            String emptyText = StringResources_androidKt.stringResource(2131428057, composerImpl, 0);
                            CompositionLocal localTheme = ColorSchemeKt.getLocalColorScheme();
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                            TextBridges.text(emptyText, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                            composerImpl.endReplaceGroup();
                        }
                        // note must be non-null; an empty note produces only an empty group and no
                        // icon row.
                        if (note.length() > 0) {
                            composerImpl.startReplaceGroup(1993037235);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(4.0F),
                                    centerVertically, composerImpl, 54);
                            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            // The row gets the bare modifier, so it wraps its content rather than
                            // filling the width.
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
                            Updaters.set(composerImpl, setLocalMap, rowLocalMap);
                            Updaters.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                            Updaters.set(composerImpl, setModifier, rowMaterialized);
                            ImageVector noteIcon = AnimationLauncherQt.noteIcon();
                            Modifier iconModifier = AppListBridges.size(modifierCompanion, 13.0F);
                            CompositionLocal localTheme = ColorSchemeKt.getLocalColorScheme();
                            Material3Bridges.icon(noteIcon, null, iconModifier,
                                    AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), composerImpl, 432, 0);
                            // The note is the single argument substituted into the formatted
                            // string resource.
                            String noteText = StringResources_androidKt.stringResource(2131428084, new Object[]{note}, composerImpl, 0);
                            TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                            long noteColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                            TextBridges.text(noteText, null, noteColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                    captionStyle, composerImpl, 0, 24960, 110586);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1994071116);
                            composerImpl.endReplaceGroup();
                        }
                        // The action button is enabled only outside compact mode.
                        boolean enabled = !compact;
                        ActionRunnable.button(onAction, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), enabled,
                                Material3Bridges.roundedCornerShape(10.0F), null, null, null, null,
                                ComposeRuntime.composableLambda(1319439110, new CompositionSetupHolder(compact, channel, 1),
                                        composerImpl), composerImpl, 805306416, 496);
                        // Closes the column node.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    WifiInterfaceState wifiState = (WifiInterfaceState) primary;
                    Function0 onStatusClick = (Function0) secondary;
                    Function0 onInterfaceClick = (Function0) tertiary;
                    Function1 onToggle = (Function1) quaternary;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean dirty = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (ComposeRuntime.shouldExecute(composerImpl, changed & 1, dirty)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Full width with 16 padding on all sides; children are spaced 12 apart.
                        Modifier columnModifier = SettingsUi.paddingAll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                16.0F);
                        CoroutineErrors columnMapper = new CoroutineErrors(1);
                        Arrangement.HorizontalOrVertical columnArrangement = AppListBridges.spacedBy(12.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composerImpl, 6);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composerImpl, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composerImpl, setKeyHash, keyHashValue);
                        Updaters.commit(composerImpl);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composerImpl, setModifier, materialized);
                        String title = StringResources_androidKt.stringResource(2131427688, composerImpl, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium();
                        TextBridges.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TextBridges.copy(titleStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211),
                                composerImpl, 0, 0, 131070);
                        RoundedCornerShape statusShape = Material3Bridges.roundedCornerShape(10.0F);
                        // Status card background: outline tone at 50% opacity.
                        long statusBackground = AppListBridges.withAlpha(0.5F, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)));
                        Material3Bridges.surface(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), statusShape, statusBackground,
                                0L, 0.0F, 0.0F, ComposeRuntime.composableLambda(-2008378148,
                                        new WifiStatusContent(onStatusClick, wifiState), composerImpl), composerImpl, 12582918, 120);
                        RoundedCornerShape interfaceShape = Material3Bridges.roundedCornerShape(10.0F);
                        long interfaceBackground;
                        // An active interface card uses the accent tone at 40%; an inactive one
                        // uses the outline tone at 25%.
                        if (wifiState.active) {
                            composerImpl.startReplaceGroup(-1798454423);
                            interfaceBackground = AppListBridges.withAlpha(0.4F, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)));
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1798451190);
                            interfaceBackground = AppListBridges.withAlpha(0.25F, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)));
                            composerImpl.endReplaceGroup();
                        }
                        Material3Bridges.surface(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), interfaceShape,
                                interfaceBackground, 0L, 0.0F, 0.0F, ComposeRuntime.composableLambda(414499333,
                                        new WifiStatusContent(wifiState, onInterfaceClick), composerImpl), composerImpl, 12582918,
                                120);
                        // The row pushes the label column and the switch to opposite ends.
                        Modifier toggleRowModifier = AppListBridges.padding(
                                SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 4.0F, 2.0F);
                        MeasurePolicy toggleRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically,
                                composerImpl, 54);
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, toggleRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, toggleRowPolicy);
                        Updaters.set(composerImpl, setLocalMap, rowLocalMap);
                        Updaters.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        Updaters.set(composerImpl, setModifier, rowMaterialized);
                        // The label column takes the remaining width and has 12 padding on its end
                        // side, leaving a gap before the switch.
                        Modifier labelModifier = LayoutBridges.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0.0F, 0.0F, 12.0F,
                                0.0F, 11);
                        MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
                        int labelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap labelLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, labelModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, labelPolicy);
                        Updaters.set(composerImpl, setLocalMap, labelLocalMap);
                        Updaters.applyKeyHash(labelKeyHash, composerImpl, setKeyHash, composerImpl);
                        Updaters.set(composerImpl, setModifier, labelMaterialized);
                        TextBridges.text(StringResources_androidKt.stringResource(2131427591, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, TextBridges.copy(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium(), 0L, 0L,
                                        FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211), composerImpl, 0, 0, 131070);
                        String description = StringResources_androidKt.stringResource(2131427592, composerImpl, 0);
                        TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                        TextBridges.text(description, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                        // Closes the label column; the next two closes end the toggle row and then
                        // the outer column.
                        composerImpl.endNode();
                        // In this kind the boolean field is the switch's checked state, and the
                        // toggle callback goes to the switch.
                        SwitchKt.Switch(compact, onToggle, null, null, false, null, null, composerImpl, 0, 124);
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // This branch has no skip check: it composes on every invocation and never
                    // reads changedArg.
                    State inputState = (State) primary;
                    FieldController controller = (FieldController) secondary;
                    Context context = (Context) tertiary;
                    State busyState = (State) quaternary;
                    Composer composer = (Composer) composerArg;
                    CoroutineErrors columnMapper = new CoroutineErrors(1);
                    Arrangement.HorizontalOrVertical columnArrangement = AppListBridges.spacedBy(4.0F);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = ((Composer) composer).getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHashValue = keyHash;
                    Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    Updaters.commit(composer);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String value = (String) inputState.getValue();
                    // Trailing field content is flagged only outside compact mode and only when
                    // the input holds text.
                    boolean hasEditableText = !compact && ((String) inputState.getValue()).length() > 0;
                    KeyboardOptions keyboardConfig = LayoutBridges.keyboardOptions(3, 123);
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // The field is disabled while the busy flag reads true.
                    boolean enabled = !((Boolean) busyState.getValue()).booleanValue();
                    // inputState is compared with changed rather than by instance; a change in any
                    // of the three rebuilds the callback.
                    boolean inputsChanged = composerImpl.changed(inputState) | composerImpl.changedInstance(controller)
                            | composerImpl.changedInstance(context);
                    Object onValueChange = composerImpl.rememberedValue();
                    rememberChange: {
                        if (!inputsChanged) {
                            if (onValueChange != empty) {
                                break rememberChange;
                            }
                        }
                        onValueChange = new ResultMapper(controller, inputState, context, 27);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    TextBridges.outlinedTextField(value, (Function1) onValueChange, fieldModifier, enabled, null,
                            StringsKt__IndentKt.defaultStyle, null, null,
                            ComposeRuntime.composableLambda(-1852032931, new InputFieldAction(inputState, controller, context, 20),
                                    composer),
                            ComposeRuntime.composableLambda(-311533043, new InputFieldHint(compact, inputState), composer),
                            hasEditableText, null, keyboardConfig, null, true, 0, 0, null, null, composer, 806879616, 12779904,
                            8211888);
                    // Closes the column node.
                    composerImpl.endNode();
                    return unit;
                }
        }
    }
}
