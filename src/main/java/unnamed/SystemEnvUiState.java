/*
 * Holds one immutable snapshot of the system-environment state: root and cellular capabilities,
 * failover and probe options, multi-VPN package sets and CIDR overrides, VPN hiding, two optional
 * diagnostic snapshots and the refresh progress flags. Instances are never changed after
 * construction. A new state comes either from the constructor or from copy$default, which takes a
 * source state plus a bit mask that chooses which fields to carry over. equals, hashCode and
 * toString all walk the same 22 fields in declaration order, so adding a field means updating the
 * constructor, copy$default and all three of those methods together.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import kotlin.jvm.internal.Intrinsics;

public final class SystemEnvUiState {
    public final boolean isRootGranted;
    public final boolean supportsCellularData;
    public final boolean isMobileDataAlwaysOn;
    public final boolean isKeepSlaveWifiScreenOff;
    public final boolean isDnsFollowsChannel;
    public final boolean isAutoFailoverEnabled;
    /**
     * Stored as given with no range check, so zero or negative values pass through unchanged.
     */
    public final int failoverHoldOffSeconds;
    public final boolean isFailoverProbeInternet;
    /**
     * The constructor does not check it for null; equals compares it through
     * StringUtils2.areEqual.
     */
    public final String failoverProbeUrl;
    public final boolean isChannelHealthAutoProbeEnabled;
    public final boolean isTrafficBackgroundSnapshotEnabled;
    public final boolean isMultiVpnEnabled;
    /**
     * Declared as raw Set, but copy$default accepts only SortedSet for the four package
     * collections, so states built through it hold sorted sets while the constructor takes any
     * Set.
     */
    public final Set multiVpnSecondaryPackages;
    public final Set multiVpnCidrPassthroughPackages;
    public final Set multiVpnCidrHotspotPackages;
    /**
     * hashCode calls this map's hashCode directly, so it must be non-null for hashCode to succeed.
     */
    public final Map multiVpnCidrOverrides;
    public final boolean isVpnHideEnabled;
    public final Set vpnHidePackages;
    /**
     * Optional: hashCode maps a null value to 0, and the same holds for
     * transparentProxyDiagnostics below.
     */
    public final DiagnosticInfo diagnosticInfo;
    public final ProxyDiagnostics transparentProxyDiagnostics;
    /**
     * isEnvironmentRefreshing and environmentRefreshFailed are independent booleans; nothing here
     * stops both from being true at once.
     */
    public final boolean isEnvironmentRefreshing;
    public final boolean environmentRefreshFailed;

    /**
     * Assigns every argument unchanged, with no validation or null checks. The sets and map are
     * stored by reference, so a caller that later mutates them changes what this state holds and
     * what its hashCode returns.
     */
    public SystemEnvUiState(boolean isRootGranted, boolean supportsCellularData, boolean isMobileDataAlwaysOn, boolean isKeepSlaveWifiScreenOff, boolean isDnsFollowsChannel, boolean isAutoFailoverEnabled, int failoverHoldOffSeconds, boolean isFailoverProbeInternet, String failoverProbeUrl, boolean isChannelHealthAutoProbeEnabled, boolean isTrafficBackgroundSnapshotEnabled, boolean isMultiVpnEnabled, Set multiVpnSecondaryPackages, Set multiVpnCidrPassthroughPackages, Set multiVpnCidrHotspotPackages, Map multiVpnCidrOverrides, boolean isVpnHideEnabled, Set vpnHidePackages, DiagnosticInfo diagnosticInfo, ProxyDiagnostics transparentProxyDiagnostics, boolean isEnvironmentRefreshing, boolean environmentRefreshFailed) {
        this.isRootGranted = isRootGranted;
        this.supportsCellularData = supportsCellularData;
        this.isMobileDataAlwaysOn = isMobileDataAlwaysOn;
        this.isKeepSlaveWifiScreenOff = isKeepSlaveWifiScreenOff;
        this.isDnsFollowsChannel = isDnsFollowsChannel;
        this.isAutoFailoverEnabled = isAutoFailoverEnabled;
        this.failoverHoldOffSeconds = failoverHoldOffSeconds;
        this.isFailoverProbeInternet = isFailoverProbeInternet;
        this.failoverProbeUrl = failoverProbeUrl;
        this.isChannelHealthAutoProbeEnabled = isChannelHealthAutoProbeEnabled;
        this.isTrafficBackgroundSnapshotEnabled = isTrafficBackgroundSnapshotEnabled;
        this.isMultiVpnEnabled = isMultiVpnEnabled;
        this.multiVpnSecondaryPackages = multiVpnSecondaryPackages;
        this.multiVpnCidrPassthroughPackages = multiVpnCidrPassthroughPackages;
        this.multiVpnCidrHotspotPackages = multiVpnCidrHotspotPackages;
        this.multiVpnCidrOverrides = multiVpnCidrOverrides;
        this.isVpnHideEnabled = isVpnHideEnabled;
        this.vpnHidePackages = vpnHidePackages;
        this.diagnosticInfo = diagnosticInfo;
        this.transparentProxyDiagnostics = transparentProxyDiagnostics;
        this.isEnvironmentRefreshing = isEnvironmentRefreshing;
        this.environmentRefreshFailed = environmentRefreshFailed;
    }

    /**
     * Builds a new state from state, taking each field either from the matching argument or, when
     * that field's bit in mask is set, from state. Bits run in declaration order, from 1 for
     * isRootGranted up to 0x200000 for environmentRefreshFailed, each one double the last.
     * Example: mask 0x3FFF9F sets every bit except 32 and 64, so only isAutoFailoverEnabled and
     * failoverHoldOffSeconds come from the arguments and everything else is kept. Mask 0 takes
     * every argument.
     */
    public static SystemEnvUiState copy$default(SystemEnvUiState state, boolean isRootGranted, boolean isMobileDataAlwaysOn, boolean isKeepSlaveWifiScreenOff, boolean isDnsFollowsChannel, boolean isAutoFailoverEnabled, int failoverHoldOffSeconds, boolean isFailoverProbeInternet, String failoverProbeUrl, boolean isChannelHealthAutoProbeEnabled, boolean isTrafficBackgroundSnapshotEnabled, boolean isMultiVpnEnabled, SortedSet multiVpnSecondaryPackages, SortedSet multiVpnCidrPassthroughPackages, SortedSet multiVpnCidrHotspotPackages, Map multiVpnCidrOverrides, boolean isVpnHideEnabled, SortedSet vpnHidePackages, DiagnosticInfo diagnosticInfo, ProxyDiagnostics transparentProxyDiagnostics, boolean isEnvironmentRefreshing, boolean environmentRefreshFailed, int mask) {
        // A set bit in mask keeps the value of the source state instead of the argument
        boolean rootGranted = (mask & 1) != 0 ? state.isRootGranted : isRootGranted;
        // There is no argument and no mask bit for supportsCellularData, so the value 2 in mask
        // has no effect and every copy keeps the source state's value.
        boolean cellularData = state.supportsCellularData;
        boolean mobileDataAlwaysOn = (mask & 4) != 0 ? state.isMobileDataAlwaysOn : isMobileDataAlwaysOn;
        boolean keepSlaveWifiScreenOff = (mask & 8) != 0 ? state.isKeepSlaveWifiScreenOff : isKeepSlaveWifiScreenOff;
        boolean dnsFollowsChannel = (mask & 16) != 0 ? state.isDnsFollowsChannel : isDnsFollowsChannel;
        boolean autoFailoverEnabled = (mask & 32) != 0 ? state.isAutoFailoverEnabled : isAutoFailoverEnabled;
        int holdOffSeconds = (mask & 64) != 0 ? state.failoverHoldOffSeconds : failoverHoldOffSeconds;
        boolean probeInternet = (mask & 128) != 0 ? state.isFailoverProbeInternet : isFailoverProbeInternet;
        String probeUrl = (mask & 256) != 0 ? state.failoverProbeUrl : failoverProbeUrl;
        boolean healthAutoProbe = (mask & 512) != 0 ? state.isChannelHealthAutoProbeEnabled : isChannelHealthAutoProbeEnabled;
        boolean backgroundSnapshot = (mask & 1024) != 0 ? state.isTrafficBackgroundSnapshotEnabled : isTrafficBackgroundSnapshotEnabled;
        boolean multiVpn = (mask & 2048) != 0 ? state.isMultiVpnEnabled : isMultiVpnEnabled;
        Set secondaryPackages = (mask & 4096) != 0 ? state.multiVpnSecondaryPackages : multiVpnSecondaryPackages;
        Set passthroughPackages = (mask & 8192) != 0 ? state.multiVpnCidrPassthroughPackages : multiVpnCidrPassthroughPackages;
        Set hotspotPackages = (mask & 16384) != 0 ? state.multiVpnCidrHotspotPackages : multiVpnCidrHotspotPackages;
        Map cidrOverrides = (mask & 32768) != 0 ? state.multiVpnCidrOverrides : multiVpnCidrOverrides;
        boolean vpnHide = (mask & 65536) != 0 ? state.isVpnHideEnabled : isVpnHideEnabled;
        Set hidePackages = (mask & 131072) != 0 ? state.vpnHidePackages : vpnHidePackages;
        DiagnosticInfo diagnostics = (mask & 262144) != 0 ? state.diagnosticInfo : diagnosticInfo;
        ProxyDiagnostics proxyDiagnostics = (mask & 524288) != 0 ? state.transparentProxyDiagnostics : transparentProxyDiagnostics;
        boolean refreshing = (mask & 1048576) != 0 ? state.isEnvironmentRefreshing : isEnvironmentRefreshing;
        // 0x200000 is 2097152, the next doubling after 1048576, and is the highest bit the mask
        // uses.
        boolean refreshFailed = (mask & 0x200000) != 0 ? state.environmentRefreshFailed : environmentRefreshFailed;
        // Goes through the public constructor, so the result holds the same set and map references
        // as whichever source supplied them; nothing is copied.
        return new SystemEnvUiState(rootGranted, cellularData, mobileDataAlwaysOn, keepSlaveWifiScreenOff, dnsFollowsChannel, autoFailoverEnabled, holdOffSeconds, probeInternet, probeUrl, healthAutoProbe, backgroundSnapshot, multiVpn, secondaryPackages, passthroughPackages, hotspotPackages, cidrOverrides, vpnHide, hidePackages, diagnostics, proxyDiagnostics, refreshing, refreshFailed);
    }

    /**
     * Compares all 22 fields in declaration order and returns false at the first mismatch.
     * Primitives use ==, while the string, the collections and the two diagnostic snapshots go
     * through StringUtils2.areEqual, so their equality comes from that helper and from those
     * types.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits before any field is read.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof SystemEnvUiState)) {
            return false;
        }
        SystemEnvUiState systemEnvUiState = (SystemEnvUiState) obj;
        if (this.isRootGranted != systemEnvUiState.isRootGranted) {
            return false;
        }
        if (this.supportsCellularData != systemEnvUiState.supportsCellularData) {
            return false;
        }
        if (this.isMobileDataAlwaysOn != systemEnvUiState.isMobileDataAlwaysOn) {
            return false;
        }
        if (this.isKeepSlaveWifiScreenOff != systemEnvUiState.isKeepSlaveWifiScreenOff) {
            return false;
        }
        if (this.isDnsFollowsChannel != systemEnvUiState.isDnsFollowsChannel) {
            return false;
        }
        if (this.isAutoFailoverEnabled != systemEnvUiState.isAutoFailoverEnabled) {
            return false;
        }
        if (this.failoverHoldOffSeconds != systemEnvUiState.failoverHoldOffSeconds) {
            return false;
        }
        if (this.isFailoverProbeInternet != systemEnvUiState.isFailoverProbeInternet) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failoverProbeUrl, systemEnvUiState.failoverProbeUrl)) {
            return false;
        }
        if (this.isChannelHealthAutoProbeEnabled != systemEnvUiState.isChannelHealthAutoProbeEnabled) {
            return false;
        }
        if (this.isTrafficBackgroundSnapshotEnabled != systemEnvUiState.isTrafficBackgroundSnapshotEnabled) {
            return false;
        }
        if (this.isMultiVpnEnabled != systemEnvUiState.isMultiVpnEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multiVpnSecondaryPackages, systemEnvUiState.multiVpnSecondaryPackages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multiVpnCidrPassthroughPackages, systemEnvUiState.multiVpnCidrPassthroughPackages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multiVpnCidrHotspotPackages, systemEnvUiState.multiVpnCidrHotspotPackages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multiVpnCidrOverrides, systemEnvUiState.multiVpnCidrOverrides)) {
            return false;
        }
        if (this.isVpnHideEnabled != systemEnvUiState.isVpnHideEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vpnHidePackages, systemEnvUiState.vpnHidePackages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diagnosticInfo, systemEnvUiState.diagnosticInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transparentProxyDiagnostics, systemEnvUiState.transparentProxyDiagnostics)) {
            return false;
        }
        if (this.isEnvironmentRefreshing != systemEnvUiState.isEnvironmentRefreshing) {
            return false;
        }
        // The last field's comparison is itself the result, so every earlier field has already
        // matched at this point.
        return this.environmentRefreshFailed == systemEnvUiState.environmentRefreshFailed;
    }

    /**
     * Folds the same 22 fields as equals, in the same order, into one int with the multiplier 31
     * at each step. States that are equal under equals therefore get equal hashes, as long as the
     * helpers and the field types keep their own equals and hashCode consistent.
     */
    @Override
    public final int hashCode() {
        // The seed is Boolean.hashCode(isRootGranted) * 31, which is 1231 * 31 = 38161 when root
        // is granted and 1237 * 31 = 38347 when it is not; the next five flags are folded on top
        // of it.
        int flagsHash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(Boolean.hashCode(this.isRootGranted) * 31, 31, this.supportsCellularData), 31, this.isMobileDataAlwaysOn), 31, this.isKeepSlaveWifiScreenOff), 31, this.isDnsFollowsChannel), 31, this.isAutoFailoverEnabled);
        int failoverHash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineString(HashCombiner.combineBoolean(HashCombiner.hashInt(this.failoverHoldOffSeconds, flagsHash, 31), 31, this.isFailoverProbeInternet), 31, this.failoverProbeUrl), 31, this.isChannelHealthAutoProbeEnabled), 31, this.isTrafficBackgroundSnapshotEnabled), 31, this.isMultiVpnEnabled);
        int secondaryHash = HashCombiner.hashStep(this.multiVpnSecondaryPackages, failoverHash, 31);
        int passthroughHash = HashCombiner.hashStep(this.multiVpnCidrPassthroughPackages, secondaryHash, 31);
        int hotspotHash = HashCombiner.hashStep(this.multiVpnCidrHotspotPackages, passthroughHash, 31);
        // multiVpnCidrOverrides is dereferenced directly, so hashCode throws NullPointerException
        // if it is null, unlike the two diagnostic fields below.
        int vpnHideHash = HashCombiner.combineBoolean((this.multiVpnCidrOverrides.hashCode() + hotspotHash) * 31, 31, this.isVpnHideEnabled);
        int hidePackagesHash = HashCombiner.hashStep(this.vpnHidePackages, vpnHideHash, 31);
        DiagnosticInfo diagnosticInfo = this.diagnosticInfo;
        // A null diagnosticInfo contributes 0 before the product with 31, so a missing snapshot
        // still shifts the hash like every other step.
        int diagnosticsHash = (hidePackagesHash + (diagnosticInfo == null ? 0 : diagnosticInfo.hashCode())) * 31;
        ProxyDiagnostics transparentProxyDiagnostics = this.transparentProxyDiagnostics;
        int refreshingHash = HashCombiner.combineBoolean((diagnosticsHash + (transparentProxyDiagnostics != null ? transparentProxyDiagnostics.hashCode() : 0)) * 31, 31, this.isEnvironmentRefreshing);
        // The last flag is added without a further multiplication by 31, which ends the chain.
        return Boolean.hashCode(this.environmentRefreshFailed) + refreshingHash;
    }

    /**
     * Renders every field as name=value inside SystemEnvUiState(...), in declaration order. The
     * sets, map and snapshots print through their own toString, so large package sets produce long
     * output.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemEnvUiState(isRootGranted=");
        sb.append(this.isRootGranted);
        sb.append(", supportsCellularData=");
        sb.append(this.supportsCellularData);
        sb.append(", isMobileDataAlwaysOn=");
        sb.append(this.isMobileDataAlwaysOn);
        sb.append(", isKeepSlaveWifiScreenOff=");
        sb.append(this.isKeepSlaveWifiScreenOff);
        sb.append(", isDnsFollowsChannel=");
        sb.append(this.isDnsFollowsChannel);
        sb.append(", isAutoFailoverEnabled=");
        sb.append(this.isAutoFailoverEnabled);
        sb.append(", failoverHoldOffSeconds=");
        sb.append(this.failoverHoldOffSeconds);
        sb.append(", isFailoverProbeInternet=");
        sb.append(this.isFailoverProbeInternet);
        sb.append(", failoverProbeUrl=");
        sb.append(this.failoverProbeUrl);
        sb.append(", isChannelHealthAutoProbeEnabled=");
        sb.append(this.isChannelHealthAutoProbeEnabled);
        sb.append(", isTrafficBackgroundSnapshotEnabled=");
        sb.append(this.isTrafficBackgroundSnapshotEnabled);
        sb.append(", isMultiVpnEnabled=");
        sb.append(this.isMultiVpnEnabled);
        sb.append(", multiVpnSecondaryPackages=");
        sb.append(this.multiVpnSecondaryPackages);
        sb.append(", multiVpnCidrPassthroughPackages=");
        sb.append(this.multiVpnCidrPassthroughPackages);
        sb.append(", multiVpnCidrHotspotPackages=");
        sb.append(this.multiVpnCidrHotspotPackages);
        sb.append(", multiVpnCidrOverrides=");
        sb.append(this.multiVpnCidrOverrides);
        sb.append(", isVpnHideEnabled=");
        sb.append(this.isVpnHideEnabled);
        sb.append(", vpnHidePackages=");
        sb.append(this.vpnHidePackages);
        sb.append(", diagnosticInfo=");
        sb.append(this.diagnosticInfo);
        sb.append(", transparentProxyDiagnostics=");
        sb.append(this.transparentProxyDiagnostics);
        sb.append(", isEnvironmentRefreshing=");
        sb.append(this.isEnvironmentRefreshing);
        sb.append(", environmentRefreshFailed=");
        sb.append(this.environmentRefreshFailed);
        sb.append(")");
        return sb.toString();
    }
}
