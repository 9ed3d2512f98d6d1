/*
 * Implements EmitTarget with one class that serves as three different collectors. Each collector
 * reads its four untyped constructor arguments by casting them to the types its kind expects, so
 * callers must pass them in the matching order. Kind 0 makes sure only the block for the newest
 * value runs. Kind 1 opens a session when it receives true and the node is active, and detaches
 * otherwise. Any other kind adjusts three ChangeCounters according to the event type and copies
 * whether each is positive into a StatusNode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Collector whose behaviour is chosen by `kind`: kind 0 cancels the previous
// child job and restarts the downstream collection for each value, kind 1
// starts or stops a session, and any other kind keeps a node's three flags in
// step with the counted events.
internal class ScopedFlowCollector<in T>(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                val existing = first as Ref.ObjectRef<Job?>
                val previous = existing.element
                // The previous child is cancelled and then joined, so its block has finished
                // before the next one launches and two blocks never overlap.
                if (previous != null) {
                    previous.cancel(FlowCancelledException("Child of the scoped flow was cancelled", 0))
                    previous.join()
                }
                val scope = second as CoroutineScope
                val scopedFlow = third as ScopedFlow
                val downstream = fourth as FlowCollector<*>
                // UNDISPATCHED runs the block on the current thread up to its first suspension.
                // The Job is stored in the box so the next value can cancel it.
                existing.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    ScopedCollectBlock(scopedFlow, downstream, value)
                }
            }
            1 -> {
                val keepResult = value as Boolean
                val emitter = third as SessionSource
                val collector = first as SessionNode
                if (keepResult && collector.isActive()) {
                    val sharedFlow = second as SessionService
                    val upstream = emitter.request()
                    val pending = fourth as SessionOptions
                    val sourceVersion = emitter.config
                    val upstreamReplay = collector.valueCallback
                    val upstreamBuffer = collector.actionCallback
                    // The box starts empty and is handed to SessionCallbacks before the handle
                    // exists. It is filled once platform.start has returned, which lets the
                    // callbacks reach the handle afterwards.
                    val innerErrorHandler = Ref.ObjectRef<SessionHandle?>()
                    val sharedCollector = SessionCallbacks(
                        collector.state,
                        upstreamReplay,
                        innerErrorHandler,
                        26,
                    )
                    val platform = sharedFlow.platform
                    platform.start(upstream, pending, sharedCollector, upstreamBuffer)
                    val handle = SessionHandle(sharedFlow, platform)
                    // The same handle is stored in the service, the callback box and the node
                    // before DeviceStateReader.attach runs.
                    sharedFlow.activeSession.set(handle)
                    innerErrorHandler.element = handle
                    collector.session = handle
                    DeviceStateReader.attach(collector, upstream, sourceVersion)
                } else {
                    DeviceStateReader.detach(collector)
                }
            }
            else -> {
                val replyReceived = value as AnimationValue
                val unsubscriptionCode = third as ChangeCounter
                val subscribeCode = second as ChangeCounter
                val reasonStatus = first as ChangeCounter
                // Opens add one and closes or aborts take one away. Example: two opens and one
                // close leave a count of 1, so hasOpenSession stays true.
                when (replyReceived) {
                    is OpenEvent -> reasonStatus.count += 1
                    is CloseEvent -> reasonStatus.count -= 1
                    is AbortEvent -> reasonStatus.count -= 1
                    is SubscribeEvent -> subscribeCode.count += 1
                    is UnsubscribeEvent -> subscribeCode.count -= 1
                    is BanEvent -> unsubscriptionCode.count += 1
                    is UnbanEvent -> unsubscriptionCode.count -= 1
                }

                val hasOpenSession = reasonStatus.count > 0
                val isSubscribed = subscribeCode.count > 0
                val isBanned = unsubscriptionCode.count > 0
                val groupId = fourth as StatusNode
                // The node is invalidated only when a flag actually changed, and only once even
                // when several flags changed.
                var updated = false
                if (groupId.hasOpenSession != hasOpenSession) {
                    groupId.hasOpenSession = hasOpenSession
                    updated = true
                }
                if (groupId.isSubscribed != isSubscribed) {
                    groupId.isSubscribed = isSubscribed
                    updated = true
                }
                if (groupId.isBanned != isBanned) {
                    groupId.isBanned = isBanned
                    updated = true
                }
                if (updated) NodeUtils.invalidate(groupId)
            }
        }
    }
}
