/*
 * Keeps per-interface and per-app network traffic totals in a NetStatsState. Raw cumulative
 * counters are turned into deltas and added to per-day buckets, which are later summed into
 * reports for a period. loadSnapshot clears the daily data and stores the current readings as a
 * baseline. mergeStats is then called with later readings: it subtracts the stored readings, adds
 * the difference to today's bucket and stores the new readings. buildReport only reads the state,
 * and toJson writes every map of the state out as one JSON string.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;

public final class NetStatsUtil {

    /**
     * Interfaces whose names match here are skipped unless they already have a channel mapping.
     * Every entry except "lo" is compared as a name prefix by isTrackedIface, so "rmnet_ipa0" and
     * "v4-rmnet_data0" are ignored while "wlan0" is kept.
     */
    public static final List ignoredIfacePrefixes = ArraysKt.asList(new String[]{"lo", "dummy", "ifb", "sit", "ip6tnl", "ip_vti", "rmnet_ipa",
            "r_rmnet_data", "p2p", "ap_br", "swlan", "bond", "gre", "v4-"});

    /**
     * Clears today's and earlier daily buckets and the per-app readings, then stores the given
     * interface readings as the new baseline. The next mergeStats call therefore counts only
     * traffic that happens after this call. Channel metadata, app metadata and iface-to-channel
     * mappings are kept.
     */
    public static void loadSnapshot(NetStatsState state, Map counters, int bootCount) {
        long now = System.currentTimeMillis();
        state.channelDaily.clear();
        state.appDaily.clear();
        state.lastAppCounters.clear();
        LinkedHashMap lastProcCounters = state.lastProcCounters;
        // The map is cleared in place rather than replaced, because it is the state's own field.
        lastProcCounters.clear();
        for (Map.Entry entry : (Set<Map.Entry>) counters.entrySet()) {
            String iface = (String) entry.getKey();
            ByteCounters value = (ByteCounters) entry.getValue();
            // An ignored interface is still recorded when an earlier merge mapped it to a channel.
            if (!isTrackedIface(iface) && !state.ifaceToChannelKey.containsKey(iface)) {
                continue;
            }
            // Negative readings are stored as 0, so a later delta is computed against zero rather
            // than a negative base.
            long rx = value.rxBytes < 0L ? 0L : value.rxBytes;
            long tx = value.txBytes >= 0L ? value.txBytes : 0L;
            lastProcCounters.put(iface, new ByteCounters(rx, tx));
        }
        // A bootCount of 0 or less leaves the stored value alone; mergeStats treats a stored 0 as
        // "no boot seen yet".
        if (bootCount > 0) {
            state.lastBootCount = bootCount;
        }
        state.lastRecordedAtMs = now;
    }

    /**
     * Builds one JSON object with the format number 1, the two scalar fields and one nested object
     * for each map of the state. Map iteration order decides key order, and the result has no
     * extra whitespace.
     */
    public static String toJson(NetStatsState state) {
        try {
            JSONObject root = new JSONObject();
            root.put("version", 1);
            root.put("lastBootCount", state.lastBootCount);
            root.put("lastRecordedAtMs", state.lastRecordedAtMs);

            JSONObject procJson = new JSONObject();
            Map lastProcCounters = state.lastProcCounters;
            for (Map.Entry entry : (Set<Map.Entry>) lastProcCounters.entrySet()) {
                String iface = (String) entry.getKey();
                ByteCounters counters = (ByteCounters) entry.getValue();
                // Interface readings are written as {"rx": n, "tx": n}, keyed by interface name.
                procJson.put(iface, new JSONObject().put("rx", counters.rxBytes).put("tx", counters.txBytes));
            }
            root.put("lastProcCounters", procJson);

            JSONObject ifaceJson = new JSONObject();
            Map ifaceToChannelKey = state.ifaceToChannelKey;
            for (Map.Entry entry : (Set<Map.Entry>) ifaceToChannelKey.entrySet()) {
                ifaceJson.put((String) entry.getKey(), (String) entry.getValue());
            }
            root.put("ifaceToChannelKey", ifaceJson);

            JSONObject channelMetaJson = new JSONObject();
            Map channelMeta = state.channelMeta;
            for (Map.Entry entry : (Set<Map.Entry>) channelMeta.entrySet()) {
                String channelKey = (String) entry.getKey();
                IfaceMeta meta = (IfaceMeta) entry.getValue();
                // Each channel's metadata keeps the interface, label and type under the channel
                // key; the channelKey field of IfaceMeta is not written, since it is the key
                // itself.
                channelMetaJson.put(channelKey, new JSONObject().put("iface", meta.iface).put("label", meta.label).put("type", meta.type));
            }
            root.put("channelMeta", channelMetaJson);

            JSONObject channelDailyJson = new JSONObject();
            Map channelDaily = state.channelDaily;
            for (Map.Entry entry : (Set<Map.Entry>) channelDaily.entrySet()) {
                String day = (String) entry.getKey();
                Map slots = (LinkedHashMap) entry.getValue();
                JSONObject dayJson = new JSONObject();
                for (Map.Entry slot : (Set<Map.Entry>) slots.entrySet()) {
                    String channelKey = (String) slot.getKey();
                    ByteCounters counters = (ByteCounters) slot.getValue();
                    // channelDaily is nested as day string → channel key → {"rx","tx"}, with the
                    // day string written exactly as stored.
                    dayJson.put(channelKey, new JSONObject().put("rx", counters.rxBytes).put("tx", counters.txBytes));
                }
                channelDailyJson.put(day, dayJson);
            }
            root.put("channelDaily", channelDailyJson);

            JSONObject appCountersJson = new JSONObject();
            Map lastAppCounters = state.lastAppCounters;
            for (Map.Entry entry : (Set<Map.Entry>) lastAppCounters.entrySet()) {
                String counterKey = (String) entry.getKey();
                PeriodCounters counters = (PeriodCounters) entry.getValue();
                // App readings use the short keys "b" for bytes and "p" for packets, keyed by the
                // "uid:iface" strings that mergeStats builds.
                appCountersJson.put(counterKey, new JSONObject().put("b", counters.bytes).put("p", counters.packets));
            }
            root.put("lastAppCounters", appCountersJson);

            JSONObject appMetaJson = new JSONObject();
            Map appMeta = state.appMeta;
            for (Map.Entry entry : (Set<Map.Entry>) appMeta.entrySet()) {
                String appKey = (String) entry.getKey();
                AppTrafficMeta meta = (AppTrafficMeta) entry.getValue();
                appMetaJson.put(appKey, new JSONObject().put("uid", meta.uid).put("label", meta.label));
            }
            root.put("appMeta", appMetaJson);

            JSONObject appDailyJson = new JSONObject();
            Map appDaily = state.appDaily;
            for (Map.Entry entry : (Set<Map.Entry>) appDaily.entrySet()) {
                String day = (String) entry.getKey();
                Map apps = (LinkedHashMap) entry.getValue();
                JSONObject dayJson = new JSONObject();
                for (Map.Entry appEntry : (Set<Map.Entry>) apps.entrySet()) {
                    String appKey = (String) appEntry.getKey();
                    Map slots = (LinkedHashMap) appEntry.getValue();
                    JSONObject appJson = new JSONObject();
                    for (Map.Entry slot : (Set<Map.Entry>) slots.entrySet()) {
                        String channelKey = (String) slot.getKey();
                        PeriodCounters counters = (PeriodCounters) slot.getValue();
                        // appDaily nests three levels: day → app key → channel key → {"b","p"}.
                        appJson.put(channelKey, new JSONObject().put("b", counters.bytes).put("p", counters.packets));
                    }
                    dayJson.put(appKey, appJson);
                }
                appDailyJson.put(day, dayJson);
            }
            root.put("appDaily", appDailyJson);
            return root.toString();
        } catch (Throwable thrown) {
            // Any failure while building the JSON is rethrown unchanged through sneakyThrow, so
            // callers see the original exception without it being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Classifies an interface by name prefix, testing in order wlan, then rmnet/ccmni, then
     * tun/wg/ppp/tap, then eth, then bt. For example "rmnet_data0" gives "cellular", "wg0" gives
     * "vpn" and "usb0" falls through to "other".
     */
    public static String ifaceType(String iface) {
        if (StringsKt.startsWith(iface, "wlan", false)) {
            return "WLAN";
        }
        if (!StringsKt.startsWith(iface, "rmnet", false) && !StringsKt.startsWith(iface, "ccmni", false)) {
            if (!StringsKt.startsWith(iface, "tun", false) && !StringsKt.startsWith(iface, "wg", false) && !StringsKt.startsWith(iface, "ppp", false)
                    && !StringsKt.startsWith(iface, "tap", false)) {
                if (StringsKt.startsWith(iface, "eth", false)) {
                    return "ethernet";
                }
                if (StringsKt.startsWith(iface, "bt", false)) {
                    return "bluetooth";
                }
                return "other";
            }
            return "vpn";
        }
        return "cellular";
    }

    /**
     * Returns true when the name is non-blank and matches none of ignoredIfacePrefixes.
     */
    public static boolean isTrackedIface(String iface) {
        // Forces an immediate NullPointerException for a null name.
        iface.getClass();
        if (!StringsKt.isBlank(iface)) {
            List prefixes = ignoredIfacePrefixes;
            Iterator iterator = prefixes.iterator();
            String prefix;
            // "lo" has to match exactly, every other entry is a name prefix
            do {
                if (!iterator.hasNext()) {
                    // The list was exhausted without a match, so the interface is tracked.
                    return true;
                }
                prefix = (String) iterator.next();
            } while (Intrinsics.areEqual(prefix, "lo") ? !iface.equals("lo") : !StringsKt.startsWith(iface, prefix, false));
            // Reached only when the loop condition failed, meaning the current entry matched the
            // name.
            return false;
        }
        return false;
    }

    /**
     * Adds the traffic since the previous readings to today's buckets and stores the new readings
     * for next time. It handles interface readings first, then per-uid readings, then stores boot
     * count and time and prunes old days. Interface metadata passed in replaces the stored mapping
     * and channel metadata for that interface.
     */
    public static void mergeStats(NetStatsState state, Map ifaceCounters, Map appCounters, int bootCount, Map ifaceInfo, Map appMetaByUid) {
        LocalDate today = LocalDate.now();
        long now = System.currentTimeMillis();
        LinkedHashMap appDaily = state.appDaily;
        LinkedHashMap lastAppCounters = state.lastAppCounters;
        LinkedHashMap appMeta = state.appMeta;
        LinkedHashMap channelDaily = state.channelDaily;
        Map channelMeta = state.channelMeta;
        LinkedHashMap lastProcCounters = state.lastProcCounters;
        LinkedHashMap ifaceToChannelKey = state.ifaceToChannelKey;
        // All traffic from this call goes into the bucket for the current local date, whatever the
        // time of the previous reading.
        String todayKey = today.toString();
        int lastBootCount = state.lastBootCount;
        // For example a stored count of 4 and a new count of 5 mark a change; a stored 0 or an
        // unknown new count of 0 never does.
        boolean bootChanged = lastBootCount > 0 && bootCount > 0 && bootCount != lastBootCount;

        // Stale tunnel entries are pruned only when readings were supplied, so an empty read keeps
        // every mapping and baseline.
        if (!ifaceCounters.isEmpty()) {
            // forget tunnel interfaces that are gone
            Iterable knownIfaces = SetsKt.plus(ifaceToChannelKey.keySet(), (Iterable) lastProcCounters.keySet());
            ArrayList staleIfaces = new ArrayList<>();
            for (Object o : knownIfaces) {
                String iface = (String) o;
                // An interface is dropped when isTunnelInterface accepts it and it is absent from
                // this reading, removing both its channel mapping and its baseline.
                if (MultiRouteScripts.isTunnelInterface(iface) && !ifaceCounters.containsKey(iface)) {
                    staleIfaces.add(o);
                }
            }
            int size = staleIfaces.size();
            int index = 0;
            while (index < size) {
                String iface = (String) staleIfaces.get(index);
                index++;
                ifaceToChannelKey.remove(iface);
                lastProcCounters.remove(iface);
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) ifaceCounters.entrySet()) {
            String iface = (String) entry.getKey();
            ByteCounters value = (ByteCounters) entry.getValue();
            IfaceMeta meta = (IfaceMeta) ifaceInfo.get(iface);
            // Interfaces with no metadata, an ignored name and no existing mapping are skipped,
            // and get no baseline either.
            if (meta == null && !isTrackedIface(iface) && !ifaceToChannelKey.containsKey(iface)) {
                continue;
            }
            if (meta != null) {
                String metaChannelKey = meta.channelKey;
                ifaceToChannelKey.put(iface, metaChannelKey);
                channelMeta.put(metaChannelKey, meta);
            }
            // With no mapping the interface name itself serves as the channel key.
            String channelKey = (String) ifaceToChannelKey.get(iface);
            if (channelKey == null) {
                channelKey = iface;
            }
            if (!channelMeta.containsKey(channelKey)) {
                // A channel seen for the first time gets metadata built from the interface name,
                // with the type taken from ifaceType.
                channelMeta.put(channelKey, new IfaceMeta(channelKey, iface, iface, ifaceType(iface)));
            }
            ByteCounters previous = (ByteCounters) lastProcCounters.get(iface);
            long deltaRx;
            long deltaTx;
            // After a boot count change the old readings are not comparable, so the whole new
            // reading counts as traffic, with negatives taken as 0.
            if (bootChanged) {
                deltaRx = value.rxBytes;
                if (deltaRx < 0L) {
                    deltaRx = 0L;
                }
                deltaTx = value.txBytes;
                if (deltaTx < 0L) {
                    deltaTx = 0L;
                }
            } else if (previous != null) {
                // a counter below the previous reading was reset, so it counts whole
                deltaRx = value.rxBytes;
                // For example previous 1000 and now 1500 give 500, while now 200 gives 200.
                if (deltaRx >= previous.rxBytes) {
                    deltaRx -= previous.rxBytes;
                }
                deltaTx = value.txBytes;
                if (deltaTx >= previous.txBytes) {
                    deltaTx -= previous.txBytes;
                }
            } else {
                // An interface with no earlier reading counts its full reading only if
                // isTunnelInterface accepts it, metadata came with it, and the state was recorded
                // before; otherwise this reading only sets the baseline.
                if (!MultiRouteScripts.isTunnelInterface(iface) || meta == null || state.lastRecordedAtMs <= 0L) {
                    deltaTx = 0L;
                    deltaRx = 0L;
                } else {
                    deltaRx = value.rxBytes;
                    if (deltaRx < 0L) {
                        deltaRx = 0L;
                    }
                    deltaTx = value.txBytes;
                    if (deltaTx < 0L) {
                        deltaTx = 0L;
                    }
                }
            }
            // The new baseline is stored even when the delta is zero, with negatives taken as 0.
            long rx = value.rxBytes < 0L ? 0L : value.rxBytes;
            long tx = value.txBytes < 0L ? 0L : value.txBytes;
            lastProcCounters.put(iface, new ByteCounters(rx, tx));
            // Today's bucket and the channel slot are created only when there is some traffic to
            // add.
            if (deltaRx > 0L || deltaTx > 0L) {
                Object todaySlotsObject = channelDaily.get(todayKey);
                if (todaySlotsObject == null) {
                    todaySlotsObject = new LinkedHashMap<>();
                    channelDaily.put(todayKey, todaySlotsObject);
                }
                LinkedHashMap todaySlots = (LinkedHashMap) todaySlotsObject;
                ByteCounters current = (ByteCounters) todaySlots.get(channelKey);
                if (current == null) {
                    current = new ByteCounters(0L, 0L);
                }
                todaySlots.put(channelKey, new ByteCounters(current.rxBytes + deltaRx, current.txBytes + deltaTx));
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) appCounters.entrySet()) {
            int uid = ((Number) entry.getKey()).intValue();
            Map perIface = (Map) entry.getValue();
            // Metadata passed in for the uid wins; otherwise the first stored entry with the same
            // uid is reused, so its app key stays stable between calls.
            AppTrafficMeta meta = (AppTrafficMeta) appMetaByUid.get(uid);
            if (meta == null) {
                Iterator iterator = appMeta.values().iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((AppTrafficMeta) found).uid != uid);
                meta = (AppTrafficMeta) found;
                if (meta == null) {
                    // For an unknown uid, such as 10123, the fallback metadata uses the key
                    // "uid:10123" and the label "UID 10123".
                    meta = new AppTrafficMeta(uid, "uid:" + uid, "UID " + uid);
                }
            }
            String appKey = meta.key;
            // Stored metadata for the app key is overwritten on every call.
            appMeta.put(appKey, meta);
            for (Map.Entry ifaceEntry : (Set<Map.Entry>) perIface.entrySet()) {
                String iface = (String) ifaceEntry.getKey();
                Triple counters = (Triple) ifaceEntry.getValue();
                // In each per-interface value the second slot is read as packets and the third as
                // bytes, with negatives taken as 0.
                long packets = ((Number) counters.getSecond()).longValue();
                if (packets < 0L) {
                    packets = 0L;
                }
                long bytes = ((Number) counters.getThird()).longValue();
                if (bytes < 0L) {
                    bytes = 0L;
                }
                // Readings are keyed per uid and interface, for example "10123:wlan0", so each
                // pair has its own baseline.
                String counterKey = uid + ":" + iface;
                PeriodCounters previous = (PeriodCounters) lastAppCounters.get(counterKey);
                long deltaBytes;
                long deltaPackets;
                // Without an earlier reading, or after a boot count change, the whole reading
                // counts; a value below the stored one also counts whole.
                if (previous != null && !bootChanged) {
                    if (bytes >= previous.bytes) {
                        deltaBytes = bytes - previous.bytes;
                    } else {
                        deltaBytes = bytes;
                    }
                    deltaPackets = packets >= previous.packets ? packets - previous.packets : packets;
                } else {
                    deltaBytes = bytes;
                    deltaPackets = packets;
                }
                lastAppCounters.put(counterKey, new PeriodCounters(bytes, packets));
                if (deltaBytes > 0L || deltaPackets > 0L) {
                    IfaceMeta info = (IfaceMeta) ifaceInfo.get(iface);
                    String slotKey = iface;
                    // The app's bucket key comes from the channel key in the passed-in metadata if
                    // it is not blank, otherwise from the stored mapping if
                    // accepted, otherwise from the interface name.
                    resolveSlot: {
                        String candidate;
                        if (info != null) {
                            candidate = info.channelKey;
                            if (candidate != null) {
                                if (StringsKt.isBlank(candidate)) {
                                    candidate = null;
                                }
                                if (candidate != null) {
                                    slotKey = candidate;
                                    break resolveSlot;
                                }
                            }
                        }
                        candidate = (String) ifaceToChannelKey.get(iface);
                        if (candidate == null || StringsKt.isBlank(candidate)) {
                            candidate = null;
                        }
                        if (candidate != null) {
                            slotKey = candidate;
                        }
                    }
                    // Today's per-app map and the app's channel map are created only when needed,
                    // then the deltas are added to any amount already there.
                    Object todayAppsObject = appDaily.get(todayKey);
                    if (todayAppsObject == null) {
                        todayAppsObject = new LinkedHashMap<>();
                        appDaily.put(todayKey, todayAppsObject);
                    }
                    Map todayApps = (LinkedHashMap) todayAppsObject;
                    Object appSlotsObject = todayApps.get(appKey);
                    if (appSlotsObject == null) {
                        appSlotsObject = new LinkedHashMap<>();
                        todayApps.put(appKey, appSlotsObject);
                    }
                    LinkedHashMap appSlots = (LinkedHashMap) appSlotsObject;
                    PeriodCounters current = (PeriodCounters) appSlots.get(slotKey);
                    if (current == null) {
                        current = new PeriodCounters(0L, 0L);
                    }
                    appSlots.put(slotKey, new PeriodCounters(current.bytes + deltaBytes, current.packets + deltaPackets));
                }
            }
        }

        // As in loadSnapshot, a bootCount of 0 or less keeps the stored boot count.
        if (bootCount > 0) {
            state.lastBootCount = bootCount;
        }
        state.lastRecordedAtMs = now;
        // The cutoff is today minus 29 days, the same lower bound as ordinal 2 in buildReport, and
        // both daily maps are pruned against it using OldDateFilter.
        LocalDate cutoff = today.minusDays(29L);
        CollectionsKt.removeAll((Iterable) channelDaily.keySet(), new OldDateFilter(cutoff, (byte) 0));
        CollectionsKt.removeAll((Iterable) appDaily.keySet(), new OldDateFilter(cutoff, (byte) 1));
    }

    /**
     * Throws the given throwable unchecked by casting it to an inferred type parameter; it never
     * returns normally, and the return type only lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
