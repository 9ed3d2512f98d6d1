/*
 * A positivity check, and a Wi-Fi wait run on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun isPositive(value: Int) = value > 0

private suspend fun runWifiDelay() = withContext(Dispatchers.IO) {
    AdbPolicyManager.waitForWifi()
}
