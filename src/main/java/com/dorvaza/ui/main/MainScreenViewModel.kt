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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.AppItem
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.ScenarioTrigger
import com.dorvaza.model.ScenarioVpnCondition
import unnamed.ScenarioJson
import unnamed.ScenarioStore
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
import unnamed.setMultiVpnEnabled
import unnamed.setVpnHideEnabled
import unnamed.copy
import unnamed.CidrOverride
import unnamed.RouteRulesPrefs
import unnamed.refreshRulesWithStatus
import unnamed.resetRules
import unnamed.syncSharedPreferencesNow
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
            ConfigImportUiState(false, false, null, null),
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
    internal val appRoutingDelegate: RouteViewModel = RouteViewModel(application, viewModelScope, _uiState).apply {
        onApplyFailed = { retry -> showErrorDialog(getApplication<Application>().getString(com.dorvaza.R.string.rules_sync_failed), retry) }
        finishLoad = { channelDelegate.scheduleRouteUpdate() }
    }

    /** Every installed app of the last scan, system apps and those the Apps tab's search and filters hide too (the overrides editor's list). */
    val installedApps: List<AppItem> get() = appRoutingDelegate.appItems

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

    fun forceSyncAllRules() {
        viewModelScope.launch {
            refreshRulesWithStatus(appRoutingDelegate)
            channelDelegate.scheduleRouteUpdate()
        }
    }

    fun clearAllRules() {
        viewModelScope.launch {
            resetRules(appRoutingDelegate)
            channelDelegate.scheduleRouteUpdate()
        }
    }


    /** The Network tab's data: the channel list, the traffic rates and health probes, the secondary-cellular state. */
    private val _cellularState = MutableStateFlow(CellularState())
    private val _channelTraffic = MutableStateFlow<Map<String, ChannelTrafficStats>>(emptyMap())
    private val _channelHealth = MutableStateFlow<Map<String, NetworkSummary>>(emptyMap())
    internal val channelDelegate =
        ChannelViewModel(application, viewModelScope, _uiState, _cellularState, _channelTraffic, _channelHealth)
            .apply { refreshFilteredItems = appRoutingDelegate::refreshFilteredItems }

    /** Per-interface traffic rates (interface name -> stats), sampled while observeChannelTraffic runs. */
    val channelTraffic: StateFlow<Map<String, ChannelTrafficStats>> = _channelTraffic.asStateFlow()

    /** Per-channel probe summaries (channel id -> latency summary), from the auto-probe loop. */
    val channelHealth: StateFlow<Map<String, NetworkSummary>> = _channelHealth.asStateFlow()

    val cellularState: StateFlow<CellularState> = _cellularState.asStateFlow()

    /** Reloads the channel list (networks ConnectivityManager reports) into uiState.channelProbe. */
    fun refreshChannels() {
        viewModelScope.launch { ChannelRefreshAction(0, null, channelDelegate).run() }
    }

    /** ChannelHealthObserverJob kind 1: samples the traffic rates about once a second until cancelled. */
    suspend fun observeChannelTraffic() = channelDelegate.runHealthMonitorLoop()

    /** ChannelHealthObserverJob kind 0: probes the channels every 12 s while the setting allows it. */
    suspend fun observeChannelHealth() = channelDelegate.runAutoProbeLoop()

    /** CellularRefreshLoop: the daemon mode, SIMs and secondary-cellular settings (throttled to 1.5 s). */
    fun refreshCellularControlState() = channelDelegate.requestRefresh()

    /** The cellular card's mode choice (0 off, 1 or 2): ModeApplyCoroutine applies and stores it while isLoading holds. */
    fun selectCellularMode(mode: Int) {
        _cellularState.update { it.copy(isLoading = true) }
        viewModelScope.launch { unnamed.ModeApplyCoroutine(channelDelegate, mode) }
    }

    /** The cellular card's details toggle: the SIMs' details shown or hidden. */
    fun setCellularDetailsExpanded(expanded: Boolean) {
        _cellularState.update { it.copy(detailsExpanded = expanded) }
    }

    /** The cellular card's auto-start switch (secondary_cellular_auto_start, which the boot restore reads). */
    fun setCellularAutoStartOnBoot(enabled: Boolean) {
        RouteConfigProvider.setSecondaryCellularAutoStart(getApplication(), enabled)
        _cellularState.update { it.copy(isSecondaryAutoStart = enabled) }
    }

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
            MainUiState.copy(state, null, null, null, null, ConfigImportUiState(state.config.inProgress, false, state.config.preview, state.config.selected), null, null, 0x6F)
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

    /**
     * The logs dialog opens (overflow menu or the Tools page's Logs section) and loads the diagnostic
     * report, raw and redacted (DiagnosticReportBuilder), off the main thread.
     */
    fun openLogsDialog() {
        _uiState.update { state -> state.withNavigation(NavigationUiState.copy(state.navigation, null, null, 0, null, null, false, false, true, true, null, null, 0x7FF and 0x180.inv())) }
        val app = getApplication<Application>()
        viewModelScope.launch {
            val report = kotlinx.coroutines.withContext(Dispatchers.IO) {
                runCatching {
                    unnamed.DiagnosticReportBuilder(app, unnamed.ScenarioLabels(SuHelper.getShellExecutor(), SuHelper.getConfigService())).buildReport()
                }
            }
            val failure = app.getString(com.dorvaza.R.string.logs_load_failed, report.exceptionOrNull()?.message ?: "")
            val raw = report.getOrNull()?.raw ?: failure
            val redacted = report.getOrNull()?.redacted ?: failure
            _uiState.update { state -> state.withNavigation(NavigationUiState.copy(state.navigation, null, null, 0, null, null, false, false, false, false, raw, redacted, 0x7FF and 0x700.inv())) }
        }
    }

    fun closeLogsDialog() {
        _uiState.update { state -> state.withNavigation(NavigationUiState.copy(state.navigation, null, null, 0, null, null, false, false, false, false, null, null, 0x7FF and 0x180.inv())) }
    }

    /** The dialog copied the report: the snackbar says so (`log_copied`). */
    fun onLogsCopied() {
        val message = getApplication<Application>().getString(com.dorvaza.R.string.log_copied)
        _uiState.update { state -> MainUiState.copy(state, null, null, null, null, null, null, message, 0x3F) }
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
            state.withRouting(true, state.routing.apps.map { (it as AppItem).getRuleKey() }.toSet(), 0xFFF and 0x300.inv())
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

    // ===== dialogs: the main screen's dialogs =====

    /** The test-server dialog's Save: the direct choice goes to the store TestServerStore reads, the probes take it up. */
    fun saveTestServerConfig(presetId: String, customUrl: String) {
        getApplication<Application>().getSharedPreferences("multiroute_test_server", android.content.Context.MODE_PRIVATE).edit()
            .putString("selected_preset_id", presetId)
            .putString("custom_url", customUrl)
            .apply()
        channelDelegate.applyTestServerConfig()
        closeTestServerDialog()
    }

    /** What failed, run again by the error dialog's Retry; null when the failure offers none. */
    private var errorRetry: (() -> Unit)? = null

    /** A failure (here: the rules not applied through the root shell) raises the error dialog with [message]. */
    private fun showErrorDialog(message: String, retry: (() -> Unit)?) {
        errorRetry = retry
        _uiState.update { state -> state.withNavigation(state.navigation.withError(true, message, retry != null)) }
    }

    /** The error dialog's Close (MainScreenAction 9). */
    fun dismissErrorDialog() {
        errorRetry = null
        _uiState.update { state -> state.withNavigation(state.navigation.withError(false, null, false)) }
    }

    /** The error dialog's Retry (ConnectionAction 4): the dialog closes and what failed runs again. */
    fun retryAfterError() {
        val retry = errorRetry
        dismissErrorDialog()
        retry?.invoke()
    }

    /**
     * The channel-details dialog's test: [channel] alone is tested against the test server (RoutingCoroutine
     * case 23, InterfaceStatusTest) and its result stored in channelProbe.testResults under its id.
     */
    fun testSingleChannel(channel: NetworkChannel) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = unnamed.InterfaceStatusTest(this, channel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** The overview's "Test all channels" (RouteContent kind 0, moved to TestAllContent): RouteRefreshLambda variant 3. */
    fun testAllChannels() {
        viewModelScope.launch(block = unnamed.RouteRefreshLambda(channelDelegate, null, 3))
    }

    /** The overview's second button: a health probe of the channels but hotspots (RouteRefreshLambda variant 2). */
    fun probeChannelHealth() {
        viewModelScope.launch(block = unnamed.RouteRefreshLambda(channelDelegate, null, 2))
    }

    private fun NavigationUiState.withError(show: Boolean, message: String?, canRetry: Boolean): NavigationUiState =
        NavigationUiState(
            requestedNetworkTool, networkToolReturnTab, selectedTab, selectedAppForSheet, selectedChannelForDetail,
            showTestServerDialog, testServerDialogInitialVpn, showLogsDialog, isLoadingLogs, logsContent, redactedLogsContent,
            show, message, canRetry, availableUpdate,
        )

    // ===== the members the pages' callbacks call =====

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

    /**
     * The physical upstream pickers (MainScreenCallback tags 1, 3, 6): the hotspot no longer goes through a VPN
     * (TetherConfig.vpnShareTarget cleared), and the tethering upstream setting holds the choice.
     */
    fun selectHotspotPhysicalUpstream(value: String) {
        setHotspotVpnShareTarget("")
        setHotspotUpstream(value)
    }

    /** The VPN upstream pickers (MainScreenCallback tags 2, 4, 7): the whole hotspot goes through that VPN channel. */
    fun selectHotspotVpnUpstream(value: String) = setHotspotVpnShareTarget(value)

    /** The physical fallback picker (MainScreenCallback tag 5): the physical upstream under the VPN, the tethering upstream setting. */
    fun setHotspotPhysicalFallback(value: String) = setHotspotUpstream(value)

    /** Saves the hotspot's VPN target (HotspotPolicyStore) and reconciles the hotspot's rules with it, as the stats switch does. */
    private fun setHotspotVpnShareTarget(target: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val settings = statusManager.state.value.tetherConfig.copy(vpnShareTarget = target)
            unnamed.HotspotPolicyStore.saveConfig(getApplication(), settings)
            statusManager.state.update { it.copy(tetherConfig = settings) }
            val snapshot = statusManager.state.value
            statusManager.updateStatus(snapshot.tetheredIfaces, snapshot.clients, snapshot.deviceNames, settings, false)
        }
    }

    /** The multi-VPN secondary apps (MainScreenCallback tag 8): saved, read back into env, routes updated. */
    fun setMultiVpnSecondaryPackages(packages: Set<String>) {
        viewModelScope.launch { savePackageSet(0, channelDelegate, packages) }
    }

    /** The apps the VPN is hidden from (MainScreenCallback's other tags). */
    fun setVpnHidePackages(packages: Set<String>) {
        viewModelScope.launch { savePackageSet(1, channelDelegate, packages) }
    }

    /** The VPN apps whose own routes pass through beside the main VPN (multi_vpn_cidr_passthrough_packages, SuHelper.applyRules). */
    fun setMultiVpnCidrPassthroughPackages(packages: Set<String>) =
        saveCidrPackages(1, _uiState.value.env.multiVpnCidrPassthroughPackages, packages)

    /** The VPN apps whose routes the hotspot's clients also take (multi_vpn_cidr_hotspot_packages, RouteSnapshotBuilder). */
    fun setMultiVpnCidrHotspotPackages(packages: Set<String>) =
        saveCidrPackages(0, _uiState.value.env.multiVpnCidrHotspotPackages, packages)

    /** The picker's choice against the [stored] list: PackageRulesSaver [variant] removes or adds one package at a time. */
    private fun saveCidrPackages(variant: Byte, stored: Set<*>, packages: Set<String>) {
        viewModelScope.launch {
            val changes = stored.map { it as String }.filter { it !in packages }.map { it to false } + packages.filter { it !in stored }.map { it to true }
            for ((name, add) in changes) {
                @Suppress("UNCHECKED_CAST")
                (unnamed.PackageRulesSaver(channelDelegate, add, name, null, variant) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
            }
        }
    }

    /**
     * One VPN app's CIDR override (multi_vpn_cidr_overrides): [extra] and [exclude] are range lists as
     * CidrListParser reads them; two empty lists remove the package (serializeCidrOverrides omits it).
     */
    fun setMultiVpnCidrOverride(packageName: String, extra: List<String>, exclude: List<String>) {
        val app = getApplication<Application>()
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val overrides = LinkedHashMap(RouteRulesPrefs.getMultiVpnCidrOverrides(app) as Map<String, CidrOverride>)
            overrides[packageName] = CidrOverride(extra, exclude)
            rulesPrefs().edit().putString("multi_vpn_cidr_overrides", RouteRulesPrefs.serializeCidrOverrides(overrides)).apply()
            val stored = RouteRulesPrefs.getMultiVpnCidrOverrides(app)
            _uiState.update { it.copy(env = it.env.copy(multiVpnCidrOverrides = stored)) }
            kotlinx.coroutines.withContext(Dispatchers.IO) { app.syncSharedPreferencesNow() }
            channelDelegate.scheduleRouteUpdate()
        }
    }

    /**
     * A VPN channel's upstream (UpstreamLambda): the VPN owner app [entry] is routed over [upstream]
     * once VpnUpstreamVerifier finds the VPN and the upstream still live.
     */
    internal fun updateVpnUpstream(channel: NetworkChannel, entry: PackageEntry, upstream: String) {
        viewModelScope.launch { unnamed.VpnUpstreamVerifier(appRoutingDelegate, upstream, channel, entry).retarget() }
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

    /**
     * A tool jump that names its tool itself (MainScreenAction2 5 and 10 write it into the Tools page's open
     * card): the Tools tab opens and back returns to [returnTab] (returnFromNetworkTool).
     */
    fun openToolsTabWithReturn(returnTab: Int) {
        _uiState.update { state -> state.withNavigation(state.navigation.withTab(2, returnTab)) }
    }

    /** The hotspot's settings (MainScreenAction2 2 and 6): the Tools page opens on its hotspot section, as openNetworkTool does. */
    fun openHotspotSettings() {
        openNetworkTool(NetworkToolTarget.HOTSPOT)
    }

    /*
     * The Settings page's failover/DNS switches (MainScreenActions 12, 13, 16; ActionThunk 2): each flips
     * its "multiroute_rules" preference from the current state, copies it into env, has the rules applied
     * again and the routes updated (FailoverSettingUpdate: RuleUpdateCoroutine 13/15/else; the automatic failover
     * switch is RouteTaskKinds, RouteTaskCoroutine kind 2).
     */
    fun toggleDnsFollowsChannel() {
        viewModelScope.launch { unnamed.FailoverSettingUpdate(appRoutingDelegate, 13).invoke() }
    }

    fun toggleFailoverProbeInternet() {
        viewModelScope.launch { unnamed.FailoverSettingUpdate(appRoutingDelegate, 15).invoke() }
    }

    /** The hold-off before a failover, clamped to 1..15 s as the preference is read. */
    fun updateFailoverHoldOffSeconds(seconds: Int) {
        viewModelScope.launch { unnamed.FailoverSettingUpdate(seconds, appRoutingDelegate).invoke() }
    }

    /**
     * The keep-secondary-Wi-Fi-on-with-the-screen-off switch (the dual Wi-Fi panel's): KeepScreenOffToggle
     * (DualWifiScreenContinuation variant 2) stores it, applies it through the root shell and puts it into env.
     */
    fun toggleKeepSlaveWifiScreenOff() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = unnamed.KeepScreenOffToggle(channelDelegate, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** The automatic failover switch: RouteTaskKinds (RouteTaskCoroutine kind 2). */
    fun toggleAutoFailover() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = unnamed.RouteTaskKinds(channelDelegate, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** The probe URL reset: "" removes the custom URL, so the failover probes use the test server again. */
    fun updateFailoverProbeUrl(url: String) {
        val value = url.trim()
        viewModelScope.launch {
            rulesPrefs().edit().apply { if (value.isEmpty()) remove("failover_probe_url") else putString("failover_probe_url", value) }.apply()
            val app = getApplication<Application>()
            _uiState.update { it.copy(env = it.env.copy(failoverProbeUrl = unnamed.RouteRulesPrefs.getFailoverProbeUrl(app))) }
            suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(app, it) }
        }
    }

    private fun rulesPrefs() =
        getApplication<Application>().getSharedPreferences("multiroute_rules", android.content.Context.MODE_PRIVATE)

    // ===== Apps =====

    /** The transparent proxy's upstream: the Apps list collects its gateway apps (upstreamFlow). */
    internal val proxyUpstream = unnamed.ProxyUpstreamController(application, viewModelScope)

    // The gateway apps reach the app list's "gateway" filter through ChannelHealthObserverJob kind 2.

    // ===== scenarios =====

    /*
     * The scenario sheet and its dialogs (MainScreenContent3, ScenarioDialogsKt): the profiles,
     * mode and manual ids live in the "multiroute_scenarios" preferences as ScenarioJson reads them;
     * every change is written there, then ScenarioController resolves the active
     * scenarios from the live channels into uiState.scenario, hands the plan count to the system side
     * (ScenarioStore) and applies the rules again (scheduleSync); so does a change of the channels that
     * changes which scenarios are active (a Wi-Fi scenario's network connecting).
     */
    private fun scenarioPrefs() =
        getApplication<Application>().getSharedPreferences("multiroute_scenarios", android.content.Context.MODE_PRIVATE)

    private val scenarioController = unnamed.ScenarioController(application, viewModelScope, _uiState)

    private fun updateScenario(
        transform: (ScenarioUiState) -> ScenarioUiState,
    ) {
        _uiState.update { state -> MainUiState.copy(state, null, null, null, transform(state.scenario), null, null, null, 0x77) }
    }

    /** Reads the stored scenarios into uiState.scenario, resolved against the live channels. */
    fun reloadScenarios() = scenarioController.refreshScenario()

    init {
        reloadScenarios()
        viewModelScope.launch {
            _uiState.map { it.channelProbe.channels }.distinctUntilChanged().drop(1).collect {
                val active = _uiState.value.scenario.activeScenarioIds
                scenarioController.refreshScenario()
                if (_uiState.value.scenario.activeScenarioIds != active) scenarioController.scheduleSync()
            }
        }
    }

    /** After a stored change: state and the system side's plan count, then the rules. */
    private fun scenariosChanged() {
        scenarioController.refreshScenario()
        scenarioController.scheduleSync()
    }

    private fun saveScenarioProfiles(profiles: List<ScenarioProfile>) {
        scenarioPrefs().edit().putString("profiles", ScenarioJson.serializeProfiles(profiles).toString()).apply()
    }

    private fun saveManualIds(ids: Set<String>) {
        scenarioPrefs().edit().putStringSet("manual_ids", ids).remove("manual_id").apply()
    }

    /** The Apps tab's scenario button opens the sheet. */
    fun openScenarioSheet() = updateScenario { it.copy(showScenarioSheet = true) }

    fun closeScenarioSheet() = updateScenario { it.copy(showScenarioSheet = false) }

    /** The sheet's confirmed manual choice: manual mode with exactly [ids] switched on. */
    fun setScenarioManualMode(ids: Set<String>) {
        scenarioPrefs().edit().putString("mode", "manual").apply()
        saveManualIds(ids)
        scenariosChanged()
    }

    /** Switches one scenario on or off by hand (manual mode). */
    fun toggleScenarioManually(id: String) {
        val ids = ScenarioJson.loadManualIds(getApplication())
        setScenarioManualMode(if (id in ids) ids - id else ids + id)
    }

    /** Back to automatic matching (ScenarioController.setAutoMode). */
    fun setScenarioAutoMode() = scenarioController.setAutoMode()

    /** The sheet's Disabled chip (MainScreenContent kind 0): no scenario applies, the base rules only. */
    fun setScenarioModeDisabled() {
        scenarioPrefs().edit().putString("mode", "disabled").apply()
        scenariosChanged()
    }

    fun setScenarioEnabled(id: String, enabled: Boolean) {
        saveScenarioProfiles(ScenarioJson.loadScenarios(getApplication()).map { if (it.id == id) it.copy(enabled = enabled) else it })
        scenariosChanged()
    }

    /** The sheet's drag reorder (ActionHandler kind 13, ScenarioEditAction kind 0): the profiles in the order of [ids]. */
    fun reorderScenarios(ids: List<String>) {
        saveScenarioProfiles(ScenarioJson.loadScenarios(getApplication()).sortedBy { ids.indexOf(it.id) })
        scenariosChanged()
    }

    fun deleteScenario(id: String) {
        val app = getApplication<Application>()
        saveScenarioProfiles(ScenarioJson.loadScenarios(app).filter { it.id != id })
        val manualIds = ScenarioJson.loadManualIds(app)
        if (id in manualIds) saveManualIds(manualIds - id)
        scenariosChanged()
    }

    /** The per-app overrides editor opens for the scenario [id]. */
    fun openScenarioOverrides(id: String) = updateScenario { it.copy(scenarioOverridesId = id) }

    /** The overrides editor closes. */
    fun closeScenarioOverrides() = updateScenario { it.copy(scenarioOverridesId = null) }

    /** The overrides editor's route choice: [ruleKeys] take [target] in the scenario [id]; a null target removes their overrides (ScenarioController.removeOverrides). */
    fun setScenarioOverrides(id: String, ruleKeys: Set<String>, target: String?) {
        if (target == null) return scenarioController.removeOverrides(id, ruleKeys)
        saveScenarioProfiles(ScenarioJson.loadScenarios(getApplication()).map {
            if (it.id != id) it else it.copy(overrides = it.overrides + ruleKeys.associateWith { target })
        })
        scenariosChanged()
    }

    /** The details editor (name, trigger, default channel, VPN condition) opens for the scenario [id]. */
    fun openScenarioDetails(id: String) = updateScenario { it.copy(scenarioDetailsId = id, showScenarioDetailsDialog = true) }

    fun closeScenarioDetails() = updateScenario { it.copy(scenarioDetailsId = null, showScenarioDetailsDialog = false) }

    /** The edit dialog's Save: the profile keeps its id, overrides and settings. */
    fun saveScenarioDetails(id: String, name: String, trigger: ScenarioTrigger) {
        saveScenarioProfiles(ScenarioJson.loadScenarios(getApplication()).map { if (it.id == id) it.copy(name = name, trigger = trigger) else it })
        scenariosChanged()
        closeScenarioDetails()
    }

    /**
     * The details editor's Save (ScenarioEditorContent kind 1): name, trigger, the default-channel switch
     * (bypassBaseRules) and the VPN condition; the profile keeps its id, overrides and the rest.
     */
    fun saveScenarioDetails(id: String, name: String, trigger: ScenarioTrigger, bypassBaseRules: Boolean, vpnCondition: ScenarioVpnCondition) {
        saveScenarioProfiles(ScenarioJson.loadScenarios(getApplication()).map {
            if (it.id == id) it.copy(name = name, trigger = trigger, bypassBaseRules = bypassBaseRules, vpnCondition = vpnCondition) else it
        })
        scenariosChanged()
        closeScenarioDetails()
    }

    /** The add dialog opens from the sheet. */
    fun openScenarioSaveDialog() = updateScenario { it.copy(showScenarioSaveDialog = true) }

    fun closeScenarioSaveDialog() = updateScenario { it.copy(showScenarioSaveDialog = false) }

    /** The add dialog's Save: a new enabled profile with no overrides yet, after the existing ones. */
    fun addScenario(name: String, trigger: ScenarioTrigger) {
        val profiles = ScenarioJson.loadScenarios(getApplication())
        saveScenarioProfiles(profiles + ScenarioProfile(id = java.util.UUID.randomUUID().toString(), name = name, trigger = trigger))
        scenariosChanged()
        closeScenarioSaveDialog()
    }

    // ===== Settings =====

    /*
     * The Settings page's switches (MainScreenActions 10, 11, 14, 17, 18 and its default kind): each
     * writes its preference, copies the new value into uiState.env and then does the system work the
     * setting needs.
     */

    /**
     * The Settings page's stored values into uiState.env, as the screen starts: the rules preferences as
     * RouteRulesPrefs reads them (with its defaults), mobile_data_always_on, and whether the device has
     * cellular data at all (without it the mobile-data switch stays disabled).
     */
    private fun loadSettingsEnv() {
        val app = getApplication<Application>()
        val dataFeature = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) android.content.pm.PackageManager.FEATURE_TELEPHONY_DATA
        else android.content.pm.PackageManager.FEATURE_TELEPHONY
        val cellularData = app.packageManager.hasSystemFeature(dataFeature)
        val alwaysOn = android.provider.Settings.Global.getInt(app.contentResolver, "mobile_data_always_on", 0) == 1
        _uiState.update { state ->
            val env = state.env
            state.copy(
                env = SystemEnvUiState(
                    env.isRootGranted, cellularData, alwaysOn, unnamed.RouteRulesPrefs.isKeepSlaveWifiScreenOff(app),
                    unnamed.RouteRulesPrefs.isDnsFollowsChannel(app), unnamed.RouteRulesPrefs.isAutoFailoverEnabled(app),
                    unnamed.RouteRulesPrefs.getFailoverHoldOffSeconds(app), unnamed.RouteRulesPrefs.isFailoverProbeInternet(app),
                    unnamed.RouteRulesPrefs.getFailoverProbeUrl(app), rulesPrefs().getBoolean("channel_health_auto_probe", false),
                    env.isTrafficBackgroundSnapshotEnabled, env.isMultiVpnEnabled, env.multiVpnSecondaryPackages, env.multiVpnCidrPassthroughPackages,
                    env.multiVpnCidrHotspotPackages, env.multiVpnCidrOverrides, env.isVpnHideEnabled, env.vpnHidePackages, env.diagnosticInfo,
                    env.transparentProxyDiagnostics, env.isEnvironmentRefreshing, env.environmentRefreshFailed,
                )
            )
        }
    }

    init {
        loadSettingsEnv()
    }

    /** Settings.Global mobile_data_always_on (the cellular link stays up beside Wi-Fi), written through the root shell. */
    fun toggleMobileDataAlwaysOn() {
        val enabled = !_uiState.value.env.isMobileDataAlwaysOn
        val app = getApplication<Application>()
        viewModelScope.launch {
            kotlinx.coroutines.withContext(Dispatchers.IO) {
                SuHelper.run("settings put global mobile_data_always_on " + (if (enabled) 1 else 0))
            }
            // Read back, so a refused write leaves the switch as the system has it.
            val current = android.provider.Settings.Global.getInt(app.contentResolver, "mobile_data_always_on", 0) == 1
            updateSettingsEnv(mobileDataAlwaysOn = current)
        }
    }

    /**
     * Pauses routing (every app back on its default network) or resumes it: routing_paused in the
     * "multiroute_scenarios" preferences, which the scenarios and the system side's plan count read;
     * the rules are applied again, routing apps only while not paused.
     */
    fun setRoutingPaused(paused: Boolean) {
        val app = getApplication<Application>()
        app.getSharedPreferences("multiroute_scenarios", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("routing_paused", paused).apply()
        reloadScenarios()
        viewModelScope.launch {
            kotlinx.coroutines.withContext(Dispatchers.IO) { ScenarioStore.refresh(app) }
            suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.applyAsync(app, !paused, it) }
            channelDelegate.scheduleRouteUpdate()
        }
    }

    /** The 12 s health probes of the channels (ChannelViewModel.runAutoProbeLoop, which ends by itself once this is off). */
    fun toggleChannelHealthAutoProbe() {
        val enabled = !_uiState.value.env.isChannelHealthAutoProbeEnabled
        rulesPrefs().edit().putBoolean("channel_health_auto_probe", enabled).apply()
        updateSettingsEnv(channelHealthAutoProbe = enabled)
        if (enabled) channelDelegate.restartProbeJob()
    }

    /** The periodic background traffic snapshot (job 41030, every 30 min, as BootRestoreTask keeps it scheduled). */
    fun toggleTrafficBackgroundSnapshot() {
        val enabled = !_uiState.value.env.isTrafficBackgroundSnapshotEnabled
        val app = getApplication<Application>()
        rulesPrefs().edit().putBoolean("traffic_bg_snapshot_enabled", enabled).apply()
        updateSettingsEnv(trafficBackgroundSnapshot = enabled)
        val scheduler = app.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE) as? android.app.job.JobScheduler ?: return
        if (!enabled) {
            scheduler.cancel(41030)
        } else if (scheduler.getPendingJob(41030) == null) {
            scheduler.schedule(
                android.app.job.JobInfo.Builder(41030, android.content.ComponentName(app, com.dorvaza.service.TrafficSnapshotJobService::class.java))
                    .setPeriodic(30 * 60 * 1000L)
                    .setPersisted(true)
                    .build()
            )
        }
    }

    /*
     * Traffic statistics (Tools): the report of the saved traffic history over the chosen
     * period, built by TrafficStatsTask's stages 6-8 (MultiRouteTaskLambda's, moved). A forced refresh
     * first records the counters now (TrafficStatsCollector.refreshTrafficStats, the background snapshot's work).
     */
    @JvmField
    val _trafficTimeRange = MutableStateFlow(unnamed.Period.TODAY)
    private val _trafficReport = MutableStateFlow<unnamed.NetStatsReport?>(null)
    val trafficFlow: StateFlow<unnamed.NetStatsReport?> = _trafficReport.asStateFlow()

    /** TrafficStatsTask's report stages: 6 (application, this view model's period), 7 (application, period), 8 (this view model, period). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadTrafficReport(value: Any, owner: Any, stage: Int) {
        _trafficReport.value = kotlinx.coroutines.withContext(Dispatchers.IO,
            unnamed.TrafficStatsTask(value, owner, null, stage.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> unnamed.NetStatsReport)
    }

    fun setTrafficTimeRange(period: unnamed.Period) {
        _trafficTimeRange.value = period
        viewModelScope.launch { loadTrafficReport(this@MainScreenViewModel, period, 8) }
    }

    fun refreshTrafficHistory(force: Boolean) {
        val app = getApplication<Application>()
        viewModelScope.launch(Dispatchers.IO) {
            if (force) unnamed.TrafficStatsCollector.refreshTrafficStats(app)
            loadTrafficReport(app, this@MainScreenViewModel, 6)
        }
    }

    /** Deletes the saved history (after the Tools page's confirmation), then shows the empty report. */
    fun clearTrafficHistory() {
        val app = getApplication<Application>()
        viewModelScope.launch(Dispatchers.IO) {
            synchronized(unnamed.TrafficHistory.unlockToken) {
                java.io.File(app.noBackupFilesDir, "traffic_history.json").delete()
            }
            loadTrafficReport(app, _trafficTimeRange.value, 7)
        }
    }

    /** The multi-VPN and VPN-hiding switches (MainScreenActions 18/19): VpnFlagToggle.kt over the channel delegate. */
    fun setMultiVpnEnabled(enabled: Boolean) {
        viewModelScope.launch { channelDelegate.setMultiVpnEnabled(enabled) }
    }

    fun setVpnHideEnabled(enabled: Boolean) {
        viewModelScope.launch { channelDelegate.setVpnHideEnabled(enabled) }
    }

    /** Copies the named settings into uiState.env; a field not named keeps its value. */
    private fun updateSettingsEnv(
        mobileDataAlwaysOn: Boolean? = null,
        channelHealthAutoProbe: Boolean? = null,
        trafficBackgroundSnapshot: Boolean? = null,
    ) {
        // A named field's bit is cleared from the keep-all mask, so copy$default takes that argument.
        var mask = 0x3FFFFF
        if (mobileDataAlwaysOn != null) mask = mask and 0x4.inv()
        if (channelHealthAutoProbe != null) mask = mask and 0x200.inv()
        if (trafficBackgroundSnapshot != null) mask = mask and 0x400.inv()
        _uiState.update { state ->
            state.copy(
                env = SystemEnvUiState.`copy$default`(
                    state.env, false, mobileDataAlwaysOn ?: false, false, false, false, 0, false, null,
                    channelHealthAutoProbe ?: false, trafficBackgroundSnapshot ?: false, false,
                    null, null, null, null, false, null, null, null, false, false, mask,
                )
            )
        }
    }

    /*
     * Transparent-proxy diagnostics: RouteSetupCoroutine.refreshProbeDiagnostics (the channels that are
     * neither VPN nor hotspot probed on IO into uiState.env.transparentProxyDiagnostics, null when the
     * probe fails; the time of the last refresh kept in the channel delegate's lastTimestamp). Without
     * [force] a refresh within 30 s of the last one is skipped (resume, tab switch); the explicit refresh
     * buttons force one. A running refresh is never started twice.
     */
    private val routeSetup = unnamed.RouteSetupCoroutine(channelDelegate)
    private var proxyDiagnosticsJob: kotlinx.coroutines.Job? = null

    internal fun refreshTransparentProxyDiagnostics(force: Boolean = false) {
        if (proxyDiagnosticsJob?.isActive == true) return
        val last = channelDelegate.lastTimestamp
        if (!force && last != null && android.os.SystemClock.elapsedRealtime() - last < 30_000L) return
        proxyDiagnosticsJob = viewModelScope.launch { routeSetup.refreshProbeDiagnostics() }
    }

    /*
     * Backup and restore (ServerSummaryContent's four buttons, MainScreenActionHandler 3-7 and
     * MainScreenActions 15): the configuration JSON of ConfigBackup goes to the Download folder or
     * the clipboard; an import is read from a file or the clipboard, checked (buildRoutingPlan) and
     * kept (importPlan) until it is confirmed (runConfigBackupWriter: the current configuration
     * is saved first, a failure is rolled back) or cancelled. config.inProgress disables the buttons
     * while one runs.
     */
    private val exportPath = "/sdcard/Download/MultiRoute-config.json"
    /** The import waiting for confirmation: the file's text and plan (its sections, the apps and targets missing here). */
    private var importPlan: unnamed.LoadResult? = null
    private var importText: String? = null

    fun exportConfigToFile() {
        val app = getApplication<Application>()
        viewModelScope.launch {
            setConfigInProgress(true)
            val written = try {
                kotlinx.coroutines.withContext(Dispatchers.IO) {
                    SuHelper.writeFileAsRoot(app, exportPath, unnamed.ConfigBackup.exportJson(app, System.currentTimeMillis()))
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            } finally {
                setConfigInProgress(false)
            }
            showSettingsMessage(
                if (written) app.getString(com.dorvaza.R.string.backup_exported_file, exportPath)
                else app.getString(com.dorvaza.R.string.backup_export_failed)
            )
        }
    }

    fun exportConfigToClipboard() {
        val app = getApplication<Application>()
        viewModelScope.launch {
            val text = try {
                kotlinx.coroutines.withContext(Dispatchers.IO) { unnamed.ConfigBackup.exportJson(app, System.currentTimeMillis()) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            val clipboard = app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
            if (text == null || clipboard == null) {
                showSettingsMessage(app.getString(com.dorvaza.R.string.backup_export_failed))
                return@launch
            }
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("MultiRoute config", text))
            showSettingsMessage(app.getString(com.dorvaza.R.string.backup_exported_clipboard))
        }
    }

    fun requestImportFromClipboard() {
        val app = getApplication<Application>()
        val clip = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager)?.primaryClip
        importConfig(if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(app)?.toString() else null)
    }

    /** The document the "Import from file" picker returned (MainScreenActions 15): ConfigUriImport (RoutingCoroutine case 13). */
    fun importConfigFromUri(uri: android.net.Uri) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = unnamed.ConfigUriImport(this, uri, null, 13) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** A file's text for import: checked (buildRoutingPlan) and kept, its preview shown, until it is confirmed or cancelled. */
    internal fun importConfig(text: String?) {
        val app = getApplication<Application>()
        if (text.isNullOrBlank()) {
            showSettingsMessage(app.getString(com.dorvaza.R.string.backup_import_no_text))
            return
        }
        viewModelScope.launch {
            setConfigInProgress(true)
            val plan = try {
                kotlinx.coroutines.withContext(Dispatchers.IO) { unnamed.ConfigBackup.buildRoutingPlan(app, text) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            } finally {
                setConfigInProgress(false)
            }
            if (plan == null) {
                showSettingsMessage(app.getString(com.dorvaza.R.string.backup_import_invalid))
                return@launch
            }
            importText = text
            importPlan = plan
            _uiState.update { state ->
                MainUiState.copy(
                    state, null, null, null, null,
                    ConfigImportUiState(false, state.config.appearancePending, plan, LinkedHashSet(plan.snapshot.sections)), null, null, 0x6F,
                )
            }
        }
    }

    /** A section of the pending file ticked or unticked in the import preview (not while the import runs). */
    fun toggleConfigImportSection(section: unnamed.ConfigSection) {
        _uiState.update { state ->
            val config = state.config
            if (config.inProgress || config.preview == null) return@update state
            val selected = LinkedHashSet(config.selected)
            if (!selected.remove(section)) selected.add(section)
            MainUiState.copy(state, null, null, null, null, ConfigImportUiState(false, config.appearancePending, config.preview, selected), null, null, 0x6F)
        }
    }

    /**
     * Imports the ticked sections of the pending file (restoreBackup, MultiRouteCoroutine's body): the preview
     * closes, the outcome is shown in the snackbar; an imported appearance is applied by the screen
     * (config.appearancePending).
     */
    fun confirmConfigImport() {
        val text = importText ?: return
        importPlan ?: return
        if (_uiState.value.config.inProgress) return
        val sections = _uiState.value.config.selected.toSet()
        cancelConfigImport()
        viewModelScope.launch { unnamed.restoreBackup(this@MainScreenViewModel, text, sections) }
    }

    /** The rules applied again after an import (on IO), with the secondary users' apps: whether the rule script ran. */
    internal suspend fun reapplyRules(): Boolean =
        suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(getApplication(), it) } == true

    /** After an import: the Settings page's stored values, the scenarios and the test server read again, the routes updated. */
    internal fun reloadSettings() {
        loadSettingsEnv()
        reloadScenarios()
        channelDelegate.applyTestServerConfig()
        channelDelegate.scheduleRouteUpdate()
    }

    /** The pending import is dropped (the sheet offers this only while no import runs). */
    fun cancelConfigImport() {
        importText = null
        importPlan = null
        _uiState.update { state ->
            MainUiState.copy(state, null, null, null, null, ConfigImportUiState(state.config.inProgress, state.config.appearancePending, null, null), null, null, 0x6F)
        }
    }

    private fun setConfigInProgress(inProgress: Boolean) {
        _uiState.update { state ->
            MainUiState.copy(state, null, null, null, null, ConfigImportUiState(inProgress, state.config.appearancePending, state.config.preview, state.config.selected), null, null, 0x6F)
        }
    }

    private fun showSettingsMessage(message: String) {
        _uiState.update { state -> MainUiState.copy(state, null, null, null, null, null, null, message, 0x3F) }
    }

    /**
     * About's update entry: the update server (the "update_check_url" setting, else the project's address)
     * answers with the latest release as JSON (versionCode, versionName); a release newer than this build
     * (10347, as the About card shows it) is kept in navigation.availableUpdate, otherwise a message says
     * the app is up to date.
     */
    fun checkForUpdates() {
        val app = getApplication<Application>()
        val url = rulesPrefs().getString("update_check_url", null)?.takeIf { it.isNotBlank() }
            ?: app.getString(com.dorvaza.R.string.update_check_url)
        viewModelScope.launch {
            val latest = kotlinx.coroutines.withContext(Dispatchers.IO) {
                runCatching {
                    val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
                    connection.connectTimeout = 10_000
                    connection.readTimeout = 10_000
                    try {
                        org.json.JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                    } finally {
                        connection.disconnect()
                    }
                }.getOrNull()
            }
            if (latest == null) {
                showSettingsMessage(app.getString(com.dorvaza.R.string.update_check_failed))
            } else if (latest.optLong("versionCode") > 10347L) {
                val name = latest.optString("versionName").ifBlank { latest.optLong("versionCode").toString() }
                _uiState.update { state ->
                    val navigation = state.navigation
                    state.withNavigation(
                        NavigationUiState(
                            navigation.requestedNetworkTool, navigation.networkToolReturnTab, navigation.selectedTab, navigation.selectedAppForSheet, navigation.selectedChannelForDetail,
                            navigation.showTestServerDialog, navigation.testServerDialogInitialVpn, navigation.showLogsDialog, navigation.isLoadingLogs, navigation.logsContent,
                            navigation.redactedLogsContent, navigation.showErrorDialog, navigation.errorMessage, navigation.canRetry, name,
                        )
                    )
                }
            } else {
                showSettingsMessage(app.getString(com.dorvaza.R.string.update_up_to_date))
            }
        }
    }

    // ===== Tools › Hotspot =====

    /** The hotspot upstream choice (SuRouteCheckJob's state): stored choice, upstream in use, failure. */
    val hotspotUpstreamState: StateFlow<unnamed.ChannelConfig> = ConnectionManager.stateHolder

    /**
     * The hotspot section shows: its status is read again (StatusManager.refreshStatus), and so is the
     * stored upstream choice with the upstream in use, unless a change is in progress.
     */
    fun refreshHotspotStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            statusManager.refreshStatus()
            val setting = SuHelper.getHotspotUpstream()
            val current = SuHelper.getCurrentUpstreamInterface()
            ConnectionManager.stateFlow.update {
                if (it.isSettingUpstream) it else it.copy(upstreamSetting = setting, currentUpstream = current)
            }
        }
    }

    /** The section's tethering switch: starts or stops the Wi-Fi hotspot (TetheringToggleJob variant 2). */
    fun setWifiTethering(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { unnamed.TetheringToggleJob(statusManager, enabled, unnamed.TetherType.WIFI)() }
    }

    /** Saves the edited configuration; a running hotspot is stopped so that it takes it (HotspotConfigUpdater). */
    fun saveHotspotConfig(config: unnamed.HotspotConfig) {
        viewModelScope.launch(Dispatchers.IO) { unnamed.HotspotConfigUpdater(config, statusManager, true).run() }
    }

    /** A client row's policy (alias, block, route): saved under its MAC, then the hotspot's rules reconciled with it. */
    fun setHotspotClientPolicy(policy: unnamed.HotspotClientPolicy) {
        viewModelScope.launch(Dispatchers.IO) {
            unnamed.HotspotPolicyStore.savePolicy(getApplication(), policy)
            val names = unnamed.HotspotPolicyStore.loadPolicies(getApplication())
            statusManager.state.update { it.copy(deviceNames = names) }
            val snapshot = statusManager.state.value
            statusManager.updateStatus(snapshot.tetheredIfaces, snapshot.clients, names, snapshot.tetherConfig, false)
        }
    }

    // ===== Network: environment diagnostics, channel backups and the DNS check =====

    /*
     * The environment check (MainScreenAction2 code 8 and ViewModelActionDispatcher 11, each followed by
     * refreshTransparentProxyDiagnostics(true); RouteStateProbe kind 2 when a hotspot comes or goes): whether
     * su answers as uid 0, and DiagnosticInfo, a VPN in lockdown and whether the LSPosed module is active, as
     * the snapshot reads them (RouteSnapshotProbe, RouteStateProbe kind 8: the state the
     * module publishes; any state but NOT_ACTIVE counts as active). isEnvironmentRefreshing holds meanwhile;
     * a failure sets environmentRefreshFailed. A running check is not started twice.
     */
    private var environmentJob: kotlinx.coroutines.Job? = null

    fun refreshEnvironment() {
        if (environmentJob?.isActive == true) return
        val app = getApplication<Application>()
        setEnvironment(null, null, refreshing = true, failed = false)
        environmentJob = viewModelScope.launch {
            try {
                val root = suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.checkRootAccess(app, it) } as Boolean
                val probe = unnamed.RouteSnapshotProbe(unnamed.ScenarioLabels(SuHelper.getShellExecutor(), SuHelper.getConfigService()), app, null)
                val snapshot = kotlinx.coroutines.withContext(Dispatchers.IO, probe as suspend kotlinx.coroutines.CoroutineScope.() -> unnamed.NetworkStateTrackerResult)
                setEnvironment(root, unnamed.DiagnosticInfo(snapshot.vpnLockdown, snapshot.moduleDetected, null), refreshing = false, failed = false)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                android.util.Log.w("MainViewModel", "Could not check the environment", e)
                setEnvironment(null, null, refreshing = false, failed = true)
            }
        }
    }

    /** Copies the check's results into uiState.env; a null root or info keeps the field's value. */
    private fun setEnvironment(root: Boolean?, info: unnamed.DiagnosticInfo?, refreshing: Boolean, failed: Boolean) {
        var mask = 0x3FFFFF and 0x100000.inv() and 0x200000.inv()
        if (root != null) mask = mask and 0x1.inv()
        if (info != null) mask = mask and 0x40000.inv()
        _uiState.update { state ->
            state.copy(
                env = SystemEnvUiState.`copy$default`(
                    state.env, root ?: false, false, false, false, false, 0, false, null, false, false, false,
                    null, null, null, null, false, null, info, null, refreshing, failed, mask,
                )
            )
        }
    }

    /** The channel's DNS check (ChannelSyncJob: probingDnsChannelIds marks it meanwhile), its report in channelDnsReports. */
    fun checkChannelDns(channel: NetworkChannel) {
        viewModelScope.launch { unnamed.ChannelSyncJob(channelDelegate, channel).run() }
    }

    val channelDnsReports: StateFlow<Map<String, unnamed.ChannelDnsReport>> get() = channelDelegate.dnsReports

    /*
     * The failover backup of [channelId] (the channel that stands in when it fails), picked among the
     * channel list in selection mode: saved in channel_backup_map (RouteRulesPrefs.saveChannelBackup, which
     * drops invalid pairs), a null [backupId] removing it; channelProbe.channelBackups shows the saved map
     * and the routes are updated.
     */
    fun setChannelBackup(channelId: String, backupId: String?) {
        val app = getApplication<Application>()
        val backups = LinkedHashMap(_uiState.value.channelProbe.channelBackups)
        if (backupId == null) backups.remove(channelId) else backups[channelId] = backupId
        unnamed.RouteRulesPrefs.saveChannelBackup(app, backups)
        val saved = RouteConfigProvider.loadChannelBackup(app)
        _uiState.update { it.copy(channelProbe = it.channelProbe.copy(channelBackups = saved)) }
        channelDelegate.scheduleRouteUpdate()
    }
}
