package com.dorvaza.wifi

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ConnectionManager
import unnamed.DualWifiStatus
import unnamed.RouteRulesPrefs

/**
 * The dual Wi-Fi session's foreground service on the stand-in device (the `cmd wifi` state lands in cmd/wifi of the
 * state folder): its notification's Disconnect and its monitor run through the engine (ConnectionManager).
 */
@RunWith(RobolectricTestRunner::class)
class DualWifiServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val wifi = File(System.getenv("MULTIROUTE_STUB_STATE"), "cmd/wifi")
    private val guard = ConnectionManager.connectionState

    /** Opens a connection generation, as a connect does, and returns it. */
    private fun openGeneration(): Long = synchronized(guard.lock) {
        guard.active = true
        guard.cancelled = false
        guard.busy = false
        ++guard.generation
    }

    @Before
    fun clean() {
        wifi.deleteRecursively()
        wifi.mkdirs()
        // The engine's state is the process's: an earlier test's capability (its interfaces) would steer the status.
        ConnectionManager.routeState.value = DualWifiStatus()
    }

    @After
    fun end() {
        // The stop and the status refreshes run in the engine's scope: they end before the next test.
        runBlocking { withTimeoutOrNull(30_000) { ConnectionManager.scope.coroutineContext.job.children.toList().joinAll() } }
        app.getSharedPreferences("multiroute_rules", 0).edit().clear().commit()
        wifi.deleteRecursively()
    }

    private fun startService(intent: Intent) =
        Robolectric.buildService(DualWifiService::class.java, intent).create().startCommand(0, 1)

    /**
     * A stop for an older generation leaves the session running; the current generation's stop ends the service and
     * runs the engine's stop: the request is withdrawn, multi-internet mode left and dual Wi-Fi marked off.
     */
    @Test
    fun theNotificationsDisconnectStopsOnlyTheCurrentGeneration() {
        val old = openGeneration()
        val gen = openGeneration()
        File(wifi, "multi-internet-mode").writeText("2")
        File(wifi, "requests").writeText("NoSsid_5g_internet -s -b 3a:11:22:33:44:55 -d 5 -i\n")
        app.getSharedPreferences("multiroute_rules", 0).edit().putString("dual_wifi_shell_request_ssid", "NoSsid_5g_internet").commit()
        val service = startService(Intent(app, DualWifiService::class.java).setAction("com.dorvaza.action.START_DUAL_WIFI")
            .putExtra("extra_ssid", "Cafe").putExtra("extra_generation", gen)).get()
        assertEquals(2001, shadowOf(service).lastForegroundNotificationId)
        assertTrue(shadowOf(shadowOf(service).lastForegroundNotification).contentText.toString().contains("Cafe"))

        val stop = Intent(app, DualWifiService::class.java).setAction("com.dorvaza.action.STOP_DUAL_WIFI")
        service.onStartCommand(Intent(stop).putExtra("extra_generation", old), 0, 2)
        assertFalse(shadowOf(service).isStoppedBySelf)

        assertEquals(2, service.onStartCommand(Intent(stop).putExtra("extra_generation", gen), 0, 3))
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(DualWifiService.isRunning)
        runBlocking { withTimeoutOrNull(30_000) { ConnectionManager.scope.coroutineContext.job.children.toList().joinAll() } }
        assertFalse(File(wifi, "requests").exists())
        assertEquals("0", File(wifi, "multi-internet-mode").readText())
        assertTrue(RouteRulesPrefs.isDualWifiDisabled(app))
        service.onDestroy()
    }

    /** A new session's start shows its SSID line, not the status an earlier session's reconnect left. */
    @Test
    fun aNewSessionShowsItsSsidNotAnEarlierStatus() {
        DualWifiService.status = "Auto-reconnect stopped"
        val gen = openGeneration()
        val service = startService(Intent(app, DualWifiService::class.java).setAction("com.dorvaza.action.START_DUAL_WIFI")
            .putExtra("extra_ssid", "Cafe").putExtra("extra_generation", gen)).get()
        assertTrue(shadowOf(shadowOf(service).lastForegroundNotification).contentText.toString().contains("Cafe"))
        service.onDestroy()
    }

    /** The monitor reconnects the saved secondary network through the engine once the device shows no secondary link. */
    @Test
    fun monitorReconnectsDroppedSecondary() {
        app.getSharedPreferences("multiroute_rules", 0).edit().putString("dual_wifi_last_ssid", "Cafe")
            .putString("dual_wifi_last_bssid", "3a:11:22:33:44:55").putInt("dual_wifi_last_freq", 2412).commit()
        File(wifi, "join").writeText("==== ClientModeManager instance: ConcreteClientModeManager{id=2 iface=wlan1 role=ROLE_CLIENT_SECONDARY_LONG_LIVED} ====\n" +
            "WifiInfo: SSID: \"Cafe\", BSSID: 3a:11:22:33:44:55, IP: /192.168.50.2, RSSI: -50, Frequency: 2412MHz\n")
        val gen = openGeneration()
        val service = startService(Intent(app, DualWifiService::class.java).setAction("com.dorvaza.action.START_DUAL_WIFI")
            .putExtra("extra_ssid", "Cafe").putExtra("extra_iface", "wlan1").putExtra("extra_generation", gen)).get()

        val deadline = System.currentTimeMillis() + 25_000
        while (!ConnectionManager.routeStore.value.secondaryConnected && System.currentTimeMillis() < deadline) Thread.sleep(200)
        assertEquals("NoSsid_2g_internet -s -b 3a:11:22:33:44:55 -d 2 -i", File(wifi, "requests").readText().trim())
        assertEquals("Cafe", ConnectionManager.routeStore.value.secondarySsid)
        service.onDestroy()
    }
}
