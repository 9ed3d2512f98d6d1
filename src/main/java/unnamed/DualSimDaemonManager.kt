/*
 * Starts, stops and re-arms the secondary cellular daemon (com.dorvaza.cellular.DualSimDaemon)
 * through the root shell. The daemon runs in the background under app_process from this APK, in
 * mode 1 or 2 (the setting secondary_cellular_preferred_mode); its PID and mode are kept in
 * /data/adb/multiroute/dualsim.pid ("<pid> <mode>"), since stop and rearm reach its control
 * socket by that PID.
 */
package unnamed

import android.content.Context
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DualSimDaemonManager {
    private const val DAEMON = "com.dorvaza.cellular.DualSimDaemon"
    private const val PID_FILE = "/data/adb/multiroute/dualsim.pid"

    /** The running daemon's mode (1 or 2), or 0 when none runs. */
    suspend fun currentMode(): Int = withContext(Dispatchers.Default) { running()?.second ?: 0 }

    /** Starts the daemon in the mode from the settings, replacing one that runs. */
    suspend fun start(context: Context): Boolean =
        restartDaemon(context, RouteConfigProvider.getSecondaryCellularPreferredMode(context), false)

    /**
     * Stops a running daemon, then starts one in mode. With onlyIfRunning, nothing starts when
     * none was running (a changed mode applies to a running daemon only).
     */
    suspend fun restartDaemon(context: Context, mode: Int, onlyIfRunning: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            val wasRunning = stopRunning(context)
            if (onlyIfRunning && !wasRunning) return@withContext false
            val lines = SuHelper.runShellLines(
                4, 8L,
                "mkdir -p /data/adb/multiroute && " +
                    "(nohup ${command(context)} $mode >/dev/null 2>&1 & echo \"$! $mode\" > $PID_FILE) && " +
                    "cat $PID_FILE",
            )
            lines.firstOrNull()?.substringBefore(' ')?.toIntOrNull() != null
        }

    /** The cellular card's mode (ModeApplyCoroutine): 0 stops the daemon, 1 or 2 (re)starts it in that mode; false when that start failed. */
    suspend fun applyMode(context: Context, mode: Int): Boolean =
        if (mode == 0) { stop(context); true } else restartDaemon(context, mode, false)

    /** Stops the running daemon; false when none ran. */
    suspend fun stop(context: Context): Boolean = withContext(Dispatchers.IO) { stopRunning(context) }

    /** Asks the running daemon to rebuild its requests; false when none runs or it did not answer. */
    suspend fun rearm(context: Context): Boolean = withContext(Dispatchers.IO) {
        val pid = running()?.first ?: return@withContext false
        SuHelper.runShellLines(4, 8L, "${command(context)} rearm $pid")
            .any { it.startsWith("MULTIROUTE_DUALSIM_REARM=") }
    }

    private fun stopRunning(context: Context): Boolean {
        val pid = running()?.first ?: return false
        SuHelper.run("${command(context)} stop $pid; rm -f $PID_FILE", 8L)
        return true
    }

    /** PID and mode from the PID file, when that process is still alive. */
    private fun running(): Pair<Int, Int>? {
        val line = SuHelper.runShellLines(4, 5L, "cat $PID_FILE 2>/dev/null").firstOrNull() ?: return null
        val pid = line.substringBefore(' ').trim().toIntOrNull() ?: return null
        val mode = line.substringAfter(' ').trim().toIntOrNull() ?: return null
        return if (SuHelper.run("kill -0 $pid", 5L)) pid to mode else null
    }

    private fun command(context: Context): String {
        val apk = context.applicationInfo.sourceDir.replace("'", "'\\''")
        return "/system/bin/env CLASSPATH='$apk' /system/bin/app_process /system/bin $DAEMON"
    }
}
