/*
 * Per-interface traffic rates for the Network page, sampled about once a second by
 * ChannelViewModel's monitor loop. Each sample reads the interfaces' byte counters
 * (/proc/net/dev through the root shell), turns the change since the previous sample into rx/tx
 * bytes per second, keeps the last 30 rates of each interface and reports a ChannelTrafficStats
 * per interface (the sampling body was stage 3 of MultiRouteTaskLambda).
 */
package unnamed;

import com.dorvaza.util.SuHelper;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class HealthTracker {
    /** Milliseconds of elapsed realtime; a test may pass its own clock. */
    public final Function0 clock;
    /** Long.MIN_VALUE until the first sample that read counters. */
    public long lastTimestamp = Long.MIN_VALUE;
    public final HashMap previousSnapshots = new HashMap();
    public final HashMap rateHistory = new HashMap();

    public HealthTracker() {
        this(() -> android.os.SystemClock.elapsedRealtime());
    }

    public HealthTracker(Function0 clock) {
        this.clock = clock;
    }

    /** Forgets every snapshot and rate history, so the next sample starts afresh. */
    public synchronized void reset() {
        previousSnapshots.clear();
        rateHistory.clear();
        lastTimestamp = Long.MIN_VALUE;
    }

    /** rx/tx byte counters per interface name; empty when they cannot be read. */
    public Map readCounters() {
        return HeaderParser.parseCounters(SuHelper.runForOutput("cat /proc/net/dev", 2L));
    }

    /** Interface name to ChannelTrafficStats for interfaceNames (all interfaces when empty). */
    public Map<String, ChannelTrafficStats> sample(List interfaceNames) {
        HealthTracker tracker = this;
        Map stats;
        // The whole sample is taken under the tracker's lock, so previousSnapshots,
        // rateHistory and lastTimestamp change together.
        synchronized (tracker) {
            long now = ((Number) tracker.clock.invoke()).longValue();
            // Long.MIN_VALUE marks that no sample has been taken yet. After a gap of
            // more than 15000 ms since the last non-empty sample, stored snapshots and
            // histories are dropped, so the next rates are not averaged across the
            // gap.
            if (tracker.lastTimestamp != Long.MIN_VALUE && now - tracker.lastTimestamp > 15000) {
                tracker.previousSnapshots.clear();
                tracker.rateHistory.clear();
            }
            Map counters = tracker.readCounters();
            // When no counters are read, an empty map is returned and lastTimestamp is not
            // advanced.
            if (counters.isEmpty()) {
                stats = MapsKt.emptyMap();
            } else {
                tracker.lastTimestamp = now;
                Set names;
                // An empty interfaceNames list reports every interface that has
                // counters. Otherwise only the listed names are reported, and listed
                // names without counters are skipped in the loop.
                if (!interfaceNames.isEmpty()) {
                    names = CollectionsKt.toSet(interfaceNames);
                } else {
                    names = counters.keySet();
                }
                // Pruning keeps both maps limited to the names being reported, so
                // interfaces that disappear drop their stored data.
                tracker.previousSnapshots.keySet().retainAll((Collection<?>) names);
                tracker.rateHistory.keySet().retainAll((Collection<?>) names);
                Map result = new LinkedHashMap(names.size());
                for (String str : (Set<String>) names) {
                    ByteCounters current = (ByteCounters) counters.get(str);
                    if (current != null) {
                        CounterSnapshot previous = (CounterSnapshot) tracker.previousSnapshots.get(str);
                        HashMap rateHistory = tracker.rateHistory;
                        Object existing = rateHistory.get(str);
                        if (existing == null) {
                            // Each interface keeps at most 30 rate samples; when the
                            // buffer is full, the oldest sample is removed before a
                            // new one is added.
                            existing = new ArrayDeque(30);
                            rateHistory.put(str, existing);
                        }
                        ArrayDeque history = (ArrayDeque) existing;
                        boolean hasRate = false;
                        long currentRxRate = 0;
                        long currentTxRate = 0;
                        // No rate is produced on the first sample for a name, or when
                        // the clock did not move forward. In those cases hasRate stays
                        // false and both rates stay 0.
                        if (previous != null) {
                            long deltaMs = now - previous.timestamp;
                            if (deltaMs > 0) {
                                // A counter that went down gives a delta of 0 rather
                                // than a negative rate. Example: rx 10000 bytes at
                                // 1000 ms, then 15000 at 3000 ms, gives 5000 * 1000 /
                                // 2000 = 2500 bytes per second.
                                long rxDelta = current.rxBytes >= previous.counters.rxBytes ? current.rxBytes - previous.counters.rxBytes : 0L;
                                long txDelta = current.txBytes >= previous.counters.txBytes ? current.txBytes - previous.counters.txBytes : 0L;
                                currentRxRate = MathKt.roundToLong((rxDelta * 1000.0d) / deltaMs);
                                currentTxRate = MathKt.roundToLong((txDelta * 1000.0d) / deltaMs);
                                if (history.size() >= 30) {
                                    history.removeFirst();
                                }
                                history.addLast(new RateSample(currentRxRate, currentTxRate));
                                hasRate = true;
                            }
                        }
                        // The snapshot is replaced on every pass, even when no rate
                        // could be computed, so the next pass measures from now.
                        tracker.previousSnapshots.put(str, new CounterSnapshot(current, now));
                        List historyList = CollectionsKt.toList(history);
                        Iterator iterator = historyList.iterator();
                        Long maxRx;
                        if (!iterator.hasNext()) {
                            maxRx = null;
                        } else {
                            maxRx = ((RateSample) iterator.next()).rxRate;
                            while (iterator.hasNext()) {
                                Long next = ((RateSample) iterator.next()).rxRate;
                                if (maxRx.compareTo(next) < 0) {
                                    maxRx = next;
                                }
                            }
                        }
                        // Peak is the largest rx rate in the history. With an empty
                        // history it falls back to the current rate, which is then 0.
                        long peakRx = maxRx != null ? maxRx.longValue() : currentRxRate;
                        Iterator iterator2 = historyList.iterator();
                        Long maxTx;
                        if (!iterator2.hasNext()) {
                            maxTx = null;
                        } else {
                            maxTx = ((RateSample) iterator2.next()).txRate;
                            while (iterator2.hasNext()) {
                                Long next2 = ((RateSample) iterator2.next()).txRate;
                                if (maxTx.compareTo(next2) < 0) {
                                    maxTx = next2;
                                }
                            }
                        }
                        // Same rule for tx: the history maximum, or else the current
                        // tx rate.
                        long peakTx = maxTx != null ? maxTx.longValue() : currentTxRate;
                        result.put(str, new ChannelTrafficStats(str, currentRxRate, currentTxRate, current.rxBytes, current.txBytes, peakRx, peakTx, historyList, hasRate));
                    }
                }
                stats = result;
            }
        }
        return stats;
    }

    /** An interface's counters and when they were read. */
    public static final class CounterSnapshot {
        public final ByteCounters counters;
        public final long timestamp;

        public CounterSnapshot(ByteCounters counters, long timestamp) {
            this.counters = counters;
            this.timestamp = timestamp;
        }
    }

    /** One rate sample of an interface, in bytes per second. */
    public static final class RateSample {
        public final Long rxRate;
        public final Long txRate;

        public RateSample(long rxRate, long txRate) {
            this.rxRate = rxRate;
            this.txRate = txRate;
        }
    }
}
