/*
 * The transparent proxy's established connections as ss showed them (ShellNetworkProbe): how the
 * count went, the total of non-loopback connections, and the count per probed interface (sorted
 * by name).
 */
package unnamed;

import java.util.Map;

public final class ProbeObservation {
    public final ObservationResult result;
    public final int total;
    public final Map<String, Integer> perInterface;

    public ProbeObservation(ObservationResult result, int total, Map<String, Integer> perInterface) {
        this.result = result;
        this.total = total;
        this.perInterface = perInterface;
    }
}
