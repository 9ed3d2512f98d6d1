package com.dorvaza.ui.main

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.dorvaza.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import com.dorvaza.waitFor
import com.dorvaza.dialog
import com.dorvaza.nodes
import com.dorvaza.screen
import com.dorvaza.text
import com.dorvaza.installApps
import com.dorvaza.finishMainActivity

/**
 * The Tools page's VPN management section, opened on the main screen (MainActivity: the Tools tab,
 * then its "VPN management" row): multi-VPN on, two apps picked for the second VPN and one for the
 * hotspot's CIDR list, then hide-VPN on with one app picked, each in the package picker sheet
 * (PackagePickerSheet, its list CapturingLambda kind 14) and stored in the rules preferences the module reads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VpnManagementTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
    }

    /** The switch in the row of [label] (the label's own or its column's row). */
    private fun switchBeside(root: View, label: String): SemanticsNode {
        var row = text(root, label)!!.parent
        while (row!!.children.none { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) row = row.parent
        return row.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    private fun click(node: SemanticsNode) {
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun multiVpnAndHideVpnWithTheirApps() {
        installApps("com.example.browser" to 10123, "com.example.mail" to 10124, "com.example.bank" to 10125)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        val prefs = viewModel.getApplication<android.app.Application>().getSharedPreferences("multiroute_rules", 0)
        waitFor("the app list") { viewModel.uiState.value.routing.apps.size >= 3 }
        click(text(screen(activity), "Tools")!!)
        click(text(screen(activity), "VPN management")!!)
        waitFor("the section") { text(screen(activity), "Multi-VPN") != null }

        // Multi-VPN on: stored, and the second VPN's app list shows.
        click(switchBeside(screen(activity), "Second VPN for chosen apps"))
        waitFor("multi-VPN on") { prefs.getBoolean("multi_vpn_enabled", false) && text(screen(activity), "Multi-VPN: 0 apps") != null }
        // The second VPN's, passthrough and hotspot lines lie one under another, each with its own button.
        val choose = nodes(screen(activity)).filter { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Choose apps" }
        assertEquals(3, choose.map { it.positionInRoot.y }.distinct().size)
        click(text(screen(activity), "Choose apps")!!)
        waitFor("the picker") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "com.example.mail") != null }
        assertTrue(text(dialog(), "Choose apps") != null)
        click(text(dialog(), "com.example.browser")!!)
        click(text(dialog(), "com.example.mail")!!)
        click(text(dialog(), "Save")!!)
        waitFor("the two apps saved") { prefs.getStringSet("multi_vpn_secondary_packages", null) == setOf("com.example.browser", "com.example.mail") }
        waitFor("the count") { text(screen(activity), "Multi-VPN: 2 apps") != null }
        assertEquals(setOf("com.example.browser", "com.example.mail"), viewModel.uiState.value.env.multiVpnSecondaryPackages)
        click(choose[2])
        waitFor("the hotspot CIDR picker") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "com.example.bank") != null }
        click(text(dialog(), "com.example.bank")!!)
        click(text(dialog(), "Save")!!)
        waitFor("the hotspot CIDR app saved") { prefs.getStringSet("multi_vpn_cidr_hotspot_packages", null) == setOf("com.example.bank") }

        // Hide-VPN on, one app hidden from the VPN.
        click(switchBeside(screen(activity), "Hide the VPN from apps"))
        waitFor("hide-VPN on") { prefs.getBoolean("vpn_hide_enabled", false) && text(screen(activity), "Hidden VPN: 0 apps") != null }
        val buttons = nodes(screen(activity)).filter { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Choose apps" }
        click(buttons.last())
        waitFor("the hide picker") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "com.example.bank") != null }
        // Its close button dismisses it unsaved; opened again, one app is hidden.
        click(nodes(dialog()).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == "Cancel" })
        waitFor("the picker closed") { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertTrue(prefs.getStringSet("vpn_hide_packages", null).isNullOrEmpty())
        click(buttons.last())
        waitFor("the hide picker again") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "com.example.bank") != null }
        click(text(dialog(), "com.example.bank")!!)
        click(text(dialog(), "Save")!!)
        waitFor("the hidden app saved") { prefs.getStringSet("vpn_hide_packages", null) == setOf("com.example.bank") }
        assertTrue(viewModel.uiState.value.env.isVpnHideEnabled)

        // Multi-VPN off again.
        click(switchBeside(screen(activity), "Second VPN for chosen apps"))
        waitFor("multi-VPN off") { !prefs.getBoolean("multi_vpn_enabled", true) }
    }
}
