package com.dorvaza.wifi

import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConnectionManager
import unnamed.WifiFailureReason

/** Why a Wi-Fi connect failed, read through the root shell from the stand-in device's logcat. */
@RunWith(RobolectricTestRunner::class)
class ConnectionFailureTest {
    private val log = File(System.getenv("MULTIROUTE_STUB_STATE"), "logcat")

    @After
    fun end() {
        log.delete()
    }

    private fun reason(vararg lines: String, since: String = "", network: String? = null, excluded: String? = null): WifiFailureReason? {
        log.parentFile.mkdirs()
        log.writeText(lines.joinToString("\n", postfix = "\n"))
        return ConnectionManager.readFailureReason(since, network, excluded, false)
    }

    /** A full AP's rejection, then a lost DHCP lease that overrides it, and a wrong password that wins at once. */
    @Test
    fun failureLinesAreClassifiedByPriority() {
        val reject = "12-16 10:00:01.100  1000  1200 I wpa_supplicant: wlan1: CTRL-EVENT-ASSOC-REJECT bssid=3a:11:22:33:44:55 status_code=17"
        val dhcp = "12-16 10:00:03.000  1000  1300 E DhcpClient: wlan1 DHCP FAILURE"
        val wrongKey = "12-16 10:00:02.000  1000  1200 I WifiClientModeImpl: wlan1 WRONG_KEY"
        assertEquals(WifiFailureReason.AP_FULL, reason(reject))
        assertEquals(WifiFailureReason.DHCP_TIMEOUT, reason(reject, dhcp))
        assertEquals(WifiFailureReason.WRONG_PASSWORD, reason(wrongKey, dhcp))
    }

    /** Lines before the attempt, about another network or naming the primary interface are not this connect's failure. */
    @Test
    fun otherAttemptsNetworksAndInterfacesAreSkipped() {
        assertNull(reason("12-16 09:59:59.000  1000  1200 I WifiClientModeImpl: wlan1 WRONG_KEY", since = "10:00:00.000"))
        assertNull(reason("12-16 10:00:01.100  1 2 I wpa_supplicant: wlan1: CTRL-EVENT-ASSOC-REJECT bssid=66:77:88:99:aa:bb status_code=1",
            network = "3A:11:22:33:44:55"))
        assertEquals(WifiFailureReason.AP_REJECTED,
            reason("12-16 10:00:01.000  1 2 I WifiClientModeImpl: wlan0 WRONG_KEY",
                "12-16 10:00:01.100  1 2 I wpa_supplicant: wlan1: CTRL-EVENT-ASSOC-REJECT bssid=3a:11:22:33:44:55 status_code=1",
                network = "3A:11:22:33:44:55", excluded = "wlan0"))
    }
}
