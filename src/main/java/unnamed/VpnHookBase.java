/*
 * Abstract base combining Modifier.Node with ObjectSupplier, sharing one static WifiSlaveDriver
 * marker.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class VpnHookBase extends Modifier.Node implements ObjectSupplier {
    public static final WifiSlaveDriver marker = new WifiSlaveDriver((byte) 26);
}
