/*
 * Returns, as a float, the largest value among a BundleState's channel entries: the meter rate in
 * mode 0, or the meter peak level in any other mode. A single linear scan keeps the first maximum,
 * and an empty list yields 0.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxChannelSpeed implements Function0 {
    public final byte mode;
    /**
     * The entries are read from this bundle each time invoke runs.
     */
    public final BundleState channels;

    public MaxChannelSpeed(BundleState channels, byte mode) {
        this.mode = mode;
        this.channels = channels;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        float fallback = 0.0f;
        Object iMaxOrNull = null;
        int i = 1;
        BundleState bundle = this.channels;
        switch (mode) {
            case 0:
                // entries is cast to ArrayList; any other list type fails with ClassCastException.
                // The scan starts from entry 0, with i at 1.
                ArrayList rateEntries = (ArrayList) bundle.entries;
                if (!rateEntries.isEmpty()) {
                    Object best = rateEntries.get(0);
                    float bestRate = ((ChannelEntry) best).meter.rate();
                    int lastIndex = rateEntries.size() - 1;
                    // A list with a single entry skips the loop, and that entry is the result.
                    if (lastIndex >= 1) {
                        while (true) {
                            Object candidate = rateEntries.get(i);
                            float rate = ((ChannelEntry) candidate).meter.rate();
                            // The strict comparison keeps the earliest of equal maxima, so rates
                            // 3, 7, 7, 2 select index 1 and return 7. Float.compare ranks NaN
                            // above every number, so a NaN rate would be chosen.
                            if (Float.compare(bestRate, rate) < 0) {
                                best = candidate;
                                bestRate = rate;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    iMaxOrNull = best;
                }
                ChannelEntry telemetry = (ChannelEntry) iMaxOrNull;
                // An empty list leaves iMaxOrNull null and returns 0.0f. Otherwise the winning
                // entry's rate is read again.
                return telemetry != null ? telemetry.meter.rate() : fallback;
            default:
                // Runs the same scan and empty-list fallback, comparing meter.peak.level() instead
                // of the rate.
                ArrayList peakEntries = (ArrayList) bundle.entries;
                if (!peakEntries.isEmpty()) {
                    Object bestPeak = peakEntries.get(0);
                    float bestLevel = ((ChannelEntry) bestPeak).meter.peak.level();
                    int lastPeakIndex = peakEntries.size() - 1;
                    if (lastPeakIndex >= 1) {
                        while (true) {
                            Object candidate = peakEntries.get(i);
                            float level = ((ChannelEntry) candidate).meter.peak.level();
                            if (Float.compare(bestLevel, level) < 0) {
                                bestPeak = candidate;
                                bestLevel = level;
                            }
                            if (i == lastPeakIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    iMaxOrNull = bestPeak;
                }
                ChannelEntry telemetry2 = (ChannelEntry) iMaxOrNull;
                return telemetry2 != null ? telemetry2.meter.peak.level() : fallback;
        }
    }
}
