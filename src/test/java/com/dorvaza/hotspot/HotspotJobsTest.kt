package com.dorvaza.hotspot

import android.content.Context
import android.net.ITetheringConnector
import android.net.TetheringManager
import android.net.wifi.SoftApConfiguration
import android.net.wifi.WifiManager
import com.dorvaza.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowServiceManager
import unnamed.ConnectionManager
import unnamed.HotspotConfig
import unnamed.HotspotConfigUpdater
import unnamed.HotspotPolicyStore
import unnamed.StatusManager
import unnamed.SuRouteCheckJob
import unnamed.TetherType
import unnamed.TetheringToggleJob
import java.io.File

/**
 * The hotspot jobs as the main view model drives them through StatusManager, with HotspotBridge run
 * by the stand-in app_process in this JVM and the tethering service a stand-in binder.
 */
@RunWith(RobolectricTestRunner::class)
class HotspotJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private val scope = CoroutineScope(SupervisorJob())
    private lateinit var host: AppProcessHost
    private lateinit var manager: StatusManager

    @Before
    fun setUp() {
        host = AppProcessHost(state)
        // The device's saved configuration, which a device always has.
        app.getSystemService(WifiManager::class.java)!!.setSoftApConfiguration(
            SoftApConfiguration.Builder().setSsid("AndroidAP_1234")
                .setPassphrase("old-passphrase", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build(),
        )
        manager = StatusManager(app, scope, { emptyList() }, {})
    }

    @After
    fun tearDown() {
        host.close()
        scope.cancel()
    }

    @Test
    fun savedConfigurationReadsBack() = runBlocking {
        val config = HotspotConfig("Café's AP", "n3w-pass phrase", 1, listOf(2), true, true, 600_000L, 5)
        HotspotConfigUpdater(config, manager, false).run()

        assertEquals(app.getString(R.string.config_saved), manager.stateView.value.statusMessage)
        assertEquals(config, manager.fetchHotspotConfig())
    }

    @Test
    fun autoShutdownOutsideOneMinuteToOneDayIsRefusedBeforeAnythingRuns() = runBlocking {
        val config = HotspotConfig("AP", "password", 1, listOf(1), false, true, 0L, 0)
        val suLog = File(state, "su.log")
        val logged = suLog.length()
        for (timeout in listOf(59_999L, 86_400_001L)) {
            HotspotConfigUpdater(config.copy(shutdownTimeoutMillis = timeout), manager, false).run()
            assertEquals(app.getString(R.string.config_error_shutdown_timeout), manager.stateView.value.errorMessage)
        }
        assertFalse(suLog.exists() && suLog.readText().drop(logged.toInt()).contains("HotspotBridge"))

        for (timeout in listOf(60_000L, 86_400_000L)) {
            HotspotConfigUpdater(config.copy(shutdownTimeoutMillis = timeout), manager, false).run()
            assertNull(manager.stateView.value.errorMessage)
            assertEquals(timeout, manager.fetchHotspotConfig()!!.shutdownTimeoutMillis)
        }
    }

    @Test
    fun startingTetheringReportsItActiveAndRefusalsTheirMessage() = runBlocking {
        val tethering = TetheringServiceStandIn()
        ShadowServiceManager.addBinderService(Context.TETHERING_SERVICE, ITetheringConnector::class.java, tethering)

        TetheringToggleJob(manager, true, TetherType.WIFI)()
        assertEquals(setOf(TetheringManager.TETHERING_WIFI), tethering.active)
        assertNull(manager.stateView.value.errorMessage)
        assertFalse(manager.stateView.value.wifiTetherPending)

        // Starting it again answers a duplicate request: a notice, not an error.
        TetheringToggleJob(manager, true, TetherType.WIFI)()
        assertEquals(app.getString(R.string.tether_already_active), manager.stateView.value.statusMessage)
        assertNull(manager.stateView.value.errorMessage)

        // A refusal's message is published until the refresh that follows clears it.
        val errors = mutableListOf<String?>()
        val watch = scope.launch(Dispatchers.Unconfined) { manager.stateView.collect { errors.add(it.errorMessage) } }
        tethering.refusal = 14
        TetheringToggleJob(manager, true, TetherType.USB)()
        watch.cancel()
        assertTrue(app.getString(R.string.error_hotspot_permission) in errors)

        TetheringToggleJob(manager, false, TetherType.WIFI)()
        assertTrue(tethering.active.isEmpty())
    }

    @Test
    fun clientStatsSwitchIsSavedAndCountsTheTetheredClient() = runBlocking {
        val device = listOf("dumpsys/tethering", "ip/addr", "ip/neigh.wlan1").map { File(state, it) }
        device.forEach { it.parentFile.mkdirs() }
        device[0].writeText("Tethering:\n  tetherableWifiRegexs: [wlan\\d]\n  wlan1 - TetheredState - lastError = 0\n")
        device[1].writeText("12: wlan1    inet 192.168.43.1/24 brd 192.168.43.255 scope global wlan1\n")
        device[2].writeText("192.168.43.20 lladdr AA:BB:CC:DD:EE:01 REACHABLE\n")
        try {
            manager.refreshStatus()
            TetheringToggleJob(manager, true)()
            assertTrue(HotspotPolicyStore.loadConfig(app).clientStatsEnabled)
            assertTrue(File(state, "su.log").readText()
                .contains("iptables -t mangle -A MULTIROUTE_TETHER_STATS -i wlan1 -m mac --mac-source aa:bb:cc:dd:ee:01 -j RETURN;"))
            assertEquals(setOf("aa:bb:cc:dd:ee:01"), manager.stateView.value.clientTraffic.keys)

            TetheringToggleJob(manager, false)()
            assertFalse(HotspotPolicyStore.loadConfig(app).clientStatsEnabled)
            assertTrue(manager.stateView.value.clientTraffic.isEmpty())
        } finally {
            device.forEach { it.delete() }
        }
    }

    @Test
    fun choosingAnUpstreamPublishesItAndARefusedNameMarksItBroken() = runBlocking {
        SuRouteCheckJob(ConnectionManager.sequenceCounter.incrementAndGet(), "rmnet_data1")(scope)
        assertEquals("rmnet_data1", ConnectionManager.stateFlow.value.upstreamSetting)
        assertFalse(ConnectionManager.stateFlow.value.isSuRouteBroken)
        assertTrue(File(state, "am.log").readText().trim().endsWith("com.dorvaza.ACTION_UPDATE_HOTSPOT_UPSTREAM"))

        SuRouteCheckJob(ConnectionManager.sequenceCounter.incrementAndGet(), "wlan0; reboot")(scope)
        assertTrue(ConnectionManager.stateFlow.value.isSuRouteBroken)
        assertEquals("rmnet_data1", ConnectionManager.stateFlow.value.upstreamSetting)
        assertFalse(ConnectionManager.stateFlow.value.isSettingUpstream)
    }
}
