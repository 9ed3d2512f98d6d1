/*
 * Wraps an upstream flow and chooses a collector by kind when collected. Kind 1 uses
 * FlaggedCollector with a ChannelBuffer, and every other kind uses ForwardingCollector. A wrong
 * arg type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper(val upstream: Flow<Any?>, val arg: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.kind) {
            0 -> upstream.collect(ForwardingCollector(0, collector, arg as String))
            1 -> {
                // A new BooleanRef is made for each collect, so separate collections never share
                // the flag.
                val booleanRef = BooleanRef()
                upstream.collect(FlaggedCollector(booleanRef, collector, (arg as ChannelBuffer), 2))
            }
            else -> upstream.collect(ForwardingCollector(4, collector, (arg as ContentSpec)))
        }
    }
}
