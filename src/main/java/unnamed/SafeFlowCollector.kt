/*
 * Collects the source flow, then runs action once. If collection throws, action gets the error and
 * the error is rethrown. Otherwise action gets null inside a CheckedCollector, which is always
 * released afterwards.
 */
package unnamed

import kotlin.coroutines.coroutineContext

private class SafeFlowCollector(
    private val flow: SourceFlow,
    private val action: suspend EmitTarget.(Throwable?) -> Unit,
) : qr0 {
    override suspend fun a(collector: EmitTarget) {
        try {
            flow.collect(collector)
        } catch (e: Throwable) {
            ThrowingHandler(e).invokeAction(action, e)
            throw e
        }
        val checked = CheckedCollector(collector, coroutineContext)
        try {
            checked.action(null)
        } finally {
            checked.release()
        }
    }
}
