/*
 * Value holder with field-by-field equality, hashing and string form. rawTarget must be non-null
 * for hashing, while the channel and the SSID may be null.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;
import kotlin.jvm.internal.Intrinsics;

/** Resolved scenario target: raw target, default flag, online channel and symbolic SSID. */
public final class ResolvedScenarioTarget {
    public final String rawTarget;
    public final boolean isDefault;
    public final NetworkChannel onlineChannel;
    public final String symbolicSsid;

    /**
     * The constructor takes its arguments in a different order from the fields: channel, raw
     * target, SSID, then the flag.
     */
    public ResolvedScenarioTarget(NetworkChannel onlineChannel, String rawTarget, String symbolicSsid, boolean isDefault) {
        this.rawTarget = rawTarget;
        this.isDefault = isDefault;
        this.onlineChannel = onlineChannel;
        this.symbolicSsid = symbolicSsid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedScenarioTarget)) {
            return false;
        }
        ResolvedScenarioTarget otherTarget = (ResolvedScenarioTarget) other;
        // All four fields must match; the three object fields are compared through StringUtils2.v,
        // and the flag is compared directly.
        return Intrinsics.areEqual(this.rawTarget, otherTarget.rawTarget) && isDefault == otherTarget.isDefault && Intrinsics.areEqual(onlineChannel, otherTarget.onlineChannel) && Intrinsics.areEqual(symbolicSsid, otherTarget.symbolicSsid);
    }

    @Override
    public final int hashCode() {
        // rawTarget's hash times 31 is combined with the flag by HashCombiner.combine. The channel and
        // SSID hashes are then folded in with the 31 multiplier, counting null as 0, and a null
        // rawTarget throws here.
        int base = HashCombiner.combine(this.rawTarget.hashCode() * 31, 31, isDefault);
        int withChannel = (base + (onlineChannel == null ? 0 : onlineChannel.hashCode())) * 31;
        return withChannel + (symbolicSsid != null ? symbolicSsid.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ResolvedScenarioTarget(rawTarget=" + rawTarget + ", isDefault=" + isDefault + ", onlineChannel=" + onlineChannel + ", symbolicSsid=" + symbolicSsid + ")";
    }
}
