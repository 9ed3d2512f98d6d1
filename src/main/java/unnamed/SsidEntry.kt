/*
 * What `dumpsys wifi` tells of one saved network, read per SSID by WifiDumpLoader (kind 0): its
 * autojoin, metered (override or hint) and no-internet-expected flags, its network selection
 * status and whether the user selected it; null where the dump did not say. WifiScanItem carries
 * it as its systemDiagnostics.
 */
package unnamed

data class SsidEntry(
    @JvmField val autojoin: Boolean?,
    @JvmField val metered: Boolean?,
    @JvmField val noInternet: Boolean?,
    @JvmField val status: SelectionStatus?,
    @JvmField val userSelected: Boolean?,
)

/** The NETWORK_SELECTION_* status of a saved network in `dumpsys wifi`. */
enum class SelectionStatus { ENABLED, TEMPORARILY_DISABLED, PERMANENTLY_DISABLED }
