/*
 * One VPN redirection rule of the transparent proxy diagnostics (ProxyDiagnostics.vpnRules): only
 * whether it is active is read.
 */
package unnamed;

public final class VpnRule {
    public final boolean active;

    public VpnRule(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof VpnRule) && this.active == ((VpnRule) other).active);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.active);
    }
}
