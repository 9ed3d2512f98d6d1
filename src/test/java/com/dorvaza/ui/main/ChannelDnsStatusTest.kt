package com.dorvaza.ui.main

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.DnsFailureReason
import unnamed.DnsServerCheck
import unnamed.NetworkSettings
import unnamed.deriveChannelStatus

/** The DNS report's verdict (deriveChannelStatus), which the channel details list under Check DNS. */
class ChannelDnsStatusTest {
    private fun reasons(isDefault: Boolean, servers: List<DnsServerCheck>, follows: Boolean = true, mode: String = "", defaultResolver: String? = null) =
        deriveChannelStatus(isDefault, false, servers, false, false, NetworkSettings(follows), mode, "", false, defaultResolver).reasons

    @Test
    fun noServerAnsweringIsReportedOnce() {
        val down = listOf(DnsServerCheck("10.0.0.1", false, false, error = "Timeout"), DnsServerCheck("fd00::1", true, false, error = "Timeout"))
        assertEquals(listOf(DnsFailureReason.ALL_RESOLVERS_UNREACHABLE), reasons(true, down))
    }

    @Test
    fun aSecondChannelWithoutDnsFollowingAndTheDefaultsResolver() {
        val up = listOf(DnsServerCheck("10.0.0.1", false, true, rttMs = 5, resolverIp = "8.8.4.4"))
        assertEquals(
            listOf(DnsFailureReason.DNS_FOLLOW_OFF, DnsFailureReason.PRIVATE_DNS_STRICT, DnsFailureReason.EGRESS_MATCHES_DEFAULT),
            reasons(false, up, follows = false, mode = "hostname", defaultResolver = "8.8.4.4"),
        )
        assertEquals(emptyList<DnsFailureReason>(), reasons(true, up, follows = false, defaultResolver = "8.8.4.4"))
    }
}
