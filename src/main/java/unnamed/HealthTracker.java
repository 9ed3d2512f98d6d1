/*
 * What the traffic-rate sampling keeps between samples (TrafficStatsTask stage 3, which
 * ChannelViewModel's monitor loop runs about once a second): the clock, the time of the last sample
 * that read counters, each interface's previous counters and its last 30 rates; and the read of the
 * interfaces' byte counters (/proc/net/dev through the root shell).
 */
package unnamed;

import com.dorvaza.util.SuHelper;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class HealthTracker {
    /** Milliseconds of elapsed realtime. */
    public final Function0 clock = () -> android.os.SystemClock.elapsedRealtime();
    /** Long.MIN_VALUE until the first sample that read counters. */
    public long lastTimestamp = Long.MIN_VALUE;
    public final HashMap previousSnapshots = new HashMap();
    public final HashMap rateHistory = new HashMap();

    /** Forgets every snapshot and rate history, so the next sample starts afresh. */
    public synchronized void reset() {
        previousSnapshots.clear();
        rateHistory.clear();
        lastTimestamp = Long.MIN_VALUE;
    }

    /** rx/tx byte counters per interface name, read at now; empty when they cannot be read. */
    public Map readCounters(long now) {
        return HeaderParser.parseCounters(SuHelper.runForOutput("cat /proc/net/dev", 2L));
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
