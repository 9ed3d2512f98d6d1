/*
 * Stand-in for system_server's com.android.server.connectivity.NetworkAgentInfo: one connected
 * network as ConnectivityService keeps it, with the fields the module reads by reflection.
 * Tests only.
 */
package com.android.server.connectivity;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkAgentInfo {
    public final Network network;
    public LinkProperties linkProperties;
    private volatile NetworkCapabilities mNetworkCapabilities;

    public NetworkAgentInfo(Network network, LinkProperties linkProperties, NetworkCapabilities networkCapabilities) {
        this.network = network;
        this.linkProperties = linkProperties;
        this.mNetworkCapabilities = networkCapabilities;
    }
}
