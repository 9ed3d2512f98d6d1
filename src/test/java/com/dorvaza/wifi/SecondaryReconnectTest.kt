package com.dorvaza.wifi

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChannelConfig
import unnamed.ConnectionManager
import unnamed.DualWifiStatus

/**
 * When the secondary auto-reconnect (ConnectionManager.connectSecondary, ReconnectSecondaryCoroutine's variant 2)
 * must not request the saved network: outside an open connection generation, while the hotspot holds the radio, and
 * when the saved network is the primary one, which stops the auto-reconnect with that reason in the panel's state and
 * in the service's notification; and that a wrong password, once the connect has seen it in the log, is not retried.
 */
@RunWith(RobolectricTestRunner::class)
class SecondaryReconnectTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val wifi = File(System.getenv("MULTIROUTE_STUB_STATE"), "cmd/wifi")
    private val guard = ConnectionManager.connectionState
    private val log = File(System.getenv("MULTIROUTE_STUB_STATE"), "logcat")

    @Before
    fun start() {
        wifi.deleteRecursively()
        // The engine's state is the process's: an earlier test's capability (its interfaces) would steer the status.
        ConnectionManager.routeState.value = DualWifiStatus()
        ConnectionManager.stateFlow.value = ChannelConfig()
        context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit()
            .putString("dual_wifi_last_ssid", "Cafe").putString("dual_wifi_last_bssid", "3a:11:22:33:44:55")
            .putInt("dual_wifi_last_freq", 5180).commit()
    }

    @After
    fun end() {
        ConnectionManager.stateFlow.value = ChannelConfig()
        ConnectionManager.routeState.value = DualWifiStatus()
        DualWifiService.status = null
        context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit().clear().commit()
        wifi.deleteRecursively()
        log.delete()
    }

    private fun openGeneration() = synchronized(guard.lock) {
        guard.generation++
        guard.active = true
        guard.cancelled = false
        guard.busy = false
    }

    @Test
    fun noRequestOutsideAGenerationOrWhileTheHotspotIsOn() {
        guard.startTicket(true)
        assertEquals(false, runBlocking { ConnectionManager.connectSecondary(context) })
        openGeneration()
        ConnectionManager.stateFlow.update { it.copy(hotspotActive = true) }
        assertEquals(false, runBlocking { ConnectionManager.connectSecondary(context) })
        assertFalse(File(wifi, "requests").exists())
        assertFalse(guard.busy)
    }

    @Test
    fun theSavedNetworkBeingThePrimaryStopsTheReconnect() {
        wifi.mkdirs()
        File(wifi, "status").writeText("==== ClientModeManager instance: ConcreteClientModeManager{id=1 iface=wlan0 role=ROLE_CLIENT_PRIMARY} ====\n" +
            "WifiInfo: SSID: \"Cafe\", BSSID: 3a:11:22:33:44:55, IP: /192.168.1.20, RSSI: -50, Frequency: 5180MHz\n")
        openGeneration()
        assertEquals(false, runBlocking { ConnectionManager.connectSecondary(context) })
        assertFalse(File(wifi, "requests").exists())
        assertEquals("Cafe is already the primary Wi-Fi", ConnectionManager.routeStore.value.errorMessage)
        assertNull(guard.openTicket())
        assertEquals("Cafe", shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.getStringExtra("extra_ssid"))
        assertEquals("Cafe is already the primary Wi-Fi", DualWifiService.status)
    }

    /** The connect's log poll finds the wrong key: the reconnect stops at its first failure instead of retrying. */
    @Test
    fun aWrongPasswordStopsTheReconnectAtOnce() {
        wifi.mkdirs()
        log.writeText("12-16 23:59:59.999  1000  1200 I wpa_supplicant: wlan1: CTRL-EVENT-SSID-TEMP-DISABLED id=1 ssid=\"Cafe\" auth_failures=1 duration=10 reason=WRONG_KEY\n")
        openGeneration()
        assertEquals(false, runBlocking { ConnectionManager.connectSecondary(context) })
        assertEquals("Auto-reconnect stopped: Wrong password", ConnectionManager.stateHolder.value.reconnectError)
    }
}
