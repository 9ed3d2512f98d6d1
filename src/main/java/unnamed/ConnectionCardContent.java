/*
 * Draws a card body inside a ColumnScope. It emits a full-width column padded by 16, with 14
 * between its children. The first child is a header row with an icon, a bold title and a tinted
 * badge. Next comes a FlowRow whose content receives the edit, expand, loading, details, click and
 * delete inputs. Last is a section driven by animatedVisibility on enabled and fed the menu,
 * toggle, config and select callbacks. The state's a flag chooses the icon, its tint and the badge
 * color.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.FlowLayoutKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Used as composable content: invoke receives the scope, the Composer and the changed flags. Every
 * other input is fixed at construction, so new values need a new instance.
 */
public final class ConnectionCardContent implements Function3 {
    public final boolean enabled;
    public final DualWifiCapability state;
    public final Function0 onEdit;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final boolean showDetails;
    public final Function0 onClick;
    public final Function0 onDelete;
    public final DualWifiStatus menu;
    public final Function0 onToggle;
    public final SettingsStatus config;
    public final Function1 onSelect;

    public ConnectionCardContent(boolean enabled, DualWifiCapability state, Function0 onEdit, boolean isExpanded, boolean isLoading, boolean showDetails, Function0 onClick, Function0 onDelete, DualWifiStatus menu, Function0 onToggle, SettingsStatus config, Function1 onSelect) {
        this.enabled = enabled;
        this.state = state;
        this.onEdit = onEdit;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.showDetails = showDetails;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.menu = menu;
        this.onToggle = onToggle;
        this.config = config;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        cardScope.getClass();
        Composer composerImpl = (Composer) composer;
        // The second argument is false only when obj3 & 17 equals 16 (bit 4 set, bit 0 clear). For
        // example, 16 gives false, while 0, 1 or 17 give true. When shouldExecute returns false,
        // the body is skipped through skipToGroupEnd.
        if (ComposeRuntime.shouldExecute(composerImpl, iIntValue & 1, (iIntValue & 17) != 16)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the width and gets 16 of padding on every side before it is
            // materialized below.
            Modifier paddedModifier = SettingsUi.paddingAll(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f);
            Arrangement.HorizontalOrVertical columnArrangement = AppListBridges.spacedBy(14.0f);
            Alignment.Companion.getClass();
            // Children are spaced 14 apart and aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composerImpl, 6);
            // The key hash, the current locals and the materialized modifier are gathered first,
            // then written into the node by the setters that follow.
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion keys = ComposeUiNode.Companion;
            // Starts the column node, which is created with the factory while the composer is
            // inserting and reused otherwise. The second endNode at the end of the body closes it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composerImpl, setLocalMap, localValueMap);
            Integer hashKey = iHashCode;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composerImpl, setCompositeKey, hashKey);
            ComposeUiNode.Companion keys2 = ComposeUiNode.Companion;
            // Here commit comes between the key hash and the modifier. The row below does the same
            // work through applyKeyHash.
            Updaters.commit(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composerImpl, setModifier, columnModifier);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // Row children are spaced 8 apart and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // The row node reuses the factory and setters already fetched for the column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updaters.set(composerImpl, setLocalMap, localValueMap2);
            Updaters.applyKeyHash(iHashCode2, composerImpl, setCompositeKey, composerImpl);
            Updaters.set(composerImpl, setModifier, rowMaterialized);
            DualWifiCapability dualWifiCapability = this.state;
            boolean active = dualWifiCapability.a;
            // Example: a true gives ArrayUtils.x() tinted with the primary color, and false gives
            // tuneIcon() tinted with the secondary color.
            ImageVector transportIconPainterQ = active ? ArrayUtils.x() : MainScreenComposables.tuneIcon();
            long iconTint;
            CompositionLocal themeLocal;
            if (active) {
                // The two branches use different replace-group keys so their slots stay apart. The
                // single endReplaceGroup after the if closes whichever group was opened.
                composerImpl.startReplaceGroup(1139530273);
                themeLocal = ColorSchemeKt.getLocalColorScheme();
                iconTint = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
            } else {
                composerImpl.startReplaceGroup(1139531523);
                themeLocal = ColorSchemeKt.getLocalColorScheme();
                iconTint = AppListBridges.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
            }
            composerImpl.endReplaceGroup();
            // No content description is passed for the icon.
            Material3Bridges.icon(transportIconPainterQ, null, null, iconTint, composerImpl, 48, 4);
            String title = StringResources_androidKt.stringResource(2131428229, composerImpl, 0);
            // Weight 1 with fill makes the title take whatever width the icon and badge leave.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium();
            FontWeight.Companion.getClass();
            // Only the font weight changes from titleMedium, to bold.
            TextStyle titleStyle = TextBridges.copy(baseStyle, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, null, 16777211);
            TextOverflow.Companion.getClass();
            TextBridges.text(title, weight, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, 0, 24960, 110588);
            RoundedCornerShape shape = Material3Bridges.roundedCornerShape(8.0f);
            long badgeColor;
            // The badge fill is the primary color at 0.15 alpha when a is true and the error color
            // at 0.15 otherwise, in a shape rounded by 8.
            if (active) {
                composerImpl.startReplaceGroup(1139550285);
                badgeColor = AppListBridges.withAlpha(0.15f, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1139552749);
                badgeColor = AppListBridges.withAlpha(0.15f, AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)));
                composerImpl.endReplaceGroup();
            }
            // The badge content comes from CardLambda kind 13 with the same state.
            Material3Bridges.surface(null, shape, badgeColor, 0L, 0.0f, 0.0f, ComposeRuntime.composableLambda(-102556353, new CardLambda(13, dualWifiCapability), composerImpl), composerImpl, 12582912, 121);
            // Closes the row, so the FlowRow and the animated section below become children of the
            // column.
            composerImpl.endNode();
            // Full width with 4 between items; the content lambda captures the callbacks, the
            // flags, the state and enabled.
            FlowLayoutKt.FlowRow(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), LayoutDefaults.i, AppListBridges.spacedBy(4.0f), null, 0, 0, (Function3) ComposeRuntime.composableLambda(-246062631, new ConnectionCardLambda(this.onEdit, this.isExpanded, this.isLoading, this.showDetails, this.onClick, this.onDelete, dualWifiCapability, this.enabled), composerImpl), composerImpl, 1573302, 56);
            // Shown while enabled is true, with the two VisibilityTransitions values as its
            // transitions; the content is NetworkScreenContent kind 2.
            GraphicsBridges.animatedVisibility(this.enabled, null, VisibilityTransitions.c(), VisibilityTransitions.a(), null, ComposeRuntime.composableLambda(-74200826, new NetworkScreenContent(dualWifiCapability, this.menu, this.onToggle, this.config, this.onSelect, 2), composerImpl), composerImpl, 1572870);
            // Closes the column node opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Function3 must return an object, so Unit is returned on both the drawn and the skipped
        // path.
        return Unit.INSTANCE;
    }
}
