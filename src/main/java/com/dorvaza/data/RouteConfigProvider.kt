/*
 * The app's settings facade over the private "multiroute_rules" preferences, and its content
 * provider at authority com.dorvaza.provider. The readers, validators, mutators and codecs live in
 * unnamed.RouteRulesPrefs (Java reaches them there); the companion gives Kotlin callers the same
 * bodies under RouteConfigProvider. system_server calls "resyncVpnRoutes" here after a VPN's links
 * change and reads the Bundle's "success".
 */
package com.dorvaza.data

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.dorvaza.util.SuHelper
import unnamed.CidrOverride
import unnamed.RouteRulesPrefs

class RouteConfigProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    /**
     * Only "resyncVpnRoutes" is answered; any other method gives null. The per-app rules are
     * re-applied through the root shell by SuHelper.applyRules, and "success" tells whether they
     * ran; on false the module restores the default routes.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "resyncVpnRoutes") {
            return null
        }
        return Bundle().apply { putBoolean("success", SuHelper.applyRules(context!!)) }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    @Suppress("UNCHECKED_CAST")
    companion object {
        /** The package-name part of a rule key: letters, digits, dots and underscores. */
        @JvmField
        val SAFE_PKG_REGEX = Regex("^[A-Za-z0-9._]+$")

        /**
         * Channel ids that are interface names or package names; no spaces, quotes or other
         * characters a root shell script would read specially.
         */
        @JvmField
        val SAFE_CHANNEL_REGEX = Regex("^[A-Za-z0-9._-]{1,128}$")

        @JvmStatic fun isMultiVpnEnabled(context: Context) = RouteRulesPrefs.isMultiVpnEnabled(context)
        @JvmStatic fun isDualWifiAutoReconnect(context: Context) = RouteRulesPrefs.isDualWifiAutoReconnect(context)
        @JvmStatic fun isDualWifiDisabled(context: Context) = RouteRulesPrefs.isDualWifiDisabled(context)
        @JvmStatic fun isSecondaryCellularAutoStart(context: Context) = RouteRulesPrefs.isSecondaryCellularAutoStart(context)
        @JvmStatic fun isTrafficBgSnapshotEnabled(context: Context) = RouteRulesPrefs.isTrafficBgSnapshotEnabled(context)
        @JvmStatic fun isDnsFollowsChannel(context: Context) = RouteRulesPrefs.isDnsFollowsChannel(context)
        @JvmStatic fun isKeepSlaveWifiScreenOff(context: Context) = RouteRulesPrefs.isKeepSlaveWifiScreenOff(context)
        @JvmStatic fun isAutoFailoverEnabled(context: Context) = RouteRulesPrefs.isAutoFailoverEnabled(context)
        @JvmStatic fun isFailoverProbeInternet(context: Context) = RouteRulesPrefs.isFailoverProbeInternet(context)

        /** Set when the dual Wi-Fi settings were applied once, so later runs skip applying them. */
        @JvmStatic
        fun isDualWifiApplied(context: Context) =
            context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).getBoolean("dual_wifi_applied", false)

        @JvmStatic
        fun markDualWifiApplied(context: Context) =
            context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit().putBoolean("dual_wifi_applied", true).apply()

        @JvmStatic fun isValidRuleKey(key: String) = RouteRulesPrefs.isValidRuleKey(key)
        @JvmStatic fun isValidRouteTarget(target: String) = RouteRulesPrefs.isValidRouteTarget(target)
        @JvmStatic fun isValidPackageKey(key: String) = RouteRulesPrefs.isValidPackageKey(key)

        @JvmStatic fun getMultiVpnCidrHotspotPackages(context: Context) =
            RouteRulesPrefs.getMultiVpnCidrHotspotPackages(context) as Set<String>
        @JvmStatic fun getMultiVpnCidrPassthroughPackages(context: Context) =
            RouteRulesPrefs.getMultiVpnCidrPassthroughPackages(context) as Set<String>
        @JvmStatic fun getMultiVpnSecondaryPackages(context: Context) =
            RouteRulesPrefs.getMultiVpnSecondaryPackages(context) as Set<String>
        @JvmStatic fun getVpnHidePackages(context: Context) = RouteRulesPrefs.getVpnHidePackages(context) as Set<String>
        @JvmStatic fun getIpv6DisabledRuleKeys(context: Context) = RouteRulesPrefs.getIpv6DisabledRuleKeys(context) as Set<String>

        @JvmStatic fun getMultiVpnCidrOverrides(context: Context) =
            RouteRulesPrefs.getMultiVpnCidrOverrides(context) as Map<String, CidrOverride>
        @JvmStatic fun loadUidChannelMap(context: Context) = RouteRulesPrefs.loadUidChannelMap(context) as Map<Int, String>
        @JvmStatic fun loadChannelAssignments(context: Context) =
            RouteRulesPrefs.loadChannelAssignments(context) as Map<String, String>
        @JvmStatic fun loadChannelBackup(context: Context) = RouteRulesPrefs.loadChannelBackup(context) as Map<String, String>
        @JvmStatic fun getDualWifiLastNetwork(context: Context) =
            RouteRulesPrefs.getDualWifiLastNetwork(context) as Map<String, Any?>

        @JvmStatic fun getLanguage(context: Context): String = RouteRulesPrefs.getLanguage(context)
        @JvmStatic fun getSecondaryCellularPreferredMode(context: Context) = RouteRulesPrefs.getSecondaryCellularPreferredMode(context)
        @JvmStatic fun getFailoverHoldOffSeconds(context: Context) = RouteRulesPrefs.getFailoverHoldOffSeconds(context)
        @JvmStatic fun getFailoverProbeUrl(context: Context): String = RouteRulesPrefs.getFailoverProbeUrl(context)
        @JvmStatic fun getDualWifiScheme(context: Context): String = RouteRulesPrefs.getDualWifiScheme(context)

        @JvmStatic fun setDualWifiDisabled(context: Context, disabled: Boolean) = RouteRulesPrefs.setDualWifiDisabled(context, disabled)
        @JvmStatic fun setSecondaryCellularPreferredMode(mode: Int, context: Context) =
            RouteRulesPrefs.setSecondaryCellularPreferredMode(mode, context)
        @JvmStatic fun setSecondaryCellularAutoStart(context: Context, enabled: Boolean) =
            RouteRulesPrefs.setSecondaryCellularAutoStart(context, enabled)
        @JvmStatic fun saveUidChannels(context: Context, map: Map<Int, String>) =
            RouteRulesPrefs.saveUidChannels(context, LinkedHashMap(map))
        @JvmStatic fun clearKeepScreenOffOriginal(context: Context) = RouteRulesPrefs.clearKeepScreenOffOriginal(context)

        @JvmStatic fun serializeCidrOverrides(overrides: Map<String, CidrOverride>): String =
            RouteRulesPrefs.serializeCidrOverrides(overrides)
        @JvmStatic fun parseCidrOverrides(json: String?) = RouteRulesPrefs.parseCidrOverrides(json) as Map<String, CidrOverride>
        @JvmStatic fun serializeChannelBackups(backups: Map<String, String>): String = RouteRulesPrefs.serializeChannelBackups(backups)
        @JvmStatic fun mergeChannelMaps(packageChannels: Map<String, String>, existing: Map<Int, String>,
            uidResolver: (String) -> Int, includeSecondaryUsers: Boolean) =
            RouteRulesPrefs.mergeChannelMaps(LinkedHashMap(packageChannels), LinkedHashMap(existing), uidResolver,
                includeSecondaryUsers) as Map<Int, String>
    }
}
