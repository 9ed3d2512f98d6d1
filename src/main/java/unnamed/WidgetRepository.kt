package unnamed

import android.content.Context

/**
 * A dual Wi-Fi scheme's connect strategy (DualWifiFeature for the AOSP multi-internet overlays,
 * SecondaryWifiDriver for Xiaomi's SlaveWifiService, LegacyWifiStrategy for root commands): every
 * Context operation suspends; apart from getVersion, the results are Booleans.
 * checkEnabled withdraws the strategy's pending request, readStatus prepares a connect,
 * readDetails installs the scheme, readSettings removes it, getVersion is the number of
 * one-second rounds a connect waits, and registerTask requests the secondary network.
 */
interface WidgetRepository {
    suspend fun checkEnabled(context: Context): Boolean

    suspend fun readStatus(context: Context): Boolean

    suspend fun readDetails(context: Context): Boolean

    suspend fun readSettings(context: Context): Boolean

    fun getVersion(): Int

    suspend fun registerTask(context: Context, ssid: String, bssid: String?, band: Int, password: String, security: String, progress: DeferredTask): Boolean
}
