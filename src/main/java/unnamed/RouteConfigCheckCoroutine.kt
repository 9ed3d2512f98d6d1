/*
 * WifiStateReceiver kind 0's task, launched on ConnectionManager.scope for each
 * WIFI_AP_STATE_CHANGED broadcast: it records in ConnectionManager's state whether the hotspot
 * (SoftAP) is on, the stored flag the secondary auto-reconnect checks before it takes the radio
 * chain. 12 and 13 are the enabling and enabled AP states; any other state, and the 11 the
 * receiver falls back to, counts as off.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RouteConfigCheckCoroutine(
    @JvmField val context: Context,
    @JvmField val wifiState: Int,
    completion: Continuation<Any?>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { check() }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    private fun check() {
        val apOn = wifiState == 13 || wifiState == 12
        ConnectionManager.stateFlow.update { it.copy(hotspotActive = apOn) }
    }
}
