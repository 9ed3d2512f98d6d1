/*
 * The transparent proxy's rules as the Network page's topology reads them: the proxy settings
 * (null when none are stored), the proxy target of each app, the selected proxy (null for none) and
 * the label of each target (a target without a non-blank label counts as unresolved).
 */
package unnamed;

import java.util.Map;

public final class RuleSet {
    public final ProxySettings proxy;
    public final Map targets;
    public final ProxySelection selector;
    public final Map lookup;

    public RuleSet(ProxySettings proxy, Map targets, ProxySelection selector, Map lookup) {
        this.proxy = proxy;
        this.targets = targets;
        this.selector = selector;
        this.lookup = lookup;
    }

    public final Map getLookup() {
        return this.lookup;
    }
}
