/*
 * Holds one immutable snapshot of the main screen. It is grouped into navigation, routing, probe,
 * scenario, config and environment parts, plus an optional snack bar message. Most methods forward
 * one field of one part, returned as stored. copy derives a new snapshot in default-argument
 * style, and equals and hashCode use all seven fields. isEligibleChannel, getVpnStatus and
 * buildSelectionState combine a channel with the probe list and the environment diagnostics.
 */
package unnamed;

import kotlin.text.Regex;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.PhysicalVpnBypassWarning;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainUiState {
    public final NavigationUiState navigation;
    public final AppRoutingUiState routing;
    public final ChannelProbeUiState channelProbe;
    public final ScenarioUiState scenario;
    public final ConfigImportUiState config;
    public final SystemEnvUiState env;
    public final String snackBarMessage;

    public MainUiState(NavigationUiState navigation, AppRoutingUiState routing, ChannelProbeUiState channelProbe, ScenarioUiState scenario, ConfigImportUiState config, SystemEnvUiState env, String snackBarMessage) {
        this.navigation = navigation;
        this.routing = routing;
        this.channelProbe = channelProbe;
        this.scenario = scenario;
        this.config = config;
        this.env = env;
        this.snackBarMessage = snackBarMessage;
    }

    /**
     * A set mask bit keeps the field from state and a clear bit takes the argument. Bits 1, 2, 4,
     * 8, 0x10, 0x20 and 0x40 map to the fields in declaration order. For example, mask 0x3F keeps
     * everything but the message, so a null message argument clears it.
     */
    public static MainUiState copy(MainUiState state, NavigationUiState navigation, AppRoutingUiState routing, ChannelProbeUiState channelProbe, ScenarioUiState scenario, ConfigImportUiState config, SystemEnvUiState env, String snackBarMessage, int mask) {
        NavigationUiState newNavigation = (mask & 1) != 0 ? state.navigation : navigation;
        AppRoutingUiState newRouting = (mask & 2) != 0 ? state.routing : routing;
        ChannelProbeUiState newChannelProbe = (mask & 4) != 0 ? state.channelProbe : channelProbe;
        ScenarioUiState newScenario = (mask & 8) != 0 ? state.scenario : scenario;
        ConfigImportUiState newConfig = (mask & 0x10) != 0 ? state.config : config;
        SystemEnvUiState newEnv = (mask & 0x20) != 0 ? state.env : env;
        String newSnackBarMessage = (mask & 0x40) != 0 ? state.snackBarMessage : snackBarMessage;
        // These calls only force a NullPointerException when state or the resulting routing is
        // null; the other parts are not checked.
        state.getClass();
        newRouting.getClass();
        return new MainUiState(newNavigation, newRouting, newChannelProbe, newScenario, newConfig, newEnv, newSnackBarMessage);
    }

    public final boolean isDebugMode() {
        return env.isMultiVpnEnabled;
    }

    public final boolean isProbing() {
        return channelProbe.isProbingHealth;
    }

    public final boolean isDarkMode() {
        return env.isRootGranted;
    }

    public final boolean isProbeComplete() {
        return channelProbe.isTestingSingleChannel;
    }

    /**
     * All of these must hold: the channel is not a VPN or a hotspot, its transport type is exactly
     * one of the four listed strings, and diagnostics exist and match the interface name. With no
     * diagnostics the result is always false.
     */
    public final boolean mayBypassTransparentProxy$app(NetworkChannel channel) {
        if (!channel.isVpn() && !channel.isHotspot()
                && SetsKt.setOf(new String[]{"WLAN", "cellular", "ethernet", "bluetooth"}).contains(channel.getTransportType())) {
            ProxyDiagnostics diagnostics = env.transparentProxyDiagnostics;
            if (diagnostics != null && diagnostics.isInterfaceMatch(channel.getInterfaceName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in a fixed order and the first hit wins, so lockdown is reported even when the
     * module is also inactive. A VPN or hotspot channel, a tunnel interface, or a probe list with
     * no VPN channel yields null before diagnostics are read.
     */
    public final PhysicalVpnBypassWarning physicalVpnBypassWarning$app(NetworkChannel channel) {
        if (channel.isVpn() || channel.isHotspot()) {
            return null;
        }
        Regex appFilter = MultiRouteScripts.appFilter;
        boolean isTunnel = MultiRouteScripts.isTunnelInterface(channel.getInterfaceName());
        if (isTunnel) {
            return null;
        }
        Iterable channels = channelProbe.channels;
        ArrayList list = new ArrayList();
        for (Object item : channels) {
            Object candidate;
            Object element = candidate = item;
            if (((NetworkChannel) candidate).isVpn()) {
                list.add(element);
            }
        }
        if (list.isEmpty()) {
            return null;
        }
        DiagnosticInfo info = env.diagnosticInfo;
        // Without diagnosticInfo both checks are skipped, and only the proxy scan below can give a
        // result.
        if (info != null) {
            boolean isLockdown = info.isLockdown;
            if (isLockdown) {
                return PhysicalVpnBypassWarning.VPN_LOCKDOWN;
            }
            // A null status does not count as inactive; only isActive false or an explicit
            // Boolean.FALSE does.
            if (!info.isActive || Intrinsics.areEqual(info.status, Boolean.FALSE)) {
                return PhysicalVpnBypassWarning.MODULE_INACTIVE;
            }
        }
        Iterable vpns = list;
        if (!((List<NetworkChannel>) vpns).isEmpty()) {
            // The first VPN whose proxy is non-null and rejected by StringsKt.isBlank decides the result;
            // later ones are not examined.
            for (NetworkChannel vpn : (List<NetworkChannel>) vpns) {
                String vpnHttpProxy = vpn.getVpnHttpProxy();
                if (vpnHttpProxy != null && !StringsKt.isBlank(vpnHttpProxy)) {
                    return PhysicalVpnBypassWarning.VPN_HTTP_PROXY;
                }
            }
        }
        return null;
    }

    public final List getScenarioTags() {
        return scenario.activeScenarioNames;
    }

    public final List getChannels() {
        // Returns the probe part's list itself, so callers share the instance this snapshot holds.
        return channelProbe.channels;
    }

    public final NetworkToolTarget getNavigationTitle() {
        return navigation.requestedNetworkTool;
    }

    public final Set getScenarioFilters() {
        return scenario.manualScenarioIds;
    }

    public final Map getEnvWarnings() {
        return env.multiVpnCidrOverrides;
    }

    public final Set getEnvOverrides() {
        return env.vpnHidePackages;
    }

    @Override
    public final boolean equals(Object o) {
        // Reference equality short-circuits. The message goes through Intrinsics.areEqual because it may be
        // null, while equals is called on the six parts directly.
        if (this != o) {
            if (o instanceof MainUiState) {
                MainUiState other = (MainUiState) o;
                if (navigation.equals(other.navigation) && routing.equals(other.routing) && channelProbe.equals(other.channelProbe) && scenario.equals(other.scenario) && config.equals(other.config) && env.equals(other.env) && Intrinsics.areEqual(snackBarMessage, other.snackBarMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Set getEnvFlags() {
        return env.multiVpnSecondaryPackages;
    }

    @Override
    public final int hashCode() {
        // Folds the parts in declaration order with multiplier 31, then adds the message hash
        // unmultiplied, with 0 for a null message.
        int result = navigation.hashCode() * 31;
        result = (routing.hashCode() + result) * 31;
        result = (channelProbe.hashCode() + result) * 31;
        result = (scenario.hashCode() + result) * 31;
        result = (config.hashCode() + result) * 31;
        result = (env.hashCode() + result) * 31;
        String message = this.snackBarMessage;
        return result + (message == null ? 0 : message.hashCode());
    }

    public final Set getEnvErrors() {
        return env.multiVpnCidrPassthroughPackages;
    }

    public final Map getProbeChannels() {
        return channelProbe.channelBackups;
    }

    public final Map getProbeActive() {
        return channelProbe.activeFailovers;
    }

    public final String getNavigationSubtitle() {
        return navigation.logsContent;
    }

    public final String getScenarioLabel() {
        return scenario.scenarioDetailsId;
    }

    public final ScenarioMode getScenarioMode() {
        return scenario.scenarioMode;
    }

    public final NetworkChannel getActiveChannel() {
        return navigation.selectedChannelForDetail;
    }

    public final boolean isScenarioRunning() {
        return scenario.showScenarioDetailsDialog;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MainUiState(navigation=").append(navigation).append(", routing=").append(routing).append(", channelProbe=").append(channelProbe).append(", scenario=").append(scenario).append(", config=").append(config).append(", env=").append(env).append(", snackBarMessage=").append(snackBarMessage).append(")").toString();
    }

    public final boolean isScenarioVisible() {
        return scenario.showScenarioSheet;
    }

    public final boolean isNavigating() {
        return navigation.showTestServerDialog;
    }

    public final Map getProbeResultsMap() {
        return channelProbe.testResults;
    }

    public final Set getProbeErrors() {
        return channelProbe.testingChannelIds;
    }

    public final boolean isNavigationAnimating() {
        return navigation.isLoadingLogs;
    }
}
