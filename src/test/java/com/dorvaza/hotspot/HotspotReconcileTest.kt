package com.dorvaza.hotspot

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.dorvaza.MultiRouteApp
import com.dorvaza.model.NetworkChannel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.HotspotClientPolicy
import unnamed.RouteReconciler
import unnamed.TetherClientRecord
import unnamed.TetherConfig
import unnamed.TetherInterface
import unnamed.TetherType
import unnamed.WatcherLatch
import unnamed.WifiHelper
import java.io.File

/**
 * The hotspot client policy: a tether-state broadcast to the running app (its watcher, WifiStateReceiver
 * kind 1) reads the tethered interface and its clients from the stand-in device and blocks the client a saved policy blocks; the rules' branches
 * (a block wins over a route target, an unchanged input is not run again).
 */
@RunWith(RobolectricTestRunner::class)
class HotspotReconcileTest {
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private val suLog = File(state, "su.log")
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        RouteReconciler.lastHotspotScript = null
        RouteReconciler.lastRoutingRules = null
        suLog.delete()
    }

    /** The tethered interface this test sets up would read as a connected secondary Wi-Fi to later tests. */
    @After
    fun end() {
        File(state, "dumpsys/tethering").delete()
        File(state, "ip/addr").delete()
        File(state, "ip/neigh.wlan1").delete()
    }

    @Test
    fun tetherBroadcastBlocksTheConnectedClientASavedPolicyBlocks() {
        File(state, "dumpsys").mkdirs()
        File(state, "dumpsys/tethering").writeText("Tethering:\n  tetherableWifiRegexs: [wlan\\d]\n  wlan1 - TetheredState - lastError = 0\n")
        File(state, "ip").mkdirs()
        File(state, "ip/addr").writeText("12: wlan1    inet 192.168.43.1/24 brd 192.168.43.255 scope global wlan1\n")
        File(state, "ip/neigh.wlan1").writeText("192.168.43.20 lladdr AA:BB:CC:DD:EE:01 REACHABLE\n")
        context.getSharedPreferences("multiroute_hotspot_policies", Context.MODE_PRIVATE).edit()
            .putString("policies_json", """{"aa:bb:cc:dd:ee:01":{"blocked":true,"routeTarget":"default","alias":""}}""")
            .commit()

        // The watchers are registered once a process: this test's app starts them anew.
        WatcherLatch.started.set(false)
        (context as MultiRouteApp).onCreate()
        context.sendBroadcast(Intent("android.net.conn.TETHER_STATE_CHANGED"))
        shadowOf(Looper.getMainLooper()).idle()
        val rule = "iptables -t filter -A MULTIROUTE_TETHER_BLOCK -i wlan1 -m mac --mac-source aa:bb:cc:dd:ee:01 -j DROP;"
        val deadline = System.currentTimeMillis() + 20_000
        while ((WifiHelper.flag.get() || !suLog.exists() || !suLog.readText().contains(rule)) &&
            System.currentTimeMillis() < deadline) Thread.sleep(50)

        assertFalse(WifiHelper.flag.get())
        assertEquals(1, suLog.readText().split(rule).size - 1)
    }

    @Test
    fun aBlockWinsOverTheRouteTargetAndAnUnchangedInputIsNotRunAgain() = runBlocking {
        val wlan = listOf(TetherInterface("wlan1", TetherType.WIFI, "192.168.43.1", "192.168.43.0/24"))
        val clients = listOf(
            TetherClientRecord("aa:bb:cc:dd:ee:01", "192.168.43.20", iface = "wlan1", channelType = TetherType.WIFI, state = "REACHABLE", reachable = true),
            TetherClientRecord("aa:bb:cc:dd:ee:02", "192.168.43.21", iface = "wlan1", channelType = TetherType.WIFI, state = "REACHABLE", reachable = true))
        val policies = mapOf(
            "aa:bb:cc:dd:ee:01" to HotspotClientPolicy("aa:bb:cc:dd:ee:01", "tun0", "", true),
            "aa:bb:cc:dd:ee:02" to HotspotClientPolicy("aa:bb:cc:dd:ee:02", "tun0", "", false))
        val tun = NetworkChannel("tun0", "tun0", "vpn", "tun0", null, 0, "10.8.0.2", listOf("10.8.0.2/24"), null, emptyList(),
            null, 1500, 0, 0, 0, 0, false, false, true, false, true, 10200, null, null, null, false)

        val first = RouteReconciler.reconcileHotspot(wlan, clients, policies, TetherConfig(), listOf(tun), false, emptyList())
        val log = suLog.readText()
        assertTrue(first.applied)
        assertEquals(2, first.active)
        assertTrue(log.contains("-A MULTIROUTE_TETHER_BLOCK -i wlan1 -m mac --mac-source aa:bb:cc:dd:ee:01 -j DROP;"))
        assertTrue(log.contains("ip rule add iif wlan1 from 192.168.43.21/32 lookup tun0 pref 14300;"))
        assertFalse(log.contains("from 192.168.43.20/32"))

        suLog.delete()
        val again = RouteReconciler.reconcileHotspot(wlan, clients, policies, TetherConfig(), listOf(tun), false, emptyList())
        assertTrue(again.applied)
        assertFalse(suLog.exists())
    }
}
