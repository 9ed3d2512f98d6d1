/*
 * Immutable value holding whether VPN hiding is on and the package and UID sets it applies to.
 * `equals` and `hashCode` use all three fields, so two configs compare by content.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class VpnHideConfig {

    public final boolean enabled;

    public final Set packages;

    public final Set uids;

    /**
     * The default config is disabled with both sets empty.
     */
    public VpnHideConfig() {
        this(false, EmptySet.INSTANCE, EmptySet.INSTANCE);
    }

    public VpnHideConfig(boolean enabled, Set packages, Set uids) {
        this.enabled = enabled;
        this.packages = packages;
        this.uids = uids;
    }
	
	@Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnHideConfig)) {
            return false;
        }
        VpnHideConfig other = (VpnHideConfig) obj;
        // The cheap boolean check runs before the set comparisons.
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packages, other.packages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uids, other.uids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled);
        // The hash mixes the `enabled` hash with `packages` via `HashCombiner.mixSet`, then adds the hash of
        // `uids`.
        return this.uids.hashCode() + HashCombiner.mixSet(this.packages, hash * 31, 31);
    }

    @Override
    public final String toString() {
        return "VpnHideConfig(enabled=" + this.enabled + ", packages=" + this.packages + ", uids=" + this.uids + ")";
    }
}
