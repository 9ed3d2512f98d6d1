/*
 * Renders, as a three-argument composable lambda, one of two bodies chosen by the constructor
 * used. The first is a details panel for one network channel; the second is a list of policy
 * entries with extra action items. Both bodies share the same ten Object fields with different
 * meanings, so invoke casts each field back to the type its constructor stored. The channel body
 * opens one padded layout node and emits labelled rows through ChannelDetailsRows.infoRow. The list
 * body reads several mutable states. Every optional part opens and closes a replace group on both
 * paths, so the group structure matches across recompositions.
 * The list body (mode 1, the ADB boot policy's trusted Wi-Fi list) was moved out to TrustedWifiList, which
 * stays out of the build; the channel body is what the details dialog and the wide window's details pane
 * draw (ChannelDetailsDialog.kt): the route row is the channel's failover backup, its pending target the
 * failover in force, the VPN and hotspot sections are ChannelDetailsRows'.
 */
package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import com.dorvaza.model.NetworkChannel;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Called with a receiver scope, a composer and an Integer change bitmask. The mode field picks
 * which body runs.
 */
public final class NetworkChannelDetails implements Function3 {
    /**
     * Set to 0 by the channel constructor and to 1 by the state constructor. invoke sends any
     * value other than 0 to the list body.
     */
    public final byte mode;
    /**
     * Holds the NetworkChannel in mode 0 and the CoroutineScope in mode 1. The other fields are
     * shared the same way, so their names describe only mode 0.
     */
    public final Object channel;
    /**
     * Holds the channel list that route targets are searched in (mode 0), or the Context (mode 1).
     */
    public final Object channels;
    /**
     * Holds the ScenarioUiState passed to the VPN section (mode 0), or the state whose
     * AdbBootPolicy value supplies the entries (mode 1).
     */
    public final Object scenarioState;
    /**
     * Holds the VPN section callback (mode 0), or the selected-entry state (mode 1).
     */
    public final Object vpnAction;
    /**
     * Holds a nullable ChannelConfig (mode 0); when it is null the hotspot section is skipped. In
     * mode 1 it holds the pending state.
     */
    public final Object hotspotState;
    /**
     * Holds the HotspotUiState passed to the hotspot section (mode 0), or the SelectionState (mode
     * 1).
     */
    public final Object hotspotAction;
    /**
     * Holds the callback passed to the hotspot section (mode 0), or the applying state (mode 1).
     */
    public final Object wifiAction;
    /**
     * In mode 0, holds the current route target: a channel id, an interface name, "action:block",
     * or null or blank. In mode 1, holds the dialog-shown state.
     */
    public final Object selectedTarget;
    /**
     * Holds the click handler of the route row (mode 0), or the loading state (mode 1).
     */
    public final Object blockAction;
    /**
     * In mode 0, holds a pending route target that is drawn under the route row when non-null. In
     * mode 1, holds the dialog-input state.
     */
    public final Object selectedTargetName;

    /**
     * Builds the channel body. Each argument goes into the field of the same name.
     */
    public NetworkChannelDetails(NetworkChannel channel, List channels, ScenarioUiState scenarioState, Function0 vpnAction, ChannelConfig hotspotState, HotspotUiState hotspotAction, Function0 wifiAction, String selectedTarget, Function0 blockAction, String selectedTargetName) {
        this.mode = 0;
        this.channel = channel;
        this.channels = channels;
        this.scenarioState = scenarioState;
        this.vpnAction = vpnAction;
        this.hotspotState = hotspotState;
        this.hotspotAction = hotspotAction;
        this.wifiAction = wifiAction;
        this.selectedTarget = selectedTarget;
        this.blockAction = blockAction;
        this.selectedTargetName = selectedTargetName;
    }

