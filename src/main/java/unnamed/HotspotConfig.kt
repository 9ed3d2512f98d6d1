package unnamed

/**
 * The hotspot's soft-AP configuration as HotspotBridge prints it for get-config and takes it for
 * set-config (StatusManager.fetchHotspotConfig, MultiRouteTaskLambda's set-config case): bands are
 * SoftApConfiguration band bits, a timeout of -1 or 0 means the platform default.
 */
data class HotspotConfig(
    @JvmField val ssid: String,
    @JvmField val passphrase: String,
    @JvmField val securityType: Int,
    @JvmField val bands: List<Int>,
    @JvmField val hiddenSsid: Boolean,
    @JvmField val autoShutdownEnabled: Boolean,
    @JvmField val shutdownTimeoutMillis: Long,
    @JvmField val maxNumberOfClients: Int,
)
