/*
 * The dual Wi-Fi capability check that ConnectionManager.connectWithRoute runs (the body of
 * RoutingCoroutine case 18, moved here): it runs the capability probe on the IO dispatcher, puts
 * the capability into the dual Wi-Fi state, then refreshes the rest of the status, and returns the
 * capability. kind 3 is the launcher's variant of the decompiled suspend lambda.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelRefreshJob(
    private val input: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val ctx = input as Context
        val probed: Any? = withContext(Dispatchers.IO) { DualWifiCapabilityProbe(ctx)() }
        val capability = probed as DualWifiCapability
        val wifiState = ConnectionManager.routeState
        do {
            val current = wifiState.value
        } while (!wifiState.compareAndSet(current,
                DualWifiStatus.copy(current as DualWifiStatus, capability, false, null, false, null, null, false, null, null, null, null, 0,
                0, null, null, null, null, 0, 0, false, null, 0, null, null, null, null, null, false,
                false, null, 1073741822)))
        // The capability is still the value returned after the refresh.
        ConnectionManager.initializeConnection(ctx)
        return capability
    }
}
