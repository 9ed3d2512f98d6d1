/*
 * The secondary-cellular state ChannelViewModel.refreshRoutes keeps current: the running daemon's
 * mode (0 when none runs), the SIM inventory, the mode to offer when none runs (the stored
 * preferred mode), the auto-start setting and the dual Wi-Fi scheme; isLoading is set while a mode
 * change is applied (ModeApplyCoroutine, which also sets applyFailed and isProvisional), and
 * detailsExpanded by the page's details toggle.
 */
package unnamed

data class CellularState(
    val isLoading: Boolean = false,
    val mode: Int = 0,
    val routes: List<CellularSubscription>? = null,
    val fallbackMode: Int = 0,
    val isSecondaryAutoStart: Boolean = false,
    val dualWifiScheme: String? = null,
    val detailsExpanded: Boolean = false,
    val applyFailed: Boolean = false,
    val isProvisional: Boolean = false,
)
