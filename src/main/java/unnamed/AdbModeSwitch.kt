/*
 * Switches wireless ADB on or off in the given mode and port through
 * AdbPolicyManager.runAdbStateChange, and notes a user-initiated switch in the wireless ADB log.
 */
package unnamed

import android.content.Context

object AdbModeSwitch {
    suspend fun run(
        context: Context,
        port: Int,
        enable: Boolean,
        userInitiated: Boolean,
        targetMode: AdbConnectionMode
    ): AdbSwitchResult {
        val result = AdbPolicyManager.runAdbStateChange(context, enable, targetMode, port)
        if (userInitiated) {
            WifiSlaveDriver.appendLog(
                context,
                "User ${if (enable) "enable" else "disable"} ${targetMode.name} -> ${result.state.name} (${result.reason})"
            )
        }
        return result
    }
}
