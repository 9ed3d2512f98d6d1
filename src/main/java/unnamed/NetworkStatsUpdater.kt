/*
 * Reads per-interface byte counters from /proc/net/dev and per-UID counters from the IPv4 and IPv6
 * mangle-table MULTIROUTE_STATS chains through a root shell, then merges both into the saved
 * traffic history. A coroutine mutex shared with TrafficStatsCollector and a monitor on
 * unlockToken guard the work, and the result is false when both parsed maps are empty or anything
 * throws.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import com.dorvaza.model.NetworkChannel
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/**
 * 更新持久化的流量统计历史。
 */
class NetworkStatsUpdater(
    private val channels: List<NetworkChannel>?,
    private val context: Context,
    private val savedRoutes: Map<String, Any?>?,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Boolean>, Any?> {
    private val body: suspend CoroutineScope.() -> Boolean = { invoke() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Boolean>): Any? =
        (body as Function2<CoroutineScope, Continuation<Boolean>, Any?>).invoke(scope, continuation)

    /**
     * Shared with TrafficStatsCollector.helper, so this updater and every other holder of that
     * lock run one at a time.
     */
    private val mutex = TrafficStatsCollector.helper
    suspend operator fun invoke(): Boolean = mutex.withLock {
        try {
            val ctx = context
            val deviceRaw = SuHelper.runForOutput("cat /proc/net/dev", 2L)
            // Both outputs come back from one shell call, split by a marker line; errors go to
            // /dev/null, so a missing chain leaves only the marker.
            val iptaRaw = SuHelper.runForOutput("/system/bin/iptables -t mangle -L MULTIROUTE_STATS -nvx 2>/dev/null; echo '---MULTIROUTE_V6---'; /system/bin/ip6tables -t mangle -L MULTIROUTE_STATS -nvx 2>/dev/null", 3L)

            val deviceStats = HeaderParser.parseCounters(deviceRaw)
            val appStats = IptablesParser.parse(iptaRaw)

            // With nothing to merge, the history is left untouched.
            if (deviceStats.isEmpty() && appStats.isEmpty()) return@withLock false

            // The boot count is passed to mergeStats as serial, or -1 when it cannot be read.
            val serial = runCatching {
                Settings.Global.getInt(ctx.contentResolver, Settings.Global.BOOT_COUNT, -1)
            }.getOrDefault(-1)

            // 未传入通道列表时才自行加载
            val channelsList = channels ?: runCatching {
                InterfaceFilter.loadChannels(ctx)
            }.getOrDefault(emptyList())

            // Hotspot channels are left out, and the map is keyed by interface name, so when two
            // channels share a name the last one wins.
            val ifaceMetaMap = channelsList.filter { !it.isHotspot }.associate { channel ->
                val name = if (VpnTagUtils.isVpnTag(channel.id)) InterfaceFilter.describeName(ctx, channel.id)
                else InterfaceFilter.describe(ctx, channel)
                channel.interfaceName to IfaceMeta(channel.id, channel.interfaceName, name, channel.transportType)
            }

            // Labels passed in by the caller replace the computed ones entirely.
            val uidLabels = savedRoutes ?: TrafficStatsCollector.buildUidLabels(ctx, appStats.keys)

            // Load, merge and save happen under one monitor, so no other block locked on
            // unlockToken can run between the read and the write.
            synchronized(TrafficHistory.unlockToken) {
                val hist = TrafficHistory.loadTrafficHistory(ctx)
                NetStatsUtil.mergeStats(hist, deviceStats, appStats, serial, ifaceMetaMap, uidLabels)
                TrafficHistory.saveTrafficHistory(ctx, hist)
            }
            true
        } catch (e: Throwable) {
            false
        }
    }
}
