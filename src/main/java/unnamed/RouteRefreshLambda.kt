/*
 * Runs one of several channel-refresh actions on a ChannelViewModel, chosen by the variant byte
 * given at construction. Variants 0 and 1 reload pending channels into configState, refresh
 * healthTracker and then run ChannelIoLambda on the IO dispatcher. Variant 2 excludes hotspot
 * channels, and variant 3 runs a full channel test, setting its progress fields before the test
 * and clearing them afterwards. Variants 4, 5 and every other value run SuHelper steps and may
 * reconcile hotspot routes. Every state change goes through configState.update with copy, so
 * fields a branch does not name keep their current values.
 * Variant 1 is the channel list's reload when a network is lost (ConnectivityRefreshCallback, the
 * network callback ChannelViewModel registers); nothing constructs variant 0. Variants 3 and 2 are the
 * Network tab's "Test all channels" and its second button, the health probe (MainScreenViewModel.testAllChannels,
 * probeChannelHealth); variants 4 and 5 follow
 * PackageRulesSaver's change of the CIDR hotspot and passthrough lists.
 */
package unnamed

import com.dorvaza.R
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.TestServerConfig
import com.dorvaza.util.SuHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

/**
 * variant selects the branch taken in invoke, and viewModel supplies the state flows, the app
 * context and the helpers that each branch calls. completion stands in the callers' suspend-lambda
 * form (they pass null): the lambda runs in the coroutine that invokes it.
 */
internal class RouteRefreshLambda(
    private val viewModel: ChannelViewModel,
    completion: Continuation<*>?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = viewModel.appContext
        when (variant) {
            0.toByte(), 1.toByte() -> {
                try {
                    // Both values are written in a single update, so collectors of configState see
                    // the channel list and supportedAndroidVpn change together.
                    val (channels, activeChannel) = viewModel.loadPendingChannel()
                    viewModel.configState.update {
                        it.copy(
                            channelProbe = it.channelProbe.copy(
                                channels = channels,
                                supportedAndroidVpn = activeChannel,
                            ),
                        )
                    }
                    viewModel.healthTracker.reset()
                    withContext(Dispatchers.IO) {
                        // Variant 0 passes 1 to ChannelIoLambda and variant 1 passes 2; the rest
                        // of the branch is identical for both.
                        ChannelIoLambda(viewModel, if (variant == 0.toByte()) 1 else 2)(this)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // a failed refresh is silently ignored
                }
            }
            2.toByte() -> {
                // The stored channel list is used as it is, and ChannelIoLambda runs on the IO
                // dispatcher only when that list is empty.
                val channels = viewModel.configState.value.channelProbe.channels
                    .ifEmpty {
                        withContext(Dispatchers.IO) {
                            ChannelIoLambda(viewModel, 6)(this) as List<NetworkChannel>
                        }
                    }
                viewModel.excludeHotspotChannels(channels)
            }
            3.toByte() -> {
                // This is the same empty-list fallback as variant 2, but here the list comes from
                // InterfaceFilter.loadChannels without switching dispatcher.
                val currentChannels = viewModel.configState.value.channelProbe.channels
                    .ifEmpty { InterfaceFilter.loadChannels(app) }
                // This keeps the ids of channels whose isHotspot is false. For example, channels
                // a, b (hotspot) and c give a and c, which are then marked as both under test and
                // health probing.
                val nonHotspotIds = currentChannels.filterNot(NetworkChannel::isHotspot).map(NetworkChannel::id)
                // Old probe results are cleared before the test starts, so results from two runs
                // are never mixed.
                viewModel.configState.update {
                    it.copy(
                        channelProbe = it.channelProbe.copy(
                            testResults = emptyMap(),
                            probingHealthChannelIds = nonHotspotIds.toSet(),
                            testingChannelIds = nonHotspotIds.toSet(),
                            isTesting = true,
                        ),
                    )
                }
                try {
                    val testServerConfig: TestServerConfig =
                        viewModel.configState.value.channelProbe.testServerConfig
                    val result = withContext(Dispatchers.IO) {
                        ChannelTestLambda(
                            testServerConfig,
                            app,
                            currentChannels,
                            TestResultCallback(viewModel),
                            ChannelCallback(viewModel),
                        )(this)
                    }
                    // The cache snapshot is taken only after the test has returned.
                    viewModel.channelMapState.value = viewModel.channelCache.getSummaries()
                    viewModel.configState.update {
                        it.copy(
                            channelProbe = it.channelProbe.copy(
                                testResults = result,
                            ),
                            snackBarMessage = app.getString(R.string.bg_channel_update_succeeded),
                        )
                    }
                } catch (e: Exception) {
                    // On failure, testResults keeps the empty map set before the test. The error
                    // appears only in the snack bar, with an empty string when the exception has
                    // no message.
                    viewModel.configState.update {
                        it.copy(
                            snackBarMessage = app.getString(R.string.bg_channel_update_failed, e.message ?: ""),
                        )
                    }
                } finally {
                    // This runs after both success and failure, so isTesting and the id sets
                    // never stay set once the test ends.
                    viewModel.configState.update {
                        it.copy(
                            channelProbe = it.channelProbe.copy(
                                probingHealthChannelIds = emptySet(),
                                testingChannelIds = emptySet(),
                                isTesting = false,
                            ),
                        )
                    }
                }
                // All Exceptions are caught above, so a route update is scheduled after every
                // test, whether it succeeds or fails.
                viewModel.scheduleRouteUpdate()
            }
            4.toByte(), 5.toByte() -> {
                // The hook always runs, and reconciliation follows only when the hotspot package
                // list is non-empty.
                SuHelper.runHotspotHook(app)
                if (RouteConfigProvider.getMultiVpnCidrHotspotPackages(app).isEmpty()) return
                RouteReconciler.shouldReconcileHotspot(app, true)
            }
            else -> {
                // Config is restored first, and the hook runs only when passthrough packages
                // exist; the hotspot check then works as in variants 4 and 5.
                SuHelper.restoreConfig(app)
                if (RouteConfigProvider.getMultiVpnCidrPassthroughPackages(app).isNotEmpty()) {
                    SuHelper.runHotspotHook(app)
                }
                if (RouteConfigProvider.getMultiVpnCidrHotspotPackages(app).isEmpty()) return
                RouteReconciler.shouldReconcileHotspot(app, true)
            }
        }
    }
}
