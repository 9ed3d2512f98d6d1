package unnamed

import com.dorvaza.util.SuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun resetRules(rulesScreenState: AppListFilter) {
    val mainActivity =
        rulesScreenState.applicationContext
    val kickstartRoutingKeys =
        mainActivity.getSharedPreferences("multiroute_rules",
            0)
    val file = kickstartRoutingKeys.edit()
    // Removes only route keys; other entries in the same preferences file are kept.
    kickstartRoutingKeys.all.keys.filter { it.isRouteKey() }.forEach { file.remove(it) }
    file.apply()
    // Every app's source goes back to "default" before the filter runs again, so the list shows
    // the reset.
    rulesScreenState.apps = rulesScreenState.apps.map { it.copy(source = "default") }
    rulesScreenState.applyFilter()
    // The refresh result is not checked here. The snackbar always reports a reset.
    SuHelper.refreshAsync(mainActivity)
    var stateValue: StateValue
    var onSingleRoutingConfigChangeToggledOn: StateValue
    // The copy is rebuilt from the latest value on each retry, so an update made at the same time
    // is not lost.
    do {
        stateValue = rulesScreenState.stateFlow.value
        onSingleRoutingConfigChangeToggledOn =
            stateValue.copy(snackBarMessage = mainActivity.getString(R.string.rules_reset))
    } while (!rulesScreenState.stateFlow.compareAndSet(
            stateValue,
            onSingleRoutingConfigChangeToggledOn
        ))
    rulesScreenState.channelSourceD.refresh()
}

private suspend fun refreshRulesWithStatus(rulesScreenState: AppListFilter) {
    val mainActivity =
        rulesScreenState.applicationContext
    var stateValue: StateValue
    // Sets isApplying before the refresh, retrying until no concurrent update gets in between.
    do {
        stateValue = rulesScreenState.stateFlow.value
    } while (!rulesScreenState.stateFlow.compareAndSet(
            stateValue,
            stateValue.copy(settings = stateValue.settings.copy(isApplying = true))
        ))
    val refreshed = SuHelper.refreshAsync(mainActivity)
    // Clears isApplying and reports the refresh result in one atomic update.
    do {
        stateValue = rulesScreenState.stateFlow.value
    } while (!rulesScreenState.stateFlow.compareAndSet(
            stateValue,
            stateValue.copy(
                settings = stateValue.settings.copy(isApplying = false),
                snackBarMessage = mainActivity.getString(if (refreshed) 2131428112 else 2131428115)
            )
        ))
    rulesScreenState.channelSourceD.refresh()
}

private suspend fun refreshRules(rulesScreenState: AppListFilter) {
    SuHelper.refreshAsync(rulesScreenState.applicationContext)
}

private suspend fun refreshRulesInBackground(rulesScreenState: AppListFilter) {
    // Runs the refresh on the IO dispatcher instead of the caller's.
    withContext(Dispatchers.IO) {
        refreshRules(rulesScreenState)
    }
}

/**
 * Same steps as refreshRulesWithStatus; only the snackbar messages differ.
 */
private suspend fun reapplyRulesWithStatus(rulesScreenState: AppListFilter) {
    val mainActivity =
        rulesScreenState.applicationContext
    var stateValue: StateValue
    do {
        stateValue = rulesScreenState.stateFlow.value
    } while (!rulesScreenState.stateFlow.compareAndSet(
            stateValue,
            stateValue.copy(settings = stateValue.settings.copy(isApplying = true))
        ))
    val refreshed = SuHelper.refreshAsync(mainActivity)
    do {
        stateValue = rulesScreenState.stateFlow.value
    } while (!rulesScreenState.stateFlow.compareAndSet(
            stateValue,
            stateValue.copy(
                settings = stateValue.settings.copy(isApplying = false),
                snackBarMessage = mainActivity.getString(if (refreshed) 2131428116 else 2131428117)
            )
        ))
    rulesScreenState.channelSourceD.refresh()
}
