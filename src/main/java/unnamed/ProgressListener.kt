/*
 * Told of each step DualWifiPolicy.requestSecondaryNetwork takes (choosing the BSSID, saving the
 * request, sending it).
 */
package unnamed

fun interface ProgressListener {
    fun onStep()
}
