/*
 * Both functions change one VPN flag in the same order: save it to the "multiroute_rules"
 * preferences, copy it into configState's env, do the matching VPN work on the IO dispatcher, then
 * schedule a route update. The receiver is the view model's ChannelViewModel (MultiRouteManager in the
 * first commit); MainScreenViewModel.setMultiVpnEnabled/setVpnHideEnabled call these.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun ChannelViewModel.setMultiVpnEnabled(enabled: Boolean) {
    appContext.getSharedPreferences("multiroute_rules", android.content.Context.MODE_PRIVATE).edit()
        .putBoolean("multi_vpn_enabled", enabled).apply()
    configState.update { it.copy(env = it.env.copy(isMultiVpnEnabled = enabled)) }
    withContext(Dispatchers.IO) {
        initializeMiscVpnChain()
    }
    scheduleRouteUpdate()
}

suspend fun ChannelViewModel.setVpnHideEnabled(enabled: Boolean) {
    appContext.getSharedPreferences("multiroute_rules", android.content.Context.MODE_PRIVATE).edit()
        .putBoolean("vpn_hide_enabled", enabled).apply()
    configState.update { it.copy(env = it.env.copy(isVpnHideEnabled = enabled)) }
    withContext(Dispatchers.IO) {
        applyVpnHideState()
    }
    scheduleRouteUpdate()
}
