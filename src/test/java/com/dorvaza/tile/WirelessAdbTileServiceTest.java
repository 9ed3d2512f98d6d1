package com.dorvaza.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.debug.IAdbManager;
import android.os.Looper;
import android.service.quicksettings.Tile;
import com.dorvaza.hotspot.AppProcessHost;
import java.io.File;
import kotlinx.coroutines.CoroutineScopeKt;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;
import unnamed.AdbConnectionMode;
import unnamed.AdbState;
import kotlin.Pair;
import unnamed.TileState;

/**
 * The wireless ADB tile against the stand-in device: wireless debugging on, wlan0 with an address,
 * adbd listening on a port that only the adb service reports (so AdbPortReader runs).
 */
@RunWith(RobolectricTestRunner.class)
public class WirelessAdbTileServiceTest {
    private File state;
    private AppProcessHost host;
    private WirelessAdbTileService service;

    @Before
    public void setUp() throws Exception {
        state = new File(System.getenv("MULTIROUTE_STUB_STATE"));
        write("settings/global/adb_wifi_enabled", "1");
        write("props/persist.adb.tls_server.enable", "1");
        for (String prop : new String[] {"service.adb.tls.port", "service.adb.tcp.port", "persist.adb.tcp.port"}) {
            new File(state, "props/" + prop).delete();
        }
        write("ip/addr", "3: wlan0    inet 192.168.1.23/24 brd 192.168.1.255 scope global wlan0\\       valid_lft forever preferred_lft forever\n"
                + "3: wlan0    inet6 fe80::1/64 scope link \\       valid_lft forever preferred_lft forever\n");
        write("ss/listening", "LISTEN 0      4      *:37123            *:*\n");
        new File(state, "su.log").delete();
        ShadowServiceManager.addBinderService("adb", IAdbManager.class, new AdbManagerStandIn(state, 37123));
        host = new AppProcessHost(state);
        service = Robolectric.buildService(WirelessAdbTileService.class).create().get();
    }

    @After
    public void tearDown() throws Exception {
        // Robolectric's TileService shadow can't run Service.onDestroy; cancel the tile's scope as onDestroy does.
        CoroutineScopeKt.cancel(service.scope, null);
        host.close();
        for (String path : new String[] {"settings/global/adb_wifi_enabled", "props/persist.adb.tls_server.enable", "ip/addr", "ss/listening"}) {
            new File(state, path).delete();
        }
    }

    @Test
    public void listeningShowsTheAddressAndPort() throws Exception {
        service.onStartListening();
        Tile tile = service.getQsTile();
        waitFor(() -> tile.getState() == Tile.STATE_ACTIVE);
        assertEquals("192.168.1.23:37123", tile.getSubtitle());
        assertEquals("Wireless ADB", tile.getLabel());
    }

    @Test
    public void clickSwitchesWirelessAdbOff() throws Exception {
        service.onClick();
        Tile tile = service.getQsTile();
        waitFor(() -> !service.refreshing.get());
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
        assertEquals("Tap to turn on", tile.getSubtitle());
        String log = read("su.log");
        assertTrue(log, log.contains("settings put global adb_wifi_enabled 0 && setprop persist.adb.tls_server.enable 0"));
        assertTrue(log, log.contains("setprop ctl.restart adbd"));
        assertEquals("0", read("settings/global/adb_wifi_enabled"));
        assertEquals("-1", read("props/service.adb.tcp.port"));
    }

    @Test
    public void subtitlePrefersIpv4OnWlan0ThenAnotherWlanThenTheFirstAndBracketsIpv6() {
        Pair wlan0 = new Pair("wlan0", "192.168.1.23");
        Pair wlan1 = new Pair("wlan1", "10.0.0.7");
        Pair eth0 = new Pair("eth0", "172.16.0.2");
        Pair wlan0v6 = new Pair("wlan0", "2001:db8::5");
        assertEquals("192.168.1.23:5555", subtitle(wlan0v6, eth0, wlan1, wlan0));
        assertEquals("10.0.0.7:5555", subtitle(wlan0v6, eth0, wlan1));
        assertEquals("172.16.0.2:5555", subtitle(wlan0v6, eth0));
        assertEquals("[2001:db8::5]:5555", subtitle(new Pair("eth0", "2001:db8::9"), wlan0v6));
        TileState off = service.buildTileState(state(Boolean.FALSE));
        assertFalse(off.active);
    }

    private String subtitle(Pair... addresses) {
        TileState tileState = service.buildTileState(new AdbState(Boolean.TRUE, 5555, Boolean.TRUE, Arrays.asList(addresses),
                null, AdbConnectionMode.TCP, 5555, null, Arrays.asList(), 0, null, null, null, null));
        assertTrue(tileState.active);
        return tileState.subtitle;
    }

    private static AdbState state(Boolean enabled) {
        return new AdbState(enabled, null, null, Arrays.asList(), null, null, null, null, Arrays.asList(), 0, null, null, null, null);
    }

    private void write(String path, String text) throws Exception {
        File file = new File(state, path);
        Files.createDirectories(file.getParentFile().toPath());
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(state, path).toPath()), StandardCharsets.UTF_8);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
