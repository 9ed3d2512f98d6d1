/*
 * Stands in for Android's per-network name lookup: Network.getByName calls the hidden
 * InetAddress.getByNameOnNet, which the JVM lacks; here the name resolves as the host resolves it.
 * The rest is Robolectric's ShadowNetwork. Turned on by a test's @Config(shadows = ...).
 */
package com.dorvaza.ui.main;

import android.net.Network;
import java.net.InetAddress;
import java.net.UnknownHostException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

@Implements(Network.class)
public class ShadowNetworkLookup extends ShadowNetwork {
    @Implementation
    protected InetAddress getByName(String host) throws UnknownHostException {
        return InetAddress.getByName(host);
    }
}
