/*
 * Composable body for one item card. When isExpanded is false it draws a single compact row; when
 * true it draws a column with a control row above a full-width title. Both layouts show a label
 * surface holding secondaryText, a primary-coloured badge when isHighlighted, a toggle text button
 * and an icon button. The icon button runs an action built from primaryText, the coroutine scope,
 * the context and host. That button is enabled only when primaryState and secondaryState are both
 * false and the AdbStatusResult reports enabled and authorized as TRUE with a non-null port. Click
 * handlers are remembered in the composition and rebuilt only when their inputs change.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;

import android.content.Context;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.font.FontFamily;

public final class ItemCardContent implements Function2 {
    /**
     * State handed, together with position, to the toggle button's action.
     */
    public final MutableState onToggle;
    public final Context context;
    /**
     * While true, this disables the icon button in both layouts.
     */
    public final MutableState secondaryState;
    public final String secondaryText;
    /**
     * Read only by the expanded layout's toggle action.
     */
    public final MutableState tertiaryState;
    public final String primaryText;
    /**
     * While true, this disables the icon button in both layouts.
     */
    public final MutableState primaryState;
    public final boolean isHighlighted;
    public final boolean isExpanded;
    public final int position;
    public final Callbacks host;
    /**
     * Status whose enabled, authorized and port values gate the icon button.
     */
    public final AdbStatusResult colors;
    /**
     * Holds a CoroutineScope, despite its name, and is passed into ItemCardAction.
     */
    public final CoroutineScope callbacks;
    public final String title;

    /**
     * Parameters do not follow field order. The first MutableState becomes onToggle, and the last
     * three become primaryState, secondaryState and tertiaryState.
     */
    public ItemCardContent(boolean z, boolean z2, String str, MutableState configFlowState, int i, AdbStatusResult adbStatusResult, CoroutineScope coroutineScope3, Callbacks callbacks, Context context, String str2, String str3, MutableState configFlowState2, MutableState configFlowState3, MutableState configFlowState4) {
        this.isExpanded = z;
        this.isHighlighted = z2;
        this.title = str;
        this.onToggle = configFlowState;
        this.position = i;
        this.colors = adbStatusResult;
        this.callbacks = coroutineScope3;
        this.host = callbacks;
        this.context = context;
        this.primaryText = str2;
        this.secondaryText = str3;
        this.primaryState = configFlowState2;
        this.secondaryState = configFlowState3;
        this.tertiaryState = configFlowState4;
    }

    /**
     * The flag word in obj2 decides skipping as usual: bits 0–1 equal to 2 with bit 0 clear let
     * shouldExecute skip the whole card.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdbStatusResult adbStatusResult = this.colors;
        Integer port = adbStatusResult.port;
        Boolean authorized = adbStatusResult.authorized;
        Boolean enabled = adbStatusResult.enabled;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
            // Font family shared by the title text in both layouts.
            FontFamily zeroPoint = CardDefaults.titleWeight;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // Empty-slot sentinel. A remembered value equal to it means first composition, so the
            // handler must be created.
            Object empty = Composer.Companion.getEmpty();
            if (!this.isExpanded) {
                // Each branch has its own replace-group key, so flipping isExpanded replaces the
                // old layout's slots instead of reusing them as the other layout.
                composerImpl.startReplaceGroup(-704574586);
                Modifier.Companion companion = Modifier.Companion;
                Modifier rowModifier = AppListBridges.padding(SizeKt.fillMaxWidth(companion, 1.0f), 10.0f, 6.0f);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0f), rowAlignment, composerImpl, 54);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                ComposeUiNode.Companion.getClass();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                // The row's layout node is emitted inline. It is created while inserting and
                // reused otherwise, and then receives its measure policy, locals, key hash and
                // modifier.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer num = hashCode;
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
                ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                Updaters.commit(composerImpl);
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                CompositionLocal panelTokens = ColorSchemeKt.getLocalColorScheme();
                long j2 = AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(4.0f), j2, 0L, 0.0f, 0.0f, ComposeRuntime.composableLambda(1794099053, new ItemCardLambda(this.secondaryText, 16, (byte) 0), composerImpl), composerImpl, 12582912, 121);
                if (this.isHighlighted) {
                    composerImpl.startReplaceGroup(-156206076);
                    long j3 = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                    Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(4.0f), j3, 0L, 0.0f, 0.0f, ComposeCommon.highlightBadge, composerImpl, 12582912, 121);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group on the false path keeps the group structure the same shape
                    // whether the badge is shown or not.
                    composerImpl.startReplaceGroup(-155216742);
                    composerImpl.endReplaceGroup();
                }
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                CardDefaults.Companion.getClass();
                TextOverflow.Companion.getClass();
                // The title takes the row's leftover width through weight 1, so the buttons after
                // it keep their fixed sizes.
                TextBridges.text(this.title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, zeroPoint, 0L, null, 0L, 2, false, 1, 0, textStyle, composerImpl, 0, 24960, 110460);
                PaddingValues iconPadding = ToolsUi.paddingValues(4.0f, 0.0f, 4.0f, 0.0f);
                Modifier iconModifier = AppListBridges.size(companion, 28.0f);
                // The toggle handler depends on onToggle and position. If either changes, a new
                // ToggleAction replaces the remembered one.
                boolean changedToggle = composerImpl.changed(this.onToggle) | composerImpl.changed(this.position);
                Object toggleAction = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (changedToggle || toggleAction == empty) {
                    toggleAction = new ToggleAction(this.position, this.onToggle, 3);
                    composerImpl.updateRememberedValue(toggleAction);
                }
                ButtonKt.TextButton((Function0) toggleAction, iconModifier, false, null, null, null, null, iconPadding, null, (Function3) ComposeCommon.toggleIcon, composerImpl, 817889328, 380);
                // Enabled example: enabled=TRUE, authorized=TRUE, port non-null and both states
                // false. A null enabled or authorized fails areEqual and disables the button.
                boolean canConnect = !((Boolean) this.primaryState.getValue()).booleanValue() && !((Boolean) this.secondaryState.getValue()).booleanValue() && Intrinsics.areEqual(enabled, Boolean.TRUE) && Intrinsics.areEqual(authorized, Boolean.TRUE) && port != null;
                Modifier buttonModifier = AppListBridges.height(companion, 32.0f);
                // changedInstance checks the object references and changed checks primaryText. Any
                // difference rebuilds the handler so it never captures stale inputs.
                boolean changedAction = composerImpl.changedInstance(this.callbacks) | composerImpl.changedInstance(this.host) | composerImpl.changedInstance(this.context) | composerImpl.changed(this.primaryText);
                Object connectAction = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (changedAction || connectAction == empty) {
                    // The trailing 0 here and 1 in the expanded branch give ItemCardAction a
                    // different variant for each layout.
                    ItemCardAction action = new ItemCardAction(this.primaryText, this.callbacks, this.context, this.host, 0);
                    composerImpl.updateRememberedValue(action);
                    connectAction = action;
                }
                IconButtonKt.IconButton((Function0) connectAction, buttonModifier, canConnect, null, null, null, ComposeRuntime.composableLambda(-1679583798, new ItemCardLambda2(this.isHighlighted, 0, (byte) 0), composerImpl), composerImpl, 1572912, 56);
                // Closes the compact row node that was opened above.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Expanded layout: a column spaced 6 apart that holds the control row and then the
                // title.
                composerImpl.startReplaceGroup(-699663380);
                Modifier.Companion companion = Modifier.Companion;
                Modifier columnModifier = AppListBridges.padding(SizeKt.fillMaxWidth(companion, 1.0f), 10.0f, 8.0f);
                Arrangement.HorizontalOrVertical columnArrangement = AppListBridges.spacedBy(6.0f);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composerImpl, 6);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                ComposeUiNode.Companion.getClass();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                // The outer column node is created or reused the same way as the compact row. Its
                // setters are kept in locals and reused for the nested row.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updaters.set(composerImpl, setLocalMap, locals);
                Integer num = hashCode;
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updaters.set(composerImpl, setCompositeKeyHash, num);
                ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                Updaters.commit(composerImpl);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updaters.set(composerImpl, setModifier, materialized);
                // A nested full-width row for the label, badge and buttons, emitted inside the
                // column node.
                Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0f), rowAlignment, composerImpl, 54);
                int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
                Updaters.set(composerImpl, setLocalMap, rowLocals);
                Updaters.applyKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl);
                Updaters.set(composerImpl, setModifier, rowMaterialized);
                CompositionLocal panelTokens = ColorSchemeKt.getLocalColorScheme();
                long j2 = AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(4.0f), j2, 0L, 0.0f, 0.0f, ComposeRuntime.composableLambda(-2006211122, new ItemCardLambda(this.secondaryText, 17, (byte) 0), composerImpl), composerImpl, 12582912, 121);
                if (this.isHighlighted) {
                    composerImpl.startReplaceGroup(-699973101);
                    long j3 = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                    Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(4.0f), j3, 0L, 0.0f, 0.0f, ComposeCommon.expandedHighlightBadge, composerImpl, 12582912, 121);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-698933671);
                    composerImpl.endReplaceGroup();
                }
                // A weighted spacer soaks up the free width, pushing the toggle and icon buttons
                // to the row's end.
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composerImpl, 0);
                PaddingValues iconPadding = ToolsUi.paddingValues(4.0f, 0.0f, 4.0f, 0.0f);
                Modifier iconModifier = AppListBridges.size(companion, 28.0f);
                boolean changedToggle = composerImpl.changed(this.onToggle) | composerImpl.changed(this.position);
                MutableState configFlowState = this.tertiaryState;
                // The expanded toggle also depends on tertiaryState, so a new state object
                // rebuilds the handler.
                boolean changedTertiary = changedToggle | composerImpl.changed(configFlowState);
                Object toggleAction = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (changedTertiary || toggleAction == empty) {
                    toggleAction = new ToggleAction2(this.onToggle, this.position, configFlowState, 1);
                    composerImpl.updateRememberedValue(toggleAction);
                }
                ButtonKt.TextButton((Function0) toggleAction, iconModifier, false, null, null, null, null, iconPadding, null, (Function3) ComposeCommon.expandedToggleIcon, composerImpl, 817889328, 380);
                boolean canConnect = !((Boolean) this.primaryState.getValue()).booleanValue() && !((Boolean) this.secondaryState.getValue()).booleanValue() && Intrinsics.areEqual(enabled, Boolean.TRUE) && Intrinsics.areEqual(authorized, Boolean.TRUE) && port != null;
                Modifier buttonModifier = AppListBridges.height(companion, 32.0f);
                boolean changedAction = composerImpl.changedInstance(this.callbacks) | composerImpl.changedInstance(this.host) | composerImpl.changedInstance(this.context) | composerImpl.changed(this.primaryText);
                Object connectAction = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (changedAction || connectAction == empty) {
                    ItemCardAction action = new ItemCardAction(this.primaryText, this.callbacks, this.context, this.host, 1);
                    composerImpl.updateRememberedValue(action);
                    connectAction = action;
                }
                IconButtonKt.IconButton((Function0) connectAction, buttonModifier, canConnect, null, null, null, ComposeRuntime.composableLambda(1914290923, new ItemCardLambda2(this.isHighlighted, 1, (byte) 0), composerImpl), composerImpl, 1572912, 56);
                // Closes the inner row, so the title that follows becomes the column's second
                // child.
                composerImpl.endNode();
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                CardDefaults.Companion.getClass();
                // In this layout the title spans the full width below the controls instead of
                // sharing the row.
                TextBridges.text(this.title, SizeKt.fillMaxWidth(companion, 1.0f), 0L, 0L, null, zeroPoint, 0L, null, 0L, 0, true, 0, 0, textStyle, composerImpl, 48, 3072, 122748);
                // Closes the outer column node.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            // When skipped, the card emitted earlier stays as it was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
