/*
 * Kinds of network link: cellular, dual Wi-Fi, hotspot and (plain) Wi-Fi.
 */
package unnamed;

public enum NetworkType {
    CELLULAR,
    DUAL_WIFI,
    HOTSPOT,
    WIFI;

    public final boolean isCellular() {
        return this == CELLULAR;
    }
}
