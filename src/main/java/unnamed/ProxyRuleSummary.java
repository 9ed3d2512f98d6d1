/*
 * The totals of the transparent proxy diagnostics (ProxyDiagnostics.summary): how many redirection
 * rules are in place. A positive count makes the proxy policy count as active.
 */
package unnamed;

public final class ProxyRuleSummary {
    public final int count;

    public ProxyRuleSummary(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ProxyRuleSummary) && this.count == ((ProxyRuleSummary) other).count);
    }

    @Override
    public final int hashCode() {
        return this.count;
    }
}
