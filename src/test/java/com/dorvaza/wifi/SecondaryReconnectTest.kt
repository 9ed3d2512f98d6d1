package com.dorvaza.wifi

import android.content.Context
import android.net.wifi.WifiManager
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import unnamed.ConnectionManager
import unnamed.connectSecondary

/**
 * When the secondary auto-reconnect (ConnectionManager.connectSecondary) must not request the saved
 * network: outside an open connection generation, while the hotspot holds the radio, and when the
 * saved network is the primary one (which it then forgets).
 */
@RunWith(RobolectricTestRunner::class)
class SecondaryReconnectTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val requests = File(System.getenv("MULTIROUTE_STUB_STATE"), "cmd/wifi/requests")
    private val guard = ConnectionManager.connectionState

    @Before
    fun start() {
        requests.delete()
        context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit()
            .putString("dual_wifi_last_ssid", "Cafe").putString("dual_wifi_last_bssid", "3a:11:22:33:44:55")
            .putInt("dual_wifi_last_freq", 5180).commit()
    }

    @After
    fun end() {
        synchronized(guard.lock) { guard.active = false }
        ConnectionManager.stateFlow.update { it.copy(hotspotActive = false) }
    }

    private fun openGeneration() = synchronized(guard.lock) {
        guard.generation++
        guard.active = true
    }

    @Test
    fun noRequestOutsideAGenerationOrWhileTheHotspotIsOn() {
        assertEquals(false, runBlocking { ConnectionManager.connectSecondary(context) })
        openGeneration()
        ConnectionManager.stateFlow.update { it.copy(hotspotActive = true) }
        assertEquals(false, runBlocking { ConnectionManager.connectSecondary(context) })
        assertFalse(requests.exists())
        assertFalse(guard.busy)
    }

    @Test
    fun theSavedNetworkIsForgottenWhenItIsThePrimary() {
        val primary = ShadowWifiInfo.newInstance()
        shadowOf(primary).setSSID("Cafe")
        shadowOf(context.getSystemService(WifiManager::class.java)).setConnectionInfo(primary)
        openGeneration()
        assertEquals(false, runBlocking { ConnectionManager.connectSecondary(context) })
        assertFalse(requests.exists())
        assertFalse(context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).contains("dual_wifi_last_ssid"))
    }
}
