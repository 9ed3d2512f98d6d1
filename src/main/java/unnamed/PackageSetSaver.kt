/*
 * Saves a set of package names under one of two preference keys, picked by variant: 0 selects the
 * multi-VPN secondary list and anything else the hide list. Names are trimmed, invalid ones
 * dropped and the rest sorted before writing. The list is read back through RouteRulesPrefs into
 * configState, synced on the IO dispatcher, and then a route update is scheduled.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private class PackageSetSaver(
    private val variant: Byte,
    private val viewModel: ChannelViewModel,
    private val packages: Set<String>,
) {
    suspend fun save() {
        val context = viewModel.appContext
        val cleaned = packages.map { it.trim() }.filter { VpnPolicyParser.isValidPackageName(it) }
            .toSortedSet()

        val key = if (variant == 0.toByte()) "multi_vpn_secondary_packages" else "vpn_hide_packages"
        context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
            .edit().putStringSet(key, cleaned).apply()

        // The stored list is read back instead of reusing cleaned, so the state holds what the
        // preference helper returns.
        val sorted = if (variant == 0.toByte())
            RouteRulesPrefs.getMultiVpnSecondaryPackages(context)
        else
            RouteRulesPrefs.getVpnHidePackages(context)

        viewModel.configState.update { state ->
            state.copy(
                env = if (variant == 0.toByte())
                    state.env.copy(multiVpnSecondaryPackages = sorted)
                else state.env.copy(vpnHidePackages = sorted),
            )
        }

        // Each variant uses its own sync call, and both run off the main thread.
        if (variant == 0.toByte()) {
            withContext(Dispatchers.IO) { context.syncSharedPreferencesNow() }
        } else {
            withContext(Dispatchers.IO) { context.syncSharedPreferencesNow() }
        }
        viewModel.scheduleRouteUpdate()
    }
}

/** The view model's entry (setMultiVpnSecondaryPackages / setVpnHidePackages): variant 0 or 1. */
internal suspend fun savePackageSet(variant: Byte, viewModel: ChannelViewModel, packages: Set<String>) =
    PackageSetSaver(variant, viewModel, packages).save()
