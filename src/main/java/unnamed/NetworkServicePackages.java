/*
 * Holds two fixed lookup tables, built once when the class is initialized: an ordered list of
 * fully qualified ConnectivityService class names, and a set of networkstack and tethering package
 * names.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class NetworkServicePackages {
    public static final List connectivityServiceNames;
    public static final Set tetheringPackageNames;

    static {
        connectivityServiceNames = CollectionsKt.listOf(new String[]{"android.net.connectivity.com.android.server.ConnectivityService", "com.android.server.ConnectivityService"});
        tetheringPackageNames = SetsKt.setOf(new String[]{"com.android.networkstack.tethering", "com.google.android.networkstack.tethering", "com.android.networkstack", "com.google.android.networkstack"});
    }
}
