/*
 * Delayed teardown of one of two service links, chosen by mode. The delay is read from the
 * service's timeout source at the moment of the call, and the handshake receiver runs for every
 * mode, including modes that release nothing.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Waits for the service's timeout, runs its handshake receiver and then,
 * for mode 0 or 1, releases the writer segment link or the messenger.
 * Other modes stop after the handshake receiver.
 */
internal class ServiceShutdown(
    private val service: ServiceController,
    private val mode: Byte,
) {
    suspend operator fun invoke() {
        val timeoutMs = service.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
        delay(timeoutMs)

        service.handshakeReceiver?.invoke()

        when (mode.toInt()) {
            0 -> {
                // While a handshake is still in progress, 0 is sent to the signal sink before the
                // link is torn down.
                if (service.handshakeInProgress) {
                    service.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                }
                service.writerSegmentChannel = true
                // The job is cancelled before its reference is cleared, so it is stopped rather
                // than only dropped; the event emitter is cleared along with it.
                service.writerSegmentLink?.cancel(null)
                service.writerSegmentLink = null
                service.eventEmitter = null
            }
            1 -> {
                // Mode 1 does the same steps as mode 0, but on the messenger job and its client
                // instead of the writer segment link.
                if (service.handshakeInProgress) {
                    service.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                }
                service.hevMessenger = true
                service.hevMessengerJob?.cancel(null)
                service.hevMessengerJob = null
                service.hevMessengerClient = null
            }
        }
    }
}
