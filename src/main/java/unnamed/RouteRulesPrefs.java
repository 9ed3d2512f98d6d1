/*
 * Reads and writes routing rules and related settings in one private SharedPreferences file.
 * Per-app channel rules are kept twice, under a package key and under a "uid_<n>" key, and the
 * validators here gate every read and write so only well-formed keys and channel names are
 * returned or stored. CIDR overrides and the channel backup are stored as JSON strings: they are
 * written with sorted keys and read leniently, so malformed data reads back as an empty map. The
 * remaining methods are getters and setters for flags, modes and the last dual Wi-Fi network, with
 * defaults and range limits applied on read.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorvaza.data.RouteConfigProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class RouteRulesPrefs {

    /**
     * Defaults to false when never stored, while isTrafficBgSnapshotEnabled below defaults to
     * true.
     */
    public static boolean isSecondaryCellularAutoStart(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("secondary_cellular_auto_start", false);
    }

    /**
     * A rule key is either a package key accepted by isValidPackageKey or "uid_" followed by
     * digits, e.g. "uid_10123"; matches() needs the whole string to fit, so "uid_12x" fails.
     */
    public static boolean isValidRuleKey(String key) {
        if (!isValidPackageKey(key)) {
            Pattern pattern = Pattern.compile("uid_[0-9]+");
            if (!pattern.matcher(key).matches()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isTrafficBgSnapshotEnabled(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("traffic_bg_snapshot_enabled", true);
    }

    /**
     * Accepts the literal "default", "sim_" plus exactly 64 lowercase hex digits, any
     * "vpn:" tag VpnTagUtils.isVpnTag accepts, or anything SAFE_CHANNEL_REGEX matches; uppercase hex fails the sim
     * pattern.
     */
    public static boolean isValidRouteTarget(String target) {
        if (!target.equals("default")) {
            Pattern pattern = Pattern.compile("^sim_[0-9a-f]{64}$");
            if (!pattern.matcher(target).matches() && !VpnTagUtils.isVpnTag(target)
                    && !RouteConfigProvider.SAFE_CHANNEL_REGEX.matches(target)) {
                return false;
            }
        }
        return true;
    }

    /**
     * parseUidEntry splits the key into a name and a user id; the key is valid only when the name
     * is 1 to 128 chars, matches SAFE_PKG_REGEX and the user id lies in 0..999.
     */
    public static boolean isValidPackageKey(String key) {
        Pair parsed = PackageNames.parseEntry(key);
        String packageName = (String) parsed.getFirst();
        int userId = ((Number) parsed.getSecond()).intValue();
        if (packageName.length() > 0 && packageName.length() <= 128
                && RouteConfigProvider.SAFE_PKG_REGEX.matches(packageName) && userId >= 0 && userId < 1000) {
            // "android" is the only name exempt from the dotted form; any other name needs at
            // least two identifier segments, so "com.example" passes while "example" or "com.1app"
            // fails.
            if (!packageName.equals("android")) {
                Pattern pattern = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)+");
                if (!pattern.matcher(packageName).matches()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Parses a JSON object mapping package names to {"extra": [...], "exclude": [...]} lists of
     * CIDR strings. Null or blank input and any parse error give the empty map, because result is
     * replaced only after the whole loop finishes, so one bad entry discards every override.
     */
    public static Map parseCidrOverrides(String json) {
        Map result = MapsKt.emptyMap();
        if (json != null && !StringsKt.isBlank(json)) {
            try {
                JSONObject object = new JSONObject(json);
                LinkedHashMap map = new LinkedHashMap<>();
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    // Keys are trimmed and checked with isValidPackageKey, and entries whose
                    // value is not a JSON object are skipped.
                    String packageName = StringsKt.trim(iterator.next()).toString();
                    if (isValidPackageKey(packageName)) {
                        JSONObject entry = object.optJSONObject(packageName);
                        if (entry == null) {
                            continue;
                        }
                        JSONArray extraArray = entry.optJSONArray("extra");
                        JSONArray excludeArray = entry.optJSONArray("exclude");
                        List extraBuilder = CollectionsKt.createListBuilder();
                        if (extraArray != null) {
                            int length = extraArray.length();
                            for (int i = 0; i < length; i++) {
                                // optString with "" turns null or missing elements into empty
                                // strings, which then go into the joined text.
                                extraBuilder.add(extraArray.optString(i, ""));
                            }
                        }
                        List extra = CollectionsKt.build(extraBuilder);
                        List excludeBuilder = CollectionsKt.createListBuilder();
                        if (excludeArray != null) {
                            int length = excludeArray.length();
                            for (int i = 0; i < length; i++) {
                                excludeBuilder.add(excludeArray.optString(i, ""));
                            }
                        }
                        List exclude = CollectionsKt.build(excludeBuilder);
                        // Each list is joined with newlines and reparsed by CidrListParser,
                        // keeping only the first element of its result, so entries are normalized
                        // the same way serializeCidrOverrides does it.
                        List extraCidrs = (List) CidrListParser.parse(
                                CollectionsKt.joinToString(extra, "\n", "", "", -1, "...", null)).first;
                        List excludeCidrs = (List) CidrListParser.parse(
                                CollectionsKt.joinToString(exclude, "\n", "", "", -1, "...", null)).first;
                        CidrOverride override = new CidrOverride(extraCidrs, excludeCidrs);
                        // Overrides with neither extra nor exclude ranges are not stored, so a
                        // package appears in the map only when it changes something.
                        if (!override.isEmpty()) {
                            map.put(packageName, override);
                        }
                    }
                }
                result = map;
            } catch (Throwable e) {
                // malformed JSON falls back to no overrides
            }
        }
        return result;
    }

    /**
     * Turns package channels into uid channels. When any package key belongs to a secondary user,
     * existing entries with uids of secondary users (from 100000 on) are kept as well.
     */
    public static LinkedHashMap mergeChannelMaps(LinkedHashMap packageChannels, LinkedHashMap existing,
            Function1 uidResolver, boolean includeSecondaryUsers) {
        LinkedHashMap result = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) packageChannels.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // uidResolver turns each package key into a uid; keys giving an invalid uid per
            // PackageNames.isValidUid are dropped, and a later key with the same uid
            // overwrites an earlier one.
            int uid = ((Number) uidResolver.invoke(key)).intValue();
            if (PackageNames.isValidUid(uid)) {
                result.put(uid, value);
            }
        }
        if (includeSecondaryUsers) {
            boolean hasSecondaryUser = false;
            for (Object key : packageChannels.keySet()) {
                // A key counts as a secondary-user key when parseUidEntry gives a user id above 0.
                if (((Number) PackageNames.parseEntry((String) key).getSecond()).intValue() > 0) {
                    hasSecondaryUser = true;
                    break;
                }
            }
            if (hasSecondaryUser) {
                for (Map.Entry entry : (Set<Map.Entry>) existing.entrySet()) {
                    int uid = ((Number) entry.getKey()).intValue();
                    String value = (String) entry.getValue();
                    // Uids already resolved from packageChannels win. For example, existing
                    // {1010050:"a", 10050:"b"} adds only 1010050, and only when it is absent,
                    // since 10050 is below 100000.
                    if (uid >= 100000 && !result.containsKey(uid)) {
                        result.put(uid, value);
                    }
                }
            }
        }
        return result;
    }

    public static void backupKeepScreenOffOriginal(Context context) {
        // Calling getClass throws NullPointerException at once when context is null.
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("multiroute_rules", 0);
        // The backup is written only once, so repeated calls keep the first saved value until
        // clearKeepScreenOffOriginal removes it; commit writes synchronously before returning.
        if (!sharedPreferences.contains("dual_wifi_keep_screen_off_original")) {
            sharedPreferences.edit().putBoolean("dual_wifi_keep_screen_off_original", sharedPreferences.getBoolean("keep_slave_wifi_screen_off", false)).commit();
        }
    }

    public static boolean saveUidChannels(Context context, LinkedHashMap uidChannels) {
        // Returns false and writes nothing when the stored uid map already equals the new one;
        // true means an edit was queued.
        if (loadUidChannelMap(context).equals(uidChannels)) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("multiroute_rules", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        ArrayList staleUidKeys = new ArrayList<>();
        // Every existing "uid_<digits>" key is removed in the same editor that then puts the new
        // entries, so a uid present in uidChannels is rewritten while any other is cleared.
        for (String key : sharedPreferences.getAll().keySet()) {
            Pattern pattern = Pattern.compile("uid_[0-9]+");
            if (pattern.matcher(key).matches()) {
                staleUidKeys.add(key);
            }
        }
        for (Object key : staleUidKeys) {
            editor.remove((String) key);
        }
        for (Map.Entry entry : (Set<Map.Entry>) uidChannels.entrySet()) {
            int uid = ((Number) entry.getKey()).intValue();
            String value = (String) entry.getValue();
            // Entries with an invalid uid or channel are skipped without error, which leaves that
            // uid unset after the removals above.
            if (PackageNames.isValidUid(uid)) {
                if (isValidRouteTarget(value)) {
                    editor.putString("uid_" + uid, value);
                }
            }
        }
        // apply is asynchronous, so a true result does not mean the data has reached disk.
        editor.apply();
        return true;
    }

    public static void saveChannelBackup(Application application, LinkedHashMap backups) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("multiroute_rules", 0);
        // An empty result after filtering removes the key instead of storing "{}", so
        // loadChannelBackup then finds no backup.
        Map filtered = ChannelBackups.normalize(backups);
        if (filtered.isEmpty()) {
            sharedPreferences.edit().remove("channel_backup_map").apply();
        } else {
            sharedPreferences.edit().putString("channel_backup_map", serializeChannelBackups(filtered)).apply();
        }
    }

    public static void setDualWifiDisabled(Context context, boolean disabled) {
        context.getSharedPreferences("multiroute_rules", 0).edit().putBoolean("dual_wifi_disabled", disabled).apply();
    }

    public static void setSecondaryCellularAutoStart(Context context, boolean enabled) {
        context.getSharedPreferences("multiroute_rules", 0).edit().putBoolean("secondary_cellular_auto_start", enabled).apply();
    }

    public static void setSecondaryCellularPreferredMode(int mode, Context context) {
        // Only modes 1 and 2 are stored; any other value is ignored and the previous setting
        // stays.
        if (1 <= mode && mode < 3) {
            context.getSharedPreferences("multiroute_rules", 0).edit().putInt("secondary_cellular_preferred_mode", mode)
                    .apply();
        }
    }

    /**
     * Gives one channel to every package entry in entries, writing both the package key and its
     * "uid_<n>" mirror. An empty list does nothing, and an invalid channel is replaced by
     * "default", which clears the entries instead of storing them.
     */
    public static void setPackageChannels(Context context, String channel, List entries) {
        context.getClass();
        if (!entries.isEmpty()) {
            if (!isValidRouteTarget(channel)) {
                channel = "default";
            }
            SharedPreferences.Editor edit = context.getSharedPreferences("multiroute_rules", 0).edit();
            for (PackageEntry entry : (List<PackageEntry>) entries) {
                String key = entry.key;
                int uid = entry.uid;
                if (isValidPackageKey(key)) {
                    // Default means no rule, so the package key is removed, and the uid key too
                    // for positive uids.
                    if (channel.equals("default") || channel.length() == 0) {
                        edit.remove(key);
                        if (uid > 0) {
                            edit.remove("uid_" + uid);
                        }
                    } else {
                        edit.putString(key, channel);
                        // The package key is written even when the uid is invalid; only the uid
                        // mirror depends on isValidUid.
                        if (PackageNames.isValidUid(uid)) {
                            edit.putString("uid_" + uid, channel);
                        }
                    }
                }
            }
            edit.apply();
        }
    }

    public static void clearKeepScreenOffOriginal(Context context) {
        context.getSharedPreferences("multiroute_rules", 0).edit().remove("dual_wifi_keep_screen_off_original").apply();
    }

    public static void clearDualWifiLastNetwork(Context context) {
        // The five last-network keys are removed in one edit, matching the five that
        // getDualWifiLastNetwork reads.
        context.getSharedPreferences("multiroute_rules", 0).edit().remove("dual_wifi_last_ssid")
                .remove("dual_wifi_last_pass").remove("dual_wifi_last_freq").remove("dual_wifi_last_bssid")
                .remove("dual_wifi_last_caps").apply();
    }

    /**
     * Filters the map again, then writes entries in key order through a TreeMap so equal maps give
     * the same string, e.g. {"b":"x","a":"y"} becomes {"a":"y","b":"x"}. A JSONException is
     * rethrown unchecked through sneakyThrow.
     */
    public static String serializeChannelBackups(Map backups) {
        try {
            Map filtered = ChannelBackups.normalize(backups);
            JSONObject object = new JSONObject();
            for (Iterator iterator = new TreeMap<>(filtered).entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                object.put((String) entry.getKey(), (String) entry.getValue());
            }
            return object.toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses the same sorted order. Keys are trimmed and checked, both lists are reparsed through
     * CidrListParser, and a package whose lists both come back empty is omitted; in a kept entry
     * an empty list is left out rather than written as [].
     */
    public static String serializeCidrOverrides(Map overrides) {
        try {
            JSONObject object = new JSONObject();
            for (Iterator iterator = new TreeMap<>(overrides).entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                CidrOverride value = (CidrOverride) entry.getValue();
                String packageName = StringsKt.trim(key).toString();
                if (isValidPackageKey(packageName)) {
                    List extra = (List) CidrListParser.parse(
                            CollectionsKt.joinToString(value.extra, "\n", "", "", -1, "...", null)).first;
                    List exclude = (List) CidrListParser.parse(
                            CollectionsKt.joinToString(value.exclude, "\n", "", "", -1, "...", null)).first;
                    if (extra.isEmpty() && exclude.isEmpty()) {
                        continue;
                    }
                    JSONObject entryObject = new JSONObject();
                    if (!extra.isEmpty()) {
                        entryObject.put("extra", new JSONArray(extra));
                    }
                    if (!exclude.isEmpty()) {
                        entryObject.put("exclude", new JSONArray(exclude));
                    }
                    object.put(packageName, entryObject);
                }
            }
            return object.toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Keeps each preference whose key passes isValidPackageKey and whose value is a String
     * accepted by isValidRouteTarget; the order follows getAll, which SharedPreferences does not
     * define.
     */
    public static LinkedHashMap loadChannelAssignments(Context context) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("multiroute_rules", 0);
        LinkedHashMap assignments = new LinkedHashMap();
        for (Map.Entry entry : sharedPreferences.getAll().entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (isValidPackageKey(key) && (value instanceof String) && isValidRouteTarget((String) value)) {
                assignments.put(key, value);
            }
        }
        return assignments;
    }

    /**
     * Whether any app has a channel rule stored, read as loadChannelAssignments reads them; the
     * routing diagnostics tell "nothing configured" apart from rules missing on the device.
     */
    public static boolean isConfigured(Context context) {
        return !loadChannelAssignments(context).isEmpty();
    }

    public static Map loadChannelBackup(Context context) {
        String json = context.getSharedPreferences("multiroute_rules", 0).getString("channel_backup_map", null);
        if (json != null && !StringsKt.isBlank(json)) {
            try {
                JSONObject object = new JSONObject(json);
                Map map = new LinkedHashMap<>();
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // optString turns non-string values into text; blank keys or values are
                    // dropped before ChannelBackups.normalize runs.
                    String value = object.optString(key);
                    if (!StringsKt.isBlank(key) && !StringsKt.isBlank(value)) {
                        map.put(key, value);
                    }
                }
                return ChannelBackups.normalize(map);
            } catch (Exception e) {
                // malformed backup falls back to an empty map
            }
        }
        return MapsKt.emptyMap();
    }

    public static String getDualWifiScheme(Context context) {
        String scheme = context.getSharedPreferences("multiroute_rules", 0).getString("dual_wifi_scheme", "auto");
        return scheme == null ? "auto" : scheme;
    }

    public static int getFailoverHoldOffSeconds(Context context) {
        // Defaults to 3 and is clamped to 1..15, so a stored 30 reads as 15 and a stored 0 as 1.
        return RangesKt.coerceIn(context.getSharedPreferences("multiroute_rules", 0).getInt("failover_hold_off_seconds", 3), 1, 15);
    }

    /**
     * Returns the trimmed probe URL, or "" when none is stored, it is blank, or
     * InterfaceFilter.isValidUrl rejects it; callers never get null.
     */
    public static String getFailoverProbeUrl(Context context) {
        context.getClass();
        String storedUrl = context.getSharedPreferences("multiroute_rules", 0).getString("failover_probe_url", null);
        String trimmed = storedUrl == null ? null : StringsKt.trim(storedUrl).toString();
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() > 0) {
            if (InterfaceFilter.isValidUrl(trimmed)) {
                return trimmed;
            }
        }
        return "";
    }

    /**
     * Entries are trimmed, kept only if isValidPackageKey accepts them and returned as a sorted
     * set, so names that differ only in surrounding spaces collapse into one.
     */
    public static SortedSet getIpv6DisabledRuleKeys(Context context) {
        context.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("multiroute_rules", 0);
        Set empty = EmptySet.INSTANCE;
        Set<String> stringSet = sharedPreferences.getStringSet("ipv6_disabled_rule_keys", empty);
        Iterable iterable = stringSet != null ? stringSet : empty;
        ArrayList trimmedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String rawName : (Iterable<String>) iterable) {
            trimmedNames.add(StringsKt.trim(rawName).toString());
        }
        ArrayList validNames = new ArrayList();
        for (Object name : trimmedNames) {
            if (isValidPackageKey((String) name)) {
                validNames.add(name);
            }
        }
        return CollectionsKt.toSortedSet(validNames);
    }

    public static String getLanguage(Context context) {
        String language = context.getSharedPreferences("multiroute_rules", 0).getString("language", "");
        return language == null ? "" : language;
    }

    /**
     * The stored ssid decides whether a network exists: without it the result is empty even if
     * other keys remain. Otherwise the map has five entries, with pass defaulting to "", freq to
     * 0, and bssid and caps possibly null.
     */
    public static Map getDualWifiLastNetwork(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("multiroute_rules", 0);
        String ssid = sharedPreferences.getString("dual_wifi_last_ssid", null);
        if (ssid == null) {
            return MapsKt.emptyMap();
        }
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair("ssid", ssid);
        pairs[1] = new Pair("pass", sharedPreferences.getString("dual_wifi_last_pass", ""));
        Integer freq = sharedPreferences.getInt("dual_wifi_last_freq", 0);
        pairs[2] = new Pair("freq", freq);
        pairs[3] = new Pair("bssid", sharedPreferences.getString("dual_wifi_last_bssid", null));
        pairs[4] = new Pair("caps", sharedPreferences.getString("dual_wifi_last_caps", null));
        return MapsKt.mapOf(pairs);
    }

    public static SortedSet getMultiVpnCidrHotspotPackages(Context context) {
        return readPackageSet(context, "multi_vpn_cidr_hotspot_packages");
    }

    public static Map getMultiVpnCidrOverrides(Context context) {
        return parseCidrOverrides(context.getSharedPreferences("multiroute_rules", 0).getString("multi_vpn_cidr_overrides", null));
    }

    public static SortedSet getMultiVpnCidrPassthroughPackages(Context context) {
        return readPackageSet(context, "multi_vpn_cidr_passthrough_packages");
    }

    public static SortedSet getMultiVpnSecondaryPackages(Context context) {
        return readPackageSet(context, "multi_vpn_secondary_packages");
    }

    public static int getSecondaryCellularPreferredMode(Context context) {
        // Defaults to 2, and stored values outside 1..2 also read as 2, the same range the setter
        // enforces.
        int mode = context.getSharedPreferences("multiroute_rules", 0).getInt("secondary_cellular_preferred_mode", 2);
        if (1 <= mode && mode < 3) {
            return mode;
        }
        return 2;
    }

    /**
     * Collects every String value whose key starts with "uid_" and whose rest parses as a base-10
     * int, e.g. "uid_10123" gives 10123, while a key like "uid_x" is skipped. Channel values are
     * not checked here, unlike in loadChannelAssignments. saveUidChannels compares against this
     * result.
     */
    public static LinkedHashMap loadUidChannelMap(Context context) {
        context.getClass();
        LinkedHashMap uidChannels = new LinkedHashMap();
        for (Map.Entry entry : context.getSharedPreferences("multiroute_rules", 0).getAll().entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (StringsKt.startsWith(key, "uid_", false) && (value instanceof String)) {
                Number uid = StringsKt.toIntOrNull(StringsKt.removePrefix(key, "uid_"), 10);
                if (uid != null) {
                    uidChannels.put(uid.intValue(), value);
                }
            }
        }
        return uidChannels;
    }

    public static SortedSet getVpnHidePackages(Context context) {
        return readPackageSet(context, "vpn_hide_packages");
    }

    /**
     * Defaults to true when never stored, as do isDnsFollowsChannel, isDualWifiAutoReconnect and
     * isFailoverProbeInternet.
     */
    public static boolean isAutoFailoverEnabled(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("auto_failover_enabled", true);
    }

    public static boolean isDnsFollowsChannel(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("dns_follows_channel", true);
    }

    public static boolean isDualWifiAutoReconnect(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("dual_wifi_auto_reconnect", true);
    }

    public static boolean isDualWifiDisabled(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("dual_wifi_disabled", false);
    }

    public static boolean isFailoverProbeInternet(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("failover_probe_internet", true);
    }

    public static boolean isKeepSlaveWifiScreenOff(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("keep_slave_wifi_screen_off", false);
    }

    public static boolean isMultiVpnEnabled(Context context) {
        return context.getSharedPreferences("multiroute_rules", 0).getBoolean("multi_vpn_enabled", false);
    }

    /** Reads a trimmed, sorted set of valid package names stored under the given key. */
    private static SortedSet readPackageSet(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("multiroute_rules", 0);
        Set empty = EmptySet.INSTANCE;
        Set<String> stringSet = sharedPreferences.getStringSet(key, empty);
        Iterable iterable = stringSet != null ? stringSet : empty;
        ArrayList trimmedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String rawName : (Iterable<String>) iterable) {
            trimmedNames.add(StringsKt.trim(rawName).toString());
        }
        ArrayList validNames = new ArrayList();
        for (Object name : trimmedNames) {
            if (isValidPackageKey((String) name)) {
                validNames.add(name);
            }
        }
        return CollectionsKt.toSortedSet(validNames);
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it, because the cast to T is
     * unchecked after erasure. The RuntimeException return type is never produced; it lets callers
     * write throw sneakyThrow(e) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
