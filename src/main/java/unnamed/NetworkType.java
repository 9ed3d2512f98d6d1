/*
 * Kinds of network link: cellular, dual Wi-Fi and hotspot.
 */
package unnamed;

public enum NetworkType {
    CELLULAR,
    DUAL_WIFI,
    HOTSPOT
}
