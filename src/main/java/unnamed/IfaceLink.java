/*
 * Value type that pairs an interface name with an optional IP address and a default flag, and
 * bases equality, hashing and text form on all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IfaceLink {
    public final String iface;
    public final String ip;
    public final boolean isDefault;

    public IfaceLink(String iface, String ip, boolean isDefault) {
        this.iface = iface;
        this.ip = ip;
        this.isDefault = isDefault;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IfaceLink)) {
            return false;
        }
        IfaceLink ifaceLink = (IfaceLink) obj;
        // iface is compared with equals, so it must be non-null, while ip may be null and is
        // compared null-safely.
        return this.iface.equals(ifaceLink.iface) && Intrinsics.areEqual(this.ip, ifaceLink.ip) && this.isDefault == ifaceLink.isDefault;
    }

    @Override
    public final int hashCode() {
        int hash = this.iface.hashCode() * 31;
        String ip = this.ip;
        // Combines the fields as (iface hash * 31 + ip hash) * 31 + isDefault hash, where a null
        // ip counts as 0.
        return Boolean.hashCode(this.isDefault) + ((hash + (ip == null ? 0 : ip.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("IfaceLink(iface=").append(this.iface).append(", ip=").append(this.ip).append(", isDefault=")
                .append(this.isDefault).append(")").toString();
    }
}
