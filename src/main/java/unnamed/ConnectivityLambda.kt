/*
 * Suspend work on the app context that Java callers run through runBlocking or withContext, one
 * kind per caller: kind 4 lists the device's network channels (InterfaceFilter.loadChannels).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConnectivityLambda(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Byte
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private val body: suspend CoroutineScope.() -> Any? = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (body as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, continuation)

    private suspend fun run(): Any? = when (kind.toInt()) {
        4 -> InterfaceFilter.loadChannels(context)
        else -> error("no work of kind $kind")
    }
}
