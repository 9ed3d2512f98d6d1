/*
 * Collects a source through a slot collector; then applies body to a value and emits the result.
 */
package unnamed

internal class ChainedTransform(private val body: suspend (Any?) -> Any?) {
    suspend fun transform(session: SlotSession, source: EventSource, target: SimSlotNode) {
        source.collect(SlotCollector(2, target, session))
    }

    suspend fun then(sink: ValueSink, value: Any?) {
        sink.emit(body(value))
    }
}
