/*
 * Stand-in for system_server's com.android.server.ConnectivityService, which this machine lacks:
 * only the members the module reflects on, under their names. The per-app "mobile data
 * preferred" requests are built as the platform builds them (one cellular request and one
 * tracking the default network per set of uids), and each method runs through the stand-in
 * framework (lspd.XposedHost.call) so that the module's hooks on it run. Tests only.
 */
package com.android.server;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.ArraySet;

import com.android.server.connectivity.NetworkAgentInfo;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import lspd.XposedHost;

public class ConnectivityService {
    private static final int PREFERENCE_ORDER_MOBILE_DATA_PREFERERRED = 30;

    private final ArraySet<NetworkAgentInfo> mNetworkAgentInfos = new ArraySet<>();
    private int mNextRequestId = 1;

    public void registerNetworkAgent(NetworkAgentInfo nai) {
        mNetworkAgentInfos.add(nai);
    }

    /** One preference entry: the uids and the requests that pick their default network. */
    public static final class NetworkRequestInfo {
        public final Set<Integer> uids;
        public final List<NetworkRequest> requests;
        public final int preferenceOrder;

        NetworkRequestInfo(Set<Integer> uids, List<NetworkRequest> requests, int preferenceOrder) {
            this.uids = uids;
            this.requests = requests;
            this.preferenceOrder = preferenceOrder;
        }
    }

    @SuppressWarnings("unchecked")
    public ArraySet<NetworkRequestInfo> createNrisFromMobileDataPreferredUids(Set<Integer> uids) {
        return (ArraySet<NetworkRequestInfo>) XposedHost.call(method("createNrisFromMobileDataPreferredUids", Set.class), this,
                new Object[]{uids}, args -> {
                    Set<Integer> remaining = (Set<Integer>) args[0];
                    if (remaining.isEmpty()) {
                        return new ArraySet<>();
                    }
                    return createNrisForPreferenceOrder(remaining, List.of(
                            createDefaultInternetRequestForTransport(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkRequest.Type.REQUEST),
                            createDefaultInternetRequestForTransport(-1, NetworkRequest.Type.TRACK_DEFAULT)),
                            PREFERENCE_ORDER_MOBILE_DATA_PREFERERRED);
                });
    }

    private NetworkRequest createDefaultInternetRequestForTransport(int transportType, NetworkRequest.Type type) {
        NetworkCapabilities capabilities = new NetworkCapabilities();
        capabilities.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (transportType > -1) {
            capabilities.addTransportType(transportType);
        }
        return new NetworkRequest(capabilities, -1, mNextRequestId++, type);
    }

    private ArraySet<NetworkRequestInfo> createNrisForPreferenceOrder(Set<Integer> uids, List<NetworkRequest> requests, int preferenceOrder) {
        ArraySet<NetworkRequestInfo> nris = new ArraySet<>();
        nris.add(new NetworkRequestInfo(uids, requests, preferenceOrder));
        return nris;
    }

    private static Method method(String name, Class<?>... types) {
        try {
            return ConnectivityService.class.getDeclaredMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
