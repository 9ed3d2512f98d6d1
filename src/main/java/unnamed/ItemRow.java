/*
 * Composable content for one Wi-Fi scan row. A full-width row holds a signal icon, a column with
 * the SSID, a lock icon for secure networks and a detail box, and a trailing element chosen by the
 * item's primary and secondary flags. Every layout node follows the same sequence: start the node,
 * create it when the composer is inserting or reuse it otherwise, then set the measure policy,
 * local composition, composite key hash and modifier. Branches open replaceable groups with
 * distinct keys so the composer can track which branch ran.
 */
package unnamed;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material3.ButtonKt;

import androidx.compose.material3.ButtonDefaults;

import androidx.compose.material3.ButtonColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.Arrangement;

public final class ItemRow implements Function3 {
    public final WifiScanItem item;
    public final boolean showIcon;
    public final boolean showDivider;
    public final boolean isSelected;
    public final Function0 callback;
    public final int badgeCount;
    public final boolean isHighlighted;

    public ItemRow(WifiScanItem item, boolean showIcon, boolean showDivider, boolean isSelected, Function0 callback, int badgeCount, boolean isHighlighted) {
        this.item = item;
        this.showIcon = showIcon;
        this.showDivider = showDivider;
        this.isSelected = isSelected;
        this.callback = callback;
        this.badgeCount = badgeCount;
        this.isHighlighted = isHighlighted;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        // shouldExecute receives the skip bit and whether the masked changed bits differ from 16;
        // the whole row is skipped when it returns false.
        boolean shouldRender = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (ComposeRuntime.shouldExecute(composerImpl, skipBit, shouldRender)) {
            Modifier.Companion companion = Modifier.Companion;
            // The outer row fills the width, is padded by 14 and 12, spaces its children 12 apart
            // and aligns them with centerStart.
            Modifier rowModifier = ToolsUi.padding(SizeKt.fillMaxWidth(companion, 1.0f), 14.0f, 12.0f);
            Arrangement.HorizontalOrVertical rowSpacing = AppListBridges.spacedBy(12.0f);
            Alignment.Vertical centerStart = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, centerStart, composerImpl, 54);
            // The composite key hash is folded from the composer's long key with Long.hashCode
            // before it is stored on the node.
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowComposition = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // When the composer is inserting, a new layout node is built; otherwise the existing
            // node at this position is reused, and the setters below update it.
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composerImpl, setLocalMap, rowComposition);
            Integer rowKeyHashBoxed = rowKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composerImpl, setCompositeKeyHash, rowKeyHashBoxed);
            Updaters.commit(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composerImpl, setModifier, rowMaterialized);
            WifiScanItem item = this.item;
            int signalLevel = item.getSignalLevel();
            boolean primary = item.isPrimary;
            boolean secondary = item.isSecondary;
            long iconColor;
            // Secondary is checked before primary, so an item with both flags uses
            // secondaryAccent; an item with neither flag uses neutralTint.
            if (secondary) {
                composerImpl.startReplaceableGroup(-1390380264);
                iconColor = AppListBridges.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                composerImpl.endReplaceableGroup();
            } else if (primary) {
                composerImpl.startReplaceableGroup(-1390377898);
                iconColor = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1390375905);
                iconColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                composerImpl.endReplaceableGroup();
            }
            // The badge is "2" for secondary items and "1" for primary items only when showIcon is
            // set, otherwise it is absent; for example, a primary item with showIcon false draws
            // no badge.
            String badge = secondary ? "2" : (primary && this.showIcon) ? "1" : null;
            // The signal level is drawn as a 22-unit icon with the chosen color and badge.
            SignalIcons.signalStrength(signalLevel, AppListBridges.size(companion, 22.0f), iconColor, badge, composerImpl, 48);
            // The middle column uses the modifier built from LayoutWeightElement(1.0f, true) and spaces its
            // children 4 apart.
            LayoutWeightElement columnWeight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(AppListBridges.spacedBy(4.0f), Alignment.Companion.getStart(), composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnComposition = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updaters.set(composerImpl, setLocalMap, columnComposition);
            Updaters.applyKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            Updaters.set(composerImpl, setModifier, columnMaterialized);
            // The title row inside the column spaces the SSID and the lock icon 6 apart.
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(6.0f), centerStart, composerImpl, 54);
            int titleKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleComposition = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, titlePolicy);
            Updaters.set(composerImpl, setLocalMap, titleComposition);
            Updaters.applyKeyHash(titleKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            Updaters.set(composerImpl, setModifier, titleMaterialized);
            String ssid = item.ssid;
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0f, false);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
            FontWeight.Companion.getClass();
            // The title uses the body style copied with FontWeight.Companion.getBold().
            TextStyle titleStyle = TextBridges.copy(bodyStyle, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, null, 16777211);
            TextOverflow.Companion.getClass();
            TextBridges.text(ssid, titleWeight, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 0, 24960, 110588);
            // Secure networks get a 13-unit lock icon tinted with lockTint. The else branch opens
            // an empty group so that both branches leave the same group structure.
            if (item.isSecure()) {
                composerImpl.startReplaceableGroup(392003635);
                SharedUi.icon(PainterResources_androidKt.painterResource(2131034164, composerImpl, 0), null, AppListBridges.size(companion, 13.0f), AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), composerImpl, 440, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(392336141);
                composerImpl.endReplaceableGroup();
            }
            // Each endReplaceableGroup(true) closes a node opened above: this one closes the title
            // row, the one after the box closes the column, and the last one closes the outer row.
            composerImpl.endNode();
            boolean selected = this.isSelected;
            // The detail line below the title (the first commit's detail box, ItemContent, is not held
            // by any file) gets the item, badge count, highlight flag and selection.
            DualWifiScanRow.details(item, this.badgeCount, this.isHighlighted, selected, composerImpl, 0);
            composerImpl.endNode();
            // The trailing element follows this precedence: primary shows a rounded indicator
            // tinted with primaryAccent at 0.14 alpha, secondary shows one with secondaryAccent at
            // 0.18, showDivider shows a 22-unit progress indicator, and otherwise a clickable card
            // appears. Primary is tested first here, but secondary is tested first for the icon
            // color, so an item with both flags gets secondaryAccent and badge "2" beside a
            // primary indicator.
            if (primary) {
                composerImpl.startReplaceableGroup(-147950682);
                Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(8.0f), AppListBridges.withAlpha(0.14f, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), 0L, 0.0f, 0.0f, null, DualWifiScanRow.primaryTag, composerImpl, 12582912, 121);
                composerImpl.endReplaceableGroup();
            } else if (secondary) {
                composerImpl.startReplaceableGroup(-147297760);
                Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(8.0f), AppListBridges.withAlpha(0.18f, AppListBridges.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), 0L, 0.0f, 0.0f, null, DualWifiScanRow.secondaryTag, composerImpl, 12582912, 121);
                composerImpl.endReplaceableGroup();
            } else if (this.showDivider) {
                composerImpl.startReplaceableGroup(-146658819);
                Material3Bridges.circularProgress(AppListBridges.size(companion, 22.0f), 0L, 2.0f, 0L, 0, 0.0f, composerImpl, 390, 58);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-146460016);
                // The card has 10-unit corners, inner padding of 12 by 6 and a sizeIn of 132;
                // clicking it invokes callback.
                Modifier buttonModifier = LayoutBridges.widthIn(companion, 132.0f, 1);
                PaddingValues insets = ToolsUi.paddingValues(12.0f, 6.0f, 12.0f, 6.0f);
                CornerBasedShape shape = Material3Bridges.roundedCornerShape(10.0f);
                ButtonColors cardColors;
                // Selected items use selectedContainer with neutralTint for the card colors; other
                // items use the default colors.
                if (selected) {
                    composerImpl.startReplaceableGroup(-146148776);
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    cardColors = Material3Bridges.buttonColors(AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1390177336);
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    cardColors = ButtonDefaults.INSTANCE.buttonColors(composerImpl, 6);
                    composerImpl.endReplaceableGroup();
                }
                // The card label comes from ItemAction, built with the selection state and the
                // item.
                ComposableLambda label = ComposeRuntime.composableLambda(-728048548, DualWifiScanRow.connectLabel(selected, item), composerImpl);
                ButtonKt.Button(this.callback, buttonModifier, false, shape, cardColors, null, null, insets, null, (Function3) label, composerImpl, 817889328, 356);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
