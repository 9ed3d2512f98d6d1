/*
 * Keeps the wireless ADB status record (wireless-adb-status.json) and log (wireless-adb.log) in the
 * no-backup directory, both under LOCK.
 */
package unnamed

import android.content.Context
import java.io.File

object WifiSlaveDriver {
    @JvmField
    val LOCK = Any()

    /** The recorded status, or null when none was written or it can't be read. */
    @JvmStatic
    fun readStatus(context: Context): AdbServiceInfo? = synchronized(LOCK) {
        val f = File(context.noBackupFilesDir, "wireless-adb-status.json")
        if (!f.isFile) return null
        runCatching { AdbServiceInfo.fromJson(f.readText(Charsets.UTF_8)) }.getOrNull()
    }

    @JvmStatic
    fun writeStatus(context: Context, info: AdbServiceInfo) {
        synchronized(LOCK) {
            runCatching { File(context.noBackupFilesDir, "wireless-adb-status.json").writeText(info.toJson(), Charsets.UTF_8) }
        }
    }

    @JvmStatic
    fun appendLog(context: Context, line: String) {
        synchronized(LOCK) {
            runCatching { File(context.noBackupFilesDir, "wireless-adb.log").appendText(line + "\n", Charsets.UTF_8) }
        }
    }
}
