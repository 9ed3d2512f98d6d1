/*
 * What ShellNetworkProbe mode 1 found: the tc filters per interface, the cgroup program counts
 * and the connection observation. toProxyDiagnostics reads it the way the screen keeps it
 * (SystemEnvUiState.transparentProxyDiagnostics).
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ProbeResult {
    public final List<InterfaceProbe> probes;
    public final ProbeCounts counts;
    public final ProbeObservation observation;

    public ProbeResult(List<InterfaceProbe> probes, ProbeCounts counts, ProbeObservation observation) {
        this.probes = probes;
        this.counts = counts;
        this.observation = observation;
    }

    /**
     * Ready when a part of the transparent proxy is in place: sing-box's cgroup program, its
     * tagged socket programs, or its local tc filter on an interface. Its interfaces are those
     * with that local filter and those its established connections were seen on. The rules are
     * the probed interfaces, active where the local filter redirects, and the summary counts the
     * tagged programs (the topology's proxy policy is active when either shows one).
     */
    public ProxyDiagnostics toProxyDiagnostics() {
        LinkedHashSet<String> interfaces = new LinkedHashSet<>();
        ArrayList<VpnRule> rules = new ArrayList<>(probes.size());
        for (InterfaceProbe probe : probes) {
            rules.add(new VpnRule(probe.hasLocal));
            if (probe.hasLocal) {
                interfaces.add(probe.name);
            }
        }
        boolean hasLocal = !interfaces.isEmpty();
        for (Map.Entry<String, Integer> entry : observation.perInterface.entrySet()) {
            if (entry.getValue() > 0) {
                interfaces.add(entry.getKey());
            }
        }
        boolean ready = counts.cgroupProgram || counts.tagged > 0 || hasLocal;
        return new ProxyDiagnostics(ready, interfaces, rules, new ProxyRuleSummary(counts.tagged));
    }
}
