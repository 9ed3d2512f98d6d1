/*
 * The multi-VPN setting as the module reads it: whether secondary VPNs are on, and the packages
 * that may run one beside the platform's VPN. The default is off with no packages.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class MultiVpnConfig {
    public final Set secondaryPackages;
    public final boolean enabled;

    public MultiVpnConfig() {
        this(Collections.emptySet(), false);
    }

    public MultiVpnConfig(Set secondaryPackages, boolean enabled) {
        this.secondaryPackages = secondaryPackages;
        this.enabled = enabled;
    }
}
