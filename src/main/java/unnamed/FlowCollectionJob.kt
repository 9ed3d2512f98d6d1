/*
 * Runs one of two collection styles on source and calls the sink's matching handler with scope:
 * kind 0 uses forEachEvent, and any other value uses awaitEvents.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectionJob(
    private val source: EventSource,
    private val sink: EventHandler,
    private val kind: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> source.forEachEvent { sink.onEachEvent(scope) }
            else -> source.awaitEvents { sink.onAwaitEvents(scope) }
        }
    }
}
