/*
 * The proxy client a gateway request is made for (ProxyProbeTask stage 1, HotspotStartAction,
 * OutboundConfigGenerator). Written from those uses: the one client the tree names.
 */
package unnamed;

public enum HotspotRequest {
    MIHOMO_ANDROID_VPN
}
