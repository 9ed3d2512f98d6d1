/*
 * Reads and writes the app's routing settings in the private multiroute_rules SharedPreferences
 * file. Routing rules share that file with plain settings: a rule maps either a package key or a
 * uid_<number> key to a scheme string, and the validators here decide which keys and values count
 * as rules when reading and writing. The remaining methods get or set single settings, each with
 * its own default, plus a backup of the screen-off flag and the last dual WiFi network.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvaza.data.RouteConfigProvider;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class RouteUtils {

    public static final void backupKeepScreenOff(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("multiroute_rules", 0);
        // Only the first backup is kept: once the key exists, later calls leave it unchanged until
        // clearKeepScreenOffBackup removes it.
        if (sharedPreferences.contains("dual_wifi_keep_screen_off_original")) {
            return;
        }
        // commit writes synchronously, so the backup is stored before this method returns.
        sharedPreferences.edit().putBoolean("dual_wifi_keep_screen_off_original", sharedPreferences.getBoolean("keep_slave_wifi_screen_off", false)).commit();
    }

    public static final void clearKeepScreenOffBackup(Context context) {
        context.getSharedPreferences("multiroute_rules", 0).edit().remove("dual_wifi_keep_screen_off_original").apply();
    }

    public static final void clearLastWifi(Context context) {
        // Removes exactly the five keys that getLastWifi reads.
        context.getSharedPreferences("multiroute_rules", 0).edit().remove("dual_wifi_last_ssid").remove("dual_wifi_last_pass").remove("dual_wifi_last_freq").remove("dual_wifi_last_bssid").remove("dual_wifi_last_caps").apply();
    }

    public static final LinkedHashMap getAllRules(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("multiroute_rules", 0);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Map<String, ?> all = sharedPreferences.getAll();
        Iterator it = all.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // Entries are dropped when the key fails isValidPackageKey (for example any key whose
            // parsed package name has no dot and is not android) or when the value is not a String
            // scheme passing isValidScheme; the result keeps getAll's iteration order.
            if (RouteUtils.isValidPackageKey(str) && (value instanceof String) && RouteUtils.isValidScheme((String) value)) {
                linkedHashMap.put(str, value);
            }
        }
        return linkedHashMap;
    }

    public static final String getDualWifiScheme(Context context) {
        String string = context.getSharedPreferences("multiroute_rules", 0).getString("dual_wifi_scheme", "auto");
        return string == null ? "auto" : string;
    }

    public static final int getFailoverHoldOffSeconds(Context context) {
        // The default is 3, clamped to 1..15; a stored 30 reads as 15 and a stored 0 reads as 1.
        return RangesKt.coerceIn(context.getSharedPreferences("multiroute_rules", 0).getInt("failover_hold_off_seconds", 3), 1, 15);
    }

    public static final String getLanguage(Context context) {
        String string = context.getSharedPreferences("multiroute_rules", 0).getString("language", "");
        return string == null ? "" : string;
    }

    public static final Map getLastWifi(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("multiroute_rules", 0);
        String string = sharedPreferences.getString("dual_wifi_last_ssid", null);
        // Without a stored SSID the whole record counts as absent, even if other last-WiFi keys
        // remain.
        if (string == null) {
            return MapsKt.emptyMap();
        }
        Pair[] preferenceEntryArr = new Pair[5];
        preferenceEntryArr[0] = new Pair("ssid", string);
        // Missing fields default to an empty password, frequency 0, and null BSSID and
        // capabilities, so map values may be null.
        preferenceEntryArr[1] = new Pair("pass", sharedPreferences.getString("dual_wifi_last_pass", ""));
        preferenceEntryArr[2] = new Pair("freq", Integer.valueOf(sharedPreferences.getInt("dual_wifi_last_freq", 0)));
        preferenceEntryArr[3] = new Pair("bssid", sharedPreferences.getString("dual_wifi_last_bssid", null));
        preferenceEntryArr[4] = new Pair("caps", sharedPreferences.getString("dual_wifi_last_caps", null));
        return MapsKt.mapOf(preferenceEntryArr);
    }

    public static final LinkedHashMap getUidRules(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("multiroute_rules", 0);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Map<String, ?> all = sharedPreferences.getAll();
        Iterator it = all.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // Keys of the form uid_<int> with String values become Integer-keyed entries;
            // uid_10123 gives key 10123, while uid_abc or a number beyond int range is skipped.
            // Values are not checked with isValidScheme here.
            if (StringsKt.startsWith(str, "uid_", false) && (value instanceof String)) {
                Number uid = StringsKt.toIntOrNull(StringsKt.removePrefix(str, "uid_"));
                if (uid != null) {
                    linkedHashMap.put(uid.intValue(), value);
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Auto failover, DNS following the channel and dual WiFi auto reconnect default to on; the
     * dual WiFi disabled and keep-screen-off flags default to off.
     */
    public static final boolean isAutoFailoverEnabled(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("auto_failover_enabled", true);
    }

    public static final boolean isDnsFollowsChannel(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("dns_follows_channel", true);
    }

    public static final boolean isDualWifiAutoReconnect(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("dual_wifi_auto_reconnect", true);
    }

    public static final boolean isDualWifiDisabled(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("dual_wifi_disabled", false);
    }

    public static final boolean isKeepSlaveWifiScreenOff(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("keep_slave_wifi_screen_off", false);
    }

    public static final boolean isValidPackageKey(String str) {
        Pair parsed = PackageNames.parseEntry(str);
        String packageName = (String) parsed.getFirst();
        int userId = ((Number) parsed.getSecond()).intValue();
        // The parsed key must name a package of 1 to 128 characters matching SAFE_PKG_REGEX, with
        // a user id from 0 to 999.
        if (packageName.length() <= 0 || packageName.length() > 128 || !RouteConfigProvider.SAFE_PKG_REGEX.matches(packageName) || userId < 0 || userId >= 1000) {
            return false;
        }
        // android is the only package name accepted without a dot.
        if (packageName.equals("android")) {
            return true;
        }
        // Otherwise at least two dot-separated identifier segments are required: com.example.app
        // passes, while example and 1app.x fail.
        Pattern patternCompile = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)+");
        return patternCompile.matcher(packageName).matches();
    }

    /**
     * Accepts either a valid package key or uid_ followed by one or more digits, so a bare uid_ is
     * rejected.
     */
    public static final boolean isValidRuleKey(String str) {
        if (!isValidPackageKey(str)) {
            Pattern patternCompile = Pattern.compile("uid_[0-9]+");
            if (!patternCompile.matcher(str).matches()) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isValidScheme(String str) {
        if (str.equals("default")) {
            return true;
        }
        // Accepted schemes are default, sim_ followed by exactly 64 lowercase hex digits, or a
        // value matching SAFE_CHANNEL_REGEX.
        Pattern patternCompile = Pattern.compile("^sim_[0-9a-f]{64}$");
        if (!patternCompile.matcher(str).matches() && !RouteConfigProvider.SAFE_CHANNEL_REGEX.matches(str)) {
            return false;
        }
        return true;
    }

    public static final void saveRules(Context context, String str, List list) {
        // An empty list writes nothing, not even an empty apply.
        if (list.isEmpty()) {
            return;
        }
        // An invalid scheme is replaced by default, which turns the call into removal of the
        // listed rules.
        if (!RouteUtils.isValidScheme(str)) {
            str = "default";
        }
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("multiroute_rules", 0).edit();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AppEntry appEntry = (AppEntry) it.next();
            String packageKey = appEntry.packageKey;
            int uid = appEntry.uid;
            // Entries with an invalid package key are skipped entirely, including their uid rule.
            if (RouteUtils.isValidPackageKey(packageKey)) {
                if (str.equals("default") || str.length() == 0) {
                    editorEdit.remove(packageKey);
                    // Only a positive uid has its uid_ rule removed, while writing one needs
                    // PackageNames.isValidUid.
                    if (uid > 0) {
                        editorEdit.remove("uid_" + uid);
                    }
                } else {
                    editorEdit.putString(packageKey, str);
                    if (PackageNames.isValidUid(uid)) {
                        editorEdit.putString("uid_" + uid, str);
                    }
                }
            }
        }
        // All edits go out in one asynchronous apply.
        editorEdit.apply();
    }

    public static final void setDualWifiDisabled(Context context, boolean z) {
        context.getSharedPreferences("multiroute_rules", 0).edit().putBoolean("dual_wifi_disabled", z).apply();
    }
}
