package com.dorvaza.ui.main

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.dorvaza.model.NetworkChannel
import unnamed.AppRoute
import unnamed.RouteItem
import unnamed.RouteSelectors

/**
 * The overrides editor's route rules (RouteSelectors, first commit): which offline candidates the route
 * sheet offers, and which entry shows as the row's current target.
 */
class ScenarioOverridesRulesTest {
    @Test
    fun candidatesSkipDefaultAndBlankAndRepeatSsidsIgnoringCaseButNotRawKeys() {
        val ssids = mutableSetOf("home")
        val keys = mutableSetOf("wlan0")
        val out = ArrayList<RouteItem>()
        for (target in listOf("default", " ", "ssid:Home", "ssid:Cafe", "ssid:CAFE", "wlan0", "WLAN0", "ssid:")) {
            RouteSelectors.addCandidate(ssids, out, keys, target, true)
        }
        assertEquals(listOf("ssid:Cafe", "WLAN0", "ssid:"), out.map { it.key })
        assertEquals("Cafe", out[0].ssid)
        assertTrue(out[0].available)
        assertFalse(out[1].available)
    }

    @Test
    fun currentTargetMatchesTheKeyOrTheSsidIgnoringCase() {
        val spec = AppRoute("com.example.mail", null, "ssid:HomeNet")
        assertTrue(RouteSelectors.isRouteSelected(spec, RouteItem("ssid:homenet", null, "homenet", false, 0)))
        assertFalse(RouteSelectors.isRouteSelected(spec, RouteItem("default", null, null, false, 0)))
        assertTrue(RouteSelectors.isRouteSelected(AppRoute("k", null, "default"), RouteItem("default", null, null, false, 0)))
        assertFalse(RouteSelectors.isRouteSelected(AppRoute("k", null, null), RouteItem("default", null, null, false, 0)))
    }

    @Test
    fun anSsidTargetNamesTheChannelOfThatNetworkNotOneWhoseNameHoldsIt() {
        fun wlan(id: String, ssid: String) = NetworkChannel(
            id, id, "WLAN", id, ssid, 5180, "192.0.2.7", listOf("192.0.2.7/24"), "192.0.2.1",
            listOf("192.0.2.53"), "lan", 1500, 30000, 10000, 866, 433, false, true, true, false, false, -1, null, null,
            null, false,
        )
        val target = RouteSelectors.findChannel("ssid:Home", listOf(wlan("wlan0", "HomeGuest"), wlan("wlan1", "home")))
        assertEquals("wlan1", target.onlineChannel?.id)
    }
}
