/*
 * Packs an x,y position into one Long and emits it to the source's bootstrap window.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProgressPublishJob(
    val source: ProgressSource,
    val x: Float,
    val y: Float,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The mask stops a negative y from sign-extending into the upper half that holds x. For
     * example, -0f has raw bits 0x80000000.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Packs x into the high 32 bits and y into the low 32 bits
        val progressPosition =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        emitPosition(source.bootstrapWindow, progressPosition)
    }
}
