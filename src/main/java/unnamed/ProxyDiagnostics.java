/*
 * The transparent proxy as the last diagnostics read it (SystemEnvUiState.transparentProxyDiagnostics):
 * whether it is ready, and the network interfaces its redirection covers. A physical channel whose
 * interface it covers may carry traffic past the VPN. The Network page's topology also reads its
 * VPN redirection rules and their totals: the proxy policy counts as active when a rule is active
 * or the count is positive.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ProxyDiagnostics {
    public final boolean ready;
    public final Set<String> interfaces;
    public final List<VpnRule> vpnRules;
    public final ProxyRuleSummary summary;

    public ProxyDiagnostics(boolean ready, Set<String> interfaces, List<VpnRule> vpnRules, ProxyRuleSummary summary) {
        this.ready = ready;
        this.interfaces = interfaces;
        this.vpnRules = vpnRules;
        this.summary = summary;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isInterfaceMatch(String interfaceName) {
        return interfaces.contains(interfaceName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProxyDiagnostics)) {
            return false;
        }
        ProxyDiagnostics other = (ProxyDiagnostics) o;
        return ready == other.ready && interfaces.equals(other.interfaces) && vpnRules.equals(other.vpnRules) && summary.equals(other.summary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ready, interfaces, vpnRules, summary);
    }

    @Override
    public String toString() {
        return "ProxyDiagnostics(ready=" + ready + ", interfaces=" + interfaces + ", vpnRules=" + vpnRules + ", summary=" + summary + ")";
    }
}
