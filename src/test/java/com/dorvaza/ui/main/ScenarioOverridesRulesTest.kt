package com.dorvaza.ui.main

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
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
}
