package com.dorvaza.ui.main

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.NetworkRedactor
import unnamed.ReportSummarizer

/** The diagnostic report's redacted copy: what it masks and what it keeps whole. */
class NetworkRedactorTest {
    private fun redact(text: String, ssids: Set<String> = emptySet(), dns: String? = null, probe: String? = null) =
        NetworkRedactor.redactSensitiveInfo(text, ReportSummarizer(ssids, dns, probe))

    @Test
    fun ssidsBecomeNumberedLabelsLongestFirstAndShortOnesStay() {
        assertEquals(
            "wlan0 -> <SSID#2> · wlan1 -> <SSID#1> · X",
            redact("wlan0 -> Home · wlan1 -> Home-5G · X", setOf(" Home ", "Home-5G", "X", "<unknown ssid>")),
        )
    }

    @Test
    fun publicAddressesAreCutPrivateAndListedOnesStayWhole() {
        assertEquals(
            "gw 192.168.1.1 peer 203.0.x.x dns 8.8.8.8 mac xx:xx:xx:xx:xx:xx",
            redact("gw 192.168.1.1 peer 203.0.113.7 dns 8.8.8.8 mac 02:00:5e:10:00:01"),
        )
        assertEquals(
            "2001:db8:x::/64 via fe80::1 dns 2606:4700:4700::1111",
            redact("2001:db8:1:2::5/64 via fe80::1 dns 2606:4700:4700::1111"),
        )
    }

    @Test
    fun aZeroRunAfterTheFirstGroupShowsNoLaterGroup() {
        assertEquals("peer 2001:0:x::/48", redact("peer 2001::5/48"))
    }

    @Test
    fun privateDnsHostAndProbeUrlAreReplaced() {
        assertEquals(
            "Private DNS: strict (<private-dns-host>) probe <custom-probe-url>",
            redact("Private DNS: strict (dns.example.org) probe https://probe.example/gen", dns = " dns.example.org ", probe = "https://probe.example/gen"),
        )
    }
}
