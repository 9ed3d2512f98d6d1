/*
 * Work a service hands to unlockAndRun, to run once the user unlocks; kind 13 is the wireless ADB
 * tile's click refresh.
 */
package unnamed

import com.dorvaza.tile.WirelessAdbTileService

class UnlockAction(private val owner: Any, private val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            13 -> (owner as WirelessAdbTileService).refreshTile()
        }
    }
}
