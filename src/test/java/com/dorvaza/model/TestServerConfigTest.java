package com.dorvaza.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The checks the scenario editor and the config import run on test-server choices, and the URL a
 * VPN channel is probed against (RouteContent compares it with the direct one).
 */
public class TestServerConfigTest {
    private static final TestServerConfig.Companion C = TestServerConfig.Companion;

    private static TestServerConfig direct(String vpnPresetId, String vpnCustomUrl) {
        return new TestServerConfig("ipip", "", "https://myip.ipip.net", null, vpnPresetId, vpnCustomUrl);
    }

    @Test
    public void customUrlMustBeHttpWithHostAndNoUserInfo() {
        assertTrue(C.isValidCustomUrl("https://probe.example.com/ip"));
        assertTrue(C.isValidCustomUrl("http://probe.example.com:8080"));
        assertFalse(C.isValidCustomUrl("ftp://probe.example.com/ip"));
        assertFalse(C.isValidCustomUrl("https://user:pw@probe.example.com/"));
        assertFalse(C.isValidCustomUrl("https:///ip"));
        assertFalse(C.isValidCustomUrl("probe example"));
    }

    @Test
    public void vpnPresetIdIsAutoFollowDirectCustomOrAPreset() {
        assertTrue(C.isValidVpnPresetId("auto"));
        assertTrue(C.isValidVpnPresetId("follow_direct"));
        assertTrue(C.isValidVpnPresetId("custom"));
        assertTrue(C.isValidVpnPresetId(C.getPRESETS().get(0).getId()));
        assertFalse(C.isValidVpnPresetId("nope"));
    }

    @Test
    public void vpnChannelsTakeTheVpnChoiceOthersTheDirectOne() {
        TestServerConfig config = direct("custom", "https://vpn.example.com/ip");
        assertSame(config, config.effectiveForChannel(false));
        assertEquals("https://vpn.example.com/ip", config.effectiveForChannel(true).getActiveUrl());
        assertEquals("https://myip.ipip.net", direct("follow_direct", "").effectiveForChannel(true).getActiveUrl());
        assertEquals("https://ipinfo.io/ip", direct("ipinfo", "").effectiveForChannel(true).getActiveUrl());
        assertEquals("https://www.cloudflare.com/cdn-cgi/trace", direct("auto", "").effectiveForChannel(true).getActiveUrl());
    }
}
