/*
 * The device's system UI family, as DeviceProfiler.detectDevice reads it from the ROM's
 * properties. The order is kept: the scheme choice in ApHotspotProbe.resolveMode maps by ordinal.
 */
package unnamed

enum class OemUiStyle {
    AOSP_PIXEL,
    XIAOMI_HYPEROS,
    COLOROS_OPPO,
    ORIGINOS_VIVO,
    SAMSUNG_ONEUI,
    GENERIC_OEM
}
