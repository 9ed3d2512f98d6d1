/*
 * Turns an upstream stream of channel-stats maps into a stream that carries one channel's entry,
 * or that entry's traffic-active result, to the next collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards the entry for [key] of each emitted map to [next].
 * When mode != 0 the entry is first mapped through [isTrafficActive];
 * when mode == 0 the raw entry is forwarded.
 */
internal class KeyedLookupFlow(
    private val next: FlowCollector<Any?>,
    private val key: String,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val map = value as Map<String, ChannelTrafficStats>
        // A missing key gives null, and null is still emitted.
        val entry = map[key]
        if (mode.toInt() == 0) {
            next.emit(entry)
        } else {
            next.emit(isTrafficActive(entry))
        }
    }
}
