/*
 * The dual Wi-Fi scheme (the dual_wifi_scheme setting): AUTO lets DeviceProfiler.resolveMode pick
 * one for the device; the others name the way the secondary Wi-Fi is brought up (the AOSP
 * multi-internet overlays, Xiaomi's SlaveWifiService, or root commands directly).
 */
package unnamed

enum class ResourceRef(val key: String) {
    AUTO("auto"),
    AOSP_OVERLAY("aosp_overlay"),
    XIAOMI_SLAVE("xiaomi_slave"),
    ROOT_DIRECT("root_direct");

    companion object {
        /** The scheme saved under key; an unknown or missing key is AUTO. */
        @JvmStatic
        fun fromString(key: String?): ResourceRef = entries.firstOrNull { it.key == key } ?: AUTO
    }
}
