/*
 * Builds a scrollable network-details sheet by driving the Compose Composer directly. It reads one
 * ContentSpec snapshot plus the flags and callbacks captured at construction. The sheet is one
 * column holding, in order: a header row (a tinted signal circle, then the name and a status
 * line), a divider, a column of detail rows, a spacer and one action button. Which button appears,
 * and which callbacks it wraps, depends on the hasIssue and connected flags. Every
 * startReusableNode needs a matching endNode, and every startReplaceGroup needs a matching
 * endReplaceGroup, in this exact nesting, or the composer's slot table is corrupted.
 */
package unnamed;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.ButtonKt;

import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.content.res.Configuration;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FingerprintKt;
import androidx.compose.material.icons.filled.KeyKt;

/**
 * Compose content lambda taking (scope, composer, changed-flags). All inputs are fixed at
 * construction, so one instance always renders the same snapshot; a new item must be built to show
 * new data.
 */
public final class NetworkInfoItem implements Function3 {
    /**
     * Snapshot that drives the circle tint, the badge, the title, the status text, every detail
     * row and the choice of button.
     */
    public final ContentSpec info;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    /**
     * When true, the connect button is disabled; it is also passed to ConnectButtonContent. It is
     * read only when the network is neither connected nor has an issue.
     */
    public final boolean highlighted;
    /**
     * Adds the extra detail row and switches the connect button to surfaceVariant colors.
     */
    public final boolean showDetails;
    public final Function0 onExpandClick;
    /**
     * Only affects the badge: "1" is shown when connected, this is true and there is no issue.
     */
    public final boolean hasSsid;
    /**
     * channelNumber, label and signalLevel are used only to build the extra detail row, so they
     * are ignored when showDetails is false.
     */
    public final int channelNumber;
    public final String label;
    public final Integer signalLevel;

    /**
     * Plain assignment with no null checks. A null info fails only later, on its first field read
     * inside invoke.
     */
    public NetworkInfoItem(ContentSpec info, Function0 onPrimaryClick, Function0 onSecondaryClick,
                           Function0 onTertiaryClick, boolean highlighted, boolean showDetails,
                           Function0 onExpandClick, boolean hasSsid, int channelNumber,
                           String label, Integer signalLevel) {
        this.info = info;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.highlighted = highlighted;
        this.showDetails = showDetails;
        this.onExpandClick = onExpandClick;
        this.hasSsid = hasSsid;
        this.channelNumber = channelNumber;
        this.label = label;
        this.signalLevel = signalLevel;
    }

