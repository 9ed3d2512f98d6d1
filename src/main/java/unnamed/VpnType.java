/*
 * The proxy client a gateway export is made for: the rule text format of RouteSyncTask, the stored
 * choice ConfigReader reads back by name, the outbound snippet of OutboundConfigGenerator and the
 * request of ProxyProbeTask stage 1 / HotspotStartAction (which call it HotspotRequest). Written
 * from those uses: the three clients they name.
 */
package unnamed;

public enum VpnType {
    MIHOMO,
    MIHOMO_ANDROID_VPN,
    SING_BOX
}
