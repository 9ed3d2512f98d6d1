/*
 * The class names of Xiaomi's secondary ("slave") Wi-Fi service that WifiHookInstaller looks for in
 * each class loader it is given: the service registers under the name SlaveWifiService.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class NetworkServiceClasses {
    public static final List slaveWifiServiceNames = CollectionsKt.listOf("com.android.server.wifi.SlaveWifiService");
}
