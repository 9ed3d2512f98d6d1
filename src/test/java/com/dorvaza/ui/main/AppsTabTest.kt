package com.dorvaza.ui.main

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.PackageEntry
import unnamed.RouteRulesPrefs
import java.io.File
import java.time.Duration
import com.dorvaza.waitFor
import com.dorvaza.finishMainActivity
import com.dorvaza.startMainActivity
import com.dorvaza.installApps

/**
 * The Apps tab as a user reaches it (MainActivity opens on it): the routing controls' pause switch
 * and the two confirmed actions (apply every rule again, clear every rule), and the selection header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppsTabTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private val suLog = File(state, "su.log")
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        installApps("com.example.browser" to 10123, "com.example.mail" to 10124)
    }

    @After
    fun tearDown() {
        finishMainActivity(controller)
        app.getSharedPreferences("multiroute_scenarios", 0).edit().clear().commit()
    }

    private fun start(): MainActivity {
        // The view-model factory keeps the first Application it was given; each test has its own.
        controller = startMainActivity()
        val activity = controller!!.get()
        waitFor("the app list") { text(activity, "com.example.browser") != null }
        return activity
    }

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        val view = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        (view as ViewRootForTest).measureAndLayoutForTest()
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::collect)
        }
        collect(view.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun texts(activity: MainActivity, text: String): List<SemanticsNode> =
        nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }

    private fun text(activity: MainActivity, text: String): SemanticsNode? = texts(activity, text).firstOrNull()


    private fun click(node: SemanticsNode) {
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Search by name or package: only the matching row stays listed. */
    @Test
    fun searchKeepsTheMatchingApps() {
        val activity = start()
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("mail"))
        waitFor("the browser's row to go") { text(activity, "com.example.browser") == null }
        assertTrue(text(activity, "com.example.mail") != null)
    }

    /** The configured chip lists only the apps with a rule; All lists every app again. */
    @Test
    fun configuredChipListsTheAppsWithARule() {
        val activity = start()
        ruleForBrowser(activity)
        click(text(activity, "Configured (1)")!!)
        waitFor("the mail row to go") { text(activity, "com.example.mail") == null }
        assertTrue(text(activity, "com.example.browser") != null)
        click(text(activity, "All")!!)
        waitFor("the mail row again") { text(activity, "com.example.mail") != null }
    }

    /** System apps stay hidden until their chip shows them. */
    @Test
    fun systemAppsChipShowsTheSystemApps() {
        val info = PackageInfo()
        info.packageName = "com.example.dialer"
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = "com.example.dialer"
        info.applicationInfo!!.uid = 10125
        info.applicationInfo!!.flags = ApplicationInfo.FLAG_SYSTEM
        shadowOf(app.packageManager).installPackage(info)
        File(state, "pm/packages.0").appendText("package:com.example.dialer uid:10125\n")
        val activity = start()
        assertNull(text(activity, "com.example.dialer"))
        click(text(activity, "System apps")!!)
        waitFor("the system app's row") { text(activity, "com.example.dialer") != null }
    }

    /** An app's sheet: choosing the default network clears its rule, and the rules are applied through su. */
    @Test
    fun appSheetClearsTheAppsChannel() {
        val activity = start()
        val rules = ruleForBrowser(activity)
        click(text(activity, "com.example.browser")!!)
        waitFor("the app's sheet") { dialogText("Default network") != null || texts(activity, "Default network").size > 1 }
        val before = suLog.length()
        click(dialogText("Default network") ?: texts(activity, "Default network").last())
        waitFor("the rule cleared") { !rules.contains("com.example.browser") }
        waitFor("the rules applied through su") { suLog.length() > before }
    }

    /** A scan the users' package lists could not finish (pm cannot read its users) shows the incomplete row; tapping it scans again. */
    @Test
    fun incompleteRowRescansTheApps() {
        File(state, "pm").deleteRecursively()
        File(state, "pm/users").mkdirs()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val row = "Some installed apps could not be listed. Tap to scan again"
        waitFor("the incomplete row") { text(activity, row) != null }
        File(state, "pm").deleteRecursively()
        setUp()
        click(text(activity, row)!!)
        waitFor("the complete list") { text(activity, row) == null && text(activity, "com.example.mail") != null }
    }

    /** Back on the screen (resume), the installed apps are scanned again. */
    @Test
    fun resumeRescansTheApps() {
        val activity = start()
        val info = PackageInfo()
        info.packageName = "com.example.maps"
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = "com.example.maps"
        info.applicationInfo!!.uid = 10126
        shadowOf(app.packageManager).installPackage(info)
        File(state, "pm/packages.0").appendText("package:com.example.maps uid:10126\n")
        controller!!.pause().resume()
        waitFor("the new app's row") { text(activity, "com.example.maps") != null }
    }

    /** Batch: every selected app goes to the chosen channel (here the default network, clearing the rules) through su. */
    @Test
    fun batchSheetAssignsTheSelectedApps() {
        val activity = start()
        val rules = ruleForBrowser(activity)
        click(text(activity, "Select all")!!)
        click(text(activity, "Choose channel (2)")!!)
        waitFor("the batch sheet") { dialogText("Default network") != null || texts(activity, "Default network").size > 1 }
        val before = suLog.length()
        click(dialogText("Default network") ?: texts(activity, "Default network").last())
        waitFor("the rules cleared") { !rules.contains("com.example.browser") }
        waitFor("the rules applied through su") { suLog.length() > before }
        waitFor("the selection to end") { text(activity, "Choose channel (2)") == null }
    }

    /** Gives the browser a rule in the running app's preferences and rescans, as the list shows it. */
    private fun ruleForBrowser(activity: MainActivity): android.content.SharedPreferences {
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        RouteRulesPrefs.setPackageChannels(viewModel.getApplication(), "wlan1", listOf(PackageEntry("com.example.browser", 10123)))
        viewModel.refreshInstalledApps()
        waitFor("the browser's rule") { text(activity, "wlan1 (offline)") != null }
        return viewModel.getApplication<android.app.Application>().getSharedPreferences("multiroute_rules", 0)
    }

    /** The selection header: select-all starts a selection of every listed app; Done and select-all each show once. */
    @Test
    fun selectAllStartsTheSelectionAndDoneLeavesIt() {
        val activity = start()
        assertNull(text(activity, "Done"))
        click(text(activity, "Select all")!!)
        assertEquals(1, texts(activity, "Select all").size)
        assertTrue(text(activity, "Done") != null)
        assertTrue(text(activity, "Choose channel (2)") != null)
        click(text(activity, "Done")!!)
        waitFor("the selection to end") { text(activity, "Choose channel (2)") == null }
        assertNull(text(activity, "Done"))
    }

    /** The pause switch stores routing_paused and applies the rules without routing; switching it again resumes. */
    @Test
    fun pauseSwitchPausesAndResumesRouting() {
        val activity = start()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        val prefs = viewModel.getApplication<android.app.Application>().getSharedPreferences("multiroute_scenarios", 0)
        val before = suLog.length()
        click(pauseSwitch(activity))
        waitFor("the paused switch") { pauseSwitch(activity).config.getOrNull(SemanticsProperties.ToggleableState)?.name == "On" }
        assertTrue(prefs.getBoolean("routing_paused", false))
        waitFor("the rules applied through su") { suLog.length() > before }
        click(pauseSwitch(activity))
        waitFor("the resumed switch") { pauseSwitch(activity).config.getOrNull(SemanticsProperties.ToggleableState)?.name == "Off" }
        assertFalse(prefs.getBoolean("routing_paused", true))
    }

    private fun pauseSwitch(activity: MainActivity): SemanticsNode =
        text(activity, "Pause routing")!!.parent!!.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    /** Save asks first, then applies every rule again through su and reports it; the syncing label shows meanwhile. */
    @Test
    fun saveAppliesEveryRuleAgainAfterItsConfirmation() {
        val activity = start()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        click(text(activity, "Save")!!)
        val before = suLog.length()
        click(dialogText("Apply")!!)
        waitFor("the rules applied") { viewModel.uiState.value.snackBarMessage in setOf("All rules applied", "Could not apply the rules") }
        assertTrue(suLog.length() > before)
        assertFalse(viewModel.uiState.value.routing.isSyncing)
        assertTrue(text(activity, "Save") != null)
    }

    /** Clear rules asks first, then removes every per-app rule: the browser's row shows the default network again. */
    @Test
    fun clearRulesRemovesEveryRuleAfterItsConfirmation() {
        val activity = start()
        val rules = ruleForBrowser(activity)
        click(text(activity, "Clear rules")!!)
        assertTrue(dialogText("Clear all rules?") != null)
        click(dialogText("Clear")!!)
        waitFor("the rules cleared") { !rules.contains("com.example.browser") }
        assertFalse(rules.contains("uid_10123"))
        waitFor("the browser's row on the default network") { text(activity, "wlan1 (offline)") == null }
        // The one-shot message reaches the snackbar and is consumed.
        waitFor("the snackbar") { text(activity, "All rules cleared") != null }
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[MainScreenViewModel::class.java]
        waitFor("the message consumed") { viewModel.uiState.value.snackBarMessage == null }
    }

    /** The texts of the dialog on top (a window of its own). */
    private fun dialogText(text: String): SemanticsNode? {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: return null
        fun root(view: android.view.View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }
        val owner = root(dialog.window!!.decorView) ?: return null
        owner.measureAndLayoutForTest()
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::collect)
        }
        collect(owner.semanticsOwner.unmergedRootSemanticsNode)
        return out.firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
    }
}
