package com.dorvaza.wifi

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import unnamed.ApplicationHolder
import unnamed.ConnectionManager
import unnamed.DualWifiManager
import unnamed.RouteRulesPrefs
import unnamed.WifiScanItem

/** The dual Wi-Fi session on the stand-in device: the `cmd wifi` state lands in cmd/wifi of the state folder. */
@RunWith(RobolectricTestRunner::class)
class DualWifiServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val wifi = File(System.getenv("MULTIROUTE_STUB_STATE"), "cmd/wifi")

    @Before
    fun clean() {
        wifi.deleteRecursively()
    }

    @After
    fun end() {
        ConnectionManager.sessions.current()?.let { ConnectionManager.sessions.close(it) }
        // The session's status refresh and stop run in the engine's scope: they end before the next test.
        runBlocking { withTimeoutOrNull(15_000) { ConnectionManager.scope.coroutineContext.job.children.toList().joinAll() } }
        app.getSharedPreferences("multiroute_rules", 0).edit().clear().commit()
        wifi.deleteRecursively()
    }

    private fun startService(intent: Intent) =
        Robolectric.buildService(DualWifiService::class.java, intent).create().startCommand(0, 1)

    /**
     * The Tools panel's connect requests the second internet connection, saves the network (with the password asked for) for the reconnects and shows
     * the SSID in the service's notification.
     */
    @Test
    fun connectRunsMultiInternetCommandsAndStartsService() {
        val holder = ApplicationHolder(app)
        // A secured network: the panel's password prompt submits it with the password.
        holder.submitPassword(WifiScanItem("Cafe", "3a:11:22:33:44:55", 5180, -50, "[RSN-PSK-CCMP][ESS]", false, null, false, false, null), "cafe-pass")
        val deadline = System.currentTimeMillis() + 15_000
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("2", File(wifi, "multi-internet-mode").readText())
        assertEquals("yes", File(wifi, "approved/android").readText())
        assertEquals("NoSsid_5g_internet -s -b 3a:11:22:33:44:55 -d 5 -i", File(wifi, "requests").readText().trim())
        assertEquals(mapOf("ssid" to "Cafe", "pass" to "cafe-pass", "freq" to 5180, "bssid" to "3a:11:22:33:44:55", "caps" to "[RSN-PSK-CCMP][ESS]"),
            RouteRulesPrefs.getDualWifiLastNetwork(app))
        val started = shadowOf(app).nextStartedService
        assertEquals("com.dorvaza.action.START_DUAL_WIFI", started.action)
        val service = startService(started).get()
        assertEquals(2001, shadowOf(service).lastForegroundNotificationId)
        val text = shadowOf(shadowOf(service).lastForegroundNotification).contentText.toString()
        assertTrue(text, text.contains("Cafe"))
        service.onDestroy()
    }

    /** A stop for an older generation leaves the session running; the current generation's stop ends it. */
    @Test
    fun stopAppliesOnlyToCurrentGeneration() {
        val old = ConnectionManager.sessions.open().generation
        val gen = ConnectionManager.sessions.open().generation
        val controller = startService(Intent(app, DualWifiService::class.java).setAction("com.dorvaza.action.START_DUAL_WIFI")
            .putExtra("extra_ssid", "Cafe").putExtra("extra_generation", gen))
        val service = controller.get()

        val stop = Intent(app, DualWifiService::class.java).setAction("com.dorvaza.action.STOP_DUAL_WIFI")
        service.onStartCommand(Intent(stop).putExtra("extra_generation", old), 0, 2)
        assertEquals(gen, ConnectionManager.sessions.current()!!.generation)
        assertFalse(shadowOf(service).isStoppedBySelf)

        assertEquals(2, service.onStartCommand(Intent(stop).putExtra("extra_generation", gen), 0, 3))
        assertNull(ConnectionManager.sessions.current())
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(DualWifiService.isRunning)
        service.onDestroy()
    }

    /** The monitor requests the saved secondary network again once the device shows no address on wlan1. */
    @Test
    fun monitorReconnectsDroppedSecondary() {
        app.getSharedPreferences("multiroute_rules", 0).edit().putString("dual_wifi_last_ssid", "Cafe")
            .putString("dual_wifi_last_bssid", "3a:11:22:33:44:55").putInt("dual_wifi_last_freq", 2412).commit()
        val gen = ConnectionManager.sessions.open().generation
        val service = startService(Intent(app, DualWifiService::class.java).setAction("com.dorvaza.action.START_DUAL_WIFI")
            .putExtra("extra_ssid", "Cafe").putExtra("extra_iface", "wlan1").putExtra("extra_generation", gen)).get()

        val requests = File(wifi, "requests")
        val deadline = System.currentTimeMillis() + 20000
        while (!requests.exists() && System.currentTimeMillis() < deadline) Thread.sleep(200)
        assertEquals("NoSsid_2g_internet -s -b 3a:11:22:33:44:55 -d 2 -i", requests.readText().trim())
        assertFalse(DualWifiManager.publicState.value.secondaryConnected)
        service.onDestroy()
    }
}
