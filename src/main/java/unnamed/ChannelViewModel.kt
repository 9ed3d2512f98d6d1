/*
 * Keeps cellular route state and channel health data current by writing into state flows owned by
 * the caller. Connectivity callbacks call requestRefresh, which throttles requests and launches
 * refreshRoutes. When the route list changes, refreshRoutes launches fetchNow to renew the channel
 * recommendation in configState. Two suspend loops run on the given scope: a health monitor that
 * samples per-interface summaries about once a second, and an auto-probe loop that probes
 * non-hotspot channels every 12 seconds while a preference allows it. Probe-progress flags in
 * configState are set before a probe starts and cleared in a finally block.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.NetworkChannel
import com.dorvaza.util.SuHelper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ChannelViewModel(
  @JvmField internal val appContext: Application,
  @JvmField
  internal val scope: CoroutineScope,
  @JvmField internal val configState: MutableStateFlow<MainUiState>,
  internal val routeState: MutableStateFlow<CellularState>,
  private val healthState: MutableStateFlow<Map<String, ChannelTrafficStats>>,
  internal val channelMapState: MutableStateFlow<Map<String, NetworkSummary>>,
) {
  /**
   * The safe cast yields null instead of throwing if the service is not a ConnectivityManager.
   */
  private val connectivityManager =
    appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
  @JvmField
  internal val healthTracker = HealthTracker()
  /** The channels' DNS reports (channel id -> report), each renewed by ChannelSyncJob. */
  internal val dnsReports = MutableStateFlow<Map<String, ChannelDnsReport>>(emptyMap())
  internal val channelCache = NetworkMetrics(0)

  @JvmField
  internal var refreshJob: Job? = null
  /**
   * Wall-clock milliseconds of the last accepted refresh, read by the 1500 ms throttle in
   * requestRefresh.
   */
  @JvmField
  internal var lastProbeTime = 0L
  internal var lastTimestamp: Long? = null
  private var retryCount: Int = 0
  private var probeJob: Job? = null
  private var pendingJob: Job? = null
  /** The live channels (interface, validated) the last channel refresh saw: a change re-applies the rules. */
  private var ruleChannels: Set<Pair<String, Boolean>>? = null

  init {
    // The failovers SuHelper.applyRules last resolved, for the active-failovers banner and the cards.
    scope.launch { DiagnosticRoutes.liveFailovers.collect { failovers -> updateChannelProbe { it.copy(activeFailovers = failovers) } } }
  }

  /**
   * A newly available default network and a lost network both lead to the same throttled reload.
   */
  private val defaultNetworkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      requestRefresh()
    }
  }

  private val networkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onLost(network: Network) {
      requestRefresh()
    }
  }

  /**
   * Drops the request while refreshJob is active or if less than 1500 ms have passed since the
   * last accepted one. For example, calls at 10000 and 11000 ms launch once, and a call at 11600
   * ms launches again.
   */
  fun requestRefresh() {
    if (refreshJob?.isActive == true) return
    val now = System.currentTimeMillis()
    if (now - lastProbeTime < 1500) return
    lastProbeTime = now
    scope.launch { refreshRoutes() }
  }

  /**
   * Always clears isRecommending, so the UI is not left in a recommending state. On failure it
   * keeps any earlier recommendation and falls back to an invalid ChannelEnvironment only when
   * there is none.
   */
  suspend fun fetchNow() {
    withContext(Dispatchers.IO) {
      try {
        val suggested = ChannelEnvironment()
        configState.update { current ->
          current.copy(
            channelProbe = current.channelProbe.copy(
              recommendation = suggested,
              isRecommending = false,
            ),
          )
        }
      } catch (_: Exception) {
        configState.update {
          it.copy(
            channelProbe = it.channelProbe.copy(
              recommendation = it.channelProbe.recommendation
                ?: ChannelEnvironment(isValid = false),
              isRecommending = false,
            ),
          )
        }
      }
    }
  }

  fun applyTestServerConfig() {
    val config = TestServerStore.load(appContext)
    configState.update {
      it.copy(
        channelProbe = it.channelProbe.copy(
          testServerConfig = config,
        ),
      )
    }
  }

  /**
   * Re-reads the preference on every pass, so switching it off ends the loop on the next pass
   * after the 12 s delay.
   */
  internal suspend fun runAutoProbeLoop() {
    while (coroutineContext.isActive) {
      val prefs = appContext.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
      if (!prefs.getBoolean("channel_health_auto_probe", false)) return

      val channels = configState.value.channelProbe.channels
      // Skips this pass while a health probe is already marked as running.
      if (
        channels.isNotEmpty() &&
        !configState.value.channelProbe.isProbingHealth
      ) {
        excludeHotspotChannels(channels)
      }

      delay(12000)
    }
  }

  internal suspend fun runHealthMonitorLoop() {
    healthTracker.reset()
    var lastProactiveDnsProbeAt = 0L
    var firstRound = true

    while (coroutineContext.isActive) {
      val now = SystemClock.elapsedRealtime()
      val state = configState.value

      // With diagnostic info present but no root, it clears the summaries and resets firstRound,
      // then checks again each second.
      if (
        state.env.diagnosticInfo != null &&
        !state.env.isRootGranted
      ) {
        healthTracker.reset()
        healthState.value = emptyMap()
        firstRound = true
        delay(1000)
        continue
      }

      val channelIds = state.channelProbe.channels.map { it.interfaceName }
      if (channelIds.isEmpty()) {
        healthTracker.reset()
        healthState.value = emptyMap()
        firstRound = true
        delay(1000)
        continue
      }

      @Suppress("UNCHECKED_CAST")
      val newSummaries = withContext(Dispatchers.IO) {
        (TrafficStatsTask(this@ChannelViewModel, ArrayList(channelIds), null, 3) as suspend CoroutineScope.() -> Map<String, ChannelTrafficStats>)(this)
      }
      // Stops before publishing if the loop was cancelled while sampling on IO.
      coroutineContext.ensureActive()
      healthState.value = newSummaries

      // Background probe at most once every 30 seconds.
      if (
        newSummaries.isNotEmpty() &&
        now - lastProactiveDnsProbeAt >= 30_000
      ) {
        // Launched separately so the monitor loop does not wait for fetchNow.
        scope.launch(Dispatchers.IO) { fetchNow() }
        lastProactiveDnsProbeAt = now
      }

      // The first round with data is followed by a shorter wait; never wait less than 250 ms.
      val elapsed = SystemClock.elapsedRealtime() - now
      val targetInterval = if (firstRound && newSummaries.isNotEmpty()) {
        firstRound = false
        600L
      } else {
        1000L
      }
      // For example, if the first round with data takes 100 ms, the wait is 500 ms. A later round
      // that takes 900 ms would leave 100 ms, so the 250 ms floor applies.
      delay(maxOf(250L, targetInterval - elapsed))
    }
  }

  internal suspend fun refreshRoutes() {
    if (routeState.value.isLoading) return
    try {
      val mode = DualSimDaemonManager.currentMode()
      val routes = withContext(Dispatchers.IO) { SimInventoryLoader(appContext, 0).invoke() as List<CellularSubscription>? }
      val isSecondaryAutoStart = RouteConfigProvider.isSecondaryCellularAutoStart(appContext)
      val storedMode = RouteConfigProvider.getSecondaryCellularPreferredMode(appContext)
      val current = routeState.value
      // Loading is checked again because it may have started while routes were being loaded.
      if (current.isLoading) return
      routeState.value = current.copy(
        mode = mode,
        routes = routes,
        fallbackMode = if (mode != 0) mode else storedMode,
        isSecondaryAutoStart = isSecondaryAutoStart,
        dualWifiScheme = RouteConfigProvider.getDualWifiScheme(appContext),
      )
      // Only a change in the route list triggers a new recommendation fetch.
      if (routes != current.routes) scheduleRouteUpdate()
    } catch (e: kotlinx.coroutines.CancellationException) {
      throw e
    } catch (_: Exception) {
      val current = routeState.value
      routeState.value = current.copy(dualWifiScheme = RouteConfigProvider.getDualWifiScheme(appContext))
    }
  }

  /**
   * The channels of the networks ConnectivityManager reports (NetworkChannelScanner), and the one
   * the system's default network is: the channel list and the active channel that a refresh writes
   * into channelProbe together.
   */
  suspend fun loadPendingChannel(): Pair<List<NetworkChannel>, NetworkChannel?> {
    val channels = InterfaceFilter.loadChannels(appContext)
    return channels to channels.firstOrNull { it.isDefault }
  }

  /** The Apps tab's list filter, run again after a CIDR package list changed (PackageRulesSaver). */
  internal var refreshFilteredItems: () -> Unit = {}

  /**
   * After a channel refresh: when a channel went down or came back (or reached the internet or lost it) since the
   * previous refresh, the rules are applied again, so SuHelper.applyRules moves its apps to their failover and back.
   */
  internal fun applyRulesOnChannelChange(channels: List<NetworkChannel>) {
    val live = channels.filterNot { it.isHotspot }.map { it.interfaceName to it.isValidated }.toSet()
    val previous = ruleChannels
    ruleChannels = live
    if (previous != null && previous != live) SuHelper.applyRules(appContext)
  }

  fun scheduleRouteUpdate() {
    scope.launch { fetchNow() }
  }

  /*
   * VpnFlagToggle's VPN work after the multi-VPN or VPN-hiding flag is stored (written: no file holds
   * either body): the system_server module reads both flags from the rules preferences, which are
   * written out and published to it here, before the route update.
   */
  internal fun initializeMiscVpnChain() = appContext.syncSharedPreferencesNow()

  internal fun applyVpnHideState() = appContext.syncSharedPreferencesNow()

  /**
   * KeepScreenOffToggle's last step, once configState holds the keep-screen-off switch (written: no file
   * holds it): the system_server module's keep-alive hook reads the switch from the rules preferences,
   * which are published to it here.
   */
  internal fun onSettingsChanged() = appContext.syncSharedPreferencesNow()

  /**
   * While the channel list is observed (the screen's observers run): ConnectivityRefreshCallback kind 0
   * over the networks that reach the internet, VPNs too. One lost (gone, or no longer validated: down to
   * the failover's internet probe) refreshes the list at once, one available after the failover hold-off,
   * so the apps move to their backup and back. Registered until the observing coroutine is cancelled.
   */
  internal suspend fun observeNetworks() {
    val callback = ConnectivityRefreshCallback(this, 0)
    val request = NetworkRequest.Builder().removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
      .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build()
    connectivityManager?.registerNetworkCallback(request, callback)
    try {
      awaitCancellation()
    } finally {
      connectivityManager?.unregisterNetworkCallback(callback)
    }
  }

  fun restartProbeJob() {
    // Cancelling the previous job keeps a single auto-probe loop running.
    probeJob?.cancel()
    probeJob = scope.launch { runAutoProbeLoop() }
  }

  internal suspend fun excludeHotspotChannels(channels: List<NetworkChannel>) {
    val nonHotspotChannels = channels.filterNot { it.isHotspot }
    // If every channel is a hotspot, nothing is probed and the progress flags stay untouched.
    if (nonHotspotChannels.isEmpty()) {
      return
    }

    val nonHotspotIds = nonHotspotChannels.map { it.id }.toSet()
    updateChannelProbe {
      it.copy(
        isProbingHealth = true,
        probingHealthChannelIds = nonHotspotIds,
      )
    }
    try {
      // Each result is recorded and published as it arrives. Afterwards the cache keeps only ids
      // of all current channels, hotspots included, so removed channels drop out.
      ChannelHealthProbe.probeChannels(appContext, nonHotspotChannels) { result ->
        NetworkMetrics.recordSample(channelCache, result.channelId, result.label, result.latencyMs, result.success)
        channelMapState.value = channelCache.getSummaries()
      }
      channelCache.retainKeys(channels.map { it.id }.toSet())
      channelMapState.value = channelCache.getSummaries()
    } catch (e: CancellationException) {
      throw e
    } catch (_: Exception) {
      // A failed probe keeps the previous summaries.
    } finally {
      // Runs on success, failure and cancellation, so the probing flags never stay set.
      clearProbing()
    }
  }

  private fun clearProbing() {
    updateChannelProbe {
      it.copy(
        isProbingHealth = false,
        probingHealthChannelIds = emptySet(),
      )
    }
  }

  /**
   * update retries the transform against concurrent writers, so other channelProbe fields changed
   * meanwhile are kept.
   */
  private fun updateChannelProbe(transform: (ChannelProbeUiState) -> ChannelProbeUiState) {
    configState.update { it.copy(channelProbe = transform(it.channelProbe)) }
  }
}
