/*
 * The multi-VPN settings the topology is built with (ChannelListContent remembers it while the five
 * SystemEnvUiState fields stay the same): whether multi-VPN is on, the secondary, CIDR pass-through
 * and CIDR hotspot package sets, and the per-package CIDR overrides.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class EnvFilter {
    public final boolean enabled;
    public final Set secondaryPackages;
    public final Set cidrPassthroughPackages;
    public final Set cidrHotspotPackages;
    public final Map cidrOverrides;

    public EnvFilter(boolean enabled, Set secondaryPackages, Set cidrPassthroughPackages, Set cidrHotspotPackages, Map cidrOverrides) {
        this.enabled = enabled;
        this.secondaryPackages = secondaryPackages;
        this.cidrPassthroughPackages = cidrPassthroughPackages;
        this.cidrHotspotPackages = cidrHotspotPackages;
        this.cidrOverrides = cidrOverrides;
    }
}
