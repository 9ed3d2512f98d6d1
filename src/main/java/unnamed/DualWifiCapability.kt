/*
 * What the dual Wi-Fi capability probe (DualWifiCapabilityProbe) found: STA+STA concurrency, the
 * multi-internet overlay and mode 2, the primary and secondary interfaces, a one-line summary, the
 * device profile, the saved and the resolved scheme, the chipset label, one detail line per
 * interface and the SBS setting (null when unknown). checking is true while a probe runs.
 */
package unnamed

data class DualWifiCapability @JvmOverloads constructor(
    @JvmField val staConcurrency: Boolean,
    @JvmField val multiInternet: Boolean,
    @JvmField val multiInternetMode: Boolean,
    @JvmField val primaryInterface: String?,
    @JvmField val secondaryInterface: String?,
    @JvmField val summary: String,
    @JvmField val platform: DeviceProfile,
    @JvmField val configuredMode: ResourceRef,
    @JvmField val effectiveMode: ResourceRef,
    @JvmField val modeLabelRes: Int,
    @JvmField val modeLabel: String,
    @JvmField val multiInternetLabel: String,
    @JvmField val primaryDetails: String,
    @JvmField val secondaryDetails: String,
    @JvmField val sbsEnabled: Boolean? = null,
    @JvmField val checking: Boolean = false
)
