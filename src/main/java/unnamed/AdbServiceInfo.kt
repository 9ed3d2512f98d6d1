/*
 * The last wireless ADB activation the app recorded (WifiSlaveDriver keeps it as
 * wireless-adb-status.json in the no-backup directory): its mode, the state reached with the reason,
 * and the boot restore's own state while one is pending.
 */
package unnamed

import org.json.JSONObject

data class AdbServiceInfo(
    val mode: AdbConnectionMode?,
    val state: ActivationState?,
    val reason: String?,
    val bootRestoreState: String? = null
) {
    fun toJson(): String = JSONObject()
        .put("mode", mode?.name ?: "")
        .put("state", state?.name ?: "")
        .put("reason", reason ?: "")
        .put("bootRestoreState", bootRestoreState ?: "")
        .toString()

    companion object {
        /** The same status without the boot restore's state. */
        fun fromStatus(info: AdbServiceInfo): AdbServiceInfo = info.copy(bootRestoreState = null)

        /**
         * The boot script only keeps a TCP port on localhost-free wireless ADB, so TLS mode, or a
         * switch that ended OFF, leaves it nothing to do.
         */
        fun isLocalhostRuleDisabled(mode: AdbConnectionMode, result: ActivationState?): Boolean =
            mode == AdbConnectionMode.TLS || result == ActivationState.OFF

        fun fromJson(text: String): AdbServiceInfo {
            val json = JSONObject(text)
            return AdbServiceInfo(
                runCatching { AdbConnectionMode.valueOf(json.optString("mode")) }.getOrNull(),
                runCatching { ActivationState.valueOf(json.optString("state")) }.getOrNull(),
                json.optString("reason").ifEmpty { null },
                json.optString("bootRestoreState").ifEmpty { null }
            )
        }
    }
}
