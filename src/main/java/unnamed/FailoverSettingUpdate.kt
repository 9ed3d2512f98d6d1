/*
 * The Settings page's failover and DNS settings (Settings › Network: the DNS-follows-channel and
 * internet-probe switches, the failover hold-off): the bodies of RuleUpdateCoroutine's cases 13, 15 and
 * its default case, moved here. Their holder is the view model's channel delegate, which holds the
 * screen's state and schedules the route update.
 */
package unnamed

import android.content.Context
import com.dorvaza.util.SuHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class FailoverSettingUpdate(val holder: ChannelViewModel, val caseIndex: Int) {
    // Only read by the hold-off case
    var holdOffSeconds: Int = 0

    /**
     * Fixes caseIndex at 16, which matches no listed case and so reaches the hold-off update.
     */
    constructor(holdOffSeconds: Int, holder: ChannelViewModel) : this(holder, 16) {
        this.holdOffSeconds = holdOffSeconds
    }

    suspend fun invoke(): Any? {
        // Any index not listed, including the 16 from the secondary constructor, falls through to
        // updateHoldOffSeconds.
        return when (caseIndex) {
            13 -> updateDnsFollowsChannel()
            15 -> updateFailoverProbe()
            else -> updateHoldOffSeconds()
        }
    }

    /** The rules applied again through the root shell (SuHelper.refreshAsync, on IO). */
    private suspend fun refreshAsync() =
        suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(holder.appContext, it) }

    private suspend fun updateDnsFollowsChannel() {
        // Toggles from the current state value. apply() persists without blocking, and state is
        // updated right after.
        val nv = !holder.configState.value.env.isDnsFollowsChannel
        holder.appContext.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit().putBoolean(
            "dns_follows_channel", nv
        ).apply()
        holder.configState.update {
            it.copy(env = it.env.copy(isDnsFollowsChannel = nv))
        }
        refreshAsync()
        holder.scheduleRouteUpdate()
    }

    private suspend fun updateFailoverProbe() {
        val nv = !holder.configState.value.env.isFailoverProbeInternet
        holder.appContext.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit().putBoolean(
            "failover_probe_internet", nv
        ).apply()
        holder.configState.update {
            it.copy(env = it.env.copy(isFailoverProbeInternet = nv))
        }
        withContext(Dispatchers.Default) {
            refreshAsync()
        }
        holder.scheduleRouteUpdate()
    }

    private suspend fun updateHoldOffSeconds() {
        // Clamps to 1..15, so 0 is stored as 1 and 40 as 15. Preferences and state get the same
        // clamped value.
        val v = holdOffSeconds.coerceIn(1, 15)
        holder.appContext.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit().putInt(
            "failover_hold_off_seconds", v.coerceIn(1, 15)
        ).apply()
        holder.configState.update {
            it.copy(env = it.env.copy(failoverHoldOffSeconds = v))
        }
        holder.scheduleRouteUpdate()
    }
}
