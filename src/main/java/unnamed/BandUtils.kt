/*
 * The band a Wi-Fi frequency lies in, as `cmd wifi add-request -d` takes it and as the
 * NoSsid_<band>g_internet request names show it: 2 (2.4 GHz), 5 or 6; 0 when the frequency
 * is unknown or in no band. The ranges are those of DualWifiEngine.isSameBandGroup.
 */
package unnamed

object BandUtils {
    @JvmStatic
    fun bandOf(frequency: Int): Int = when (frequency) {
        in 2400..2500 -> 2
        in 4900..5900 -> 5
        in 5925..7125 -> 6
        else -> 0
    }
}