    /**
     * Emits the whole sheet, or skips it when the runtime reports nothing has changed, and always
     * returns Unit.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Object composeScope = (Object) o;
        Composer composer = (Composer) o1;
        // Unboxing fails with NullPointerException on a null flags argument, as does the getClass
        // call on a null scope below.
        int intValue = (Integer) o2;
        composeScope.getClass();
        // Bits 0 and 4 are read together; only the pattern bit 4 set with bit 0 clear counts as
        // unchanged. For example, flags 16 gives false, while 17 or 0 gives true.
        boolean changed = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        Composer composer1 = (Composer) composer;
        // When shouldExecute is false, the else branch calls skipToGroupEnd, so the previously
        // emitted sheet is kept untouched.
        if (ComposeRuntime.shouldExecute(composer1, forceFlag, changed)) {
            Modifier.Companion modifier = Modifier.Companion;
            // Width is filled and height is capped at 85% of the screen height from the local
            // Configuration; a 800dp screen caps it at 680dp. Content past the cap scrolls, using
            // a scroll state remembered from offset 0, and the 20 and 32 padding values are
            // applied after the scroll.
            Modifier sheetModifier = LayoutBridges.padding(LayoutBridges.padding(ScrollKt.verticalScroll(
                    LayoutBridges.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F,
                    ((Configuration) composer1.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.85F,
                    1), ScrollKt.rememberScrollState(0, composer1, 0, 1), true, null, false), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            // 16dp gaps separate the header, divider, details column, spacer and button.
            Arrangement.HorizontalOrVertical columnArrangement = ToolsUi.spacedBy(16.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer1, 6);
            // Folds the 64-bit composite key hash into an int for the node's key-hash setter.
            int columnKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer1.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer1, sheetModifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            // Node pattern repeated for every layout below: start a reusable node, create it on
            // first composition or reuse the existing one on recomposition, then set the measure
            // policy, locals, key hash and modifier. The matching endNode for this outer column is
            // the last call before the skip branch.
            composer1.startReusableNode();
            boolean inserting = composer1.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while the composer is inserting; during recomposition the
            // existing node is reused.
            if (inserting) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            // The four setter functions fetched here are reused for every nested node below, so
            // each node gets the same update sequence.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer1, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer1, setLocalMap, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer1, setKeyHash, columnKeyHashValue);
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            Updaters.commit(composer1);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer1, setModifier, columnModifier);

            // Header row: signal circle, name and status
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.HorizontalOrVertical headerArrangement = ToolsUi.spacedBy(12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Header row: 12dp gaps, with children centered vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, centerVertically, composer1, 54);
            int headerKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer1.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer1, headerModifier);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            Updaters.set(composer1, setMeasurePolicy, headerPolicy);
            Updaters.set(composer1, setLocalMap, headerLocals);
            Updaters.applyKeyHash(headerKeyHash, composer1, setKeyHash, composer1);
            Updaters.set(composer1, setModifier, headerMaterialized);
            // 44dp square clipped to a circle, so the rectangle background applied below is drawn
            // as a disc.
            Modifier circleModifier = ClipKt.clip(AppListBridges.size(modifier, 44.0F), RoundedCornerShapeKt.getCircleShape());
            ContentSpec info = this.info;
            boolean connected = info.connected;
            int frequency = info.frequency;
            boolean secured = info.secured;
            boolean hasIssue = info.hasIssue;
            long circleColor;
            // The neutral surfaceVariant tint is used only when neither connected nor hasIssue;
            // either flag switches to primaryContainer. Each branch uses its own replace-group key
            // so the composer can tell which branch's slots it stored.
            if (!connected && !hasIssue) {
                composer1.startReplaceGroup(2132314192);
                circleColor = Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable));
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(2132311762);
                circleColor = AppListBridges.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable));
                composer1.endReplaceGroup();
            }
            Modifier circleBackground = AppListBridges.background(circleModifier, circleColor, RectangleShapeKt.getRectangleShape());
            // Box centers the signal icon inside the circle.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer1.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer1, circleBackground);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            Updaters.set(composer1, setMeasurePolicy, boxPolicy);
            Updaters.set(composer1, setLocalMap, boxLocals);
            Updaters.applyKeyHash(boxKeyHash, composer1, setKeyHash, composer1);
            Updaters.set(composer1, setModifier, boxMaterialized);
            int signalBars = info.signalBars();
            long iconColor;
            // Same condition as the circle tint, so the icon color always pairs with its
            // background. Both branches open a group, and the single endReplaceGroup after the if
            // closes whichever one ran.
            if (!connected && !hasIssue) {
                composer1.startReplaceGroup(-1807136436);
                iconColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable));
            } else {
                composer1.startReplaceGroup(-1807137693);
                iconColor = Material3Bridges.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable));
            }
            composer1.endReplaceGroup();
            // hasIssue takes precedence: an issue gives "2", connected with hasSsid gives "1", and
            // anything else gives no badge.
            String badge = hasIssue ? "2" : connected && this.hasSsid ? "1" : null;
            NetworkWidgets.signalBars(signalBars, AppListBridges.size(modifier, 26.0F), iconColor, badge, composer1, 48);
            // Closes the circle box; the next node becomes the header row's second child.
            composer1.endNode();

            // weight(1, fill=true) gives the text column all the row width left after the 44dp
            // circle and the 12dp gap.
            Modifier textColumnModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer1, 0);
            int textColumnKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocals = composer1.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer1, textColumnModifier);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            Updaters.set(composer1, setMeasurePolicy, textColumnPolicy);
            Updaters.set(composer1, setLocalMap, textColumnLocals);
            Updaters.applyKeyHash(textColumnKeyHash, composer1, setKeyHash, composer1);
            Updaters.set(composer1, setModifier, textColumnMaterialized);
            // Title row: the name and an optional 16dp badge icon, 6dp apart.
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(ToolsUi.spacedBy(6.0F), centerVertically, composer1, 54);
            int titleKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer1.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer1, modifier);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            Updaters.set(composer1, setMeasurePolicy, titlePolicy);
            Updaters.set(composer1, setLocalMap, titleLocals);
            Updaters.applyKeyHash(titleKeyHash, composer1, setKeyHash, composer1);
            Updaters.set(composer1, setModifier, titleMaterialized);
            String name = info.name;
            // Weight 1 without fill lets the name take the leftover width while the icon keeps its
            // fixed size.
            Modifier titleWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer1, MaterialTheme.$stable).getTitleMedium();
            FontWeight.Companion.getClass();
            // titleMedium copied with only the font weight changed to SemiBold.
            TextStyle emphasizedTitleStyle = TextBridges.copy(titleStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null,
                    null, 16777211);
            TextOverflow.Companion.getClass();
            TextBridges.text(name, titleWeight, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, emphasizedTitleStyle, composer1,
                    0, 24960, 110588);
            // The else branch opens and closes an empty group so both outcomes keep the same group
            // structure in the slot table.
            if (info.showsIcon()) {
                composer1.startReplaceGroup(1982310948);
                Material3Bridges.icon(IconSet.badgeIcon(), null, AppListBridges.size(modifier, 16.0F),
                        AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable)), composer1, 432, 0);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(1982485850);
                composer1.endReplaceGroup();
            }
            // Closes the title row; the status text that follows sits under it in the text column.
            composer1.endNode();
            int statusKey;
            int statusRes;
            // Status priority is connected, then hasIssue, then secured, then open. A network that
            // is both connected and has an issue therefore shows the connected status, while the
            // button below takes the issue branch.
            if (connected) {
                statusKey = 896099366;
                statusRes = 2131428196;
            } else if (hasIssue) {
                statusKey = 896102791;
                statusRes = 2131428214;
            } else if (secured) {
                statusKey = 896106115;
                statusRes = 2131428212;
            } else {
                statusKey = 896109053;
                statusRes = 2131428187;
            }
            // The group key travels with the resource id so each status branch reads its string
            // inside its own group.
            String status = TextBridges.stringResourceInGroup(composer1, statusKey, statusRes, composer1, false);
            TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer1, MaterialTheme.$stable).getBodySmall();
            long statusColor;
            // Same neutral-versus-primary rule as the circle, applied to the status text color.
            if (!connected && !hasIssue) {
                composer1.startReplaceGroup(896118044);
                statusColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable));
            } else {
                composer1.startReplaceGroup(896116787);
                statusColor = Material3Bridges.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable));
            }
            composer1.endReplaceGroup();
            TextBridges.text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer1,
                    0, 0, 131066);
            // The first endNode closes the text column and the second closes the header row.
            composer1.endNode();
            composer1.endNode();
            // Full-width divider tinted with outlineVariant at 30% alpha.
            Material3Bridges.horizontalDivider(null, 0.0F, AppListBridges.withAlpha(0.3F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable))), composer1,
                    0, 3);

            // Detail rows
            MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(ToolsUi.spacedBy(10.0F), start,
                    composer1, 6);
            int detailsKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap detailsLocals = composer1.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer1, modifier);
            // Details column: 10dp gaps, start-aligned, holding five fixed rows plus the optional
            // extra row.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            Updaters.set(composer1, setMeasurePolicy, detailsPolicy);
            Updaters.set(composer1, setLocalMap, detailsLocals);
            Updaters.applyKeyHash(detailsKeyHash, composer1, setKeyHash, composer1);
            Updaters.set(composer1, setModifier, detailsMaterialized);
            // Icons.Filled.Fingerprint: the block that stood here was the library getter's cached build of "Filled.Fingerprint".
            ImageVector fingerprintIcon = FingerprintKt.getFingerprint(Icons.Filled.INSTANCE);
            // The first row shows the BSSID as given, with no formatting.
            DetailRows.detailRow(fingerprintIcon, StringResources_androidKt.stringResource(2131427605, composer1, 0), info.bssid, false, composer1, 0, 8);
            ImageVector frequencyIcon = ThemeAccess.infoIcon();
            String frequencyTitle = StringResources_androidKt.stringResource(2131427606, composer1, 0);
            // The band label is derived from the frequency in MHz by NetworkWidgets.bandLabel.
            String band = NetworkWidgets.bandLabel(frequency, composer1);
            String channelTitle = StringResources_androidKt.stringResource(2131427654, composer1, 0);
            String channel;
            // A channel of 0 or below is shown as a fallback string instead of a number. The
            // positive branch still opens an empty group so the structure matches the fallback's
            // group.
            if (info.channel() > 0) {
                composer1.startReplaceGroup(-471905222);
                composer1.endReplaceGroup();
                channel = String.valueOf(info.channel());
            } else {
                channel = TextBridges.stringResourceInGroup(composer1, -471904670, 2131428141, composer1, false);
            }
            // Joins band, frequency and channel with bullets. For example, frequency 5180 and
            // channel 36 produce "<band> • 5180 MHz • <channel title> 36".
            DetailRows.detailRow(frequencyIcon, frequencyTitle,
                    new StringBuilder().append(band).append(" \u2022 ").append(frequency).append(" MHz \u2022 ").append(channelTitle).append(" ").append(channel).toString(), false, composer1, 0, 8);
            ImageVector strengthIcon = ThemeAccess.strengthIcon();
            String strengthTitle = StringResources_androidKt.stringResource(2131427607, composer1, 0);
            int signalDbm = info.signalDbm;
            int bars = info.signalBars();
            // Shows the raw dBm value followed by a label picked from the bar count. Bars 1 to 4
            // each map to their own string, and any other count, such as 0, falls to one shared
            // string. For example, -67 with 3 bars produces "-67 dBm · <label for 3>".
            DetailRows.detailRow(strengthIcon, strengthTitle,
                    signalDbm + " dBm \u00b7 " + StringResources_androidKt.stringResource(bars != 1
                    ? bars != 2 ? bars != 3 ? bars != 4 ? 2131428223 : 2131428219 : 2131428221 : 2131428220 : 2131428224, composer1, 0),
                    false, composer1, 0, 8);
            // Capabilities are flattened for display by removing "[", turning "]" into a space,
            // then trimming. "[WPA2-PSK][ESS]" becomes "WPA2-PSK]ESS]", then "WPA2-PSK ESS ", then
            // "WPA2-PSK ESS".
            DetailRows.detailRow(CapabilityIcons.icon(), StringResources_androidKt.stringResource(2131427609, composer1, 0),
                    StringsKt.trim(StringsKt.replace(StringsKt.replace(info.capabilities, "[", "", false), "]", " ", false)).toString(),
                    false, composer1, 0, 8);
            // Icons.Filled.Key: the block that stood here was the library getter's cached build of "Filled.Key".
            ImageVector keyIcon = KeyKt.getKey(Icons.Filled.INSTANCE);
            // The security row shows one of two strings chosen only by the secured flag.
            DetailRows.detailRow(keyIcon, StringResources_androidKt.stringResource(2131427608, composer1, 0),
                    StringResources_androidKt.stringResource(secured ? 2131427668 : 2131427692, composer1, 0), false, composer1, 0, 8);
            boolean showDetails = this.showDetails;
            // The else branch keeps an empty group so toggling showDetails replaces the group
            // cleanly rather than shifting slots.
            if (showDetails) {
                composer1.startReplaceGroup(-1743179059);
                ImageVector detailIcon = ThemeAccess.infoIcon();
                String detailTitle = StringResources_androidKt.stringResource(2131427624, composer1, 0);
                String detail = NetworkWidgets.describeExtra(this.channelNumber, this.label, this.signalLevel, composer1);
                // A null description from describeExtra is replaced by a fallback string, so the
                // formatted resource always receives a non-null argument.
                if (detail == null) {
                    detail = TextBridges.stringResourceInGroup(composer1, -471861473, 2131428232, composer1, false);
                } else {
                    composer1.startReplaceGroup(-471863395);
                    composer1.endReplaceGroup();
                }
                DetailRows.detailRow(detailIcon, detailTitle,
                        StringResources_androidKt.stringResource(2131427627, new Object[]{detail}, composer1, 0), true, composer1, 3072, 0);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(-1742651470);
                composer1.endReplaceGroup();
            }
            // Closes the details column; the spacer and button are children of the outer column.
            composer1.endNode();
            SpacerKt.Spacer(AppListBridges.height(modifier, 4.0F), composer1, 0);

            // Action button; each click lambda is remembered until its callbacks change
            Function0 onSecondaryClick = this.onSecondaryClick;
            // Sentinel value that rememberedValue returns when the slot has never been written.
            Object emptySlot = Composer.Companion.getEmpty();
            // Button choice: hasIssue wins over connected, and only the final branch, neither flag
            // set, uses the highlighted and showDetails inputs.
            if (hasIssue) {
                composer1.startReplaceGroup(-767636401);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                ButtonColors buttonColors = Material3Bridges.buttonColors(AppListBridges.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable)), 0L,
                        composer1, 14);
                CornerBasedShape buttonShape = Material3Bridges.roundedCornerShape(12.0F);
                Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                Function0 onPrimaryClick = this.onPrimaryClick;
                // The non-short-circuit | makes both changed calls run on every pass. The composer
                // compares arguments in call order, so skipping one would misalign later
                // comparisons.
                boolean invalid = composer1.changed(onPrimaryClick) | composer1.changed(onSecondaryClick);
                Object onClick = composer1.rememberedValue();
                // A stored lambda is reused only when neither callback changed and the slot
                // already holds a value; otherwise a new one is built and stored.
                cache: {
                    if (!invalid) {
                        Composer.Companion.getClass();
                        if (onClick != emptySlot) {
                            break cache;
                        }
                    }
                    // Pairs the primary and secondary callbacks with mode 0; the other two
                    // branches pass modes 1 and 2.
                    onClick = new CombinedAction(onPrimaryClick, onSecondaryClick, 0);
                    composer1.updateRememberedValue(onClick);
                }
                // A filled, full-width button with 12dp corners, an errorContainer background and
                // a fixed alertContent body.
                ButtonKt.Button((Function0) onClick, buttonModifier, false, buttonShape, buttonColors, null, null,
                        null, null, (Function3) ButtonContents.alertContent, composer1, 805306416, 484);
                composer1.endReplaceGroup();
            } else if (connected) {
                composer1.startReplaceGroup(-766917263);
                CornerBasedShape buttonShape = Material3Bridges.roundedCornerShape(12.0F);
                Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                Function0 onTertiaryClick = this.onTertiaryClick;
                boolean invalid = composer1.changed(onTertiaryClick) | composer1.changed(onSecondaryClick);
                Object onClick = composer1.rememberedValue();
                cache: {
                    if (!invalid) {
                        Composer.Companion.getClass();
                        if (onClick != emptySlot) {
                            break cache;
                        }
                    }
                    onClick = new CombinedAction(onTertiaryClick, onSecondaryClick, 1);
                    composer1.updateRememberedValue(onClick);
                }
                ButtonKt.OutlinedButton((Function0) onClick, buttonModifier, false, buttonShape, null, null, null, null, null,
                        (Function3) ButtonContents.outlinedContent, composer1, 805306416, 500);
                composer1.endReplaceGroup();
            } else {
                composer1.startReplaceGroup(-766266325);
                boolean highlighted = this.highlighted;
                // A highlighted network disables the connect button.
                boolean enabled = !highlighted;
                CornerBasedShape buttonShape = Material3Bridges.roundedCornerShape(12.0F);
                Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                ButtonColors buttonColors;
                // With details shown, the button uses muted surfaceVariant colors; otherwise it
                // uses the theme's default button colors.
                if (showDetails) {
                    composer1.startReplaceGroup(-765934315);
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    buttonColors = Material3Bridges.buttonColors(Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable)),
                            AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable)), composer1, 12);
                    composer1.endReplaceGroup();
                } else {
                    composer1.startReplaceGroup(-440339724);
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    buttonColors = ButtonDefaults.INSTANCE.buttonColors(composer1, 6);
                    composer1.endReplaceGroup();
                }
                Function0 onExpandClick = this.onExpandClick;
                boolean invalid = composer1.changed(onExpandClick) | composer1.changed(onSecondaryClick);
                Object onClick = composer1.rememberedValue();
                cache: {
                    if (!invalid) {
                        Composer.Companion.getClass();
                        if (onClick != emptySlot) {
                            break cache;
                        }
                    }
                    onClick = new CombinedAction(onExpandClick, onSecondaryClick, 2);
                    composer1.updateRememberedValue(onClick);
                }
                // The body is a composable lambda keyed for restart that renders
                // ConnectButtonContent from highlighted, info and showDetails.
                ButtonKt.Button((Function0) onClick, buttonModifier, enabled, buttonShape, buttonColors, null, null,
                        null, null, (Function3) ComposeRuntime.composableLambda(1188906389, new ConnectButtonContent(highlighted, info, showDetails),
                        composer1), composer1, 805306416, 480);
                composer1.endReplaceGroup();
            }
            // Closes the outer column opened at the top, balancing the first startReusableNode.
            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
