package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The Network page's channel refresh: the networks ConnectivityManager reports reach the probe state the page reads. */
@RunWith(RobolectricTestRunner::class)
class ChannelRefreshTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun refreshPutsTheNetworksChannelsIntoTheProbeState() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(301)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).addNetwork(network, null)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply { interfaceName = "rmnet_data0" })

        val state = MutableStateFlow(
            MainUiState(
                NavigationUiState(null, null, 1, null, null, false, false, false, false, "", ""),
                AppRoutingUiState(true, false, emptyList<Any>(), 0, 0, "", false, null, false, emptySet<String>(), false, false),
                ChannelProbeUiState(
                    emptyList<Any>(), null, emptyMap<Any, Any>(), false, false, false, emptySet<String>(), emptySet<String>(),
                    emptySet<String>(), emptyMap<Any, Any>(), emptyMap<Any, Any>(), TestServerStore.load(app),
                ),
                ScenarioUiState(
                    emptyList<Any>(), null, emptySet<String>(), emptyMap<Any, Any>(), null, emptyList<Any>(), null, null,
                    false, null, ScenarioMode.AUTO, false, emptySet<String>(), false, false, null, null, false,
                ),
                ConfigImportUiState(false, false, null, null),
                SystemEnvUiState(
                    false, false, false, false, false, false, 0, false, "", false, false, false, emptySet<String>(), emptySet<String>(),
                    emptySet<String>(), emptyMap<Any, Any>(), false, emptySet<String>(), null, null, false, false,
                ),
                null,
            )
        )
        val scope = CoroutineScope(Dispatchers.Default)
        val channels = ChannelViewModel(
            app, scope, state, MutableStateFlow(CellularState()), MutableStateFlow(emptyMap()), MutableStateFlow(emptyMap()),
        )
        // The failover hold-off has nothing to wait for: no channel backups, automatic failover off.
        app.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit().clear().putBoolean("auto_failover_enabled", false).commit()

        runBlocking { ChannelRefreshAction(3, null, channels).run() }
        scope.cancel()

        val probe = state.value.channelProbe
        assertEquals(listOf("rmnet_data0"), probe.channels.map { it.interfaceName })
        assertEquals(listOf("cellular"), probe.channels.map { it.transportType })
    }
}
