/*
 * A byte and packet count of one app on one channel: a reading of the MULTIROUTE_STATS counters
 * or the traffic added up over a day or a period.
 */
package unnamed;

public final class PeriodCounters {
    public final long bytes;
    public final long packets;

    public PeriodCounters(long bytes, long packets) {
        this.bytes = bytes;
        this.packets = packets;
    }
}
