/*
 * Holds what the last SIM inventory load left behind: lastError is the short masked summary of
 * the last failed load, and null after a load that succeeded (SimInventoryLoader sets both).
 */
package unnamed;

public final class InventoryHolder {
    public static final InventoryHolder INSTANCE = new InventoryHolder();
    public static volatile String lastError;

    private InventoryHolder() {
    }
}
