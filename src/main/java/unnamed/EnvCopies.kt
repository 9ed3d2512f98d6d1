/*
 * Kotlin's named-argument copy for the environment part of the Java UI state snapshots (as
 * UiStateCopies.kt does for the others): a field not named keeps its value.
 */
package unnamed

import java.util.SortedSet

internal fun MainUiState.copy(env: SystemEnvUiState, snackBarMessage: String? = this.snackBarMessage): MainUiState =
    MainUiState.copy(this, null, null, null, null, null, env, snackBarMessage, 0x1F)

internal fun SystemEnvUiState.copy(
    isKeepSlaveWifiScreenOff: Boolean? = null,
    isDnsFollowsChannel: Boolean? = null,
    isAutoFailoverEnabled: Boolean? = null,
    failoverHoldOffSeconds: Int? = null,
    isFailoverProbeInternet: Boolean? = null,
    failoverProbeUrl: String? = null,
    multiVpnSecondaryPackages: SortedSet<*>? = null,
    vpnHidePackages: SortedSet<*>? = null,
    multiVpnCidrPassthroughPackages: SortedSet<*>? = null,
    multiVpnCidrHotspotPackages: SortedSet<*>? = null,
    multiVpnCidrOverrides: Map<*, *>? = null,
    isMultiVpnEnabled: Boolean? = null,
    isVpnHideEnabled: Boolean? = null,
): SystemEnvUiState {
    // A named field's bit is cleared from the keep-all mask, so copy$default takes that argument.
    var mask = 0x3FFFFF
    if (isKeepSlaveWifiScreenOff != null) mask = mask and 0x8.inv()
    if (isDnsFollowsChannel != null) mask = mask and 0x10.inv()
    if (isAutoFailoverEnabled != null) mask = mask and 0x20.inv()
    if (failoverHoldOffSeconds != null) mask = mask and 0x40.inv()
    if (isFailoverProbeInternet != null) mask = mask and 0x80.inv()
    if (failoverProbeUrl != null) mask = mask and 0x100.inv()
    if (multiVpnSecondaryPackages != null) mask = mask and 0x1000.inv()
    if (vpnHidePackages != null) mask = mask and 0x20000.inv()
    if (multiVpnCidrPassthroughPackages != null) mask = mask and 0x2000.inv()
    if (multiVpnCidrHotspotPackages != null) mask = mask and 0x4000.inv()
    if (multiVpnCidrOverrides != null) mask = mask and 0x8000.inv()
    if (isMultiVpnEnabled != null) mask = mask and 0x800.inv()
    if (isVpnHideEnabled != null) mask = mask and 0x10000.inv()
    return SystemEnvUiState.`copy$default`(
        this, false, false, isKeepSlaveWifiScreenOff ?: false, isDnsFollowsChannel ?: false, isAutoFailoverEnabled ?: false, failoverHoldOffSeconds ?: 0,
        isFailoverProbeInternet ?: false, failoverProbeUrl, false, false, isMultiVpnEnabled ?: false,
        multiVpnSecondaryPackages, multiVpnCidrPassthroughPackages, multiVpnCidrHotspotPackages, multiVpnCidrOverrides, isVpnHideEnabled ?: false, vpnHidePackages, null, null, false, false, mask,
    )
}

/** The transparent-proxy diagnostics replaced (null: the probe failed); the rest kept. */
internal fun SystemEnvUiState.copy(transparentProxyDiagnostics: ProxyDiagnostics?): SystemEnvUiState =
    SystemEnvUiState.`copy$default`(
        this, false, false, false, false, false, 0, false, null, false, false, false,
        null, null, null, null, false, null, null, transparentProxyDiagnostics, false, false, 0x3FFFFF and 0x80000.inv(),
    )

/**
 * Writes the rules preferences out now (the pending apply() included), off the caller's thread, and
 * hands them to the system_server module (the framework's remote preferences, ModuleRules).
 */
internal fun android.content.Context.syncSharedPreferencesNow() {
    getSharedPreferences("multiroute_rules", android.content.Context.MODE_PRIVATE).edit().commit()
    ModuleRules.publish(this)
}
