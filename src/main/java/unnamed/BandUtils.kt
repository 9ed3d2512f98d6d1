/*
 * The band a Wi-Fi frequency lies in, as `cmd wifi add-request -d` takes it and as the
 * NoSsid_<band>g_internet request names show it: 2 (2.4 GHz), 5 or 6; 0 when the frequency
 * is unknown or in no band; isSameBandGroup tells whether two frequencies may share a secondary
 * request's band group (the scan match of DualWifiFeature.send).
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

    @JvmStatic
    fun isSameBandGroup(freqA: Int, freqB: Int): Boolean {
        // An unknown frequency on either side matches any group.
        if (freqA <= 0 || freqB <= 0) return true

        val is24A = 2400 <= freqA && freqA < 2501
        val is24B = 2400 <= freqB && freqB < 2501
        // Once one side is 2.4 GHz, the other must be too.
        if (is24A || is24B) return is24A == is24B

        val is5A = 4900 <= freqA && freqA < 5901
        val is5B = 4900 <= freqB && freqB < 5901
        if (is5A || is5B) {
            if (is5A != is5B) return false
            // 5 GHz splits into two groups at 5350: 4900–5350 and 5351–5900. So 5180 and 5745
            // differ while 5500 and 5745 match.
            return (4900 <= freqA && freqA < 5351) == (4900 <= freqB && freqB < 5351)
        }

        val is6A = 5925 <= freqA && freqA < 7126
        val is6B = 5925 <= freqB && freqB < 7126
        if (is6A || is6B) return is6A == is6B

        // Two positive frequencies outside every range, such as 3000 and 3000, count as
        // different groups.
        return false
    }
}
