/*
 * Mutable pair of a key and a main-axis size, with a readable toString. DEFAULT_SAVER is a shared
 * WifiSlaveDriver instance.
 */
package unnamed;

/** A cached slot of a lazy layout: its key and its size along the main axis. */
public final class CachedItem {
    public static final WifiSlaveDriver DEFAULT_SAVER = new WifiSlaveDriver((byte) 17);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        return "CachedItem(key=" + this.key + ", mainAxisSize=" + this.mainAxisSize + ")";
    }
}
