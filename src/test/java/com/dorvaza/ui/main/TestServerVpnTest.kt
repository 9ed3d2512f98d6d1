package com.dorvaza.ui.main

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.dorvaza.MainActivity
import com.dorvaza.click
import com.dorvaza.dialog
import com.dorvaza.nodes
import com.dorvaza.screen
import com.dorvaza.text
import com.dorvaza.waitFor
import com.dorvaza.finishMainActivity
import com.dorvaza.startMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * From MainActivity: the Settings page's test-server row opens the dialog (the first commit's list,
 * ProxyPresetContent, with TestServerSectionLambda's actions); a preset, shown with its URL and description, is
 * chosen for direct channels; the VPN part takes a separate custom server, an invalid URL is flagged and not
 * saved, a valid one is stored for VPN channels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TestServerVpnTest {
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
        RuntimeEnvironment.getApplication().getSharedPreferences("multiroute_test_server", 0).edit().clear().commit()
    }

    private fun typeInto(value: String) {
        val field = nodes(dialog()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** The dialog's node with [label], the list scrolled (down, then up) until it is composed. */
    private fun reveal(label: String): SemanticsNode {
        for (step in listOf(400f, -400f)) {
            repeat(12) {
                text(dialog(), label)?.let { return it }
                val list = nodes(dialog()).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, step)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            }
        }
        throw AssertionError("the dialog shows no $label")
    }

    /** Taps the radio button of the row labelled [label] (it comes just before the label). */
    private fun choose(label: String) {
        reveal(label)
        val all = nodes(dialog())
        val at = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == label }
        click(all.take(at).last { it.config.getOrNull(SemanticsActions.OnClick) != null })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun aPresetAndASeparateVpnServerAreCheckedAndSaved() {
        controller = startMainActivity()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        val prefs = viewModel.getApplication<android.app.Application>().getSharedPreferences("multiroute_test_server", 0)
        click(text(screen(activity), "Settings")!!)
        waitFor("the test-server row") {
            nodes(screen(activity)).any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.startsWith("Test server:") == true }
        }
        click(nodes(screen(activity)).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.startsWith("Test server:") == true })
        waitFor("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "VPN") != null }
        // Direct channels: a preset, shown by name with its URL and description.
        assertNotNull(reveal("https://www.cloudflare.com/cdn-cgi/trace\nGlobal, shows the exit IP and the Cloudflare colo"))
        choose("Cloudflare trace")
        // VPN channels: their own server, a custom URL.
        click(reveal("VPN"))
        waitFor("the VPN choices") { text(dialog(), "Same as direct") != null }
        choose("Custom URL")
        waitFor("the URL field") { nodes(dialog()).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        typeInto("not a url")
        click(reveal("Save"))
        waitFor("the invalid URL flagged") { runCatching { reveal("Enter an http(s) URL") }.isSuccess }
        assertNull(prefs.getString("vpn_custom_url", null))
        assertNull(prefs.getString("selected_preset_id", null))
        reveal("Custom URL")
        typeInto("https://vpn-probe.example/ip")
        click(reveal("Save"))
        waitFor("the dialog closed") { !viewModel.uiState.value.navigation.showTestServerDialog }
        assertEquals("cloudflare", prefs.getString("selected_preset_id", null))
        assertEquals("custom", prefs.getString("vpn_preset_id", null))
        assertEquals("https://vpn-probe.example/ip", prefs.getString("vpn_custom_url", null))
    }

    /** The section's Test probes the URL shown, here a custom server on this machine, and shows the time it took. */
    @Test
    fun testProbesTheServerShown() {
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/ip") { exchange ->
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        try {
            controller = startMainActivity()
            ViewModelProvider(controller!!.get())[MainScreenViewModel::class.java].openTestServerDialog()
            waitFor("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "VPN") != null }
            choose("Custom URL")
            typeInto("http://127.0.0.1:${server.address.port}/ip")
            click(reveal("Test"))
            waitFor("the result") {
                nodes(dialog()).any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.matches(Regex("Direct: \\d+ ms \\(HTTP 200\\)")) == true }
            }
        } finally {
            server.stop(0)
        }
    }
}
