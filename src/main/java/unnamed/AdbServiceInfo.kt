/*
 * The last wireless ADB activation the app recorded (WifiSlaveDriver keeps it as
 * wireless-adb-status.json in the no-backup directory): its mode, the state reached with the reason,
 * and the boot restore's own state while one is pending. A NetworkActivationCheck also records the
 * boot it ran in (boot_count, as networkId), the seconds since boot, its trigger by name and kind,
 * the SSID, the port, when it ran and how far the automatic activation on that boot got.
 */
package unnamed

import org.json.JSONObject

data class AdbServiceInfo(
    val mode: AdbConnectionMode?,
    val state: ActivationState?,
    val reason: String?,
    val bootRestoreState: String? = null,
    val networkId: Int? = null,
    val elapsedSeconds: Long? = null,
    val source: String? = null,
    val startReason: NetworkType? = null,
    val ssid: String? = null,
    val customPort: Int? = null,
    val startedAt: Long = 0L,
    val progress: ActivationProgress? = null
) {
    /** The order NetworkActivationCheck writes its record in. */
    constructor(
        networkId: Int?, elapsedSeconds: Long, source: String, startReason: NetworkType, ssid: String?,
        mode: AdbConnectionMode, customPort: Int?, state: ActivationState, reason: String, startedAt: Long,
        progress: ActivationProgress?
    ) : this(mode, state, reason, null, networkId, elapsedSeconds, source, startReason, ssid, customPort, startedAt, progress)

    fun toJson(): String = JSONObject()
        .put("mode", mode?.name ?: "")
        .put("state", state?.name ?: "")
        .put("reason", reason ?: "")
        .put("bootRestoreState", bootRestoreState ?: "")
        .put("networkId", networkId ?: JSONObject.NULL)
        .put("elapsedSeconds", elapsedSeconds ?: JSONObject.NULL)
        .put("source", source ?: "")
        .put("startReason", startReason?.name ?: "")
        .put("ssid", ssid ?: "")
        .put("customPort", customPort ?: JSONObject.NULL)
        .put("startedAt", startedAt)
        .put("progress", progress?.name ?: "")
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
                json.optString("bootRestoreState").ifEmpty { null },
                if (json.isNull("networkId")) null else json.optInt("networkId"),
                if (json.isNull("elapsedSeconds")) null else json.optLong("elapsedSeconds"),
                json.optString("source").ifEmpty { null },
                runCatching { NetworkType.valueOf(json.optString("startReason")) }.getOrNull(),
                json.optString("ssid").ifEmpty { null },
                if (json.isNull("customPort")) null else json.optInt("customPort"),
                json.optLong("startedAt", 0L),
                runCatching { ActivationProgress.valueOf(json.optString("progress")) }.getOrNull()
            )
        }
    }
}
