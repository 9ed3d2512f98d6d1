/*
 * Value type pairing a VPN interface name with a list of CIDR prefixes. Equality uses the name and
 * List.equals on the prefixes, and the hash is 31 times the name hash plus the list hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VpnCidrPassthroughSpec {
    public final List prefixes;
    public final String vpnIface;

    public VpnCidrPassthroughSpec(String vpnIface, List prefixes) {
        // Only vpnIface is null-checked, but equals and hashCode both dereference prefixes, so it
        // must be non-null as well.
        vpnIface.getClass();
        this.vpnIface = vpnIface;
        this.prefixes = prefixes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof VpnCidrPassthroughSpec) && Intrinsics.areEqual(this.vpnIface, ((VpnCidrPassthroughSpec) other).vpnIface) && this.prefixes.equals(((VpnCidrPassthroughSpec) other).prefixes);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.prefixes.hashCode() + (this.vpnIface.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VpnCidrPassthroughSpec(vpnIface=" + this.vpnIface + ", prefixes=" + this.prefixes + ")";
    }
}
