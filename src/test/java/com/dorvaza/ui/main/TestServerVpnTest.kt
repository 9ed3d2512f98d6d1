package com.dorvaza.ui.main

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Job 22 from MainActivity: the Settings page's test-server row opens the dialog; its VPN part takes a
 * separate custom server, an invalid URL is flagged and not saved, a valid one is stored for VPN channels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TestServerVpnTest {
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        RuntimeEnvironment.getApplication().getSharedPreferences("multiroute_test_server", 0).edit().clear().commit()
    }

    private fun typeInto(value: String) {
        val field = nodes(dialog()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun aSeparateVpnServerIsCheckedAndSaved() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        val prefs = viewModel.getApplication<android.app.Application>().getSharedPreferences("multiroute_test_server", 0)
        click(text(screen(activity), "Settings")!!)
        waitFor("the test-server row") {
            nodes(screen(activity)).any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.startsWith("Test server:") == true }
        }
        click(nodes(screen(activity)).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.startsWith("Test server:") == true })
        waitFor("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "VPN") != null }
        click(text(dialog(), "VPN")!!)
        waitFor("the VPN choices") { text(dialog(), "Same as direct") != null }
        // The option's radio button comes just before its label.
        val all = nodes(dialog())
        val at = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Custom URL" }
        click(all.take(at).last { it.config.getOrNull(SemanticsActions.OnClick) != null })
        waitFor("the URL field") { nodes(dialog()).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        typeInto("not a url")
        click(text(dialog(), "Save")!!)
        waitFor("the invalid URL flagged") { text(dialog(), "Enter an http(s) URL") != null }
        assertNull(prefs.getString("vpn_custom_url", null))
        typeInto("https://vpn-probe.example/ip")
        click(text(dialog(), "Save")!!)
        waitFor("the dialog closed") { !viewModel.uiState.value.navigation.showTestServerDialog }
        assertEquals("custom", prefs.getString("vpn_preset_id", null))
        assertEquals("https://vpn-probe.example/ip", prefs.getString("vpn_custom_url", null))
    }
}