    /**
     * Always returns Unit; all output goes through the composer. The receiver is a BoxScope in
     * mode 0 and a ScreenState in mode 1.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                NetworkChannel networkChannel = (NetworkChannel) this.channel;
                List list = (List) this.channels;
                ScenarioUiState scenarioState = (ScenarioUiState) this.scenarioState;
                Function0 vpnAction = (Function0) this.vpnAction;
                ChannelConfig hotspotState = (ChannelConfig) this.hotspotState;
                HotspotUiState hotspotAction = (HotspotUiState) this.hotspotAction;
                Function0 wifiAction = (Function0) this.wifiAction;
                String selectedTarget = (String) this.selectedTarget;
                Function0 blockAction = (Function0) this.blockAction;
                String selectedTargetName = (String) this.selectedTargetName;
                BoxScope boxScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass() throws NullPointerException on a null receiver, so this line serves
                // only as a null check.
                boxScope.getClass();
                // Only the mask bits 1 and 16 matter here. A value of 16 alone gives false, while
                // 0, 1 or 17 give true. shouldExecute weighs this together with bit 1 to decide
                // between drawing and skipping.
                boolean changed = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, intValue & 1, changed)) {
                    Modifier padded = SettingsUi.paddingAll(Modifier.Companion, 14.0f);
                    Arrangement.HorizontalOrVertical arrangement = AppListBridges.spacedBy(10.0f);
                    ComposeUiNode.Companion.getClass();
                    // The measure policy is built from the arrangement above and the fixed
                    // alignment, then installed on the node below.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                    // Opens the layout node. A node is created only while inserting; otherwise the
                    // existing one is reused. The setters that follow apply to that node, and
                    // endGroup(true) at the end closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    // The compound key hash is boxed so it can go through the generic setter.
                    Integer integer = hashCode;
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Name row: the label comes from a string resource and the value from
                    // InterfaceFilter.displayName, using the Context read from the composition
                    // local.
                    String nameLabel = StringResources_androidKt.stringResource(2131428676, composerImpl, 0);
                    CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    ChannelDetailsRows.infoRow(nameLabel, InterfaceFilter.describe((Context) composerImpl.consume(localContext), networkChannel), null, composerImpl, 0, 4);
                    ChannelDetailsRows.infoRow(StringResources_androidKt.stringResource(2131428678, composerImpl, 0), networkChannel.getInterfaceName(), null, composerImpl, 0, 4);
                    // The VPN section is drawn only for VPN channels. The empty group on the other
                    // path keeps the group layout the same on both paths.
                    if (networkChannel.isVpn()) {
                        composerImpl.startReplaceGroup(-1304604751);
                        ChannelDetailsRows.vpnSection(networkChannel, list, scenarioState, vpnAction, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1304493275);
                        composerImpl.endReplaceGroup();
                    }
                    // The hotspot section needs both a hotspot channel and a non-null config. Both
                    // failing paths open the same empty group key.
                    if (networkChannel.isHotspot()) {
                        ChannelConfig channelConfig = hotspotState;
                        if (channelConfig != null) {
                            composerImpl.startReplaceGroup(-1304420673);
                            ChannelDetailsRows.hotspotSection(channelConfig, hotspotAction, list, wifiAction, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1304291899);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(-1304291899);
                        composerImpl.endReplaceGroup();
                    }
                    // The SSID row is shown only when getSsid is non-null, under a literal label
                    // rather than a resource.
                    if (networkChannel.getSsid() != null) {
                        composerImpl.startReplaceGroup(-1304241896);
                        ChannelDetailsRows.infoRow("Wi-Fi SSID", networkChannel.getSsid(), null, composerImpl, 6, 4);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1304137147);
                        composerImpl.endReplaceGroup();
                    }
                    // Wi-Fi band from the channel frequency
                    int frequencyMhz = networkChannel.getFrequencyMhz();
                    String frequencyBand;
                    // The ranges are half-open. For example, 2437 gives "2.4 GHz", 5180 gives "5
                    // GHz" and 5955 gives "6 GHz". Values such as 5900, which falls between the 5
                    // and 6 GHz ranges, or 0 yield an empty string.
                    if (2400 <= frequencyMhz && frequencyMhz < 2501) {
                        frequencyBand = "2.4 GHz";
                    } else if (4900 <= frequencyMhz && frequencyMhz < 5896) {
                        frequencyBand = "5 GHz";
                    } else if (5925 <= frequencyMhz && frequencyMhz < 7126) {
                        frequencyBand = "6 GHz";
                    } else {
                        frequencyBand = "";
                    }
                    // An empty band string suppresses the row. Otherwise the value combines the
                    // band with InterfaceFilter.formatFrequency applied to the raw frequency.
                    if (frequencyBand.length() > 0) {
                        composerImpl.startReplaceGroup(-1303989711);
                        ChannelDetailsRows.infoRow(StringResources_androidKt.stringResource(2131428758, composerImpl, 0), StringResources_androidKt.stringResource(2131428759, new Object[]{frequencyBand, InterfaceFilter.formatFrequency(networkChannel.getFrequencyMhz())}, composerImpl, 0), null, composerImpl, 0, 4);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1303539963);
                        composerImpl.endReplaceGroup();
                    }
                    int wifiRxLinkSpeedMbps = networkChannel.getWifiRxLinkSpeedMbps();
                    int wifiTxLinkSpeedMbps = networkChannel.getWifiTxLinkSpeedMbps();
                    // The link-speed row appears only for transport "WLAN" with at least one
                    // positive speed. For example, rx 433 and tx 0 selects the rx-only format, and
                    // two positive speeds select the two-value format.
                    if (Intrinsics.areEqual(networkChannel.getTransportType(), "WLAN") && (wifiRxLinkSpeedMbps > 0 || wifiTxLinkSpeedMbps > 0)) {
                        composerImpl.startReplaceGroup(-1303294567);
                        String linkSpeed;
                        if (wifiRxLinkSpeedMbps > 0 && wifiTxLinkSpeedMbps > 0) {
                            composerImpl.startReplaceGroup(1343434666);
                            linkSpeed = StringResources_androidKt.stringResource(2131428679, new Object[]{Integer.valueOf(wifiRxLinkSpeedMbps), Integer.valueOf(wifiTxLinkSpeedMbps)}, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (wifiRxLinkSpeedMbps > 0) {
                            composerImpl.startReplaceGroup(1343438630);
                            linkSpeed = StringResources_androidKt.stringResource(2131428680, new Object[]{Integer.valueOf(wifiRxLinkSpeedMbps)}, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1343442150);
                            linkSpeed = StringResources_androidKt.stringResource(2131428681, new Object[]{Integer.valueOf(wifiTxLinkSpeedMbps)}, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        ChannelDetailsRows.infoRow(StringResources_androidKt.stringResource(2131428760, composerImpl, 0), linkSpeed, null, composerImpl, 0, 4);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1302637243);
                        composerImpl.endReplaceGroup();
                    }
                    // Both the label resource and the group key switch on isVpn, so the two label
                    // choices sit in separate groups.
                    String ipLabel = TextBridges.stringResourceInGroup(composerImpl, networkChannel.isVpn() ? 1343455739 : 1343457906, networkChannel.isVpn() ? 2131428747 : 2131428701, composerImpl, false);
                    String ipAddress = networkChannel.getIpAddress();
                    // A null address falls back to a resource string. The non-null path still
                    // opens an empty group to match.
                    if (ipAddress == null) {
                        ipAddress = TextBridges.stringResourceInGroup(composerImpl, 1343461356, 2131428697, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(1343460705);
                        composerImpl.endReplaceGroup();
                    }
                    ChannelDetailsRows.infoRow(ipLabel, ipAddress, null, composerImpl, 0, 4);
                    // The all-addresses row is added only for a non-empty list, with one address
                    // per line.
                    if (networkChannel.getAllIpAddresses().isEmpty()) {
                        composerImpl.startReplaceGroup(-1301981531);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1302234274);
                        ChannelDetailsRows.infoRow(StringResources_androidKt.stringResource(2131428619, composerImpl, 0), CollectionsKt.joinToString(networkChannel.getAllIpAddresses(), "\n", "", "", -1, "...", null), null, composerImpl, 0, 4);
                        composerImpl.endReplaceGroup();
                    }
                    String gatewayLabel = StringResources_androidKt.stringResource(2131428658, composerImpl, 0);
                    String gateway = networkChannel.getGateway();
                    // A null gateway falls back to a resource string, in the same way as the
                    // address.
                    if (gateway == null) {
                        gateway = TextBridges.stringResourceInGroup(composerImpl, 1343478006, 2131428644, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(1343477417);
                        composerImpl.endReplaceGroup();
                    }
                    ChannelDetailsRows.infoRow(gatewayLabel, gateway, null, composerImpl, 0, 4);
                    String dnsLabel = StringResources_androidKt.stringResource(2131428645, composerImpl, 0);
                    String dnsServers;
                    // An empty DNS list shows a fallback string. Otherwise the servers are joined
                    // one per line, after an empty group that matches the fallback's group.
                    if (networkChannel.getDnsServers().isEmpty()) {
                        dnsServers = TextBridges.stringResourceInGroup(composerImpl, 1343487538, 2131428646, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(1343486735);
                        composerImpl.endReplaceGroup();
                        dnsServers = CollectionsKt.joinToString(networkChannel.getDnsServers(), "\n", "", "", -1, "...", null);
                    }
                    ChannelDetailsRows.infoRow(dnsLabel, dnsServers, null, composerImpl, 0, 4);
                    String domains = networkChannel.getDomains();
                    // Null and empty domains both omit the row.
                    if (domains == null || domains.length() == 0) {
                        composerImpl.startReplaceGroup(-1301272251);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1301423128);
                        ChannelDetailsRows.infoRow(StringResources_androidKt.stringResource(2131428710, composerImpl, 0), networkChannel.getDomains(), null, composerImpl, 0, 4);
                        composerImpl.endReplaceGroup();
                    }
                    String mtuLabel = StringResources_androidKt.stringResource(2131428690, composerImpl, 0);
                    String mtu;
                    // An MTU of 0 or less shows a fallback string instead of a number.
                    if (networkChannel.getMtu() > 0) {
                        composerImpl.startReplaceGroup(1343500830);
                        mtu = StringResources_androidKt.stringResource(2131428691, new Object[]{Integer.valueOf(networkChannel.getMtu())}, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        mtu = TextBridges.stringResourceInGroup(composerImpl, 1343503087, 2131428735, composerImpl, false);
                    }
                    ChannelDetailsRows.infoRow(mtuLabel, mtu, null, composerImpl, 0, 4);
                    String bandwidthLabel = StringResources_androidKt.stringResource(2131428652, composerImpl, 0);
                    String bandwidth;
                    // Both values are integer-divided by 1000, so 1,500,000 down and 250 up show
                    // as 1500 and 0. The row reuses the link-speed row's two-value format and
                    // falls back when neither value is positive.
                    if (networkChannel.getLinkDownstreamKbps() > 0 || networkChannel.getLinkUpstreamKbps() > 0) {
                        composerImpl.startReplaceGroup(-1300802942);
                        bandwidth = StringResources_androidKt.stringResource(2131428679, new Object[]{Integer.valueOf(networkChannel.getLinkDownstreamKbps() / 1000), Integer.valueOf(networkChannel.getLinkUpstreamKbps() / 1000)}, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        bandwidth = TextBridges.stringResourceInGroup(composerImpl, -1300637030, 2131428614, composerImpl, false);
                    }
                    ChannelDetailsRows.infoRow(bandwidthLabel, bandwidth, null, composerImpl, 0, 4);
                    // The metered row is always shown. Its group key and value string both depend
                    // on isMetered.
                    ChannelDetailsRows.infoRow(StringResources_androidKt.stringResource(2131428684, composerImpl, 0), TextBridges.stringResourceInGroup(composerImpl, networkChannel.isMetered() ? 1343527091 : 1343529010, networkChannel.isMetered() ? 2131428686 : 2131428685, composerImpl, false), null, composerImpl, 0, 4);
                    // Hotspot channels skip the validation row.
                    if (networkChannel.isHotspot()) {
                        composerImpl.startReplaceGroup(-1299703899);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1300142115);
                        ChannelDetailsRows.infoRow(StringResources_androidKt.stringResource(2131428722, composerImpl, 0), StringResources_androidKt.stringResource(networkChannel.isValidated() ? 2131428721 : 2131428720, composerImpl, 0), null, composerImpl, 0, 4);
                        composerImpl.endReplaceGroup();
                    }
                    // The routing part, including the pending target line, is skipped for hotspot
                    // channels.
                    if (networkChannel.isHotspot()) {
                        composerImpl.startReplaceGroup(-1297195131);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1299582255);
                        Context context = (Context) composerImpl.consume(localContext);
                        Object match = null;
                        String routeName;
                        // A null or blank target and "action:block" each map to a fixed resource
                        // string. Any other target is looked up in the channel list.
                        if (selectedTarget == null || StringsKt.isBlank(selectedTarget)) {
                            routeName = TextBridges.stringResourceInGroup(composerImpl, 1343554267, 2131427476, composerImpl, false);
                        } else if (selectedTarget.equals("action:block")) {
                            routeName = TextBridges.stringResourceInGroup(composerImpl, 1343560831, 2131427473, composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(-1299145558);
                            composerImpl.endReplaceGroup();
                            // Target may be given by channel id or by interface name
                            Iterator iterator = list.iterator();
                            Object found;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                NetworkChannel candidate = (NetworkChannel) found;
                                // The first channel whose id or interface name equals the target
                                // wins. With no match, displayNameFor formats the raw target text.
                                if (Intrinsics.areEqual(candidate.getId(), selectedTarget) || Intrinsics.areEqual(candidate.getInterfaceName(), selectedTarget)) {
                                    break;
                                }
                            }
                            NetworkChannel target = (NetworkChannel) found;
                            if (target != null) {
                                routeName = InterfaceFilter.describe(context, target);
                            } else {
                                routeName = InterfaceFilter.describeName(context, selectedTarget);
                            }
                        }
                        // Unlike the other rows, which pass null, the route row passes blockAction
                        // as its click handler.
                        ChannelDetailsRows.infoRow(StringResources_androidKt.stringResource(2131427477, composerImpl, 0), routeName, blockAction, composerImpl, 0, 0);
                        // For the pending target, "action:block" shows a fixed string in the
                        // warning color. Any other value is matched against the channels and shown
                        // in the accent color.
                        if (selectedTargetName != null) {
                            composerImpl.startReplaceGroup(-1298472982);
                            boolean blocked = selectedTargetName.equals("action:block");
                            String routeText;
                            if (!blocked) {
                                composerImpl.startReplaceGroup(-1298120233);
                                String targetName = selectedTargetName;
                                // This is the same id-or-interface search as above. match starts
                                // as null, so when nothing matches, targetName keeps the raw
                                // pending value.
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    NetworkChannel candidate = (NetworkChannel) next;
                                    if (Intrinsics.areEqual(candidate.getId(), selectedTargetName) || Intrinsics.areEqual(candidate.getInterfaceName(), selectedTargetName)) {
                                        match = next;
                                        break;
                                    }
                                }
                                NetworkChannel matched = (NetworkChannel) match;
                                if (matched != null) {
                                    targetName = InterfaceFilter.describe(context, matched);
                                }
                                routeText = StringResources_androidKt.stringResource(2131427514, new Object[]{targetName}, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            } else {
                                routeText = TextBridges.stringResourceInGroup(composerImpl, -1298274055, 2131427516, composerImpl, false);
                            }
                            CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
                            // The label style comes from the theme local. The text color is then
                            // chosen inside its own group.
                            TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelMedium();
                            long color;
                            if (blocked) {
                                composerImpl.startReplaceGroup(-1297482594);
                                color = AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-1297374373);
                                color = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                                composerImpl.endReplaceGroup();
                            }
                            // Only the text, the color and the label style are set; the remaining
                            // arguments use default values.
                            TextBridges.text(routeText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131066);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1297216955);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the routing group that is opened for non-hotspot channels.
                        composerImpl.endReplaceGroup();
                    }
                    // endGroup(true) closes the layout node opened by startNode. Every nested
                    // group above must already be balanced.
                    composerImpl.endNode();
                } else {
                    // When nothing requires drawing, the composer skips to the group end and keeps
                    // the previous output.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
