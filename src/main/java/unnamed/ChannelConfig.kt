/*
 * The connection state ConnectionManager.stateFlow publishes: whether the secondary connection is
 * up, the secondary's auto-reconnect (ReconnectSecondaryTask: whether it gave up, the failures
 * counted and the reason shown), and whether the hotspot (SoftAP) is on, which the secondary
 * yields the radio to.
 */
package unnamed

data class ChannelConfig(
    @JvmField val connected: Boolean = false,
    @JvmField val autoReconnectStopped: Boolean = false,
    @JvmField val reconnectFailureCount: Int = 0,
    @JvmField val reconnectError: String? = null,
    @JvmField val hotspotActive: Boolean = false,
    // The hotspot upstream choice (SuRouteCheckJob): a change in progress, whether the last one
    // failed, the stored choice (an interface or "default"), the tethering upstream in use and
    // whether the hook in the tethering process runs.
    @JvmField val isSettingUpstream: Boolean = false,
    @JvmField val isSuRouteBroken: Boolean = false,
    @JvmField val upstreamSetting: String = "default",
    @JvmField val currentUpstream: String? = null,
    @JvmField val hookStatus: HookStatus = HookStatus.UNKNOWN
)
