/*
 * Builds a SimCardState for each active SIM subscription while holding a shared mutex, so scans
 * never overlap. The work goes through ScanLocks.runner together with forceRefresh. Each state
 * combines the subscription info with values from a per-subscription TelephonyManager.
 */
package unnamed

import android.content.Context
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import kotlinx.coroutines.sync.withLock

private class ContextBoundTask2(
    private val forceRefresh: Boolean,
    private val appContext: Context,
) {
    suspend fun run() = ScanLocks.mutex.withLock {
        ScanLocks.runner.run(forceRefresh) {
            // If either system service or the subscription list is unavailable, the scan returns
            // an empty list and does not fail.
            val telephonyManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return@run emptyList()
            val subMgr = appContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager ?: return@run emptyList()
            @Suppress("DEPRECATION")
            val subscriptions = subMgr.activeSubscriptionInfoList ?: return@run emptyList()
            // A subscription listed twice is reported once.
            subscriptions.distinctBy { it.subscriptionId }.map { subInfo ->
                val subId = subInfo.subscriptionId
                // If the per-subscription manager cannot be created, its fields fall back: the
                // carrier name comes from the subscription info, the IMSI prefix is empty, the
                // network type is unknown, voice-over-WiFi is false and signal is null.
                val subTelMgr = try { telephonyManager.createForSubscriptionId(subId) } catch (_: Exception) { null }
                SimCardState(
                    subscriptionId = subId,
                    slotIndex = subInfo.simSlotIndex,
                    carrierName = subTelMgr?.simOperatorName?.takeIf { it.isNotBlank() } ?: subInfo.carrierName?.toString().orEmpty(),
                    imsiPrefix = subTelMgr?.subscriberId?.take(6).orEmpty(),
                    networkGeneration = NetworkType.label(subTelMgr?.dataNetworkType ?: TelephonyManager.NETWORK_TYPE_UNKNOWN),
                    hasVoiceWifiRegistered = subTelMgr?.isWifiCallingAvailable == true,
                    signalDbm = subTelMgr?.signalStrength?.cellSignalStrengths?.firstOrNull()?.dbm,
                )
            }
        }
    }
}
