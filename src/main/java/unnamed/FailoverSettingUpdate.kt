/*
 * The Settings page's failover and DNS settings (Settings › Network: the DNS-follows-channel and
 * internet-probe switches, the failover hold-off): the bodies of RuleUpdateCoroutine's cases 13, 15 and
 * its default case, moved here. Their holder is the view model's app-list delegate, which holds the
 * screen's state; its finishLoad has the view model update the routes.
 */
package unnamed

import android.content.Context
import com.dorvaza.util.SuHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class FailoverSettingUpdate(val holder: RouteViewModel, val caseIndex: Int) {
    // Only read by the hold-off case
    var holdOffSeconds: Int = 0

    /**
     * Fixes caseIndex at 16, which matches no listed case and so reaches the hold-off update.
     */
    constructor(holdOffSeconds: Int, holder: RouteViewModel) : this(holder, 16) {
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
        suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(holder.application, it) }

    private suspend fun updateDnsFollowsChannel() {
        // Toggles from the current state value. apply() persists without blocking, and state is
        // updated right after.
        val nv = !holder.stateFlow.value.env.isDnsFollowsChannel
        holder.application.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit().putBoolean(
            "dns_follows_channel", nv
        ).apply()
        holder.stateFlow.update {
            it.copy(env = it.env.copy(isDnsFollowsChannel = nv))
        }
        refreshAsync()
        holder.finishLoad()
    }

    private suspend fun updateFailoverProbe() {
        val nv = !holder.stateFlow.value.env.isFailoverProbeInternet
        holder.application.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit().putBoolean(
            "failover_probe_internet", nv
        ).apply()
        holder.stateFlow.update {
            it.copy(env = it.env.copy(isFailoverProbeInternet = nv))
        }
        withContext(Dispatchers.Default) {
            refreshAsync()
        }
        holder.finishLoad()
    }

    private suspend fun updateHoldOffSeconds() {
        // Clamps to 1..15, so 0 is stored as 1 and 40 as 15. Preferences and state get the same
        // clamped value.
        val v = holdOffSeconds.coerceIn(1, 15)
        holder.application.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit().putInt(
            "failover_hold_off_seconds", v.coerceIn(1, 15)
        ).apply()
        holder.stateFlow.update {
            it.copy(env = it.env.copy(failoverHoldOffSeconds = v))
        }
        holder.finishLoad()
    }
}
