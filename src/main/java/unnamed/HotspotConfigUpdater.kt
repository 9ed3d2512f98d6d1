/*
 * Validates a hotspot configuration, saves it through StatusManager and publishes the outcome to
 * the manager's state flow. A validation failure sets errorMessage and returns before any save.
 * Otherwise isSaving is raised and the config is applied on the IO dispatcher. After a successful
 * save, the hotspot may be stopped. Finally the stored config is read back, falling back to the
 * submitted one, and either a status message or a warning is written.
 */
package unnamed

import android.content.Context
import com.dorvaza.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class HotspotConfigUpdater(
    private val config: HotspotConfig,
    private val controller: StatusManager,
    private val restartOnFailure: Boolean,
) {
    suspend fun run() {
        val context: Context = controller.application
        val stateFlow = controller.state
        // Length is counted in UTF-8 bytes, not characters: e.g. 20 two-byte characters count as
        // 40 and fail the 1..32 check.
        val ssidLength = config.ssid.toByteArray(Charsets.UTF_8).size
        val error: String? = if (ssidLength in 1..32) {
            if (config.bands.isEmpty()) {
                "empty_bands"
            } else if (config.securityType != 0 && config.passphrase.length !in 8..63) {
                "invalid_passphrase_length"
            } else {
                // Values of -1 and 0 pass. The 60000..86400000 ms range applies only to positive
                // values when autoShutdown is set: e.g. 30000 fails with autoShutdown but passes
                // without it.
                val timeout = config.shutdownTimeoutMillis
                if (timeout < -1L ||
                    config.autoShutdownEnabled && timeout > 0L && timeout !in 60000L..86400000L
                ) {
                    "invalid_shutdown_timeout"
                } else {
                    null
                }
            }
        } else {
            "invalid_ssid_length"
        }
        if (error != null) {
            val message = when (error) {
                "invalid_ssid_length" -> context.getString(R.string.config_error_ssid_length)
                "invalid_passphrase_length" -> context.getString(R.string.config_error_passphrase_length)
                "invalid_shutdown_timeout" -> context.getString(R.string.config_error_shutdown_timeout)
                else -> context.getString(R.string.config_error_invalid)
            }
            stateFlow.update { current -> current.copy(errorMessage = message) }
            return
        }
        stateFlow.update { current ->
            current.copy(isSaving = true, statusMessage = null, errorMessage = null)
        }
        val applyResult = withContext(Dispatchers.IO) { controller.applyConfig(config) }
        if (applyResult.isFailure) {
            stateFlow.update { current ->
                val message = applyResult.exceptionOrNull()?.message
                    ?: context.getString(R.string.config_error_save_failed)
                current.copy(isSaving = false, errorMessage = message)
            }
            return
        }
        // A stop is attempted only when restartOnFailure is set and the state reports the
        // hotspot (Wi-Fi tethering) as active.
        val restart = restartOnFailure &&
            stateFlow.value.isWifiTethering
        var warning: String? = null
        if (restart) {
            val stopResult = withContext(Dispatchers.IO) { controller.stopHotspot() }
            // A failed stop does not abort the update: its message becomes errorMessage in place of
            // the success message.
            if (stopResult.isFailure) {
                val message = stopResult.exceptionOrNull()?.message
                warning = if (message != null) {
                    controller.getErrorMessage(StatusManager.run { message.toReasonCode() }, message)
                } else {
                    context.getString(R.string.config_error_restart_failed)
                }
            }
            controller.refreshTrigger()
        }
        val fetched = withContext(Dispatchers.IO) { controller.fetchHotspotConfig() }
        val result = fetched ?: config
        stateFlow.update { current ->
            current.copy(
                hotspotConfig = result,
                isSaving = false,
                statusMessage = if (warning == null) {
                    context.getString(if (restart) R.string.config_saved_restarted else R.string.config_saved)
                } else {
                    null
                },
                errorMessage = warning,
            )
        }
        if (restart) {
            controller.refreshStatus(false)
        }
    }
}
