/*
 * The proxy upstream's probe, launched by ProxyProbeTask stage 0 on the controller's scope once it
 * has marked the probe running (kind 5, the only kind the tree constructs; the call passes the
 * typed secret, the done callback, the request, the secret to use or null to keep the stored one,
 * no continuation and the kind). Written from that call: it asks the proxy controller on this
 * device (ProxyApiClient) for the request's selector group; when the controller answers, the port,
 * secret, group and gateway mappings are stored and the done callback runs. The outcome goes into
 * the controller's uiState (probing off, the failure's name or probed).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ProbeCoroutine(
    private val repository: ProxyUpstreamController,
    @Suppress("UNUSED_PARAMETER") secretInput: String,
    private val onDone: Function0<*>,
    private val request: ProbeRequest,
    private val secret: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            5 -> {
                val key = secret ?: repository.config.value.secret
                val failure = try {
                    withContext(Dispatchers.IO) { ProxyApiClient(key, request.port).getSelector(request.group) }
                    null
                } catch (e: ProxyException) {
                    e.failure.name
                }
                if (failure == null) {
                    @Suppress("UNCHECKED_CAST")
                    repository.setConfig(request.port, key, request.group, request.mappings as Map<String, String>)
                    onDone.invoke()
                }
                // probing off, failure and probed set; the other eight values kept (mask 1991).
                repository.uiState.update {
                    ProxyProbeState.copy(it, null, null, null, false, failure, failure == null, false, null, null, false, null, 1991)
                }
            }
        }
    }
}
