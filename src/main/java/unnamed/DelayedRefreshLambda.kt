/*
 * Reloads the route view model's channel list after an optional delay, stores it in the state
 * flow, signals a refresh, then refreshes route state on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun refreshChannelsAfterDelay(routeViewModel: RouteViewModel, delaySeconds: Int) {
    val mainActivity =
        routeViewModel.application
    val dualWifiPackage =
        DualWifiPackages.find(mainActivity).isNotEmpty()
    val booleanRunWifiWorker =
        RouteUtils.shouldRunWifiWorker(mainActivity)
    // The wait applies only when a Wi-Fi worker should run or a dual Wi-Fi package was found, and
    // only for a positive delay; for example, 3 seconds waits 3000 ms.
    if (booleanRunWifiWorker || dualWifiPackage) {
        if (delaySeconds > 0) delay(delaySeconds * 1000L)
    }
    try {
        val widget = withContext(Dispatchers.IO) {
            loadChannels(routeViewModel)
        }
        var stateValue: StateValue
        var updatedState: StateValue
        do {
            stateValue = routeViewModel.stateFlow.value
            updatedState = stateValue.copy(
                channelProbe = stateValue.channelProbe.copy(channels = widget)
            )
        } while (!routeViewModel.stateFlow.compareAndSet(
                stateValue,
                updatedState
            ))
        routeViewModel.refreshSignal.trigger()
        withContext(Dispatchers.IO) {
            refreshRouteState(routeViewModel)
        }
    } catch (throwable: Exception) {
        // Refresh failures are ignored
    }
}
