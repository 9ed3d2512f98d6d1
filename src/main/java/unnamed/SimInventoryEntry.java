/*
 * One SIM from the inventory line CellularInventory prints: subscription ID, 1-based slot,
 * carrier name, the hashed identity key (null when absent or malformed), whether it is the
 * default data subscription, and its cellular networks as netId to interface name.
 */
package unnamed;

import java.util.Map;

public final class SimInventoryEntry {
    public final int subId;
    public final int slot;
    public final String carrier;
    public final String key;
    public final boolean isDefault;
    public final Map<String, String> interfacesByNetId;

    public SimInventoryEntry(int subId, int slot, String carrier, String key, boolean isDefault, Map<String, String> interfacesByNetId) {
        this.subId = subId;
        this.slot = slot;
        this.carrier = carrier;
        this.key = key;
        this.isDefault = isDefault;
        this.interfacesByNetId = interfacesByNetId;
    }
}
