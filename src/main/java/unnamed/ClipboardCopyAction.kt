/*
 * Puts the text on the system clipboard as plain text, labelled "logs" for variant 0 and "adb"
 * otherwise.
 */
package unnamed

import android.content.ClipData

class ClipboardCopyAction(
    private val host: e00,
    private val text: String,
    private val variant: Byte,
) {
    suspend fun run() {
        val label = if (variant == 0.toByte()) "logs" else "adb"
        val clip = ClipData.newPlainText(label, text)
        (host as f6).a.v().setPrimaryClip(clip)
    }
}
