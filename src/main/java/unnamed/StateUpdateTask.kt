/*
 * Wraps each event with the scanner scope and passes it to the source.
 */
package unnamed

class StateUpdateTask(
    val source: UpdateSource,
    val scope: NetworkChannelScanner
) {
    suspend operator fun invoke(e: UpdateEvent, position: PointerOffset) {
        source.process(EventDispatch(scope, e, 2))
    }
}
