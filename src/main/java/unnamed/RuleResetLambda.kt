/*
 * Resets and refreshes routing rules for a RouteViewModel, reporting progress and results through
 * its mutable UI state. Each state change uses a read, copy and compareAndSet loop, so an update
 * from another writer made in between is not overwritten. The refresh goes through
 * SuHelper.refreshAsync, bridged into the suspending caller with
 * suspendCoroutineUninterceptedOrReturn. The status variants read its result as a Boolean.
 */
package unnamed

import com.dorvaza.R
import com.dorvaza.util.SuHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes each valid rule key from the multiroute_rules preferences, points each app item at the
 * default channel, refilters, refreshes, then posts the rules-reset snackbar; the refresh result
 * is not checked.
 */
internal suspend fun resetRules(rulesScreenState: RouteViewModel) {
    val mainActivity =
        rulesScreenState.application
    val kickstartRoutingKeys =
        mainActivity.getSharedPreferences("multiroute_rules",
            0)
    val file = kickstartRoutingKeys.edit()
    // Only keys accepted by RouteRulesPrefs.isValidRuleKey are removed, and any other entries in
    // the file stay.
    kickstartRoutingKeys.all.keys.filter { RouteRulesPrefs.isValidRuleKey(it) }.forEach { file.remove(it) }
    file.apply()
    rulesScreenState.appItems = rulesScreenState.appItems.map { it.copy(targetChannelId = "default") }
    rulesScreenState.refreshFilteredItems()
    suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(mainActivity, it) }
    var stateValue: MainUiState
    var onSingleRoutingConfigChangeToggledOn: MainUiState
    do {
        stateValue = rulesScreenState.mutableState.value
        onSingleRoutingConfigChangeToggledOn =
            stateValue.copy(snackBarMessage = mainActivity.getString(R.string.rules_reset))
    } while (!rulesScreenState.mutableState.compareAndSet(
            stateValue,
            onSingleRoutingConfigChangeToggledOn
        ))
}

/**
 * Marks the routing state as syncing, runs the refresh, then clears the flag and picks one of two
 * snackbar messages by the refresh's Boolean result.
 */
internal suspend fun refreshRulesWithStatus(rulesScreenState: RouteViewModel) {
    val mainActivity =
        rulesScreenState.application
    var stateValue: MainUiState
    // Sets isSyncing before the refresh, retrying until no concurrent update gets in between.
    do {
        stateValue = rulesScreenState.mutableState.value
    } while (!rulesScreenState.mutableState.compareAndSet(
            stateValue,
            stateValue.copy(routing = stateValue.routing.copy(isSyncing = true))
        ))
    val refreshed = suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(mainActivity, it) } as Boolean
    // Clears isSyncing and reports the refresh result in one atomic update.
    do {
        stateValue = rulesScreenState.mutableState.value
    } while (!rulesScreenState.mutableState.compareAndSet(
            stateValue,
            stateValue.copy(
                routing = stateValue.routing.copy(isSyncing = false),
                snackBarMessage = mainActivity.getString(if (refreshed) 2131428112 else 2131428115)
            )
        ))
}

private suspend fun refreshRules(rulesScreenState: RouteViewModel) {
    suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(rulesScreenState.application, it) }
}

/**
 * Runs the plain refresh on the IO dispatcher and ignores its result.
 */
private suspend fun refreshRulesInBackground(rulesScreenState: RouteViewModel) {
    withContext(Dispatchers.IO) {
        refreshRules(rulesScreenState)
    }
}

/**
 * Follows the same syncing sequence as refreshRulesWithStatus and differs only in the two snackbar
 * messages chosen for success and failure.
 */
private suspend fun reapplyRulesWithStatus(rulesScreenState: RouteViewModel) {
    val mainActivity =
        rulesScreenState.application
    var stateValue: MainUiState
    do {
        stateValue = rulesScreenState.mutableState.value
    } while (!rulesScreenState.mutableState.compareAndSet(
            stateValue,
            stateValue.copy(routing = stateValue.routing.copy(isSyncing = true))
        ))
    val refreshed = suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(mainActivity, it) } as Boolean
    do {
        stateValue = rulesScreenState.mutableState.value
    } while (!rulesScreenState.mutableState.compareAndSet(
            stateValue,
            stateValue.copy(
                routing = stateValue.routing.copy(isSyncing = false),
                snackBarMessage = mainActivity.getString(if (refreshed) 2131428116 else 2131428117)
            )
        ))
}
