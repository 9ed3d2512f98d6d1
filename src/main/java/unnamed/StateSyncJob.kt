/*
 * Brings a ChannelProbeRunner in line with a target value and mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class StateSyncJob(
    val target: Float,
    val effective: Float,
    val runner: ChannelProbeRunner,
    val targetMode: RouteStatusSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both fields are fixed, so exactly one branch runs. A differing target is applied. A
        // matching target starts a mode sync on syncContext, but only when a job is active and the
        // mode flow or value flow differs from targetMode.
        if (target != effective) {
            runner.applyValue(target, runner.valueFlow.value)
        }
        if (target == effective) {
            val job = runner.activeJob
            if (job != null &&
                (runner.modeFlow.value != targetMode ||
                    runner.valueFlow.value != targetMode)) {
                withContext(runner.syncContext, SyncStateJob(runner, targetMode, job, 1))
            }
        }
    }
}
