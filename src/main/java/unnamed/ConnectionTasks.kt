/*
 * The suspend lambdas ConnectionManager's connect and disconnect construct, which no file holds,
 * written from those calls: ConfigFetchCoroutine is startConnection's step (configFetchCoroutine
 * mode 1: the connect under its generation's ticket), ConnectivityJob its inner task (mode 0: the
 * connect run exclusively), SecondaryWifiConnectTask the connect engine itself
 * (WifiSecondaryConnectCoroutine.kt), and StartConnectionLambda the disconnect's body
 * (DisconnectCoroutine). A missing BSSID, password or capability string is passed on as "", which
 * the engine reads as none.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ConfigFetchCoroutine(
    private val ticket: Ticket, private val context: Context, private val ssid: String, private val bssid: String?,
    private val frequency: Int, private val password: String?, private val capabilities: String?, completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { configFetchCoroutine(1, ticket, context, ssid, bssid ?: "", frequency, password ?: "", capabilities ?: ""); Unit })
            .startCoroutineUninterceptedOrReturn(continuation)
}

class ConnectivityJob(
    private val ticket: Ticket, private val context: Context, private val ssid: String, private val bssid: String,
    private val frequency: Int, private val password: String, private val capabilities: String, completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = configFetchCoroutine(0, ticket, context, ssid, bssid, frequency, password, capabilities)
}

class SecondaryWifiConnectTask(
    private val ticket: Ticket, private val ssid: String, private val bssid: String, private val context: Context,
    private val frequency: Int, private val password: String, private val capabilities: String, completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ConnectionManager.connectSecondary(ticket, ssid, bssid, context, frequency, password, capabilities)
}

/**
 * Runs after the connect work of older tickets has let go of the exclusive turn: when updateState
 * is set, the state shows no connect in progress any more.
 */
class StartConnectionLambda(
    private val ticket: Ticket, private val updateState: Boolean, private val context: Context, completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (updateState) {
            ConnectionManager.routeState.update { it.copy(isConnecting = false, connectingSsid = null, connectingBssid = null) }
        }
        return Unit
    }
}
