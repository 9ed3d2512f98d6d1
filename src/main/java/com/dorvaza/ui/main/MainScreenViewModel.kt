/*
 * The main screen's view model: one MainUiState flow that the root composable collects while the
 * activity is started. Here are the members the shell calls to switch tabs and to come back from
 * a tool that another tab opened; the tabs' own members join with the screens that call them.
 */
package com.dorvaza.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dorvaza.model.AppItem
import com.dorvaza.model.NetworkChannel
import unnamed.AppRoutingUiState
import unnamed.CellularState
import unnamed.ChannelRefreshAction
import unnamed.ChannelTrafficStats
import unnamed.ChannelViewModel
import unnamed.NetworkSummary
import unnamed.ChannelProbeUiState
import unnamed.ConfigImportUiState
import unnamed.MainUiState
import unnamed.NavigationUiState
import unnamed.PackageEntry
import unnamed.RouteViewModel
import unnamed.ScenarioMode
import unnamed.ScenarioUiState
import unnamed.SystemEnvUiState
import unnamed.TestServerStore
import kotlinx.coroutines.Dispatchers
import unnamed.ConnectionManager
import unnamed.HotspotUiState
import unnamed.NetworkToolTarget
import unnamed.StatusManager
import unnamed.SuRouteCheckJob
import unnamed.savePackageSet
import unnamed.copy
import com.dorvaza.util.SuHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MainScreenViewModel(application: Application) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(
        MainUiState(
            NavigationUiState(null, null, 0, null, null, false, false, false, false, "", ""),
            AppRoutingUiState(true, false, emptyList<Any>(), 0, 0, "", false, null, false, emptySet<String>(), false, false),
            ChannelProbeUiState(
                emptyList<Any>(), null, emptyMap<Any, Any>(), false, false, false,
                emptySet<String>(), emptySet<String>(), emptySet<String>(), emptyMap<Any, Any>(), emptyMap<Any, Any>(),
                TestServerStore.load(application),
            ),
            ScenarioUiState(
                emptyList<Any>(), null, emptySet<String>(), emptyMap<Any, Any>(), null, emptyList<Any>(), null, null,
                false, null, ScenarioMode.AUTO, false, emptySet<String>(), false, false, null, null, false,
            ),
            ConfigImportUiState(false, false),
            SystemEnvUiState(
                false, false, false, false, false, false, 0, false, "", false, false, false,
                emptySet<String>(), emptySet<String>(), emptySet<String>(), emptyMap<Any, Any>(), false, emptySet<String>(),
                null, null, false, false,
            ),
            null,
        )
    )
    val uiState: StateFlow<MainUiState> = _uiState.asStateFlow()

    /** The Apps tab's data: the installed-app scan, the list's search and filters, the per-app rules. */
    internal val appRoutingDelegate = RouteViewModel(application, viewModelScope, _uiState)

    /** On resume: rescans the installed apps (the list stays visible while it runs). */
    fun refreshInstalledApps() = appRoutingDelegate.reload(false)

    /** Pull-to-refresh on the app list: the same scan, with the refresh indicator. */
    fun pullRefreshInstalledApps() = appRoutingDelegate.reload(true)

    fun isVpnSelfLoop(channel: NetworkChannel, app: AppItem): Boolean = appRoutingDelegate.isItemInVpnGroup(channel, app)

    fun updateRouteChannel(app: AppItem, channelId: String) =
        appRoutingDelegate.retargetRule(PackageEntry(app.getRuleKey(), app.uid), channelId)

    fun setSearchQuery(query: String) = appRoutingDelegate.setSearchQuery(query)

    fun setFilterChannelId(channelId: String?) = appRoutingDelegate.setFilterChannelId(channelId)

    fun toggleShowSystemApps() = appRoutingDelegate.toggleShowSystemApps()

    fun clearSearchAndChannelFilter() = appRoutingDelegate.clearSearchAndChannelFilter()

    fun blockedBatchVpnCounts(channels: List<NetworkChannel>, selection: Set<String>): Map<String, Int> =
        appRoutingDelegate.blockedBatchVpnCounts(channels, selection)

    fun batchAssignChannel(channelId: String) = appRoutingDelegate.batchAssignChannel(channelId)


    /** The Network tab's data: the channel list, the traffic rates and health probes, the secondary-cellular state. */
    private val _cellularState = MutableStateFlow(CellularState())
    private val _channelTraffic = MutableStateFlow<Map<String, ChannelTrafficStats>>(emptyMap())
    private val _channelHealth = MutableStateFlow<Map<String, NetworkSummary>>(emptyMap())
    internal val channelDelegate =
        ChannelViewModel(application, viewModelScope, _uiState, _cellularState, _channelTraffic, _channelHealth)

    /** Per-interface traffic rates (interface name -> stats), sampled while observeChannelTraffic runs. */
    val channelTraffic: StateFlow<Map<String, ChannelTrafficStats>> = _channelTraffic.asStateFlow()

    /** Per-channel probe summaries (channel id -> latency summary), from the auto-probe loop. */
    val channelHealth: StateFlow<Map<String, NetworkSummary>> = _channelHealth.asStateFlow()

    val cellularState: StateFlow<CellularState> = _cellularState.asStateFlow()

    /** Reloads the channel list (networks ConnectivityManager reports) into uiState.channelProbe. */
    fun refreshChannels() {
        viewModelScope.launch { ChannelRefreshAction(0, channelDelegate).run() }
    }

    /** ChannelHealthObserverJob kind 1: samples the traffic rates about once a second until cancelled. */
    suspend fun observeChannelTraffic() = channelDelegate.runHealthMonitorLoop()

    /** ChannelHealthObserverJob kind 0: probes the channels every 12 s while the setting allows it. */
    suspend fun observeChannelHealth() = channelDelegate.runAutoProbeLoop()

    /** CellularRefreshLoop: the daemon mode, SIMs and secondary-cellular settings (throttled to 1.5 s). */
    fun refreshCellularControlState() = channelDelegate.requestRefresh()

    init {
        // Nothing else fills uiState.channelProbe.channels: the list is loaded when the screen's view model is made.
        refreshChannels()
    }

    /** Tabs: 0 Apps, 1 Network, 2 Tools, 3 Settings. */
    fun setSelectedTab(tab: Int) {
        _uiState.update { state -> state.withNavigation(state.navigation.withTab(tab, state.navigation.networkToolReturnTab)) }
    }

    /**
     * Back from a tool that another tab opened (openToolsTabWithReturn): the tab it came from is
     * selected again and the return is cleared. Without a return tab the selected tab stays.
     */
    fun returnFromNetworkTool() {
        _uiState.update { state ->
            val navigation = state.navigation
            val tab = navigation.networkToolReturnTab ?: navigation.selectedTab
            state.withNavigation(navigation.withTab(tab, null))
        }
    }

    /** The snackbar has shown the state's message: it is cleared. */
    fun consumeSnackBarMessage() {
        _uiState.update { state -> MainUiState.copy(state, null, null, null, null, null, null, null, 0x3F) }
    }

    /** The imported appearance is being applied (the screen recreates): it is no longer pending. */
    fun consumeConfigAppearanceImport() {
        _uiState.update { state ->
            MainUiState.copy(state, null, null, null, null, ConfigImportUiState(state.config.inProgress, false), null, null, 0x6F)
        }
    }

    /** The Tools page has opened the tool another tab asked for (openNetworkTool): the request is cleared. */
    fun consumeNetworkToolRequest() {
        _uiState.update { state -> state.withNavigation(NavigationUiState.copy(state.navigation, null, null, 0, null, null, false, false, false, false, null, null, 0x7FE)) }
    }

    /** The per-app channel picker opens for [app] (Apps tab). */
    fun openAppSheet(app: AppItem) {
        _uiState.update { state -> state.withNavigation(NavigationUiState.copy(state.navigation, null, null, 0, app, null, false, false, false, false, null, null, 0x7FF and 0x8.inv())) }
    }

    fun closeAppSheet() {
        _uiState.update { state -> state.withNavigation(NavigationUiState.copy(state.navigation, null, null, 0, null, null, false, false, false, false, null, null, 0x7FF and 0x8.inv())) }
    }

    /** The channel details (panel or dialog) open for [channel] (Network tab). */
    fun selectChannelForDetail(channel: NetworkChannel) {
        _uiState.update { state -> state.withNavigation(NavigationUiState.copy(state.navigation, null, null, 0, null, channel, false, false, false, false, null, null, 0x7FF and 0x10.inv())) }
    }

    fun closeChannelDetail() {
        _uiState.update { state -> state.withNavigation(NavigationUiState.copy(state.navigation, null, null, 0, null, null, false, false, false, false, null, null, 0x7FF and 0x10.inv())) }
    }

    /** The test-server dialog opens, on its VPN server part when [initialVpn]. */
    @JvmOverloads
    fun openTestServerDialog(initialVpn: Boolean = false) {
        _uiState.update { state -> state.withNavigation(NavigationUiState.copy(state.navigation, null, null, 0, null, null, true, initialVpn, false, false, null, null, 0x7FF and 0x60.inv())) }
    }

    fun closeTestServerDialog() {
        _uiState.update { state -> state.withNavigation(NavigationUiState.copy(state.navigation, null, null, 0, null, null, false, false, false, false, null, null, 0x7FF and 0x20.inv())) }
    }

    /** A long press starts multi-selection with the app of [ruleKey] selected. */
    fun enterSelectionMode(ruleKey: String) {
        _uiState.update { state -> state.withRouting(true, setOf(ruleKey), 0xFFF and 0x300.inv()) }
    }

    fun toggleSelectApp(ruleKey: String) {
        _uiState.update { state ->
            val keys = state.routing.selectedRuleKeys as Set<String>
            state.withRouting(false, if (ruleKey in keys) keys - ruleKey else keys + ruleKey, 0xFFF and 0x200.inv())
        }
    }

    fun selectAllFilteredApps() {
        _uiState.update { state ->
            state.withRouting(false, state.routing.apps.map { (it as AppItem).getRuleKey() }.toSet(), 0xFFF and 0x200.inv())
        }
    }

    /** Leaves multi-selection: nothing stays selected. */
    fun exitSelectionMode() {
        _uiState.update { state -> state.withRouting(false, emptySet(), 0xFFF and 0x300.inv()) }
    }

    fun closeBatchAssignSheet() {
        _uiState.update { state ->
            MainUiState.copy(
                state, null,
                AppRoutingUiState.`copy$default`(state.routing, false, false, null, 0, 0, null, false, null, false, null, false, false, 0xFFF and 0x400.inv()),
                null, null, null, null, null, 0x7D,
            )
        }
    }

    private fun MainUiState.withRouting(selectionMode: Boolean, keys: Set<String>, mask: Int): MainUiState =
        MainUiState.copy(
            this, null,
            AppRoutingUiState.`copy$default`(routing, false, false, null, 0, 0, null, false, null, selectionMode, keys, false, false, mask),
            null, null, null, null, null, 0x7D,
        )

    private fun NavigationUiState.withTab(tab: Int, returnTab: Int?): NavigationUiState =
        NavigationUiState.copy(
            this, null, returnTab, tab, null, null, false, false, false, false, null, null,
            0x7FF and 0x2.inv() and 0x4.inv(),
        )

    private fun MainUiState.withNavigation(navigation: NavigationUiState): MainUiState =
        MainUiState.copy(this, navigation, null, null, null, null, null, null, 0x7E)

    // ===== dialogs (wave 4c): the main screen's dialogs =====

    /** The test-server dialog's Save: the direct choice goes to the store TestServerStore reads, the probes take it up. */
    fun saveTestServerConfig(presetId: String, customUrl: String) {
        getApplication<Application>().getSharedPreferences("multiroute_test_server", android.content.Context.MODE_PRIVATE).edit()
            .putString("selected_preset_id", presetId)
            .putString("custom_url", customUrl)
            .apply()
        channelDelegate.applyTestServerConfig()
        closeTestServerDialog()
    }

    // ===== vm-members (wave 4d): the members the pages' callbacks call =====

    /** The hotspot jobs (status, config, tethering), started with the screen's view model. */
    val statusManager = StatusManager(
        application,
        viewModelScope,
        { _uiState.value.channelProbe.channels.filterIsInstance<NetworkChannel>() },
        { /* the VM's channel refresh (the hotspot is a channel) */ },
    )
    val hotspotState: StateFlow<HotspotUiState> = statusManager.stateView

    /** The hotspot's upstream (multiroute_hotspot_upstream); only the latest request takes effect. */
    fun setHotspotUpstream(iface: String) {
        val sequence = ConnectionManager.sequenceCounter.incrementAndGet()
        viewModelScope.launch(Dispatchers.IO, block = SuRouteCheckJob(sequence, iface))
    }

    /** The upstream pickers (MainScreenCallback tags 1-4, 6, 7): one setting holds the chosen upstream. */
    fun selectHotspotPhysicalUpstream(value: String) = setHotspotUpstream(value)

    fun selectHotspotVpnUpstream(value: String) = setHotspotUpstream(value)

    /** The multi-VPN secondary apps (MainScreenCallback tag 8): saved, read back into env, routes updated. */
    fun setMultiVpnSecondaryPackages(packages: Set<String>) {
        viewModelScope.launch { savePackageSet(0, channelDelegate, packages) }
    }

    /** The apps the VPN is hidden from (MainScreenCallback's other tags). */
    fun setVpnHidePackages(packages: Set<String>) {
        viewModelScope.launch { savePackageSet(1, channelDelegate, packages) }
    }

    /** The selection bar's button: the batch-assign sheet opens for the selected apps. */
    fun openBatchAssignSheet() {
        _uiState.update { state ->
            MainUiState.copy(
                state, null,
                AppRoutingUiState.`copy$default`(state.routing, false, false, null, 0, 0, null, false, null, false, null, true, false, 0xFFF and 0x400.inv()),
                null, null, null, null, null, 0x7D,
            )
        }
    }

    /**
     * Another tab asks for a tool of the Tools tab: the Tools tab opens with [target] requested
     * (consumeNetworkToolRequest clears it) and the tab it came from kept for returnFromNetworkTool.
     */
    fun openNetworkTool(target: NetworkToolTarget) {
        _uiState.update { state ->
            val navigation = state.navigation
            state.withNavigation(NavigationUiState.copy(navigation, target, navigation.selectedTab, 2, null, null, false, false, false, false, null, null, 0x7FF and 0x7.inv()))
        }
    }

    /*
     * The Settings page's failover/DNS switches (MainScreenActions 12, 13, 16; ActionThunk 2): each flips
     * its "multiroute_rules" preference from the current state, copies it into env and has the rules
     * applied again (RuleUpdateCoroutine 13/15/else and RouteTaskCoroutine's auto-failover case).
     */
    fun toggleDnsFollowsChannel() {
        viewModelScope.launch {
            val enabled = !_uiState.value.env.isDnsFollowsChannel
            rulesPrefs().edit().putBoolean("dns_follows_channel", enabled).apply()
            _uiState.update { it.copy(env = it.env.copy(isDnsFollowsChannel = enabled)) }
            suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(getApplication(), it) }
        }
    }

    fun toggleFailoverProbeInternet() {
        viewModelScope.launch {
            val enabled = !_uiState.value.env.isFailoverProbeInternet
            rulesPrefs().edit().putBoolean("failover_probe_internet", enabled).apply()
            _uiState.update { it.copy(env = it.env.copy(isFailoverProbeInternet = enabled)) }
            suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(getApplication(), it) }
        }
    }

    /** The hold-off before a failover, clamped to 1..15 s as the preference is read. */
    fun updateFailoverHoldOffSeconds(seconds: Int) {
        val value = seconds.coerceIn(1, 15)
        rulesPrefs().edit().putInt("failover_hold_off_seconds", value).apply()
        _uiState.update { it.copy(env = it.env.copy(failoverHoldOffSeconds = value)) }
    }

    fun toggleAutoFailover() {
        val enabled = !_uiState.value.env.isAutoFailoverEnabled
        rulesPrefs().edit().putBoolean("auto_failover_enabled", enabled).apply()
        _uiState.update { it.copy(env = it.env.copy(isAutoFailoverEnabled = enabled)) }
        // The route update is scheduled only after the new state is published.
        channelDelegate.scheduleRouteUpdate()
    }

    private fun rulesPrefs() =
        getApplication<Application>().getSharedPreferences("multiroute_rules", android.content.Context.MODE_PRIVATE)
}
