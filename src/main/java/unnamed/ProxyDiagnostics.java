/*
 * The transparent proxy as the last diagnostics read it (SystemEnvUiState.transparentProxyDiagnostics):
 * whether it is ready, and the network interfaces its redirection covers. A physical channel whose
 * interface it covers may carry traffic past the VPN.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class ProxyDiagnostics {
    public final boolean ready;
    public final Set<String> interfaces;

    public ProxyDiagnostics(boolean ready, Set<String> interfaces) {
        this.ready = ready;
        this.interfaces = interfaces;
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
        return ready == other.ready && interfaces.equals(other.interfaces);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ready, interfaces);
    }

    @Override
    public String toString() {
        return "ProxyDiagnostics(ready=" + ready + ", interfaces=" + interfaces + ")";
    }
}
