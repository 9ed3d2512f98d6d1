/*
 * Maps a subscription count to sharing commands: a count above zero starts sharing at once, while
 * any other count yields, stops, waits, then resets the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand

private suspend fun SettingsMode.lifecycleCollect(
    collector: Transform,
    subscriptionCount: Int,
) {
    if (subscriptionCount > 0) {
        collector.emitCommand(SharingCommand.START)
        return
    }
    delay(0L)
    collector.emitCommand(SharingCommand.STOP)
    delay(Long.MAX_VALUE)
    collector.emitCommand(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
