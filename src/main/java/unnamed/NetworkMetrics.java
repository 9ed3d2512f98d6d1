/*
 * Keeps a rolling window of latency samples per key and a derived NetworkSummary per key.
 * recordSample locks the metrics object, appends a sample to a window of at most six, and
 * recomputes average, min, max, success rate and a quality grade. getSummaries returns a copy, and
 * retainKeys prunes both maps together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class NetworkMetrics {
    public final LinkedHashMap registry;
    public final LinkedHashMap summaries;

    /**
     * The byte has no effect: every branch creates the same two empty maps.
     */
    public NetworkMetrics(byte b) {
        switch (b) {
            case 1:
                this.registry = new LinkedHashMap();
                this.summaries = new LinkedHashMap();
                return;
            case 2:
                this.registry = new LinkedHashMap();
                this.summaries = new LinkedHashMap();
                return;
            default:
                this.registry = new LinkedHashMap();
                this.summaries = new LinkedHashMap();
                return;
        }
    }

    /**
     * Static, but it locks on the metrics instance, so it is serialized with getSummaries and
     * retainKeys.
     */
    public static void recordSample(NetworkMetrics metrics, String key, String label, Long latencyMs, boolean success) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (metrics) {
            LinkedHashMap registry = metrics.registry;
            Object existing = registry.get(key);
            // The first sample for a key creates its window.
            if (existing == null) {
                existing = new ArrayDeque(6);
                registry.put(key, existing);
            }
            ArrayDeque samples = (ArrayDeque) existing;
            // Keep at most the six most recent samples
            if (samples.size() >= 6) {
                // Removing the oldest entry before adding keeps the window at six, so a seventh
                // sample pushes out the first.
                samples.removeFirst();
            }
            Long average = null;
            Long latency;
            if (success && latencyMs != null) {
                long value = latencyMs;
                // Only successful samples that have a latency keep it, raised to at least 1 ms, so
                // 0 becomes 1. Failures store null.
                latency = value < 1L ? 1L : value;
            } else {
                latency = null;
            }
            samples.addLast(new LatencySample(latency, success, currentTimeMillis));
            ArrayList latencies = new ArrayList<>();
            // Collects the latencies of successful samples in the window; these feed the average,
            // min and max.
            for (LatencySample sample : (Iterable<LatencySample>) samples) {
                Long sampleLatency;
                if (sample.success) {
                    sampleLatency = sample.latencyMs;
                } else {
                    sampleLatency = null;
                }
                if (sampleLatency != null) {
                    latencies.add(sampleLatency);
                }
            }
            boolean empty = samples.isEmpty();
            int count = 0;
            int successCount;
            if (empty) {
                successCount = 0;
            } else {
                Iterator iterator = samples.iterator();
                successCount = 0;
                while (iterator.hasNext()) {
                    if (((LatencySample) iterator.next()).success && ++successCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            Comparable maxLatency;
            if (!latencies.isEmpty()) {
                int size = latencies.size();
                double sum = 0.0;
                int index = 0;
                while (index < size) {
                    Object item = latencies.get(index);
                    index++;
                    sum += (double) ((Number) item).longValue();
                    if (++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                maxLatency = null;
                // Example: latencies 40, 60 and 90 give 190 / 3 = 63.33 before MathKt.roundToLong. When no
                // sample succeeded, average stays null.
                average = MathKt.roundToLong(count == 0 ? Double.NaN : sum / count);
            } else {
                maxLatency = null;
            }
            Long minLatency = (Long) CollectionsKt.minOrNull((Iterable<Long>) latencies);
            Iterator iterator = latencies.iterator();
            if (iterator.hasNext()) {
                // A linear scan for the largest latency; max stays null when no sample succeeded.
                maxLatency = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable candidate = (Comparable) iterator.next();
                    if (maxLatency.compareTo(candidate) < 0) {
                        maxLatency = candidate;
                    }
                }
            }
            Long max = (Long) maxLatency;
            // samples.size() is at least 1 after the add, so there is no division by zero. For example,
            // 4 successes in 6 samples gives 66.67 before MathKt.roundToInt.
            int successRate = MathKt.roundToInt(successCount * 100.0 / samples.size());
            int sampleCount = samples.size();
            // The grade uses only this sample: under 80 ms is GOOD, 80 to 200 is FAIR, and above
            // 200 or any failure is POOR. So 150 ms is FAIR.
            LinkQuality quality = success && latency != null ? latency.longValue() < 80L ? LinkQuality.GOOD : latency.longValue() <= 200L ? LinkQuality.FAIR : LinkQuality.POOR
                    : LinkQuality.POOR;
            NetworkSummary summary = new NetworkSummary(key, label, latency, average, minLatency, max, successRate, sampleCount, quality, currentTimeMillis, success);
            metrics.summaries.put(key, summary);
        }
    }

    public synchronized LinkedHashMap<String, NetworkSummary> getSummaries() {
        // The copy is made under the lock, so callers can iterate it while later samples arrive.
        return new LinkedHashMap(this.summaries);
    }

    /**
     * Keys missing from the given set are removed from both maps, dropping their windows and
     * summaries together.
     */
    public synchronized void retainKeys(Set keys) {
        Map map = this.registry;
        map.keySet().retainAll(keys);
        this.summaries.keySet().retainAll(keys);
    }
}
