/*
 * How wireless ADB was last reached, as ProxyProbeTask stage 3 (and ComposeUtils.kt's connection
 * settings) compare it: TCP, or otherwise TLS. Written from those uses.
 */
package unnamed;

public enum TransportType {
    TCP,
    TLS
}
