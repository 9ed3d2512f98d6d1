/*
 * Draws one of three blocks from a single class: a probe overview with the test server, the
 * channel list and two buttons; a card for one network channel; or a text field row. Each
 * constructor fixes kind and fills the untyped slots first through seventh and flag in its own
 * way. d casts the slots back with the same mapping inside the matching switch case. Kind 0 passes
 * the list body to ChannelUiLambda and the button contents to DualWifiRow, so it only decides what
 * is shown and what is enabled. Kind 1 draws the whole card itself, and kind 2 calls TextBridges.outlinedTextField with a
 * stored FieldChangeHandler.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScopeInstance;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.draw.ClipKt;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.TestServerConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Composable content blocks of the route screen. {@link #kind} selects the block:
 * 0 is the probe overview, 1 is a single channel card, 2 is the text field row.
 */
public final class RouteContent implements Function3 {
    /**
     * Only the constructors set this, to 0, 1 or 2. The switch in d treats every value other than
     * 0 and 1 as the field row, so a new kind needs its own case placed before default.
     */
    public final byte kind;
    /**
     * The seven Object slots hold different types for each kind, and d casts them back without
     * checks. A non-null value stored in a slot other than the one its case reads makes d throw
     * ClassCastException. Kind 0 also stores its arguments out of slot order: state goes in fourth
     * and onStartClick in second.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds running for kind 0, active for kind 1 and enabled for kind 2. It is the only primitive
     * input, and each case reads it straight from this.flag instead of from the locals.
     */
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Receives an Integer changed mask along with composer, and never reads receiver. Every case
     * casts composer to uw0 and returns ij3.a. Kinds 0 and 1 draw only when U returns true and
     * call X otherwise. Kind 2 draws on every call and ignores changed.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // All slots and the shared layout constants are loaded into locals once, before the
        // switch. Each case then casts only the ones it uses.
        byte kind = this.kind;
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        Unit unit = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    // In the channel card, extraContent, routeOverride, routeRule, menu,
                    // statusMessage and badge may each be null. The code branches on each of these
                    // before using it, except statusMessage, which is always handed to
                    // LayoutHolder.
                    Function2 extraContent = (Function2) first;
                    NetworkChannel channel = (NetworkChannel) second;
                    String routeOverride = (String) third;
                    String routeRule = (String) fourth;
                    ChannelMenu menu = (ChannelMenu) fifth;
                    String statusMessage = (String) sixth;
                    ChannelBadge badge = (ChannelBadge) seventh;
                    int flags = (Integer) changed;
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    // The gating is the same as in kind 0: the card is built only when U returns
                    // true, and otherwise X is called.
                    if (ComposeRuntime.shouldExecute(composerImpl, skipBit, shouldRun)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The card column has 16.0F padding from ta0.W and a 10.0F gap between its
                        // children. The children, in order, are the header row, the Material3Bridges.horizontalDivider call, the
                        // footer row, any extra content, the route line, the inactive menu and the
                        // status area.
                        Modifier cardPadding = SettingsUi.paddingAll(modifier, 16.0F);
                        Arrangement.HorizontalOrVertical cardSpacing = AppListBridges.spacedBy(10.0F);
                        Alignment.Companion.getClass();
                        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(cardSpacing, columnAlignment, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardPadding);
                        ComposeUiNode.Companion.getClass();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composerImpl, setMeasurePolicy, cardPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composerImpl, setLocals, locals);
                        Integer integer = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composerImpl, setHash, integer);
                        ComposeUiNode.Companion nodeCompanionRef = ComposeUiNode.Companion;
                        Updaters.commit(composerImpl);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composerImpl, setModifier, materialized);
                        // Header row: icon, names and badges
                        Modifier headerWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0F), rowAlignment, composerImpl, 54);
                        int headerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, headerWidth);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, headerPolicy);
                        Updaters.set(composerImpl, setLocals, headerLocals);
                        Updaters.applyKeyHash(headerHash, composerImpl, setHash, composerImpl);
                        Updaters.set(composerImpl, setModifier, headerModifier);
                        Modifier titleWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(12.0F), rowAlignment, composerImpl, 54);
                        int titleHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier titleModifier = ComposedModifierKt.materializeModifier(composerImpl, titleWeight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, titlePolicy);
                        Updaters.set(composerImpl, setLocals, titleLocals);
                        Updaters.applyKeyHash(titleHash, composerImpl, setHash, composerImpl);
                        Updaters.set(composerImpl, setModifier, titleModifier);
                        // A 40.0F box with background c and shape RoundedCornerShapeKt.getCircleShape() holds the 20.0F transport
                        // icon. iconShape is reused later as the shape of the default badge.
                        Modifier iconSize = AppListBridges.size(modifier, 40.0F);
                        long iconBackground = AppListBridges.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                        CornerBasedShape iconShape = RoundedCornerShapeKt.getCircleShape();
                        Modifier iconModifier = AppListBridges.background(iconSize, iconBackground, iconShape);
                        MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int iconHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, iconPolicy);
                        Updaters.set(composerImpl, setLocals, iconLocals);
                        Updaters.applyKeyHash(iconHash, composerImpl, setHash, composerImpl);
                        Updaters.set(composerImpl, setModifier, iconMaterialized);
                        // TransportIcons.iconFor maps the channel's transport type to the icon passed to rs1.Q.
                        Painter transportIcon = PainterResources_androidKt.painterResource(TransportIcons.iconFor(channel.getTransportType()), composerImpl, 0);
                        long iconTint = Material3Bridges.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                        Material3Bridges.icon(transportIcon, null, AppListBridges.size(modifier, 20.0F), iconTint, composerImpl, 440, 0);
                        composerImpl.endNode();
                        LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, false);
                        MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(AppListBridges.spacedBy(2.0F), columnAlignment, composerImpl, 6);
                        int textHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier textModifier = ComposedModifierKt.materializeModifier(composerImpl, textWeight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, textPolicy);
                        Updaters.set(composerImpl, setLocals, textLocals);
                        Updaters.applyKeyHash(textHash, composerImpl, setHash, composerImpl);
                        Updaters.set(composerImpl, setModifier, textModifier);
                        // This case has no Context argument, so it reads one from the composer
                        // through m7.b. The route line later reads it again the same way to pass
                        // to ruleName.
                        CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                        Context context = (Context) composerImpl.consume(localContext);
                        InterfaceFilter filterShared = InterfaceFilter.INSTANCE;
                        // channelName is always the first line, drawn with a copy of style k made
                        // by TextBridges.copy with FontWeight.Companion.getBold(). For a VPN, detailName comes from vpnName using the
                        // transport, interface name and SSID. For any other channel, detailName
                        // repeats channelName.
                        String channelName = InterfaceFilter.describe(context, channel);
                        String detailName;
                        if (channel.isVpn()) {
                            detailName = InterfaceFilter.vpnName(context, channel.getTransportType(),
                                    channel.getInterfaceName(), channel.getSsid());
                        } else {
                            detailName = channelName;
                        }
                        TextStyle nameStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                        FontWeight.Companion.getClass();
                        TextStyle boldNameStyle = TextBridges.copy(nameStyle, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, null, 16777211);
                        TextOverflow.Companion.getClass();
                        TextBridges.text(channelName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, boldNameStyle,
                                composerImpl, 0, 24960, 110590);
                        String details;
                        // The second line always starts with js1.b0(2131427532) formatted with the
                        // interface name and detailName. A VPN that reports an underlying
                        // interface, on a card with no extraContent, appends a middle dot and the
                        // underlying interface. Every other card appends " · SSID: " and the SSID
                        // if getSsid() is non-null, or nothing if it is null. For example, a VPN
                        // with an underlying interface on a card with extraContent takes the SSID
                        // path.
                        if (channel.isVpn() && channel.getUnderlyingIface() != null && extraContent == null) {
                            composerImpl.startReplaceGroup(1139700978);
                            details = StringResources_androidKt.stringResource(2131427532, new Object[]{channel.getInterfaceName(), detailName}, composerImpl, 0)
                                    + " \u00b7 "
                                    + StringResources_androidKt.stringResource(2131427537, new Object[]{channel.getUnderlyingIface()}, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1139964230);
                            details = StringResources_androidKt.stringResource(2131427532, new Object[]{channel.getInterfaceName(), detailName}, composerImpl, 0)
                                    + (channel.getSsid() != null ? " \u00b7 SSID: " + channel.getSsid() : "");
                            composerImpl.endReplaceGroup();
                        }
                        TextStyle detailStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelSmall();
                        TextBridges.text(details, null, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                detailStyle, composerImpl, 0, 24960, 110586);
                        // The two q(true) calls close the text column and then the title row. The
                        // header row stays open so that the badges and the inactive icon can
                        // follow in it.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        // The badges sit in their own row with a 4.0F gap, placed after the
                        // weighted title row.
                        MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(4.0F), rowAlignment, composerImpl, 54);
                        int badgeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier badgeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, badgePolicy);
                        Updaters.set(composerImpl, setLocals, badgeLocals);
                        Updaters.applyKeyHash(badgeHash, composerImpl, setHash, composerImpl);
                        Updaters.set(composerImpl, setModifier, badgeModifier);
                        // A VPN channel always gets the th3.C badge with corner 6.0F and color h.
                        // This check is separate from the default and hotspot badges, so a VPN
                        // that is also the default shows both.
                        if (channel.isVpn()) {
                            composerImpl.startReplaceGroup(-1528292897);
                            Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(6.0F), AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, null, th3.C, composerImpl,
                                    12582912, 121);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1527531785);
                            composerImpl.endReplaceGroup();
                        }
                        // Default takes priority over hotspot. A channel that is both gets only
                        // the th3.D badge, drawn with the icon box shape, and never the th3.E
                        // badge.
                        if (channel.isDefault()) {
                            composerImpl.startReplaceGroup(-1527464670);
                            Material3Bridges.surface(null, iconShape, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, null, th3.D, composerImpl,
                                    12582912, 121);
                            composerImpl.endReplaceGroup();
                        } else if (channel.isHotspot()) {
                            composerImpl.startReplaceGroup(-1526683811);
                            Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(6.0F), AppListBridges.tertiaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, null, th3.E, composerImpl,
                                    12582912, 121);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1525920777);
                            composerImpl.endReplaceGroup();
                        }
                        // The th3.F badge is drawn only for a channel that is neither a hotspot
                        // nor a VPN and is not validated. An unvalidated VPN or hotspot gets no
                        // such badge.
                        if (!channel.isHotspot() && !channel.isVpn() && !channel.isValidated()) {
                            composerImpl.startReplaceGroup(-1525810727);
                            Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(6.0F), Material3Bridges.surfaceContainerHighest(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, null, th3.F, composerImpl,
                                    12582912, 121);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1525074601);
                            composerImpl.endReplaceGroup();
                        }
                        // The caller's badge is drawn by gl.b for any non-hotspot channel when it
                        // is non-null. On a hotspot it is not drawn even if one is given.
                        if (!channel.isHotspot() && badge != null) {
                            composerImpl.startReplaceGroup(-1525003394);
                            gl.b(badge, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1524917865);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endNode();
                        boolean active = this.flag;
                        // When the card is not active, the header ends with the PainterResources_androidKt.painterResource(2131034135)
                        // icon, described by js1.a0(2131428723) and tinted with AppListBridges.withAlpha(0.6F, color
                        // A). The same js1.a0(2131428723) text also appears in the footer in place
                        // of the footer menu.
                        if (!active) {
                            composerImpl.startReplaceGroup(2074716487);
                            Painter inactiveIcon = PainterResources_androidKt.painterResource(2131034135, composerImpl, 0);
                            String inactiveLabel = StringResources_androidKt.stringResource(2131428723, composerImpl, 0);
                            long inactiveTint = AppListBridges.withAlpha(0.6F, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)));
                            Material3Bridges.icon(inactiveIcon, inactiveLabel, AppListBridges.size(modifier, 20.0F), inactiveTint, composerImpl, 392, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(2075062044);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the header row. The Material3Bridges.horizontalDivider call that follows, with color
                        // AppListBridges.withAlpha(0.3F, B), sits between the header row and the footer row.
                        composerImpl.endNode();
                        Material3Bridges.horizontalDivider(null, 0.0F, AppListBridges.withAlpha(0.3F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), composerImpl, 0, 3);
                        // Footer row: address and menu
                        Modifier footerWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The footer row uses SpaceBetween as its arrangement. It holds the address text
                        // and then either the menu or the inactive label.
                        MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), rowAlignment, composerImpl, 54);
                        int footerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier footerModifier = ComposedModifierKt.materializeModifier(composerImpl, footerWidth);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, footerPolicy);
                        Updaters.set(composerImpl, setLocals, footerLocals);
                        Updaters.applyKeyHash(footerHash, composerImpl, setHash, composerImpl);
                        Updaters.set(composerImpl, setModifier, footerModifier);
                        String addressText;
                        // The address has three formats, checked in the order hotspot, VPN, other,
                        // and each wraps the IP in its own js1.b0 id: 2131428663, 2131428746 or
                        // 2131428677. A null IP is replaced by the n4.j result for 2131428693
                        // before formatting, so the address line is drawn in every case.
                        if (channel.isHotspot()) {
                            composerImpl.startReplaceGroup(45809652);
                            String ipAddress = channel.getIpAddress();
                            if (ipAddress == null) {
                                ipAddress = TextBridges.stringResourceInGroup(composerImpl, -691256039, 2131428693, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(-691256690);
                                composerImpl.endReplaceGroup();
                            }
                            addressText = StringResources_androidKt.stringResource(2131428663, new Object[]{ipAddress}, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (channel.isVpn()) {
                            composerImpl.startReplaceGroup(45992025);
                            String ipAddress = channel.getIpAddress();
                            if (ipAddress == null) {
                                ipAddress = TextBridges.stringResourceInGroup(composerImpl, -691250311, 2131428693, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(-691250962);
                                composerImpl.endReplaceGroup();
                            }
                            addressText = StringResources_androidKt.stringResource(2131428746, new Object[]{ipAddress}, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(46150683);
                            String ipAddress = channel.getIpAddress();
                            if (ipAddress == null) {
                                ipAddress = TextBridges.stringResourceInGroup(composerImpl, -691245255, 2131428693, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(-691245906);
                                composerImpl.endReplaceGroup();
                            }
                            addressText = StringResources_androidKt.stringResource(2131428677, new Object[]{ipAddress}, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        // The address gets LayoutWeightElement(1.0F, true) with 8.0F of ta0.a0 padding, color A
                        // and FontFamily.Monospace as its sixth argument.
                        Modifier addressModifier = LayoutBridges.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        TextStyle addressStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                        long addressColor = AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                        FontFamily.Companion.getClass();
                        TextBridges.text(addressText, addressModifier, addressColor, 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 2, false, 1, 0,
                                addressStyle, composerImpl, 0, 24960, 110456);
                        // An active card with a menu shows it in the footer through gl.f, keyed by
                        // the interface name. An active card without a menu leaves that space
                        // empty. An inactive card shows the label here and draws its menu further
                        // down through gl.d.
                        if (active) {
                            composerImpl.startReplaceGroup(46692377);
                            if (menu != null) {
                                composerImpl.startReplaceGroup(46736986);
                                gl.f(channel.getInterfaceName(), menu, null, false, composerImpl, 0, 12);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(46945523);
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(46998409);
                            String inactiveText = StringResources_androidKt.stringResource(2131428723, composerImpl, 0);
                            TextStyle inactiveStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelSmall();
                            TextBridges.text(inactiveText, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    inactiveStyle, composerImpl, 0, 0, 131066);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endNode();
                        // Caller-supplied content runs between the footer and the route line. Its
                        // presence also chose the SSID form of the details line in the header.
                        if (extraContent == null) {
                            composerImpl.startReplaceGroup(2017519503);
                        } else {
                            composerImpl.startReplaceGroup(-212013390);
                            extraContent.invoke(composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                        // Route line: override first, then the matched rule
                        if (!channel.isHotspot() && (routeOverride != null || routeRule != null && !StringsKt.isBlank(routeRule))) {
                            composerImpl.startReplaceGroup(2017673295);
                            // The text is chosen in this order: an override for which j81.v with
                            // "action:block" is true, then any other override, then a rule that is
                            // not blocking, named through ruleName, and finally a blocking rule.
                            // For example, a null override with rule "action:block" reaches the
                            // last branch and shows n4.j of 2131427472. An override "wan1" shows
                            // js1.b0(2131427514) formatted with "wan1", whatever the rule is.
                            boolean overrideBlocks = Intrinsics.areEqual(routeOverride, "action:block");
                            boolean ruleBlocks = Intrinsics.areEqual(routeRule, "action:block");
                            String routeText;
                            if (overrideBlocks) {
                                routeText = TextBridges.stringResourceInGroup(composerImpl, -212000601, 2131427516, composerImpl, false);
                            } else if (routeOverride != null) {
                                composerImpl.startReplaceGroup(-211996939);
                                routeText = StringResources_androidKt.stringResource(2131427514, new Object[]{routeOverride}, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            } else if (!ruleBlocks) {
                                composerImpl.startReplaceGroup(-211990579);
                                Object[] args = new Object[1];
                                Context ruleContext = (Context) composerImpl.consume(localContext);
                                args[0] = InterfaceFilter.ruleName(ruleContext, routeRule);
                                routeText = StringResources_androidKt.stringResource(2131427474, args, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            } else {
                                routeText = TextBridges.stringResourceInGroup(composerImpl, -211993283, 2131427472, composerImpl, false);
                            }
                            TextStyle routeStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelSmall();
                            long routeColor;
                            // The color looks only at the override: w for a blocking override, j
                            // for any other override, and s for every rule-based line. A blocking
                            // rule is therefore not colored like a blocking override.
                            if (overrideBlocks) {
                                composerImpl.startReplaceGroup(-211976497);
                                routeColor = AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                                composerImpl.endReplaceGroup();
                            } else if (routeOverride != null) {
                                composerImpl.startReplaceGroup(-211973678);
                                routeColor = AppListBridges.tertiary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-211971526);
                                routeColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                                composerImpl.endReplaceGroup();
                            }
                            TextBridges.text(routeText, null, routeColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, routeStyle,
                                    composerImpl, 0, 24960, 110586);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(2018973528);
                            composerImpl.endReplaceGroup();
                        }
                        // An inactive card shows its menu here through gl.d, below the route line.
                        // Active cards drew theirs in the footer through gl.f, so each card draws
                        // the menu at most once.
                        if (!active && menu != null) {
                            composerImpl.startReplaceGroup(2019090243);
                            gl.d(channel.getInterfaceName(), menu, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(2019264184);
                            composerImpl.endReplaceGroup();
                        }
                        // The status area always goes through l7.e with of.c() and of.a().
                        // hasStatus, true for a non-null message, is its first argument.
                        // LayoutHolder kind 2 receives statusMessage even when it is null.
                        boolean hasStatus = statusMessage != null;
                        GraphicsBridges.animatedVisibility(hasStatus, null, of.c(), of.a(), null,
                                ComposeRuntime.composableLambda(619460882, new LayoutHolder(statusMessage, (byte) 2), composerImpl), composerImpl,
                                1572870);
                        // Closes the card column opened at the start of this case.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The field row casts only first, to String, and reads flag directly. The six
                    // pu1 slots are used only when the change handler is built.
                    String value = (String) first;
                    // The field is full width and gets 8.0F from ta0.a0.
                    Modifier fieldModifier = LayoutBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    Composer composerImpl = (Composer) composer;
                    // Change handler is remembered across recompositions
                    Object onValueChange = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (onValueChange == Composer.Companion.getEmpty()) {
                        onValueChange = new FieldChangeHandler((MutableState) second, (MutableState) third, (MutableState) fourth, (MutableState) fifth,
                                (MutableState) sixth, (MutableState) seventh, (byte) 2);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    // enabled is used twice: by FlagContent kind 4, built as the field's content,
                    // and as the enabled argument of TextBridges.outlinedTextField.
                    boolean enabled = this.flag;
                    // TextBridges.outlinedTextField receives value, the stored handler, the field modifier, and l7.I and
                    // l7.J. Unlike kinds 0 and 1, nothing here reads changed, so this call runs on
                    // every call of d.
                    TextBridges.outlinedTextField(value, (Function1) onValueChange, fieldModifier, false, null, l7.I, l7.J, null, null,
                            ComposeRuntime.composableLambda(141105727, new FlagContent((byte) 4, enabled), composerImpl), enabled, null, null, null,
                            true, 0, 0, null, null, composerImpl, 14156208, 12583296, 8245048);
                    return unit;
                }
        }
    }

    /**
     * Builds a channel card. First holds extraContent, second channel, third routeOverride, fourth
     * routeRule, fifth menu, sixth statusMessage, seventh badge, and flag holds active.
     */
    public RouteContent(Function2 extraContent, NetworkChannel channel, String routeOverride, String routeRule, boolean active,
            ChannelMenu menu, String statusMessage, ChannelBadge badge) {
        kind = 1;
        this.first = extraContent;
        this.second = channel;
        this.third = routeOverride;
        this.fourth = routeRule;
        this.flag = active;
        this.fifth = menu;
        this.sixth = statusMessage;
        this.seventh = badge;
    }

    /**
     * Builds the text field row. First holds value, flag holds enabled, and second through seventh
     * hold the six pu1 states in argument order. That is the same order in which the default case
     * passes them to FieldChangeHandler.
     */
    public RouteContent(String value, boolean enabled, MutableState firstState, MutableState secondState, MutableState thirdState,
            MutableState fourthState, MutableState fifthState, MutableState sixthState) {
        kind = 2;
        this.first = value;
        this.flag = enabled;
        this.second = firstState;
        this.third = secondState;
        this.fourth = thirdState;
        this.fifth = fourthState;
        this.sixth = fifthState;
        this.seventh = sixthState;
    }
}
