package com.dorvaza.ui.main

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.dorvaza.data.RouteConfigProvider
import unnamed.ConnectionManager
import unnamed.RouteRulesPrefs

/**
 * The Tools page's dual Wi-Fi panel from the main screen: a scan lists the stand-in device's networks in the first
 * commit's scan rows; the keep-screen-off switch stores its setting; connecting a secured network asks for its password, and a wrong one the device logs is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DualWifiPanelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun end() {
        controller?.pause()?.stop()?.destroy()
        ConnectionManager.sessions.current()?.let { ConnectionManager.sessions.close(it) }
        runBlocking { withTimeoutOrNull(15_000) { ConnectionManager.scope.coroutineContext.job.children.toList().joinAll() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.getSharedPreferences("multiroute_rules", 0).edit().clear().commit()
        File(state, "cmd/wifi").deleteRecursively()
        File(state, "logcat").delete()
    }

    @Test
    fun securedNetworkAsksForItsPasswordAndAWrongOneIsReported() {
        // A request another test left in the stand-in's folder would make the connect refuse (enableMultiInternet).
        File(state, "cmd/wifi").deleteRecursively()
        File(state, "cmd/wifi").mkdirs()
        File(state, "cmd/wifi/scan-results").writeText(
            "BSSID              Frequency      RSSI           Age(sec)     SSID                                 Flags\n" +
                "3a:00:00:00:00:01       5745        -50             1.204    Cafe Corner                          [RSN-PSK-CCMP][ESS]\n"
        )
        File(state, "logcat").writeText("12-16 23:59:59.999  1000  1200 I wpa_supplicant: wlan1: WPA: 4-Way Handshake failed - pre-shared key may be incorrect\n")
        controller = startMainActivity()
        val activity = controller!!.get()
        click(text(screen(activity), "Tools")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(text(screen(activity), "Dual Wi-Fi")!!)
        waitFor("the panel") { text(screen(activity), "Scan") != null }
        // The primary and secondary status cards (WifiStatusContent).
        assertTrue(listOf("Primary Wi-Fi", "Wi-Fi settings", "Secondary Wi-Fi").all { text(screen(activity), it) != null })
        // The Wi-Fi section's switch keeps the secondary on with the screen off.
        click(text(screen(activity), "Keep the secondary Wi-Fi on with the screen off")!!.parent!!.children
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        waitFor("the keep-screen-off setting") { RouteConfigProvider.isKeepSlaveWifiScreenOff(app) }
        click(text(screen(activity), "Scan")!!)
        waitFor("the scanned network") { text(screen(activity), "Cafe Corner") != null }

        // The row's connect asks for the password first.
        click(text(screen(activity), "Connect")!!)
        waitFor("the password prompt") { runCatching { text(dialog(), "Password for Cafe Corner") }.getOrNull() != null }
        val field = nodes(dialog()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("wrong-pass"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        click(nodes(dialog()).last { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Connect" })

        waitFor("the connect's end") { text(screen(activity), "Connecting to Cafe Corner…") == null }
        waitFor("the wrong password reported") { text(screen(activity), "Could not connect: Wrong password") != null }
        // The network was requested, and saved with the password typed.
        assertEquals("wrong-pass", RouteRulesPrefs.getDualWifiLastNetwork(app)["pass"])
    }
}
