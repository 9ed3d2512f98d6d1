/*
 * One package's multi-VPN CIDR override in the "multi_vpn_cidr_overrides" preference: ranges
 * routed through the VPN in addition to its own (extra) and ranges kept off it (exclude).
 */
package unnamed;

import java.util.List;

public final class CidrOverride {
    public final List extra;
    public final List exclude;

    public CidrOverride(List extra, List exclude) {
        this.extra = extra;
        this.exclude = exclude;
    }

    public boolean isEmpty() {
        return this.extra.isEmpty() && this.exclude.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CidrOverride) && this.extra.equals(((CidrOverride) other).extra)
                && this.exclude.equals(((CidrOverride) other).exclude);
    }

    @Override
    public int hashCode() {
        return this.extra.hashCode() * 31 + this.exclude.hashCode();
    }
}
