/*
 * Immutable value describing one option by target, interface name, an optional NetworkChannel and
 * an offline-saved flag, with equality, hashing and text built from all four fields.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;
import kotlin.jvm.internal.Intrinsics;

public final class HotspotVpnOption {
    public final NetworkChannel channel;
    public final boolean isOfflineSaved;
    public final String iface;
    public final String target;

    public HotspotVpnOption(NetworkChannel channel, String target, String iface, boolean isOfflineSaved) {
        // getClass on target and iface throws NullPointerException for null before any field is
        // set; channel may be null.
        target.getClass();
        iface.getClass();
        this.target = target;
        this.iface = iface;
        this.channel = channel;
        this.isOfflineSaved = isOfflineSaved;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotspotVpnOption)) {
            return false;
        }
        HotspotVpnOption hotspotVpnOption = (HotspotVpnOption) obj;
        return Intrinsics.areEqual(this.target, hotspotVpnOption.target) && Intrinsics.areEqual(this.iface, hotspotVpnOption.iface) && Intrinsics.areEqual(this.channel, hotspotVpnOption.channel) && this.isOfflineSaved == hotspotVpnOption.isOfflineSaved;
    }

    public final int hashCode() {
        // Folds target, then iface through HashCombiner, then channel (0 when null), then the
        // flag, multiplying by 31 between steps, in line with equals comparing the same four
        // fields.
        int hashCombine = HashCombiner.combine(this.target.hashCode() * 31, 31, this.iface);
        NetworkChannel networkChannel = this.channel;
        return Boolean.hashCode(this.isOfflineSaved) + ((hashCombine + (networkChannel == null ? 0 : networkChannel.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("HotspotVpnOption(target=").append(this.target).append(", iface=").append(this.iface).append(", channel=");
        builder.append(this.channel);
        builder.append(", isOfflineSaved=");
        builder.append(this.isOfflineSaved);
        builder.append(")");
        return builder.toString();
    }
}
