package com.dorvaza.wifi

import android.os.Looper
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApplicationHolder
import unnamed.WifiScanItem

/** The Tools page's dual Wi-Fi panel scan (ApplicationHolder.scan): the stand-in device's scan list lands in the panel state. */
@RunWith(RobolectricTestRunner::class)
class DualWifiScanTest {
    private val wifi = File(System.getenv("MULTIROUTE_STUB_STATE"), "cmd/wifi")

    @After
    fun end() {
        wifi.deleteRecursively()
    }

    @Test
    fun scanPublishesTheListedNetworks() {
        wifi.mkdirs()
        File(wifi, "scan-results").writeText(
            "BSSID              Frequency      RSSI           Age(sec)     SSID                                 Flags\n" +
                "3a:00:00:00:00:01       5745        -50             1.204    Cafe Corner                          [RSN-PSK-CCMP][ESS]\n"
        )
        val holder = ApplicationHolder(RuntimeEnvironment.getApplication())
        holder.scan()
        assertTrue(holder.state.value.isScanning)
        val deadline = System.currentTimeMillis() + 15_000
        while (holder.state.value.isScanning && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val item = holder.state.value.scanResults.single() as WifiScanItem
        assertEquals(listOf("Cafe Corner", "3a:00:00:00:00:01", 5745, -50), listOf(item.ssid, item.bssid, item.frequencyMhz, item.rssi))
    }
}
