package com.dorvaza.ui.main

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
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
import com.dorvaza.installApps
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/**
 * Proxy upstream, reached from MainActivity (Tools, then "Proxy upstream"): the proxy controller is a
 * loopback server on this machine whose port and secret are typed in; its selector groups are read,
 * one is chosen and what it selects now is shown; the probe (ProxyProbeTask stage 0) refused by the
 * controller stores nothing, and answered stores port, secret and group; one app is made a gateway
 * app, stored in the upstream's config, marked in its row on the Apps tab and matched by the app list's "gateway" filter.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ProxyUpstreamTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private var controller: ActivityController<MainActivity>? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        finishMainActivity(controller)
        server.stop(0)
        File(app.filesDir, "proxy_upstream.json").delete()
    }

    /** A mihomo-style controller: /proxies and /proxies/<group>, behind the bearer secret. */
    private fun serve() {
        val proxy = """{"type":"Selector","all":["HK","JP"],"now":"JP"}"""
        val bodies = mapOf(
            "/proxies" to """{"proxies":{"Proxy":$proxy,"HK":{"type":"Shadowsocks"},"JP":{"type":"Shadowsocks"}}}""",
            "/proxies/Proxy" to proxy,
        )
        server.createContext("/") { exchange ->
            val body = bodies[exchange.requestURI.path]
            val code = when {
                exchange.requestHeaders.getFirst("Authorization") != "Bearer s3cret" -> 401
                body == null -> 404
                else -> 200
            }
            val bytes = (body ?: "").toByteArray()
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
    }

    private fun type(label: String, value: String) {
        var node = text(screen(controller!!.get()), label)
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun controllerGroupAndGatewayApp() {
        serve()
        installApps("com.example.browser" to 10123, "com.example.mail" to 10124)
        controller = startMainActivity()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        waitFor("the app list") { viewModel.uiState.value.routing.apps.size >= 2 }

        click(text(screen(activity), "Tools")!!)
        waitFor("the Tools page") { text(screen(activity), "Proxy upstream") != null }
        click(text(screen(activity), "Proxy upstream")!!)
        waitFor("the section") { text(screen(activity), "Controller port") != null }
        type("Controller port", server.address.port.toString())
        type("Controller secret", "s3cret")
        click(text(screen(activity), "Connect")!!)
        waitFor("the groups") { text(screen(activity), "Proxy groups") != null }
        click(text(screen(activity), "Proxy")!!)
        waitFor("the group's proxy") { text(screen(activity), "Proxy now uses JP") != null }

        val stored = File(viewModel.getApplication<android.app.Application>().filesDir, "proxy_upstream.json")
        type("Controller secret", "wrong")
        click(text(screen(activity), "Test and save")!!)
        waitFor("the refused probe") { text(screen(activity), "The proxy controller did not answer (AUTH)") != null }
        assertFalse(stored.exists())
        type("Controller secret", "s3cret")
        click(text(screen(activity), "Test and save")!!)
        waitFor("the probe") { text(screen(activity), "The controller answered; saved") != null }
        assertEquals("s3cret", JSONObject(stored.readText()).getString("secret"))

        click(text(screen(activity), "Choose gateway apps")!!)
        waitFor("the picker") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "com.example.mail") != null }
        click(text(dialog(), "com.example.mail")!!)
        click(text(dialog(), "Save")!!)
        waitFor("the count") { text(screen(activity), "Gateway apps: 1") != null }

        val json = JSONObject(stored.readText())
        assertEquals(server.address.port, json.getInt("port"))
        assertEquals("Proxy", json.getString("group"))
        assertEquals("Proxy", json.getJSONObject("mappings").getString("com.example.mail"))
        // On the Apps tab the gateway app's row carries the gateway mark; the other app's does not.
        click(text(screen(activity), "Apps")!!)
        waitFor("the gateway mark") { text(screen(activity), "Proxy gateway") != null }
        val marked = nodes(screen(activity)).filter { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Proxy gateway" }
            .map { mark -> mark.parent!!.children.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }.first { it.startsWith("com.example.") } }
        assertEquals(listOf("com.example.mail"), marked)
        viewModel.setFilterChannelId("gateway")
        waitFor("the gateway filter") { viewModel.uiState.value.routing.apps.map { (it as com.dorvaza.model.AppItem).packageName } == listOf("com.example.mail") }
    }
}
