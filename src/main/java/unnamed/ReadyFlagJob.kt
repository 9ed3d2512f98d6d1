/*
 * Runs one of two Callback steps, chosen by which constructor was used. The two-argument form
 * applies readyTargetPackage. The one-argument form awaits readiness and fixes the flag to false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReadyFlagJob private constructor(
    val kind: Byte,
    val callback: Callback,
    val readyTargetPackage: Boolean,
) : suspend (CoroutineScope) -> Unit {

    constructor(callback: Callback, readyTargetPackage: Boolean) : this(0, callback, readyTargetPackage)

    constructor(callback: Callback) : this(1, callback, false)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> callback.applyReady(readyTargetPackage)
            else -> callback.awaitReady()
        }
    }
}
