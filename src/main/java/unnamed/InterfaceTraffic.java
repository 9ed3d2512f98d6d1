/*
 * Immutable traffic figures for one interface: byte and packet counts plus a share percentage,
 * with value equality over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InterfaceTraffic {
    public final String interfaceName;
    public final long bytes;
    public final long packets;
    public final int sharePercent;

    public InterfaceTraffic(String interfaceName, long bytes, long packets, int sharePercent) {
        this.interfaceName = interfaceName;
        this.bytes = bytes;
        this.packets = packets;
        this.sharePercent = sharePercent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InterfaceTraffic)) return false;
        InterfaceTraffic that = (InterfaceTraffic) obj;
        if (!Intrinsics.areEqual(this.interfaceName, that.interfaceName)) return false;
        if (this.bytes != that.bytes) return false;
        if (this.packets != that.packets) return false;
        return this.sharePercent == that.sharePercent;
    }

    public final int hashCode() {
        // Reads interfaceName directly, so it needs a non-null name. bytes and then packets are
        // folded in through HashCombiner.combine with 31, and the share's hash is added last.
        int hash = this.interfaceName.hashCode();
        return Integer.hashCode(this.sharePercent) + HashCombiner.combine(HashCombiner.combine(hash * 31, 31, this.bytes), 31, this.packets);
    }

    public final String toString() {
        // The text label is AppInterfaceTraffic, not the class name.
        return "AppInterfaceTraffic(interfaceName=" + this.interfaceName + ", bytes=" + this.bytes + ", packets=" + this.packets
                + ", sharePercent=" + this.sharePercent + ")";
    }
}
