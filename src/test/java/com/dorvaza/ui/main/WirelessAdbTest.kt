package com.dorvaza.ui.main

import android.debug.IAdbManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.dorvaza.MainActivity
import com.dorvaza.click
import com.dorvaza.nodes
import com.dorvaza.hotspot.AppProcessHost
import com.dorvaza.screen
import com.dorvaza.text
import com.dorvaza.tile.AdbManagerStandIn
import com.dorvaza.waitFor
import com.dorvaza.finishMainActivity
import com.dorvaza.startMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager
import unnamed.ActivationState
import unnamed.AdbConnectionMode
import unnamed.AdbPolicyManager
import unnamed.AdbServiceInfo
import unnamed.NetworkType
import unnamed.WifiSlaveDriver
import java.io.File

/**
 * The Tools page's wireless ADB section (MainActivity: the Tools tab, then "Wireless debugging"), the
 * first commit's panel (ServiceStatusContent), on the stand-in device with wireless debugging on: the
 * status card shows the address and port, the mode row the TLS mode in effect, Reconnect connects in TLS
 * (its TLS state shown), the boot policy chosen in the advanced options is saved, Developer options opens (ActionRunner2's
 * default kind, ToolsPageAction), the button reads Connect while nothing listens (its label ComposeLambdaWrapper's
 * default kind, AdbConnectLabel), and with adbd in TCP, Reconnect follows the port typed (disabled for 70000) and the
 * connect (Connecting…, disabled while it runs), and a port typed and saved is the one it sets; with TLS in effect, TCP
 * chosen and a port saved, TCP stays chosen with its port field, and Reconnect sets that port.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class WirelessAdbTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private var controller: ActivityController<MainActivity>? = null
    private var host: AppProcessHost? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
        host?.close()
        for (path in listOf("settings/global/adb_wifi_enabled", "settings/global/development_settings_enabled", "settings/global/boot_count", "props/persist.adb.tls_server.enable", "ip/addr", "ss/listening")) File(state, path).delete()
        File(app.noBackupFilesDir, "wireless-adb-policy.json").delete()
        File(app.noBackupFilesDir, "wireless-adb-status.json").delete()
        File(app.noBackupFilesDir, "wireless-adb.log").delete()
        app.getSharedPreferences("multiroute_rules", 0).edit().clear().commit()
    }

    private fun write(path: String, text: String) {
        File(state, path).apply { parentFile!!.mkdirs() }.writeText(text)
    }

    /** The stand-in device with wireless debugging on in TLS, listening on 37123 at 192.168.1.23; the section opened. */
    private fun openSection(): MainActivity {
        write("settings/global/adb_wifi_enabled", "1")
        write("props/persist.adb.tls_server.enable", "1")
        write("settings/global/development_settings_enabled", "1")
        for (prop in listOf("service.adb.tls.port", "service.adb.tcp.port", "persist.adb.tcp.port")) File(state, "props/$prop").delete()
        write("ip/addr", "3: wlan0    inet 192.168.1.23/24 brd 192.168.1.255 scope global wlan0\\       valid_lft forever preferred_lft forever\n")
        write("ss/listening", "LISTEN 0      4      *:37123            *:*\n")
        ShadowServiceManager.addBinderService("adb", IAdbManager::class.java, AdbManagerStandIn(state, 37123))
        host = AppProcessHost(state)

        controller = startMainActivity()
        val activity = controller!!.get()
        click(text(screen(activity), "Tools")!!)
        waitFor("the Tools list") { text(screen(activity), "Wireless debugging") != null }
        click(text(screen(activity), "Wireless debugging")!!)
        return activity
    }

    /** Whether the button labelled [label] is enabled. */
    private fun enabled(activity: MainActivity, label: String) =
        generateSequence(text(screen(activity), label)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config.getOrNull(SemanticsProperties.Disabled) == null

    /** Waits until the panel is idle (Refresh enabled): its reload writes state from an IO thread. */
    private fun waitIdle(activity: MainActivity) = waitFor("the section idle") { enabled(activity, "Refresh") }

    @Test
    fun statusBootPolicyAndDeveloperOptions() {
        val activity = openSection()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        val prefs = viewModel.getApplication<android.app.Application>().getSharedPreferences("multiroute_rules", 0)

        // The status panel: the Wi-Fi address with the port adbd listens on; the TLS mode in effect, listening.
        waitFor("the status") { text(screen(activity), "192.168.1.23:37123 on wlan0") != null }
        assertNotNull(text(screen(activity), "Android's wireless debugging: paired devices connect over TLS on the port adbd picks."))

        // Connect in TLS: already live on the stand-in, so READY at once; the panel's TLS state shows it.
        click(text(screen(activity), "Reconnect")!!)
        waitFor("the TLS state") { text(screen(activity), "TLS: ready") != null }

        // The boot policy in the advanced options: turn on at boot, saved to the preferences and the policy file.
        click(text(screen(activity), "Advanced options")!!)
        waitFor("the advanced options") { text(screen(activity), "Turn on at boot") != null }
        click(text(screen(activity), "Turn on at boot")!!)
        waitFor("the policy saved") { prefs.getBoolean("adb_restore_on_boot", false) }
        assertTrue(AdbPolicyManager.loadPolicy(app).restoreOnBoot)

        // Developer options.
        // The reload after the change writes the section's state from its IO thread; left running past the test, that
        // write's Compose dispatch is dropped by Robolectric's looper reset and no later test in this sandbox gets a frame.
        waitIdle(activity)
        click(text(screen(activity), "Open Developer options")!!)
        assertEquals("android.settings.APPLICATION_DEVELOPMENT_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        // Nothing listening on adbd's TLS port: Connect in place of Reconnect.
        waitIdle(activity)
        write("ss/listening", "")
        click(text(screen(activity), "Refresh")!!)
        waitFor("Connect") { text(screen(activity), "Connect") != null }

        // adbd in TCP on 5555: the section shows the TCP mode, Reconnect enabled at rest after Refresh; port 70000 typed,
        // Reconnect disabled; port 5566 typed and saved, the section reloads, and Reconnect, disabled while it runs,
        // sets adbd's TCP port to 5566.
        waitIdle(activity)
        write("settings/global/adb_wifi_enabled", "0")
        write("props/persist.adb.tls_server.enable", "0")
        write("props/service.adb.tcp.port", "5555")
        write("ss/listening", "LISTEN 0      4      *:5555             *:*\n")
        click(text(screen(activity), "Refresh")!!)
        waitFor("the TCP settings") { text(screen(activity), "TCP port") != null }
        waitIdle(activity)
        assertTrue(enabled(activity, "Reconnect"))
        val port = nodes(screen(activity)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        port.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("70000"))
        waitFor("Reconnect disabled for 70000") { !enabled(activity, "Reconnect") }
        port.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5566"))
        click(text(screen(activity), "Save port")!!)
        waitFor("the port saved") { AdbPolicyManager.loadPolicy(app).customPort == 5566 }
        waitIdle(activity)
        assertTrue(enabled(activity, "Reconnect"))
        click(text(screen(activity), "Reconnect")!!)
        waitFor("the button disabled while it connects") { text(screen(activity), "Connecting…") != null && !enabled(activity, "Connecting…") }
        waitFor("adbd's TCP port") { File(state, "props/service.adb.tcp.port").readText().trim() == "5566" }
        waitIdle(activity)

        // Wireless debugging on in TLS again: TCP chosen, port 5577 typed and saved; the mode row keeps TCP with the port
        // field, and Reconnect sets adbd's TCP port to 5577.
        write("settings/global/adb_wifi_enabled", "1")
        write("props/persist.adb.tls_server.enable", "1")
        for (prop in listOf("service.adb.tcp.port", "persist.adb.tcp.port")) File(state, "props/$prop").delete()
        write("ss/listening", "LISTEN 0      4      *:37123            *:*\n")
        click(text(screen(activity), "Refresh")!!)
        waitFor("the TLS mode") { text(screen(activity), "TCP port") == null }
        waitIdle(activity)
        click(text(screen(activity), "TCP")!!)
        waitFor("the TCP settings") { text(screen(activity), "TCP port") != null }
        nodes(screen(activity)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5577"))
        click(text(screen(activity), "Save port")!!)
        waitFor("the port saved") { AdbPolicyManager.loadPolicy(app).customPort == 5577 }
        waitIdle(activity)
        assertTrue(generateSequence(text(screen(activity), "TCP")) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config.getOrNull(SemanticsProperties.Selected) == true)
        assertNotNull(text(screen(activity), "TCP port"))
        click(text(screen(activity), "Reconnect")!!)
        waitFor("adbd's TCP port") { File(state, "props/service.adb.tcp.port").takeIf { it.exists() }?.readText()?.trim() == "5577" }
        waitIdle(activity)
    }

    /**
     * The last attempt's summary counts a boot or unlock attempt only in the boot it ran in (the panel's rule): shown
     * while boot_count is the one recorded, gone after Refresh on the next boot.
     */
    @Test
    fun bootAttemptShownOnlyInItsBoot() {
        write("settings/global/boot_count", "7")
        WifiSlaveDriver.writeStatus(
            app,
            AdbServiceInfo(7, 42L, "boot", NetworkType.BOOT_WATCHDOG, null, AdbConnectionMode.TLS, 37123, ActivationState.READY, "ALREADY_ACTIVE", 0L, null),
        )
        val activity = openSection()
        val summary = "Boot, 42 s after boot: already on, TLS on port 37123"
        waitFor("the boot attempt") { text(screen(activity), summary) != null }
        assertNotNull(text(screen(activity), "TLS: ready"))

        write("settings/global/boot_count", "8")
        waitIdle(activity)
        click(text(screen(activity), "Refresh")!!)
        waitFor("the attempt of the last boot gone") { text(screen(activity), summary) == null }
        waitIdle(activity)
    }
}
