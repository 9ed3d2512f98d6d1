/*
 * What DeviceProfiler.detectDevice learns of the device: its UI family, the Build fields, the SoC,
 * whether Xiaomi's SlaveWifiService runs, the Wi-Fi resources package (null when none) and whether
 * a known vendor's ROM could not be identified.
 */
package unnamed

data class DeviceProfile(
    @JvmField val uiStyle: OemUiStyle,
    @JvmField val model: String,
    @JvmField val manufacturer: String,
    @JvmField val release: String,
    @JvmField val sdkInt: Int,
    @JvmField val soc: String,
    @JvmField val hasSlaveWifi: Boolean,
    @JvmField val wifiResources: String?,
    @JvmField val romUndetected: Boolean
) {
    /** A profile from the Build fields alone (DualWifiStatus's default): no slave service, resources or ROM doubt. */
    constructor(uiStyle: OemUiStyle, model: String, manufacturer: String, release: String, sdkInt: Int, soc: String) :
        this(uiStyle, model, manufacturer, release, sdkInt, soc, false, null, false)
}
