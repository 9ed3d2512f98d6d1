package com.dorvaza.wifi

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BandUtils
import unnamed.ConnectionManager
import unnamed.DeferredTask
import unnamed.DualWifiFeature
import unnamed.WifiInterfaces

/** The scan list the stand-in device prints for `cmd wifi list-scan-results`, as the multi-internet strategy (DualWifiFeature) reads it. */
@RunWith(RobolectricTestRunner::class)
class ScanMergeTest {
    private val wifi = File(System.getenv("MULTIROUTE_STUB_STATE"), "cmd/wifi")

    @After
    fun end() {
        wifi.deleteRecursively()
    }

    /** Without a BSSID the request takes the scanned BSSID of that SSID in the requested band group. */
    @Test
    fun requestPicksScannedBssidOfSameBandGroup() {
        // Other tests' requests may be left in the stand-in's folder.
        wifi.deleteRecursively()
        wifi.mkdirs()
        File(wifi, "scan-results").writeText(
            """
                BSSID              Frequency      RSSI           Age(sec)     SSID                                 Flags
              3a:00:00:00:00:01       5745        -50             1.204    Cafe Corner                          [RSN-PSK-CCMP][ESS]
              3a:00:00:00:00:02       2412        -40             1.204    Cafe                                 [RSN-PSK-CCMP][ESS]
              3a:00:00:00:00:03       5180        -45(0:-45/1:-47)   1.204    Cafe                                 [RSN-PSK-CCMP][ESS]
              3a:00:00:00:00:04       5745        -60(0:-60/1:-62)   >1000.0    Cafe                                 [RSN-PSK-CCMP][ESS]
            """.trimIndent() + "\n"
        )
        val app = RuntimeEnvironment.getApplication()
        val ticket = ConnectionManager.connectionState.startTicket(false)
        assertEquals(true, runBlocking { DualWifiFeature.send(app, "Cafe", null, 5500, "", "", DeferredTask(14, ticket)) })
        assertEquals("NoSsid_5g_internet -s -b 3a:00:00:00:00:04 -d 5 -i", File(wifi, "requests").readText().trim())
    }

    /** 2.4 GHz, the two halves of 5 GHz (split at 5350) and 6 GHz are apart; an unknown frequency matches any. */
    @Test
    fun bandGroups() {
        assertTrue(BandUtils.isSameBandGroup(5500, 5745))
        assertFalse(BandUtils.isSameBandGroup(5180, 5745))
        assertFalse(BandUtils.isSameBandGroup(2412, 5180))
        assertFalse(BandUtils.isSameBandGroup(5745, 5955))
        assertTrue(BandUtils.isSameBandGroup(0, 5955))
    }

    /** 6 GHz channels count from 5950 MHz: 5955 is channel 1 and 6115 channel 33. */
    @Test
    fun sixGhzChannels() {
        assertEquals(1, WifiInterfaces.channelOf(5955))
        assertEquals(33, WifiInterfaces.channelOf(6115))
    }
}
