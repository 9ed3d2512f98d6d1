/*
 * Builds, in Compose, a card for one network channel. The card is a padded column holding a header
 * row (transport icon, name and details, status chips, optional chevron), a divider, a footer row
 * with the address and either controls or a tap hint, optional collapsed controls, and an animated
 * status message. The four constructor values are fixed, while invoke may run again on each
 * recomposition. Every layout node follows the same steps: build its measure policy, read the key
 * hash and locals, materialize the modifier, start a reusable node, create or reuse it, apply the
 * setters, emit children and end it. Each conditional branch runs in its own replace group, and
 * the chevron vector is cached in a static field shared by all instances.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.dorvaza.model.NetworkChannel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

public final class NetworkChannelItem implements Function3 {
    public final boolean expanded;
    /**
     * This may be null; in that case no controls appear in either state.
     */
    public final Transform controller;
    public final NetworkChannel channel;
    /**
     * Null hides the status message; any non-null value shows it.
     */
    public final String statusMessage;

    public NetworkChannelItem(final boolean expanded, final Transform controller, final NetworkChannel channel, final String statusMessage) {
        this.expanded = expanded;
        this.controller = controller;
        this.channel = channel;
        this.statusMessage = statusMessage;
    }

    /**
     * Only composerArg and changedArg are used, and the scope argument is ignored. Returning Unit
     * lets the object serve as a three-argument composable lambda.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer base = (Composer) composerArg;
        // changedArg must be an Integer, or the cast throws.
        int changed = (Integer) changedArg;
        // shouldRun is false only when, of the bits 0x11, just bit 4 is set. For example, changed
        // 16 gives 16 and false, while 17 or 0 give true. If shouldExecute refuses, skipToGroupEnd
        // at the end passes over the whole body.
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composer = (Composer) base;
        if (ComposeRuntime.shouldExecute(composer, skipBit, shouldRun)) {
            // The empty modifier is the base for every child, so no modifier chain carries over
            // from one node to the next.
            Modifier.Companion modifier = Modifier.Companion;
            Modifier padded = SettingsUi.paddingAll(modifier, 16.0F);
            Arrangement.HorizontalOrVertical columnSpacing = ToolsUi.spacedBy(10.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The outer column has 16 padding on all sides and 10 between children, aligned to the
            // start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
            // The key hash, the locals and the materialized modifier are read before
            // startReusableNode and applied to the node afterwards. Every nested node below
            // repeats this order.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting. On later passes the existing
            // node is reused, so the setters below update it in place.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node factory and these setter functions are fetched once here and reused by
            // every nested node.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer, setKeyHash, columnKeyHashValue);
            // Only this outer node calls commit between the key hash and the modifier. Nested
            // nodes apply their key hash through Updaters.applyKeyHash instead.
            Updaters.commit(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, setModifier, columnModifier);

            // header row: icon, labels, chips and chevron
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.HorizontalOrVertical headerSpacing = ToolsUi.spacedBy(8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The header row spans the full width with 8 between items, centred vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerSpacing, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, headerPolicy);
            Updaters.set(composer, setLocals, headerLocals);
            Updaters.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, headerMaterialized);

            // Weight 1 with fill gives the info row all the width left after the chips row and the
            // chevron are measured.
            Modifier infoModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            MeasurePolicy infoPolicy = RowKt.rowMeasurePolicy(ToolsUi.spacedBy(12.0F), centerVertically, composer, 54);
            int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, infoPolicy);
            Updaters.set(composer, setLocals, infoLocals);
            Updaters.applyKeyHash(infoKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, infoMaterialized);

            // round box holding the transport icon
            Modifier iconSize = AppListBridges.size(modifier, 40.0F);
            long iconBackground = AppListBridges.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier iconBoxModifier = AppListBridges.background(iconSize, iconBackground, circle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, boxPolicy);
            Updaters.set(composer, setLocals, boxLocals);
            Updaters.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, boxMaterialized);
            NetworkChannel channel = this.channel;
            ImageVector transportIcon = AppSheetBridges.transportIcon(channel.getTransportType());
            long iconTint = Material3Bridges.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            Material3Bridges.icon(transportIcon, null, AppListBridges.size(modifier, 20.0F), iconTint, composer, 432, 0);
            // This closes the icon box; the text column and the info row are closed later, in
            // reverse order of opening.
            composer.endNode();

            // Weight without fill lets the text column stay narrower than its share when its text
            // is short.
            Modifier textWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(ToolsUi.spacedBy(2.0F), start, composer, 6);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, textPolicy);
            Updaters.set(composer, setLocals, textLocals);
            Updaters.applyKeyHash(textKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, textMaterialized);
            // The title comes from InterfaceFilter.describe, using the Android Context read from
            // LocalContext.
            String channelLabel = InterfaceFilter.describe((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), channel);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
            TextStyle boldTitle = TextBridges.copy(titleStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211);
            // The title uses the semi-bold copy of titleMedium.
            TextBridges.text(channelLabel, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, boldTitle, composer, 0, 24960, 110590);
            String details;
            // A VPN with a known underlying interface shows the interface and transport plus an
            // underlying-interface part. Every other channel, including a VPN whose underlying
            // interface is null, shows the interface and transport plus " · SSID: x" when an SSID
            // exists.
            if (channel.isVpn() && channel.getUnderlyingIface() != null) {
                // Each branch opens its own keyed replace group. If the branch changes between
                // recompositions, the group's contents are replaced rather than matched against
                // the other branch.
                composer.startReplaceGroup(-1180444802);
                details = StringResources_androidKt.stringResource(2131427460, new Object[]{channel.getInterfaceName(), channel.getTransportType()}, composer, 0) + " \u00b7 "
                        + StringResources_androidKt.stringResource(2131427465, new Object[]{channel.getUnderlyingIface()}, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1180179566);
                details = StringResources_androidKt.stringResource(2131427460, new Object[]{channel.getInterfaceName(), channel.getTransportType()}, composer, 0)
                        + (channel.getSsid() != null ? " \u00b7 SSID: " + channel.getSsid() : "");
                composer.endReplaceGroup();
            }
            TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            // The details line uses bodySmall in onSurfaceVariant.
            TextBridges.text(details, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960, 110586);
            composer.endNode();
            composer.endNode();

            // status chips
            MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(ToolsUi.spacedBy(4.0F), centerVertically, composer, 54);
            int chipKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, chipPolicy);
            Updaters.set(composer, setLocals, chipLocals);
            Updaters.applyKeyHash(chipKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, chipMaterialized);
            // The VPN chip is independent of the others, and default wins over hotspot. A card
            // therefore shows at most two chips; for example, a default VPN shows the VPN and
            // default chips.
            if (channel.isVpn()) {
                composer.startReplaceGroup(728674989);
                Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(6.0F), AppListBridges.tertiaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, ChannelCardParts.vpnChip, composer, 12582912, 121);
                composer.endReplaceGroup();
            } else {
                // An empty group still opens and closes, which keeps the group structure the same
                // whether or not a chip is drawn.
                composer.startReplaceGroup(729436101);
                composer.endReplaceGroup();
            }
            if (channel.isDefault()) {
                composer.startReplaceGroup(729503216);
                Material3Bridges.surface(null, circle, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, ChannelCardParts.defaultChip, composer, 12582912, 121);
                composer.endReplaceGroup();
            } else if (channel.isHotspot()) {
                composer.startReplaceGroup(730284075);
                Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(6.0F), AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, ChannelCardParts.hotspotChip, composer, 12582912, 121);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(731047109);
                composer.endReplaceGroup();
            }
            composer.endNode();
            boolean expanded = this.expanded;
            // The chevron appears only while the card is collapsed; expanded cards get an empty
            // group in its place.
            if (!expanded) {
                composer.startReplaceGroup(1450588554);
                ImageVector chevron = ChannelCardParts.chevronRight;
                // the chevron vector is built once and cached
                if (chevron == null) {
                    // The path is filled with solid black in a 24 by 24 viewport, and the icon
                    // call below applies its own tint.
                    ImageVector.Builder builder = GraphicsBridges.imageVectorBuilder("Filled.ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = GraphicsBridges.black;
                    SolidColor fill = GraphicsBridges.solidColor(black);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new PathNode.MoveTo(10.0F, 6.0F));
                    list.add(new PathNode.LineTo(8.59F, 7.41F));
                    list.add(new PathNode.LineTo(13.17F, 12.0F));
                    list.add(new PathNode.RelativeLineTo(-4.58F, 4.59F));
                    list.add(new PathNode.LineTo(10.0F, 18.0F));
                    list.add(new PathNode.RelativeLineTo(6.0F, -6.0F));
                    list.add(PathNode.Close.INSTANCE);
                    GraphicsBridges.addPath(builder, list, fill);
                    chevron = builder.build();
                    // The vector is stored in the static field, so later cards, and later passes
                    // of this one, skip the build.
                    ChannelCardParts.chevronRight = chevron;
                }
                // The content description reuses the same string resource as the tap hint in the
                // footer.
                String chevronDescription = StringResources_androidKt.stringResource(2131428077, composer, 0);
                // The tint is onSurfaceVariant at 60% alpha.
                long chevronTint = AppListBridges.withAlpha(0.6F, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                Material3Bridges.icon(chevron, chevronDescription, AppListBridges.size(modifier, 20.0F), chevronTint, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1450913930);
                composer.endReplaceGroup();
            }
            // This closes the header row. The divider below, at 30% alpha of outlineVariant,
            // separates the header from the footer.
            composer.endNode();
            Material3Bridges.horizontalDivider(null, 0.0F, AppListBridges.withAlpha(0.3F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))), composer, 0, 3);

            // footer row: address and controls
            Modifier footerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // SpaceBetween pushes the address and the controls or hint to opposite ends of the
            // footer.
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, footerPolicy);
            Updaters.set(composer, setLocals, footerLocals);
            Updaters.applyKeyHash(footerKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, footerMaterialized);
            String addressText;
            // Hotspot is tested before VPN, so a channel that is both uses the hotspot format.
            // Each of the three formats fills its single argument with the address.
            if (channel.isHotspot()) {
                composer.startReplaceGroup(-63147326);
                String ipAddress = channel.getIpAddress();
                // A null address is replaced by a fallback string loaded inside its own group. The
                // non-null path opens an empty group under a different key, so both paths keep a
                // group.
                if (ipAddress == null) {
                    ipAddress = TextBridges.stringResourceInGroup(composer, -1526054773, 2131428052, composer, false);
                } else {
                    composer.startReplaceGroup(-1526055424);
                    composer.endReplaceGroup();
                }
                addressText = StringResources_androidKt.stringResource(2131428033, new Object[]{ipAddress}, composer, 0);
                composer.endReplaceGroup();
            } else if (channel.isVpn()) {
                composer.startReplaceGroup(-62964953);
                String ipAddress = channel.getIpAddress();
                if (ipAddress == null) {
                    ipAddress = TextBridges.stringResourceInGroup(composer, -1526049045, 2131428052, composer, false);
                } else {
                    composer.startReplaceGroup(-1526049696);
                    composer.endReplaceGroup();
                }
                addressText = StringResources_androidKt.stringResource(2131428094, new Object[]{ipAddress}, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-62806295);
                String ipAddress = channel.getIpAddress();
                if (ipAddress == null) {
                    ipAddress = TextBridges.stringResourceInGroup(composer, -1526043989, 2131428052, composer, false);
                } else {
                    composer.startReplaceGroup(-1526044640);
                    composer.endReplaceGroup();
                }
                addressText = StringResources_androidKt.stringResource(2131428036, new Object[]{ipAddress}, composer, 0);
                composer.endReplaceGroup();
            }
            // The address takes the remaining footer width, with 8 padding on one side, and is set
            // in a monospace font.
            Modifier addressModifier = LayoutBridges.padding(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            long addressColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            TextBridges.text(addressText, addressModifier, addressColor, 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110456);
            Transform controller = this.controller;
            // When expanded, controls sit inline in the footer, but only if a controller exists.
            // When collapsed, the footer shows the tap hint instead.
            if (expanded) {
                composer.startReplaceGroup(-62264601);
                if (controller != null) {
                    composer.startReplaceGroup(-62219992);
                    ChannelCardParts.expandedControls(channel.getInterfaceName(), controller, null, composer, 0, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-62011455);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-61958569);
                String tapLabel = StringResources_androidKt.stringResource(2131428077, composer, 0);
                TextStyle tapStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                // The tap hint uses bodySmall in the theme's primary colour.
                TextBridges.text(tapLabel, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tapStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // This runs after the footer is closed, so collapsed controls become a separate child
            // of the column below the footer. With no controller, nothing is added.
            if (!expanded && controller != null) {
                composer.startReplaceGroup(1744005649);
                ChannelCardParts.collapsedControls(channel.getInterfaceName(), controller, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1744179590);
                composer.endReplaceGroup();
            }
            // The message is visible exactly while it is non-null, expanding and shrinking
            // vertically. Its content lambda is built from the message even when the message is
            // null.
            String message = this.statusMessage;
            boolean hasMessage = message != null;
            GraphicsBridges.animatedVisibility(hasMessage, null, SettingsUi.expandVertically(), SettingsUi.shrinkVertically(), null, ComposeRuntime.composableLambda(-201887356, ChannelCardParts.statusMessage(message), composer), composer, 1572870);
            // This closes the outer column opened at the top.
            composer.endNode();
        } else {
            // On the skip path the composer jumps past this group and keeps what the last run
            // emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
