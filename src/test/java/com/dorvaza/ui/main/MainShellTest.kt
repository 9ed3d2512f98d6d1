package com.dorvaza.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.dorvaza.dialog
import com.dorvaza.text
import com.dorvaza.waitFor
import com.dorvaza.finishMainActivity
import com.dorvaza.startMainActivity
import com.dorvaza.installApps
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.MainMenuItem
import unnamed.NetworkToolTarget
import unnamed.PackageEntry
import unnamed.RouteRulesPrefs
import java.io.File
import unnamed.selectMainMenuItem
import java.time.Duration

/** The main screen's shell from MainActivity: the top bar's menu, a tool opened from another tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainShellTest {
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
    }

    /** Every window's composed nodes: the activity's and those of popups and dialogs. */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::collect)
        }
        fun walk(view: View) {
            if (view is ViewRootForTest) {
                view.measureAndLayoutForTest()
                collect(view.semanticsOwner.unmergedRootSemanticsNode)
            } else if (view is ViewGroup) {
                for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        for (name in names) walk(global.javaClass.getMethod("getRootView", String::class.java).invoke(global, name) as View)
        return out
    }

    private fun find(text: String): SemanticsNode? = nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == text
    }

    private fun click(text: String) {
        var target: SemanticsNode? = find(text) ?: throw AssertionError("no \"$text\" on the screen")
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun start(): MainScreenViewModel {
        // The view-model factory keeps the first Application it was given; each test has its own.
        controller = startMainActivity()
        idle()
        return ViewModelProvider(controller!!.get())[MainScreenViewModel::class.java]
    }

    private fun selected(tab: String): Boolean {
        var node: SemanticsNode? = find(tab)
        while (node != null && node.config.getOrNull(SemanticsProperties.Selected) == null) node = node.parent
        return node!!.config[SemanticsProperties.Selected]
    }

    /**
     * The top bar carries the menu button; an item goes to the menu's callback by its name, Logs opens the logs
     * dialog. (Opening the menu's popup under Robolectric does not settle, so the item is chosen as its click does.)
     */
    @Test
    fun topBarMenuSendsAToolByNameAndOpensTheLogsDialog() {
        val viewModel = start()
        assertTrue(find("More options") != null)
        val chosen = mutableListOf<Any?>()
        selectMainMenuItem(viewModel, { name -> chosen.add(name) }, MainMenuItem.VPN_MANAGEMENT)
        assertEquals(listOf("VPN_MANAGEMENT"), chosen)
        assertTrue(!viewModel.uiState.value.navigation.showLogsDialog)
        selectMainMenuItem(viewModel, { name -> chosen.add(name) }, MainMenuItem.LOGS)
        assertEquals(1, chosen.size)
        assertTrue(viewModel.uiState.value.navigation.showLogsDialog)
    }

    @Test
    fun aToolRequestFromTheNetworkTabOpensTheToolAndBackReturnsThere() {
        val viewModel = start()
        click("Network")
        viewModel.openNetworkTool(NetworkToolTarget.VPN_MANAGEMENT)
        idle()
        assertTrue(selected("Tools"))
        val navigation = viewModel.uiState.value.navigation
        assertEquals(null, navigation.requestedNetworkTool)
        assertEquals(1, navigation.networkToolReturnTab)

        controller!!.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(selected("Network"))
        assertEquals(null, viewModel.uiState.value.navigation.networkToolReturnTab)
    }

    /**
     * A failure raises the error dialog: the mail app's channel is chosen while the browser keeps a rule for a SIM that
     * is not in the phone, so the rules cannot all be applied through su. Retry applies them again (su.log grows, the failure
     * stands, the dialog comes back); Close clears it.
     */
    @Test
    fun aFailedRulesApplyShowsTheErrorDialogWhoseRetryRunsItAgain() {
        val app = RuntimeEnvironment.getApplication()
        val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
        installApps("com.example.browser" to 10123, "com.example.mail" to 10124)
        val viewModel = start()
        val activity = controller!!.get()
        RouteRulesPrefs.setPackageChannels(viewModel.getApplication(), "sim_" + "0".repeat(64), listOf(PackageEntry("com.example.browser", 10123)))
        waitFor("the app list") { text(com.dorvaza.screen(activity), "com.example.mail") != null }
        com.dorvaza.click(text(com.dorvaza.screen(activity), "com.example.mail")!!)
        waitFor("the app's sheet") { text(dialog(), "Default network") != null }
        com.dorvaza.click(text(dialog(), "Default network")!!)
        waitFor("the error dialog") { viewModel.uiState.value.navigation.showErrorDialog }
        waitFor("the error dialog's text") { text(dialog(), "Could not apply the rules") != null }
        assertTrue(viewModel.uiState.value.navigation.canRetry)

        val suLog = File(state, "su.log")
        val before = suLog.length()
        com.dorvaza.click(text(dialog(), "Retry")!!)
        waitFor("the rules applied again") { suLog.length() > before }
        waitFor("the error dialog again") { viewModel.uiState.value.navigation.showErrorDialog }

        com.dorvaza.click(text(dialog(), "Close")!!)
        idle()
        assertTrue(!viewModel.uiState.value.navigation.showErrorDialog)
        assertNull(viewModel.uiState.value.navigation.errorMessage)
    }
}
