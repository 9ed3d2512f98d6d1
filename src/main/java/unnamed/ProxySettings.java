/*
 * The transparent proxy's stored settings the topology reads: which proxy each channel (by channel
 * key) is sent through.
 */
package unnamed;

import java.util.Map;

public final class ProxySettings {
    public final Map proxyByChannel;

    public ProxySettings(Map proxyByChannel) {
        this.proxyByChannel = proxyByChannel;
    }
}
