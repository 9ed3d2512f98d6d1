/*
 * Refreshes a view model's channels, sometimes after a delay. It then writes the fetched channels
 * and active channel into the channel state, fires the refresh trigger and runs runRefresh on the
 * Dispatchers.IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ChannelRefreshAction(
    private val delaySeconds: Int,
    private val owner: ChannelViewModel,
) {
    suspend fun run() {
        val application = owner.appContext
        val cached = ChannelCatalog.load(application)
        val isEmpty = cached.isEmpty()
        val isKeepScreenOff = HotspotPrefs.isKeepScreenOff(application)
        // The delay is skipped only when the cached catalog is empty and isKeepScreenOff is false;
        // otherwise delaySeconds 3 waits 3000 ms.
        if (isKeepScreenOff || !isEmpty) {
            if (delaySeconds > 0) {
                delay(delaySeconds * 1000L)
            }
        }
        // Failures while loading leave the current state as it is.
        try {
            val fetched = owner.fetchChannels()
            owner.channelState.update { current ->
                current.copy(
                    channelInfo = current.channelInfo.copy(fetched.channels, fetched.activeChannel),
                )
            }
            owner.refreshTrigger.fire()
            withContext(Dispatchers.IO) { owner.runRefresh() }
        } catch (e: Exception) {
        }
    }
}
