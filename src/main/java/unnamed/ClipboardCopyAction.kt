/*
 * Puts the text on the system clipboard as plain text, labelled "logs" for variant 0 and "adb"
 * otherwise.
 */
package unnamed

import android.content.ClipData
import androidx.compose.ui.platform.Clipboard

class ClipboardCopyAction(
    private val host: Clipboard,
    private val text: String,
    private val variant: Byte,
) {
    suspend fun run() {
        val label = if (variant == 0.toByte()) "logs" else "adb"
        val clip = ClipData.newPlainText(label, text)
        host.nativeClipboard.setPrimaryClip(clip)
    }
}
