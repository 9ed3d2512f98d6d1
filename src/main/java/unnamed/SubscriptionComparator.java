/*
 * Orders SIM subscriptions for CellularInventory. The byte names the order, as the caller passes
 * it; the one order the code uses, 1, is by SIM slot index and then by subscription ID, so the
 * inventory lists slot 1 before slot 2.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import java.util.Comparator;

public final class SubscriptionComparator implements Comparator<SubscriptionInfo> {
    public final byte kind;

    public SubscriptionComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(SubscriptionInfo a, SubscriptionInfo b) {
        int bySlot = Integer.compare(a.getSimSlotIndex(), b.getSimSlotIndex());
        return bySlot != 0 ? bySlot : Integer.compare(a.getSubscriptionId(), b.getSubscriptionId());
    }
}
