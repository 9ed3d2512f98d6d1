/*
 * What ProxyProbeTask's stages 1 and 3 call, written from those calls (their callers are not built: stage 3's
 * is ComposeUtils.kt's ADB connection settings; no file constructs stage 1):
 * - runHotspotRequest (stage 1): the gateway start over the proxy upstream (HotspotStartAction.run with
 *   the repository's run(request)); the start itself is not in the tree, so this says so when called.
 * - launchAction / ViewModelActionCoroutine kind 1 (stage 3): switches wireless ADB on in the chosen mode
 *   on the given port (AdbPolicyManager.switchAdbMode, as the Tools page's ADB section does). What the
 *   original did with the port, protocol and pairing states is not in the tree; they are passed along.
 */
@file:JvmName("ProbeTaskStages")

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
fun runHotspotRequest(
    scope: CoroutineScope,
    state1: MutableState<*>,
    state2: MutableState<*>,
    state3: MutableState<*>,
    repository: ProxyUpstreamController,
    context: Context,
    request: VpnType,
    settings: Any?,
): Unit = throw UnsupportedOperationException("the gateway start (HotspotStartAction, the repository's run) is not in the tree")

@Suppress("UNUSED_PARAMETER")
fun launchAction(
    scope: CoroutineScope,
    portInputState: MutableState<*>,
    protocolState: MutableState<*>,
    pairingState: Any?,
    block: suspend (CoroutineScope) -> Unit,
) {
    scope.launch { block(this) }
}

class ViewModelActionCoroutine(
    private val context: Context,
    private val mode: AdbConnectionMode,
    private val port: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 ->
                if (port != null) AdbPolicyManager.switchAdbMode(context, true, mode, port)
                else AdbPolicyManager.switchAdbMode(context, true, mode)
        }
    }
}
