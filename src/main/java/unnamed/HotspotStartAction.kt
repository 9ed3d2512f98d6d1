/*
 * Starts a hotspot through the repository and turns the outcome into UI state: a ConnectedState on
 * success, or a localized message picked by exception type on failure. The loading flag is cleared
 * in every case once the attempt ends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import java.util.concurrent.CancellationException

class HotspotStartAction(
    private val starter: ChannelRepository,
    private val request: HotspotRequest,
    private val settings: ChannelEntry,
    private val context: Context,
    private val resultState: MutableState<ConnectedState?>,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            resultState.value = ConnectedState(starter.run(request), request, settings)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a start failure by the
            // generic Exception handler below.
            throw e
        } catch (e: HotspotException) {
            messageState.value = context.getString(R.string.hotspot_start_failed_root)
        } catch (e: HotspotCancelledException) {
            messageState.value = context.getString(R.string.hotspot_start_failed_cancelled)
        } catch (e: Exception) {
            messageState.value = context.getString(R.string.hotspot_start_failed)
        } finally {
            setLoading(loadingState, false)
        }
    }
}
