package unnamed;

/**
 * Holds a singleton and a shared WifiSlaveDriver built from byte 19.
 */
public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static final WifiSlaveDriver SEED = new WifiSlaveDriver((byte) 19);
}
