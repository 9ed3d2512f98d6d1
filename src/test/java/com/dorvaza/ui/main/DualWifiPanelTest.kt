package com.dorvaza.ui.main

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.dorvaza.MainActivity
import com.dorvaza.click
import com.dorvaza.dialog
import com.dorvaza.nodes
import com.dorvaza.screen
import com.dorvaza.text
import com.dorvaza.waitFor
import com.dorvaza.startMainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.dorvaza.data.RouteConfigProvider
import unnamed.ConnectionManager
import unnamed.DualWifiStatus
import unnamed.RouteRulesPrefs
import unnamed.WifiScanItem

/**
 * The Tools page's dual Wi-Fi panel from the main screen, over the first commit's engine on the stand-in device: opened
 * over a running link it shows it at once; the scan header's chip (WifiScanHeader), disabled while it runs, scans
 * (WifiScanContinuation kind 0), listing the device's networks, marked and sorted (a saved one connects with no prompt, its row
 * then showing the link); the keep-screen-off switch (KeepScreenOffToggle)
 * is stored, applied and shown; a secured network asks for its password (PasswordSubmitAction submits it), and the
 * connect waits for the link: a wrong password the device logs is reported and nothing is saved or started; a network
 * that comes up some seconds later shows as connecting until then, then is saved, its session service started and
 * shown on the secondary card, whose Disconnect runs the stop (refused while the hotspot shares the secondary).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class DualWifiPanelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private val wifi = File(state, "cmd/wifi")
    private var controller: ActivityController<MainActivity>? = null
    private fun hotspot(state: Int) = Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", state)

    @Before
    fun device() {
        wifi.deleteRecursively()
        wifi.mkdirs()
        // The engine's state is the process's: an earlier test's capability (its interfaces) would steer the status.
        ConnectionManager.routeState.value = DualWifiStatus()
        File(state, "su.log").delete()
        File(wifi, "scan-results").writeText(
            "BSSID              Frequency      RSSI           Age(sec)     SSID                                 Flags\n" +
                "3a:00:00:00:00:01       5745        -50             1.204    Cafe Corner                          [RSN-PSK-CCMP][ESS]\n"
        )
        File(wifi, "status").writeText(section(1, "wlan0", "ROLE_CLIENT_PRIMARY", "Home", "3a:00:00:00:00:09", "192.168.1.20", 2412))
    }

    @After
    fun end() {
        controller?.pause()?.stop()?.destroy()
        runBlocking { withTimeoutOrNull(30_000) { ConnectionManager.scope.coroutineContext.job.children.toList().joinAll() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.sendStickyBroadcast(hotspot(11))
        app.getSharedPreferences("multiroute_rules", 0).edit().clear().commit()
        listOf("cmd", "logcat", "dumpsys/tethering", "data/adb").forEach { File(state, it).deleteRecursively() }
    }

    private fun section(id: Int, iface: String, role: String, ssid: String, bssid: String, ip: String, mhz: Int) =
        "==== ClientModeManager instance: ConcreteClientModeManager{id=$id iface=$iface role=$role} ====\n" +
            "WifiInfo: SSID: \"$ssid\", BSSID: $bssid, IP: /$ip, RSSI: -50, Frequency: ${mhz}MHz\n"

    /** Opens Tools › Dual Wi-Fi. */
    private fun openPanel(): MainActivity {
        controller = startMainActivity()
        val activity = controller!!.get()
        click(text(screen(activity), "Tools")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(text(screen(activity), "Dual Wi-Fi")!!)
        waitFor("the panel") { text(screen(activity), "Scan") != null }
        return activity
    }

    /** Opens Tools › Dual Wi-Fi, scans, and connects Cafe Corner with password. */
    private fun connect(password: String): MainActivity {
        val activity = openPanel()
        click(text(screen(activity), "Scan")!!)
        waitFor("the scanned network") { text(screen(activity), "Cafe Corner") != null }
        click(text(screen(activity), "Connect")!!)
        waitFor("the password prompt") { runCatching { text(dialog(), "Password for Cafe Corner") }.getOrNull() != null }
        val field = nodes(dialog()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        click(nodes(dialog()).last { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Connect" })
        return activity
    }

    @Test
    fun aRunningLinkShowsAtOnceAndAScanListsTheDevicesNetworksMarkedAndSorted() {
        File(wifi, "secondary").writeText(section(2, "wlan1", "ROLE_CLIENT_SECONDARY_LONG_LIVED", "Cafe Corner", "3a:00:00:00:00:01", "192.168.50.2", 5745))
        File(wifi, "scan-results").appendText(
            "3a:00:00:00:00:09       2412        -45             1.204    Home                                 [RSN-PSK-CCMP][ESS]\n" +
                "3a:00:00:00:00:05       5180        -40             1.204    Library                              [RSN-PSK-CCMP][ESS]\n"
        )
        File(wifi, "networks").writeText("Network Id      SSID                         Security type\n0            Library                       wpa2-psk\n")
        val activity = openPanel()
        // The secondary card shows the link as soon as the panel opens.
        waitFor("the secondary link") { text(screen(activity), "Disconnect") != null }
        fun chipDisabled() = generateSequence(text(screen(activity), "Scan")) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config.getOrNull(SemanticsProperties.Disabled) != null
        click(text(screen(activity), "Scan")!!)
        waitFor("the chip disabled while scanning") { chipDisabled() }
        waitFor("the scan") { ConnectionManager.routeStore.value.scanResults.orEmpty().size == 3 && !ConnectionManager.routeStore.value.isScanning }
        waitFor("the first row") { text(screen(activity), "Library") != null && !chipDisabled() }
        // Networks outside the primary's band (Home, 2.4 GHz) first, strongest first; the saved one (its row too), the primary's and the secondary's marked.
        val items = ConnectionManager.routeStore.value.scanResults.map { it as WifiScanItem }
        assertEquals(listOf("Library", "Cafe Corner", "Home"), items.map { it.ssid })
        assertEquals(listOf(true, false, false), items.map { it.isSaved })
        assertEquals(listOf(false, false, true), items.map { it.isPrimary })
        assertEquals(listOf(false, true, false), items.map { it.isSecondary })
        assertEquals(1, nodes(screen(activity)).count { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.startsWith("Saved") == true })
        assertTrue(File(state, "su.log").readText().contains("cmd wifi start-scan"))

        // The saved network connects with its saved password, no prompt: once up, the secondary card shows it, its row's
        // progress gives way to the secondary's tag and badge, the other rows stay, and the card's Disconnect stops it.
        File(wifi, "join").writeText(section(2, "wlan1", "ROLE_CLIENT_SECONDARY_LONG_LIVED", "Library", "3a:00:00:00:00:05", "192.168.50.3", 5180))
        click(text(screen(activity), "Connect")!!)
        waitFor("the saved network's link") { text(screen(activity), "wlan1 • 192.168.50.3 • 5180 MHz") != null && text(screen(activity), "Connecting to Library…") == null }
        fun texts(node: SemanticsNode): List<String> = listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text) + node.children.flatMap(::texts)
        // A row's texts: those of the widest node around its detail line that holds no other row's.
        fun row(bssid: String) = texts(generateSequence(nodes(screen(activity)).single { texts(it).singleOrNull()?.contains("$bssid ·") == true }) { it.parent }
            .takeWhile { texts(it).count { text -> text.contains(" MHz · ") } == 1 }.last())
        assertEquals(listOf("2", "Library", "Saved\n3a:00:00:00:00:05 · 5180 MHz · -50 dBm", "Secondary Wi-Fi"), row("3a:00:00:00:00:05"))
        assertEquals(listOf("Cafe Corner", "3a:00:00:00:00:01 · 5745 MHz · -50 dBm", "Connect"), row("3a:00:00:00:00:01"))
        assertEquals(listOf("1", "Home", "3a:00:00:00:00:09 · 2412 MHz · -50 dBm", "Primary Wi-Fi"), row("3a:00:00:00:00:09"))
        click(text(screen(activity), "Disconnect")!!)
        waitFor("the stop") { text(screen(activity), "Disconnect") == null && "Connect" in row("3a:00:00:00:00:05") }
        assertFalse("Secondary Wi-Fi" in row("3a:00:00:00:00:05"))
        assertFalse(File(wifi, "secondary").exists())
    }

    @Test
    fun keepScreenOffIsStoredAppliedAndShown() {
        app.getSharedPreferences("multiroute_rules", 0).edit().putBoolean("dual_wifi_keep_screen_off_original", false).commit()
        val activity = openPanel()
        fun switch(): SemanticsNode {
            var row = text(screen(activity), "Keep the secondary Wi-Fi on with the screen off")!!.parent
            while (row!!.children.none { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) row = row.parent
            return row.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        }
        assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])
        click(switch())
        waitFor("the switch on") { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        // Stored with the original dual Wi-Fi kept dropped, told to the system_server module, and reported.
        assertTrue(RouteConfigProvider.isKeepSlaveWifiScreenOff(app))
        assertFalse(app.getSharedPreferences("multiroute_rules", 0).contains("dual_wifi_keep_screen_off_original"))
        assertTrue(File(state, "su.log").readText().contains("am broadcast -a com.dorvaza.ACTION_KEEPALIVE_CHANGED"))
        waitFor("the message") { text(screen(activity), "The secondary Wi-Fi stays on while the screen is off") != null }
    }

    @Test
    fun aWrongPasswordTheDeviceLogsIsReportedAndNothingIsSavedOrStarted() {
        File(state, "logcat").writeText("12-16 23:59:59.999  1000  1200 I wpa_supplicant: wlan1: CTRL-EVENT-SSID-TEMP-DISABLED id=1 ssid=\"Cafe Corner\" auth_failures=1 duration=10 reason=WRONG_KEY\n")
        val activity = connect("wrong-pass")
        // The connect ends with its reason, and the row's Connect is back.
        waitFor("the wrong password reported") { text(screen(activity), "Could not connect: wrong password") != null }
        assertTrue(text(screen(activity), "Connecting to Cafe Corner…") == null && text(screen(activity), "Connect") != null)
        // The request was sent, and withdrawn when the connect failed.
        assertTrue(File(state, "su.log").readText().contains("cmd wifi add-request -s -b '3a:00:00:00:00:01' -d 5 -i"))
        waitFor("the request withdrawn") { !File(wifi, "requests").exists() }
        assertNull(RouteRulesPrefs.getDualWifiLastNetwork(app)["ssid"])
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun aNetworkThatJoinsAfterSomeSecondsIsConnectingUntilThenSavedAndShownAndDisconnectRunsTheStop() {
        val activity = connect("cafe-pass")
        // The network takes its time: two status polls of the connect find no secondary, and the connect still shows
        // as running (its card, and the row's progress in place of its Connect button).
        waitFor("two polls") { File(state, "su.log").readText().substringAfter("add-request").split("cmd wifi status").size > 2 }
        assertTrue(text(screen(activity), "Connecting to Cafe Corner…") != null && text(screen(activity), "Connect") == null)
        File(wifi, "secondary").writeText(section(2, "wlan1", "ROLE_CLIENT_SECONDARY_LONG_LIVED", "Cafe Corner", "3a:00:00:00:00:01", "192.168.50.2", 5745))
        // The secondary card reads the engine's state: its Disconnect shows once the link is up, and the connect ends.
        waitFor("the secondary link") { text(screen(activity), "Disconnect") != null }
        waitFor("the connect's end") { text(screen(activity), "Connecting to Cafe Corner…") == null }
        assertEquals("192.168.50.2", ConnectionManager.routeStore.value.secondaryIp)
        // The connect then hands off: the network is saved and its session's service started.
        waitFor("the session's service") { shadowOf(app).peekNextStartedService() != null }
        assertEquals("com.dorvaza.action.START_DUAL_WIFI", shadowOf(app).nextStartedService.action)
        assertEquals("cafe-pass", RouteRulesPrefs.getDualWifiLastNetwork(app)["pass"])

        // While the hotspot's upstream is the secondary, the stop is refused.
        File(state, "dumpsys").mkdirs()
        File(state, "dumpsys/tethering").writeText("Tethering:\n  Current upstream interface(s): [wlan1]\n")
        app.sendStickyBroadcast(hotspot(13))
        click(text(screen(activity), "Disconnect")!!)
        waitFor("the refusal") { text(screen(activity), "The hotspot shares the secondary Wi-Fi: turn it off first") != null }
        assertEquals("2", File(wifi, "multi-internet-mode").readText())

        // Without the hotspot it stops, and the keep-screen-off setting dual Wi-Fi changed is restored.
        app.sendStickyBroadcast(hotspot(11))
        app.getSharedPreferences("multiroute_rules", 0).edit().putBoolean("keep_slave_wifi_screen_off", true)
            .putBoolean("dual_wifi_keep_screen_off_original", false).commit()
        click(text(screen(activity), "Disconnect")!!)
        waitFor("the stop") { !app.getSharedPreferences("multiroute_rules", 0).contains("dual_wifi_keep_screen_off_original") }
        assertFalse(RouteConfigProvider.isKeepSlaveWifiScreenOff(app))
        assertEquals("0", File(wifi, "multi-internet-mode").readText())
        assertFalse(File(wifi, "requests").exists())
        assertTrue(RouteRulesPrefs.isDualWifiDisabled(app))
        waitFor("the secondary card") { text(screen(activity), "Disconnect") == null }
    }
}
