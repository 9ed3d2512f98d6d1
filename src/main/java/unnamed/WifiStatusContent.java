/*
 * Builds the content of one of two Wi-Fi interface cards, chosen by switchIndex: 0 shows the
 * primary interface and any other value the secondary. Both branches emit nodes by hand in the
 * same nested order: a Row, then a 36 dp circular Box holding a 20 dp icon, a weighted Column with
 * title, SSID line and optional detail line, and finally a filled tonal button. Every
 * startReusableNode is matched by an endNode, and the Row's closes last. Both branches read only
 * the DualWifiStatus fields. The secondary card shares a Wi-Fi-off vector that is built once and
 * kept in a static field of DualWifiScanRow.
 */
package unnamed;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function3;
import com.dorvaza.R;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class WifiStatusContent implements Function2 {
    public final DualWifiStatus wifiInfo;
    public final Function0 onClick;
    /**
     * Fixed by the constructor used: 0 for the (onClick, wifiInfo) order and 1 for (wifiInfo,
     * onClick). Swapping the argument order at a call site therefore switches which card is drawn.
     */
    public final int switchIndex;

    public WifiStatusContent(Function0 onClick, DualWifiStatus wifiInfo) {
        this.switchIndex = 0;
        this.onClick = onClick;
        this.wifiInfo = wifiInfo;
    }

    public WifiStatusContent(DualWifiStatus wifiInfo, Function0 onClick) {
        this.switchIndex = 1;
        this.wifiInfo = wifiInfo;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;

        // These alignments and the node constructor are fetched once and shared by the Row, Box
        // and Column nodes of both branches.
        Alignment centerAlignment = Alignment.Companion.getCenter();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        Function0 nodeCtor = ComposeUiNode.Companion.getConstructor();
        // statusText starts null. The primary branch passes it unchanged as the badge, and the
        // secondary branch reuses it for its SSID line.
        String statusText = null;

        switch (this.switchIndex) {
            case 0: {
                // changed is false only when the low two bits read exactly 2, bit 1 set and bit 0
                // clear.
                boolean changed = (intValue & 3) != 2;
                if (ComposeRuntime.shouldExecute(composer, intValue & 1, changed)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    float padCard = 12.0F;
                    // The 12 dp value is used both as the Row's outer padding and as the spacing
                    // between its children.
                    Modifier paddedModifier = SettingsUi.paddingAll(modifier, padCard);

                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                            ToolsUi.spacedBy(padCard),
                            centerVertically,
                            composer,
                            54);

                    // The composite key hash is read at this position, before the node starts, and
                    // is stored on the Row node through setKeyHash below.
                    final int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed parts of the padded modifier
                    // against this composer before the modifier is applied to the node.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();

                    // Row node
                    composer.startReusableNode();
                    // On first composition getInserting() is true and a new node is made with
                    // nodeCtor; on recomposition the node already in this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeCtor);
                    } else {
                        composer.useNode();
                    }
                    // These four setters are fetched only here and reused for the Box and Column
                    // nodes below, so they must stay defined before those nodes.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composer, setPolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composer, setLocals, rowLocals);
                    Integer rowKeyHashBoxed = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(composer, setKeyHash, rowKeyHashBoxed);
                    // The Row applies the key hash with set followed by commit, while the Box and
                    // Column below pass it through Updaters.applyKeyHash instead.
                    Updaters.commit(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composer, setModifier, rowModifier);

                    // Tinted circle holding the signal icon
                    Modifier circleModifier = AppListBridges.background(
                            ClipKt.clip(AppListBridges.size(modifier, 36.0F), RoundedCornerShapeKt.getCircleShape()),
                            AppListBridges.withAlpha(0.15F, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))),
                            RectangleShapeKt.getRectangleShape());
                    // The circle modifier sizes to 36 dp, clips to a circle, then fills with the
                    // primary color at alpha 0.15. The Box policy centers the signal icon inside
                    // it.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, circleModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeCtor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setPolicy, boxPolicy);
                    Updaters.set(composer, setLocals, boxLocals);
                    Updaters.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    Updaters.set(composer, setModifier, boxModifier);

                    int signalLevel = 0;
                    // The thresholds below are inclusive: -55 gives 4, -60 gives 3, -80 gives 1,
                    // and anything under -85, such as -90, gives 0.
                    int rssi = this.wifiInfo.primaryRssi;
                    String ip = this.wifiInfo.primaryIp;
                    String ssid = this.wifiInfo.primarySsid;

                    // Map RSSI (dBm) to a signal level
                    if (rssi >= -55) signalLevel = 4;
                    else if (rssi >= -65) signalLevel = 3;
                    else if (rssi >= -75) signalLevel = 2;
                    else if (rssi >= -85) signalLevel = 1;
                    else signalLevel = 0;


                    long iconTint = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    // The badge is "1" only while the secondary interface is connected; otherwise
                    // the still-null statusText is passed.
                    String badge = this.wifiInfo.secondaryConnected ? "1" : statusText;
                    SignalIcons.signalStrength(signalLevel, AppListBridges.size(modifier, 20.0F), iconTint, badge, composer, 48);
                    // This endNode closes the Box, so the Column that follows becomes the Row's
                    // second child.
                    composer.endNode();

                    // Weight 1 with fill true lets the Column take all the Row width left over by
                    // the circle and the button.
                    Modifier fillModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);

                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier colModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeCtor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setPolicy, columnPolicy);
                    Updaters.set(composer, setLocals, columnLocals);
                    Updaters.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    Updaters.set(composer, setModifier, colModifier);

                    String title = StringResources_androidKt.stringResource(R.string.dual_wifi_primary, composer, 0);
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();

                    // The title is drawn in the theme's primary color with titleMedium; the
                    // primary SSID line that follows uses the default color.
                    TextBridges.text(title, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);

                    String primarySsid = ssid;
                    // A null SSID is replaced by the dual_wifi_iface_not_connected string. Each branch occupies its
                    // own keyed group, and the empty one here keeps the slots aligned when the
                    // SSID appears or disappears.
                    if (primarySsid == null) {
                        primarySsid = TextBridges.stringResourceInGroup(composer, -1667036282, R.string.dual_wifi_iface_not_connected, composer, false);
                    } else {
                        composer.startReplaceGroup(-1667036964);
                        composer.endReplaceGroup();
                    }

                    final TextStyle bodyLargeStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
                    FontWeight.Companion.getClass();
                    // labelStyle is bodyLarge copied with FontWeight.Medium. It styles the SSID
                    // line, which passes the same trailing 1 as the offline text's textMaxLines.
                    TextStyle labelStyle = TextBridges.copy(bodyLargeStyle, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, null, 16777211);
                    TextOverflow.Companion.getClass();

                    TextBridges.text(primarySsid, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110590);

                    // The detail line appears only when primaryIp is non-null. Its two branches
                    // use distinct group keys, and the empty one keeps the slot table the same
                    // shape.
                    if (ip != null) {
                        composer.startReplaceGroup(-138104733);
                        String ifaceName = this.wifiInfo.primaryIface;
                        if (ifaceName == null) {
                            // A null interface name falls back to "wlan0".
                            ifaceName = "wlan0";
                        }
                        int freq = this.wifiInfo.primaryFreq;
                        String freqStr = freq > 0 ? freq + " MHz" : "";

                        StringBuilder detailBuilder = new StringBuilder(ifaceName);
                        detailBuilder.append(" • ");
                        detailBuilder.append(ip);
                        detailBuilder.append(" • ");
                        detailBuilder.append(freqStr);

                        final String detailText = detailBuilder.toString();
                        final TextStyle labelSmallStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();

                        TextBridges.text(detailText, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmallStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-137732020);
                        composer.endReplaceGroup();
                    }
                    // Closes the Column; the button that follows is the Row's third child.
                    composer.endNode();

                    // The button gets 8/4/8/4 dp padding, 8 dp rounded corners and the static
                    // wifiSettingsLabel content. onClick is passed straight through.
                    PaddingValues buttonPadding = ToolsUi.paddingValues(8.0F, 4.0F, 8.0F, 4.0F);
                    RoundedCornerShape buttonShape = Material3Bridges.roundedCornerShape(8.0F);
                    Function3 buttonContent = DualWifiScanRow.wifiSettingsLabel;

                    ButtonKt.FilledTonalButton(this.onClick, null, false, buttonShape, null, null, null, buttonPadding, null, buttonContent,
                            composer,
                            817889280,
                            374);

                    // Closes the Row opened first in this branch. It must remain the last endNode
                    // here, or the node tree falls out of step with the slots.
                    composer.endNode();
                } else {
                    // With nothing changed, the whole card from the previous composition is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean changed = (intValue & 3) != 2;
                // The secondary branch uses the same skip test as the primary one, with bit 0
                // passed separately.
                int skipBit = intValue & 1;
                if (ComposeRuntime.shouldExecute(composer, skipBit, changed)) {
                    Modifier.Companion modifier1 = Modifier.Companion;
                    Modifier paddedModifier1 = SettingsUi.paddingAll(modifier1, 12.0F);

                    MeasurePolicy rowPolicy1 = RowKt.rowMeasurePolicy(
                            ToolsUi.spacedBy(12.0F),
                            centerVertically,
                            composer,
                            54);

                    final int rowKeyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals1 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier1 = ComposedModifierKt.materializeModifier(composer, paddedModifier1);
                    ComposeUiNode.Companion.getClass();

                    // Row node
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeCtor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composer, setPolicy, rowPolicy1);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composer, setLocals, rowLocals1);
                    Integer rowKeyHashBoxed = rowKeyHash1;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(composer, setKeyHash, rowKeyHashBoxed);
                    Updaters.commit(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composer, setModifier, rowModifier1);

                    Modifier circleBase = ClipKt.clip(AppListBridges.size(modifier1, 36.0F), RoundedCornerShapeKt.getCircleShape());
                    // connected is read once and steers the circle tint, the icon, the title
                    // color, the SSID line, the detail line and the button in this branch.
                    boolean connected = this.wifiInfo.secondaryConnected;
                    String secondaryIp = this.wifiInfo.secondaryIp;
                    long circleTint;
                    // When connected, the circle is tertiary at alpha 0.15; when not, it is
                    // outlineVariant at alpha 0.3. Each branch has its own replace group because
                    // each reads the theme through the composer.
                    if (connected) {
                        composer.startReplaceGroup(1590883484);
                        circleTint = AppListBridges.withAlpha(0.15F, AppListBridges.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1590886619);
                        circleTint = AppListBridges.withAlpha(0.3F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                        composer.endReplaceGroup();
                    }
                    Modifier circleModifier = AppListBridges.background(circleBase, circleTint, RectangleShapeKt.getRectangleShape());
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, circleModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeCtor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setPolicy, boxPolicy);
                    Updaters.set(composer, setLocals, boxLocals);
                    Updaters.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    Updaters.set(composer, setModifier, boxModifier);

                    // A connected secondary shows the signal icon tinted tertiary with the fixed
                    // badge "2". Otherwise the Wi-Fi-off vector is shown.
                    if (connected) {
                        composer.startReplaceGroup(1241757243);
                        // This uses the same inclusive RSSI thresholds as the primary card,
                        // applied to secondaryRssi.
                        int rssi = this.wifiInfo.secondaryRssi;
                        int signalLevel;
                        // Map RSSI (dBm) to a signal level
                        if (rssi >= -55) signalLevel = 4;
                        else if (rssi >= -65) signalLevel = 3;
                        else if (rssi >= -75) signalLevel = 2;
                        else if (rssi >= -85) signalLevel = 1;
                        else signalLevel = 0;
                        long iconTint = AppListBridges.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        SignalIcons.signalStrength(signalLevel, AppListBridges.size(modifier1, 20.0F), iconTint, "2", composer, 3120);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1242501894);
                        ImageVector wifiOffIcon = DualWifiScanRow.wifiOffIcon;
                        // Build the vector once and cache it
                        if (wifiOffIcon == null) {
                            // Path coordinates below are in the 24x24 viewport declared here. The
                            // built vector is kept in the static DualWifiScanRow.wifiOffIcon, so every card
                            // instance shares it after the first build.
                            ImageVector.Builder builder = GraphicsBridges.imageVectorBuilder("Filled.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            // The path is filled with a solid black brush using the default fill
                            // type.
                            int fillType = VectorKt.getDefaultFillType();
                            Color.Companion.getClass();
                            long black = GraphicsBridges.black;
                            SolidColor brush = GraphicsBridges.solidColor(black);
                            // The path is made of four subpaths, each ended by close(), and is
                            // drawn in that 24 by 24 viewport.
                            PathBuilder path = new PathBuilder().moveTo(22.99F, 9.0F);
                            path.curveTo(19.15F, 5.16F, 13.8F, 3.76F, 8.84F, 4.78F);
                            path.lineToRelative(2.52F, 2.52F);
                            path.curveToRelative(3.47F, -0.17F, 6.99F, 1.05F, 9.63F, 3.7F);
                            path.lineToRelative(2.0F, -2.0F);
                            path.close();
                            path.moveTo(18.99F, 13.0F);
                            path.curveToRelative(-1.29F, -1.29F, -2.84F, -2.13F, -4.49F, -2.56F);
                            path.lineToRelative(3.53F, 3.53F);
                            path.lineToRelative(0.96F, -0.97F);
                            path.close();
                            path.moveTo(2.0F, 3.05F);
                            path.lineTo(5.07F, 6.1F);
                            path.curveTo(3.6F, 6.82F, 2.22F, 7.78F, 1.0F, 9.0F);
                            path.lineToRelative(1.99F, 2.0F);
                            path.curveToRelative(1.24F, -1.24F, 2.67F, -2.16F, 4.2F, -2.77F);
                            path.lineToRelative(2.24F, 2.24F);
                            path.curveTo(7.81F, 10.89F, 6.27F, 11.73F, 5.0F, 13.0F);
                            path.verticalLineToRelative(0.01F);
                            path.lineTo(6.99F, 15.0F);
                            path.curveToRelative(1.36F, -1.36F, 3.14F, -2.04F, 4.92F, -2.06F);
                            path.lineTo(18.98F, 20.0F);
                            path.lineToRelative(1.27F, -1.26F);
                            path.lineTo(3.29F, 1.79F);
                            path.lineTo(2.0F, 3.05F);
                            path.close();
                            path.moveTo(9.0F, 17.0F);
                            path.lineToRelative(3.0F, 3.0F);
                            path.lineToRelative(3.0F, -3.0F);
                            path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                            path.close();
                            // getNodes() is cast to ArrayList before being added to the builder
                            // with the black brush.
                            GraphicsBridges.addPath(builder, (ArrayList) path.getNodes(), brush);
                            wifiOffIcon = builder.build();
                            DualWifiScanRow.wifiOffIcon = wifiOffIcon;
                        }
                        // The Wi-Fi-off icon is drawn at 20 dp in the theme's outline color,
                        // whether it was just built or taken from the cache.
                        long offTint = AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        Material3Bridges.icon(wifiOffIcon, null, AppListBridges.size(modifier1, 20.0F), offTint, composer, 432, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();

                    // As in the primary card, the Column takes the remaining Row width through
                    // weight 1 with fill.
                    Modifier fillModifier1 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy columnPolicy1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);

                    int columnKeyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals1 = composer.getCurrentCompositionLocalMap();
                    Modifier colModifier1 = ComposedModifierKt.materializeModifier(composer, fillModifier1);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeCtor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setPolicy, columnPolicy1);
                    Updaters.set(composer, setLocals, columnLocals1);
                    Updaters.applyKeyHash(columnKeyHash1, composer, setKeyHash, composer);
                    Updaters.set(composer, setModifier, colModifier1);

                    String title4 = StringResources_androidKt.stringResource(R.string.dual_wifi_secondary, composer, 0);
                    TextStyle titleStyle4 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                    // Only one of the two startReplaceGroup calls runs, and the single
                    // endReplaceGroup after the if closes whichever group was opened.
                    long titleColor;
                    if (connected) {
                        composer.startReplaceGroup(955136200);
                        titleColor = AppListBridges.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    } else {
                        composer.startReplaceGroup(955137519);
                        titleColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    }
                    composer.endReplaceGroup();

                    TextBridges.text(title4, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle4, composer, 0, 0, 131066);

                    // The stored secondary SSID is used only while connected. When disconnected,
                    // the dual_wifi_iface_not_connected fallback is shown even if an SSID is set.
                    if (connected) {
                        // Example: when connected with secondarySsid "Lab", the label shows "Lab".
                        // When connected with a null SSID, or when disconnected with any SSID,
                        // statusText stays null and the fallback below is used.
                        statusText = this.wifiInfo.secondarySsid;
                    }
                    if (statusText == null) {
                        statusText = TextBridges.stringResourceInGroup(composer, 955144175, R.string.dual_wifi_iface_not_connected, composer, false);
                    } else {
                        composer.startReplaceGroup(955141106);
                        composer.endReplaceGroup();
                    }

                    final TextStyle bodyLargeStyle4 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
                    FontWeight.Companion.getClass();
                    TextStyle labelStyle4 = TextBridges.copy(bodyLargeStyle4, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, null, 16777211);
                    TextOverflow.Companion.getClass();

                    TextBridges.text(statusText, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle4, composer, 0, 24960, 110590);

                    if (connected && secondaryIp != null) {
                        composer.startReplaceGroup(-454858190);
                        String ifaceName4 = this.wifiInfo.secondaryIface;
                        if (ifaceName4 == null) {
                            ifaceName4 = "wlan1";
                        }
                        int freq4 = this.wifiInfo.secondaryFreq;
                        String freqStr4 = freq4 > 0 ? freq4 + " MHz" : "";

                        StringBuilder detailBuilder4 = new StringBuilder(ifaceName4);
                        detailBuilder4.append(" • ");
                        detailBuilder4.append(secondaryIp);
                        detailBuilder4.append(" • ");
                        detailBuilder4.append(freqStr4);

                        final String detailText4 = detailBuilder4.toString();
                        final TextStyle labelSmallStyle4 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();

                        TextBridges.text(detailText4, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmallStyle4, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-454477789);
                        composer.endReplaceGroup();
                    }
                    // Closes the secondary Column; any button that follows is the Row's third
                    // child.
                    composer.endNode();

                    // The button with the disconnectLabel content appears only while connected,
                    // and calls the same onClick. When disconnected, an empty group takes its
                    // place and the Row has just two children.
                    if (connected) {
                        composer.startReplaceGroup(2075668074);
                        PaddingValues buttonPadding = ToolsUi.paddingValues(8.0F, 4.0F, 8.0F, 4.0F);
                        RoundedCornerShape buttonShape = Material3Bridges.roundedCornerShape(8.0F);
                        Function3 buttonContent = DualWifiScanRow.disconnectLabel;
                        ButtonKt.FilledTonalButton(this.onClick, null, false, buttonShape, null, null, null, buttonPadding, null, buttonContent,
                                composer,
                                817889280,
                                374);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2076227097);
                        composer.endReplaceGroup();
                    }
                    // Closes the secondary Row. It must stay last so that every startReusableNode
                    // in this branch is matched.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
