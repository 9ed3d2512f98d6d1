/*
 * Abstract base combining AnimationVector with ObjectSupplier, sharing one static WifiSlaveDriver
 * marker.
 */
package unnamed;

public abstract class VpnHookBase extends AnimationVector implements ObjectSupplier {
    public static final WifiSlaveDriver marker = new WifiSlaveDriver((byte) 26);
}
