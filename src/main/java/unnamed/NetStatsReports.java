/*
 * The traffic report of NetStatsUtil: buildReport sums a NetStatsState's daily buckets for a
 * period. Only the traffic screen calls it, so it stands apart from the merge code that the
 * background snapshot needs.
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
import kotlin.ranges.LongProgression;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;

public final class NetStatsReports {

    /**
     * Sums the daily buckets whose date is on or after a lower bound set by the period. It
     * produces sorted per-channel totals, a per-day series, and per-app totals split by channel,
     * each share rounded to a whole percent.
     */
    public static NetStatsReport buildReport(NetStatsState state, Period period) {
        LocalDate today = LocalDate.now();
        LinkedHashMap channelDaily = state.channelDaily;
        period.getClass();
        LocalDate minDate;
        // Ordinal 0 covers today only, 1 covers the last 7 days including today (today minus 6), 2
        // covers 30 days (today minus 29), and 3 has no lower bound.
        switch (period.ordinal()) {
            case 0:
                minDate = today;
                break;
            case 1:
                minDate = today.minusDays(6L);
                break;
            case 2:
                minDate = today.minusDays(29L);
                break;
            case 3:
                minDate = LocalDate.MIN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        LinkedHashMap channelTotals = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) channelDaily.entrySet()) {
            String day = (String) entry.getKey();
            Map slots = (LinkedHashMap) entry.getValue();
            // Day keys are parsed as ISO dates; a key that fails to parse becomes null and its
            // bucket is skipped instead of failing the report.
            Object parsed;
            try {
                parsed = LocalDate.parse(day);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            LocalDate dayDate = (LocalDate) parsed;
            if (dayDate == null || dayDate.compareTo(minDate) < 0) {
                continue;
            }
            for (Map.Entry slot : (Set<Map.Entry>) slots.entrySet()) {
                String channelKey = (String) slot.getKey();
                ByteCounters value = (ByteCounters) slot.getValue();
                ByteCounters total = (ByteCounters) channelTotals.get(channelKey);
                if (total == null) {
                    total = new ByteCounters(0L, 0L);
                }
                // Each day's readings are added to a running per-channel total, starting from zero
                // the first time a channel is seen.
                long rx = total.rxBytes + value.rxBytes;
                long tx = total.txBytes + value.txBytes;
                channelTotals.put(channelKey, new ByteCounters(rx, tx));
            }
        }

        long rxTotal = 0L;
        for (ByteCounters counters : (Collection<ByteCounters>) channelTotals.values()) {
            rxTotal += counters.rxBytes;
        }
        long txTotal = 0L;
        for (ByteCounters counters : (Collection<ByteCounters>) channelTotals.values()) {
            txTotal += counters.txBytes;
        }
        // The grand total is a double, so the percentage division below is floating point.
        double grandTotal = rxTotal + txTotal;

        ArrayList activeChannels = new ArrayList<>();
        for (Object o : channelTotals.entrySet()) {
            ByteCounters value = (ByteCounters) ((Map.Entry) o).getValue();
            // Channels whose total is zero over the period are left out of the interface list.
            if (value.rxBytes + value.txBytes > 0L) {
                activeChannels.add(o);
            }
        }
        Iterable sortedChannels = CollectionsKt.sortedWith(activeChannels, new ComparatorByKind((byte) 10));
        ArrayList interfaceUsages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedChannels, 10));
        for (Object o : sortedChannels) {
            Map.Entry entry = (Map.Entry) o;
            String channelKey = (String) entry.getKey();
            ByteCounters counters = (ByteCounters) entry.getValue();
            IfaceMeta meta = (IfaceMeta) state.channelMeta.get(channelKey);
            String iface;
            // Without metadata, or with a null iface in it, the channel key itself is shown as the
            // interface name.
            if (meta == null || (iface = meta.iface) == null) {
                iface = channelKey;
            }
            int sharePercent = 0;
            if (grandTotal > 0.0) {
                // For example a channel with 300 bytes out of a grand total of 1200 gets
                // 300*100/1200 = 25; the result is kept between 0 and 100.
                sharePercent = RangesKt.coerceIn(MathKt.roundToInt((counters.rxBytes + counters.txBytes) * 100.0 / grandTotal), 0, 100);
            }
            // When metadata exists its label is used as stored, otherwise the interface name is
            // used.
            String label = meta != null ? meta.label : iface;
            String type;
            // A missing stored type is derived from the interface name with ifaceType.
            if (meta == null || (type = meta.type) == null) {
                type = NetStatsUtil.ifaceType(iface);
            }
            long rx = counters.rxBytes;
            long tx = counters.txBytes;
            interfaceUsages.add(new InterfaceUsage(channelKey, iface, label, type, rx, tx, rx + tx, sharePercent));
        }

        LongProgression days = RangesKt.downTo(29L, 0L);
        ArrayList dailyUsages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator dayIterator = days.iterator();
        while (true) {
            Iterator offsets = dayIterator;
            if (!offsets.hasNext()) {
                break;
            }
            // Each offset from the DayRange counts back from today, and the day's bucket is looked
            // up by its ISO string.
            LocalDate day = today.minusDays((Long) offsets.next());
            Map slots = (Map) channelDaily.get(day.toString());
            if (slots == null) {
                // A day with no bucket still gets a row, with zero rx and tx.
                slots = MapsKt.emptyMap();
            }
            String isoDate = day.toString();
            long dayRx = 0L;
            for (ByteCounters counters : (Collection<ByteCounters>) slots.values()) {
                dayRx += counters.rxBytes;
            }
            long dayTx = 0L;
            for (ByteCounters counters : (Collection<ByteCounters>) slots.values()) {
                dayTx += counters.txBytes;
            }
            dailyUsages.add(new DailyUsage(isoDate, dayRx, dayTx));
        }

        // App totals are grouped per app and then per channel key across all days in the period,
        // adding bytes and packets separately.
        LinkedHashMap appTotals = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) state.appDaily.entrySet()) {
            String day = (String) entry.getKey();
            Map apps = (LinkedHashMap) entry.getValue();
            Object parsed;
            try {
                parsed = LocalDate.parse(day);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            LocalDate dayDate = (LocalDate) parsed;
            if (dayDate == null) {
                continue;
            }
            if (dayDate.compareTo(minDate) >= 0) {
                for (Map.Entry appEntry : (Set<Map.Entry>) apps.entrySet()) {
                    String appKey = (String) appEntry.getKey();
                    Map slots = (LinkedHashMap) appEntry.getValue();
                    Object perIfaceObject = appTotals.get(appKey);
                    if (perIfaceObject == null) {
                        perIfaceObject = new LinkedHashMap<>();
                        appTotals.put(appKey, perIfaceObject);
                    }
                    LinkedHashMap perIface = (LinkedHashMap) perIfaceObject;
                    for (Map.Entry slot : (Set<Map.Entry>) slots.entrySet()) {
                        String channelKey = (String) slot.getKey();
                        PeriodCounters value = (PeriodCounters) slot.getValue();
                        PeriodCounters total = (PeriodCounters) perIface.get(channelKey);
                        if (total == null) {
                            total = new PeriodCounters(0L, 0L);
                        }
                        long bytes = total.bytes + value.bytes;
                        long packets = total.packets + value.packets;
                        perIface.put(channelKey, new PeriodCounters(bytes, packets));
                    }
                }
            }
        }

        ArrayList appUsages = new ArrayList<>();
        for (Object o : appTotals.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String appKey = (String) entry.getKey();
            LinkedHashMap perIface = (LinkedHashMap) entry.getValue();
            long bytes = 0L;
            for (PeriodCounters counters : (Collection<PeriodCounters>) perIface.values()) {
                bytes += counters.bytes;
            }
            long packets = 0L;
            for (PeriodCounters counters : (Collection<PeriodCounters>) perIface.values()) {
                packets += counters.packets;
            }
            int bytesSign = bytes < 0L ? -1 : bytes == 0L ? 0 : 1;
            AppUsage usage;
            // An app with no bytes and no packets in the period is dropped from the report.
            if (bytesSign <= 0 && packets <= 0L) {
                usage = null;
            } else {
                AppTrafficMeta meta = (AppTrafficMeta) state.appMeta.get(appKey);
                // shares are computed on bytes when there are any, otherwise on packets
                double base;
                // Shares are taken against the app's total bytes, or against its total packets
                // when it has no bytes. For example 80 of 200 bytes on one channel gives 40
                // percent.
                if (bytesSign > 0) {
                    base = bytes;
                } else {
                    base = packets;
                }
                ArrayList activeIfaces = new ArrayList<>();
                for (Object slotObject : perIface.entrySet()) {
                    Map.Entry slot = (Map.Entry) slotObject;
                    // Channels where this app had neither bytes nor packets are not listed under
                    // the app.
                    if (((PeriodCounters) slot.getValue()).bytes > 0L || ((PeriodCounters) slot.getValue()).packets > 0L) {
                        activeIfaces.add(slotObject);
                    }
                }
                ComparatorByKind comparator = new ComparatorByKind((byte) 11);
                Iterable sortedIfaces = CollectionsKt.sortedWith(activeIfaces, new ThenComparator(comparator, (byte) 10));
                ArrayList ifaceTraffic = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedIfaces, 10));
                for (Object slotObject : sortedIfaces) {
                    Map.Entry slot = (Map.Entry) slotObject;
                    String channelKey = (String) slot.getKey();
                    PeriodCounters counters = (PeriodCounters) slot.getValue();
                    long share;
                    if (bytesSign > 0) {
                        share = counters.bytes;
                    } else {
                        share = counters.packets;
                    }
                    int sharePercent;
                    if (base > 0.0) {
                        // The rounded percentage is kept between 0 and 100, and is 0 when the base
                        // is not positive.
                        sharePercent = RangesKt.coerceIn(MathKt.roundToInt(share * 100.0 / base), 0, 100);
                    } else {
                        sharePercent = 0;
                    }
                    ifaceTraffic.add(new InterfaceTraffic(channelKey, counters.bytes, counters.packets, sharePercent));
                }
                // An app without metadata gets uid -1 and its app key as the label.
                int uid = meta != null ? meta.uid : -1;
                String label;
                if (meta == null || (label = meta.label) == null) {
                    label = appKey;
                }
                usage = new AppUsage(appKey, uid, label, bytes, packets, ifaceTraffic);
            }
            if (usage != null) {
                appUsages.add(usage);
            }
        }
        ComparatorByKind appComparator = new ComparatorByKind((byte) 9);
        List sortedApps = CollectionsKt.sortedWith(appUsages, new ThenComparator(appComparator, (byte) 9));
        Iterator appIterator = sortedApps.iterator();
        long appsTotal = 0L;
        // appsTotal adds the total of every listed app, so apps dropped above contribute nothing.
        while (appIterator.hasNext()) {
            appsTotal += ((AppUsage) appIterator.next()).total;
        }
        long lastRecordedAtMs = state.lastRecordedAtMs;
        // rxTotal and txTotal come from the channel totals, which are kept apart from the app
        // totals, so the two sums can differ.
        return new NetStatsReport(period, interfaceUsages, dailyUsages, sortedApps, rxTotal, txTotal, appsTotal, lastRecordedAtMs);
    }
}
