/*
 * Decides whether an app UID conflicts with an active VPN. It returns true at once when the UID
 * itself, or one of the preferred UIDs, owns the VPN. Otherwise it combines two results: a
 * case-insensitive match of the UID's package names against known VPN client names, and app-id
 * comparisons that ignore the Android user part. A uid or vpnUid of zero or less skips every check
 * that needs it.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class VpnConflictChecker {

    /**
     * Lower-case fragments. Each one is searched for inside a package name, not compared with the
     * whole name.
     */
    public static final List VPN_APP_NAMES = CollectionsKt.listOf(new String[]{
        "clash", "v2ray", "wireguard", "singbox", "nekobox",
        "shadowsocks", "tailscale", "zerotier", "openvpn"
    });

    public static boolean hasVpnConflict(
        int uid,
        int vpnUid,
        List<String> uidPackageNames,
        List<String> installedVpnPackageNames,
        Set<Integer> preferredUids,
        LinkedHashSet<String> fallbackVpnPackageNames
    ) {
        // UID is the VPN owner's UID
        if (uid > 0 && vpnUid == uid) {
            return true;
        }

        // VPN owner UID is one of the preferred UIDs
        if (vpnUid > 0 && preferredUids.contains(vpnUid)) {
            return true;
        }

        // The installed VPN names are put into a set, and each of the UID's package names is
        // looked up in it.
        final List<String> names = CollectionsKt.toList(uidPackageNames);
        final Set<String> installedVpnNames = CollectionsKt.toSet(installedVpnPackageNames);
        boolean hasInstalledVpnFromForegroundApp = false;
        for (String name : names) {
            if (installedVpnNames.contains(name)) {
                hasInstalledVpnFromForegroundApp = true;
                break;
            }
        }
        boolean hasPreferredOwnedVpnFromForegroundApp = false;
        if (!fallbackVpnPackageNames.isEmpty()) {
            for (String name : names) {
                if (fallbackVpnPackageNames.contains(name)) {
                    hasPreferredOwnedVpnFromForegroundApp = true;
                    break;
                }
            }
        }

        // Package name containing a known VPN client name, ignoring case
        boolean hasNamedVpnApp = false;
        search:
        for (String name : names) {
            List vpnAppNames = VPN_APP_NAMES;
            // With an empty name list there is nothing to match, so every package is skipped and
            // hasNamedVpnApp stays false.
            if (vpnAppNames != null && vpnAppNames.isEmpty()) {
                continue;
            }
            for (Object vpnAppName : vpnAppNames) {
                if (StringsKt.contains(name, (String) vpnAppName, true)) {
                    hasNamedVpnApp = true;
                    break search;
                }
            }
        }

        // uid % 100000 drops the Android user part of a UID, leaving the app id
        int vpnAppId = vpnUid > 0 ? vpnUid % 100000 : -1;
        // Example: uid 1010123 and vpnUid 10123 both reduce to 10123, so sameAppId is true.
        boolean sameAppId = uid > 0 && vpnUid > 0 && uid % 100000 == vpnAppId;

        // A preferred UID with the same app id as the VPN owner
        boolean preferredSameAppId = false;
        if (vpnAppId > 0) {
            for (Integer preferredUid : preferredUids) {
                int value = preferredUid;
                if (value > 0 && value % 100000 == vpnAppId) {
                    preferredSameAppId = true;
                    break;
                }
            }
        }
        // && binds tighter than ||. The result is true in two cases. The first is a shared app id
        // together with a package name that is an installed VPN. The second is a preferred UID
        // with the VPN's app id, where either no fallback names are given or a package name is
        // among them.
        boolean blockedSameAppId = sameAppId && hasInstalledVpnFromForegroundApp || preferredSameAppId && (fallbackVpnPackageNames.isEmpty() || hasPreferredOwnedVpnFromForegroundApp);

        return hasNamedVpnApp || blockedSameAppId;
    }

}
