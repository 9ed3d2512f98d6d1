/*
 * A single network callback class that serves two roles, chosen by kind. Kind 0 is built from a
 * SystemServerHook: it forwards capability changes to that hook and drops lost networks from the
 * hook's SSID cache. Kind 1 is built from a ConnectivityManager: it keeps
 * NetworkInterfaceTracker's per-network interface-name and link-detail maps in step as networks
 * appear, change links and are lost, and notifies through the context after each change. Callbacks
 * that the current kind does not handle fall through to the platform default. target holds either
 * the SystemServerHook or the ConnectivityManager, matching kind, and is cast to that type.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitorCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Set only by the two constructors: 0 means SystemServerHook tracking, 1 means interface
     * tracking.
     */
    public final byte kind;
    public final Object target;
    public final Context context;

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.kind) {
            case 0:
                // The getClass calls act as null checks, throwing NullPointerException before any
                // state is touched.
                network.getClass();
                capabilities.getClass();
                SystemServerHook.onWifiCapabilitiesChanged((SystemServerHook) this.target, this.context, network, capabilities);
                break;
            default:
                super.onCapabilitiesChanged(network, capabilities);
                break;
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (this.kind) {
            case 1:
                AtomicBoolean active = NetworkInterfaceTracker.active;
                network.getClass();
                linkProperties.getClass();
                String interfaceName = linkProperties.getInterfaceName();
                // A null interface name removes the stored entry instead of storing null; either
                // way, the previous name comes back for the comparison below.
                String previousName = (String) (interfaceName == null
                        ? NetworkInterfaceTracker.interfaceNames.remove(network)
                        : NetworkInterfaceTracker.interfaceNames.put(network, interfaceName));
                String details = NetworkInterfaceTracker.describe(linkProperties);
                String previousDetails = (String) NetworkInterfaceTracker.linkDetails.put(network, details);
                // Notifies only when the interface name or the described link details differ from
                // what was stored before, so a repeated callback carrying identical properties
                // stays silent.
                if (!Intrinsics.areEqual(previousName, interfaceName) || !Intrinsics.areEqual(previousDetails, details)) {
                    NetworkInterfaceTracker.notifyChanged(this.context);
                }
                break;
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                break;
        }
    }

    @Override
    public final void onLost(Network network) {
        byte kind = this.kind;
        network.getClass();
        // Any kind other than 0 is treated as interface tracking here, unlike the other callbacks,
        // which test for kind 1.
        switch (kind) {
            case 0:
                SsidCache ssidCache = ((SystemServerHook) this.target).ssidCache;
                // Holds the cache object's lock while removing the network from the map stored in
                // its ssidByNetwork field.
                synchronized (ssidCache) {
                    ((LinkedHashMap) ssidCache.ssidByNetwork).remove(network);
                }
                break;
            default:
                NetworkInterfaceTracker.interfaceNames.remove(network);
                NetworkInterfaceTracker.linkDetails.remove(network);
                // Notifies only after both maps have dropped the network, so listeners see it
                // fully removed.
                NetworkInterfaceTracker.notifyChanged(this.context);
                break;
        }
    }

    public NetworkMonitorCallback(Context context, ConnectivityManager connectivityManager) {
        super();
        this.kind = 1;
        AtomicBoolean active = NetworkInterfaceTracker.active;
        this.context = context;
        this.target = connectivityManager;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 1:
                AtomicBoolean active = NetworkInterfaceTracker.active;
                network.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager) this.target;
                Object obj = null;
                Object result;
                // A failure from getLinkProperties is caught and boxed, then treated like a null
                // result. The availability event still ends in a notification, even without link
                // details.
                try {
                    result = connectivityManager.getLinkProperties(network);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Result.Failure)) {
                    obj = result;
                }
                LinkProperties linkProperties = (LinkProperties) obj;
                String interfaceName = linkProperties == null ? null : linkProperties.getInterfaceName();
                // Each map is updated only when its value is known, so a network with properties
                // but no interface name gets details but no name entry.
                if (linkProperties != null) {
                    NetworkInterfaceTracker.linkDetails.put(network, NetworkInterfaceTracker.describe(linkProperties));
                }
                if (interfaceName != null) {
                    NetworkInterfaceTracker.interfaceNames.put(network, interfaceName);
                }
                NetworkInterfaceTracker.notifyChanged(this.context);
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    public NetworkMonitorCallback(SystemServerHook systemServerHook, Context context) {
        super();
        this.kind = 0;
        this.target = systemServerHook;
        this.context = context;
    }
}
