package com.dorvaza.wifi

import android.content.Context
import android.os.Looper
import com.dorvaza.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApplicationHolder
import unnamed.ConnectionManager
import unnamed.DualWifiCapability

/**
 * The Tools page's dual Wi-Fi capability check (ApplicationHolder.checkCapability, TetheringToggleJob
 * variant 0): it sets the scheme up on the stand-in device (the multi-internet overlays and their boot
 * script), probes it (dumpsys wifi, cmd wifi status) and publishes what it found; and the summary the
 * probe picks when the device lacks STA+STA concurrency or the multi-internet overlay.
 */
@RunWith(RobolectricTestRunner::class)
class DualWifiCapabilityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))

    private fun device(dump: String, status: String) {
        File(state, "dumpsys").mkdirs()
        File(state, "dumpsys/wifi").writeText(dump)
        File(state, "cmd/wifi").mkdirs()
        File(state, "cmd/wifi/status").writeText(status)
    }

    @Before
    fun start() {
        device(
            "STA + STA Concurrency Supported: true\nconfig_wifiMultiStaMultiInternetConcurrencyEnabled, value: true\nmStaConcurrencyMultiInternetMode 2\n",
            "Wifi is enabled\n" +
                "==== ClientModeManager instance: ConcreteClientModeManager{id=2 iface=wlan0 role=ROLE_CLIENT_SECONDARY_LONG_LIVED} ====\n" +
                "Wifi is not connected\n" +
                "==== ClientModeManager instance: ConcreteClientModeManager{id=1 iface=wlan1 role=ROLE_CLIENT_PRIMARY} ====\n" +
                "WifiInfo: SSID: \"Home\", Wi-Fi standard: 11ax, RSSI: -50, Tx Link speed: 1200Mbps, Rx Link speed: 960Mbps, Frequency: 5180MHz\n" +
                "Capabilities: INTERNET&VALIDATED\n"
        )
    }

    @Test
    fun checkCapabilityPublishesTheProbedCapability() {
        val holder = ApplicationHolder(RuntimeEnvironment.getApplication())
        holder.checkCapability()
        assertTrue(holder.state.value.capability.checking)
        val deadline = System.currentTimeMillis() + 10_000
        while (holder.state.value.capability.checking && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val capability = holder.state.value.capability
        assertEquals(listOf(true, true, true), listOf(capability.staConcurrency, capability.multiInternet, capability.multiInternetMode))
        assertEquals("wlan1" to "wlan0", capability.primaryInterface to capability.secondaryInterface)
        assertEquals(context.getString(R.string.dual_wifi_summary_ready), capability.summary)
        assertEquals("Wi-Fi 6 (802.11ax) • 5180 MHz · channel 36 • Tx 1200 / Rx 960 Mbps • -50 dBm • Validated", capability.primaryDetails)
        assertEquals(context.getString(R.string.dual_wifi_iface_not_connected), capability.secondaryDetails)
        assertEquals("true", File(state, "cmd/wifi/overlay/config_wifiMultiStaMultiInternetConcurrencyEnabled").readText())
        assertTrue(File(state, "data/adb/service.d/01-multiroute-dualwifi.sh").readText().contains("set-multi-internet-mode 2"))
    }

    @Test
    fun theSummaryNamesWhatTheDeviceLacks() {
        device("", "")
        var capability = runBlocking { ConnectionManager.connectWithRoute(context) } as DualWifiCapability
        assertEquals(context.getString(R.string.dual_wifi_summary_no_sta_concurrency), capability.summary)
        device("STA + STA Concurrency Supported: true\n", "")
        capability = runBlocking { ConnectionManager.connectWithRoute(context) } as DualWifiCapability
        assertEquals(context.getString(R.string.dual_wifi_summary_no_multi_internet), capability.summary)
        assertEquals(context.getString(R.string.dual_wifi_multi_internet_off), capability.multiInternetLabel)
    }
}
