/*
 * The Wi-Fi hotspot as the channel scan needs it: on when a Wi-Fi interface runs in AP mode, with
 * that interface, its SSID and frequency (from InterfaceFilter.readWifiInterfaces).
 */
package unnamed

import android.content.Context

class HotspotStatus(val enabled: Boolean, val interfaceName: String?, val ssid: String?, val frequencyMhz: Int)

object HotspotStateReader {
    fun read(context: Context): HotspotStatus {
        val ap = InterfaceFilter.readWifiInterfaces().values.firstOrNull { it.type == "AP" }
            ?: return HotspotStatus(false, null, null, 0)
        return HotspotStatus(true, ap.name, ap.ssid, ap.frequencyMhz)
    }
}
