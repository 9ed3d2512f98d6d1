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
import com.dorvaza.startMainActivity
import com.dorvaza.finishMainActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.CidrOverride
import java.time.Duration

/**
 * The VPN management section's CIDR editors (MainActivity: Tools, VPN management, multi-VPN on): a VPN app
 * picked for CIDR passthrough (saved by PackageRulesSaver, which has the module told the routes changed), then its override edited in ScreenContentLambda kind 0 — the CGNAT chip adds
 * its range, an invalid range is named and keeps Save off, and the fixed lists are stored in the rules
 * preferences the module reads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class VpnCidrOverrideTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun fields() = nodes(dialog()).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun type(index: Int, value: String) {
        fields()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    private fun saveEnabled() =
        nodes(dialog()).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Save" }
            .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config.getOrNull(SemanticsProperties.Disabled) == null

    @Test
    fun overrideRangesAreCheckedAndSaved() {
        val info = PackageInfo()
        info.packageName = "com.example.vpn"
        info.applicationInfo = ApplicationInfo().apply { packageName = "com.example.vpn"; uid = 10321 }
        shadowOf(app.packageManager).installPackage(info)
        controller = startMainActivity()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        val prefs = viewModel.getApplication<android.app.Application>().getSharedPreferences("multiroute_rules", 0)
        waitFor("the app list") { viewModel.uiState.value.routing.apps.isNotEmpty() }
        click(text(screen(activity), "Tools")!!)
        waitFor("the Tools page") { text(screen(activity), "VPN management") != null }
        click(text(screen(activity), "VPN management")!!)
        waitFor("the section") { text(screen(activity), "Second VPN for chosen apps") != null }
        var row = text(screen(activity), "Second VPN for chosen apps")!!.parent
        while (row!!.children.none { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) row = row.parent
        click(row.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        waitFor("the CIDR editors") { text(screen(activity), "CIDR passthrough: 0 apps") != null }

        // The VPN app picked for CIDR passthrough (the second "Choose apps", under its count).
        val choose = nodes(screen(activity)).filter { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Choose apps" }
        click(choose[1])
        waitFor("the picker") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "com.example.vpn") != null }
        click(text(dialog(), "com.example.vpn")!!)
        idle()
        val suLog = java.io.File(System.getenv("MULTIROUTE_STUB_STATE"), "su.log")
        val before = if (suLog.exists()) suLog.length() else 0L
        click(text(dialog(), "Save")!!)
        waitFor("the passthrough app saved") { prefs.getStringSet("multi_vpn_cidr_passthrough_packages", null) == setOf("com.example.vpn") }
        // PackageRulesSaver's refresh (RouteRefreshLambda variant 5): the module is told the routes changed.
        waitFor("the routes-changed hook") { suLog.length() > before && suLog.readText().substring(before.toInt()).contains("ACTION_ROUTES_CHANGED") }
        waitFor("its override row") { text(screen(activity), "No override") != null }

        // Its override: the chip adds 100.64.0.0/10, an invalid range is refused, the fixed lists saved.
        click(text(screen(activity), "No override")!!)
        waitFor("the editor") { ShadowDialog.getLatestDialog()?.isShowing == true && fields().size == 2 }
        type(0, "10.1.0.0/16")
        click(text(dialog(), "Add 100.64.0.0/10")!!)
        idle()
        assertEquals("10.1.0.0/16\n100.64.0.0/10", fields()[0].config[SemanticsProperties.EditableText].text)
        assertTrue(text(dialog(), "Add 100.64.0.0/10") == null)
        type(1, "192.168.5.0/24, 10.300.0.0/16")
        waitFor("the invalid range named") { text(dialog(), "Not a valid range: 10.300.0.0/16") != null }
        assertTrue(!saveEnabled())
        type(1, "192.168.5.0/24")
        waitFor("the message gone") { text(dialog(), "Not a valid range: 10.300.0.0/16") == null && saveEnabled() }
        click(text(dialog(), "Save")!!)
        waitFor("the override saved") { prefs.getString("multi_vpn_cidr_overrides", null) != null }
        assertEquals(
            CidrOverride(listOf("10.1.0.0/16", "100.64.0.0/10"), listOf("192.168.5.0/24")),
            unnamed.RouteRulesPrefs.getMultiVpnCidrOverrides(app)["com.example.vpn"],
        )
        waitFor("the row's summary") { text(screen(activity), "+2 / −1 ranges") != null }
    }
}
