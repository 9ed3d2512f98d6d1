/*
 * DualWifiService's monitor loop for one session generation (the body that survives as
 * RoutingCoroutine case 20): every 12 s it refreshes the dual Wi-Fi status and, when the secondary
 * has dropped and reconnecting is allowed, reconnects it. Cancellation
 * ends the loop; any other exception is logged and the loop waits for the next round.
 */
package unnamed

import android.util.Log
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.wifi.DualWifiService
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class MonitorTask(
    @JvmField val service: DualWifiService,
    @JvmField val generation: Long,
    completion: Continuation<Any?>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { monitor(this) }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    private suspend fun monitor(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(12000L)
            try {
                ConnectionManager.initializeConnection(service)
                if (!ConnectionManager.routeStore.value.secondaryConnected) {
                    // Reconnecting is allowed while dual Wi-Fi is not disabled, auto-reconnect is on
                    // and a secondary network is saved.
                    if (!RouteConfigProvider.isDualWifiDisabled(service) && RouteConfigProvider.isDualWifiAutoReconnect(service) &&
                        RouteConfigProvider.getDualWifiLastNetwork(service)["ssid"] is String) {
                        Log.d("DualWifiService", "Secondary Wi-Fi dropped, attempting auto-reconnect...")
                        ConnectionManager.connectSecondary(service)
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the monitor stops. Any other exception is logged,
                // and the loop resumes with the next wait.
                if (e is CancellationException) {
                    throw e
                }
                Log.w("DualWifiService", "Monitor loop exception: " + e.message)
            }
        }
    }
}
