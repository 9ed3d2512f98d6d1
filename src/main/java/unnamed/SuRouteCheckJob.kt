/*
 * Changes the root upstream interface while holding the shared ConnectionManager mutex. A sequence
 * number makes sure only the latest request takes effect. While it works, it sets
 * isSettingUpstream. It then sets the interface, reads back the upstream setting, the current
 * interface and the hook status, and writes them into the state flow.
 */
package unnamed

import com.dorvaza.util.SuHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class SuRouteCheckJob(
    val expectedSequence: Long,
    val ifName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ConnectionManager.mutex.withLock {
            // A newer request has already advanced the counter, so this one returns without
            // touching the state.
            if (expectedSequence != ConnectionManager.sequenceCounter.get()) {
                return
            }

            ConnectionManager.stateFlow.update { it.copy(isSettingUpstream = true, isSuRouteBroken = false) }

            try {
                val success = SuHelper.setHotspotUpstream(ifName)

                val upstreamSetting = SuHelper.getHotspotUpstream()
                val currentUpstream = SuHelper.getCurrentUpstreamInterface()
                val hookStatus = SuHelper.getHotspotHookStatus()

                // Only publish the result if no newer request has started meanwhile
                if (expectedSequence == ConnectionManager.sequenceCounter.get()) {
                    // isSuRouteBroken follows the result of the set call, while the read-back
                    // values are stored whether or not that call succeeded.
                    ConnectionManager.stateFlow.update { current ->
                        current.copy(
                            upstreamSetting = upstreamSetting,
                            currentUpstream = currentUpstream,
                            hookStatus = hookStatus,
                            isSuRouteBroken = !success,
                        )
                    }
                }
            } finally {
                // Runs even if a SuHelper call throws, so isSettingUpstream is cleared once this
                // block ends.
                ConnectionManager.stateFlow.update { it.copy(isSettingUpstream = false) }
            }
        }
    }
}
