/*
 * Immutable value for one cellular subscription: ids, slot, carrier, optional key, default flag
 * and a map of networks, compared, hashed and printed over every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

public final class CellularSubscription {
    public final int subId;
    public final int slot;
    public final String carrier;
    public final String key;
    public final boolean isDefault;
    public final LinkedHashMap networks;

    /**
     * carrier and networks are used without null checks in equals and hashCode, so both must be
     * non-null; key alone may be null.
     */
    public CellularSubscription(int subId, int slot, String carrier, String key, boolean isDefault, LinkedHashMap networks) {
        this.subId = subId;
        this.slot = slot;
        this.carrier = carrier;
        this.key = key;
        this.isDefault = isDefault;
        this.networks = networks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CellularSubscription)) return false;
        CellularSubscription cellularSubscription = (CellularSubscription) obj;
        if (this.subId != cellularSubscription.subId) return false;
        if (this.slot != cellularSubscription.slot) return false;
        if (!this.carrier.equals(cellularSubscription.carrier)) return false;
        if (!Intrinsics.areEqual(this.key, cellularSubscription.key)) return false;
        if (this.isDefault != cellularSubscription.isDefault) return false;
        // Map equality ignores entry order, so two subscriptions holding the same networks in a
        // different insertion order are still equal.
        return this.networks.equals(cellularSubscription.networks);
    }

    @Override
    public int hashCode() {
        int subIdHash = Integer.hashCode(this.subId) * 31;
        int withCarrier = HashCombiner.mixString(HashCombiner.hashInt(this.slot, subIdHash, 31), 31, this.carrier);
        String str = this.key;
        // A null key adds 0 before the running value is multiplied by 31 and the default flag is
        // folded in; the networks hash is added last with no further multiply.
        int withDefault = HashCombiner.mixBoolean((withCarrier + (str == null ? 0 : str.hashCode())) * 31, 31, this.isDefault);
        return this.networks.hashCode() + withDefault;
    }

    public String toString() {
        return "CellularSubscription(subId=" + this.subId + ", slot=" + this.slot + ", carrier=" + this.carrier + ", key=" + this.key + ", isDefault=" + this.isDefault + ", networks=" + this.networks + ")";
    }
}
