package com.dorvaza.ui.main

import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.dorvaza.MainActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import com.dorvaza.waitFor
import com.dorvaza.startMainActivity
import com.dorvaza.finishMainActivity

/**
 * The Settings tab and the scenario sheet, as a user reaches them on the main screen (MainActivity): the
 * Apps tab's scenario button, the Settings page's Network card (its switches, the failover card's text, the
 * probe-URL reset, the hold-off) and the Backup card (export to the device's Download folder — the stand-in
 * device's /sdcard in its state folder — and the clipboard; import from a file or the clipboard).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
        app.getSharedPreferences("multiroute_scenarios", 0).edit().clear().commit()
    }

    private var earlier = emptyList<Any?>()

    private fun windows(): List<*> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
    }

    private fun start(): MainActivity {
        earlier = windows().toList()
        // The view-model factory keeps the first Application it was given; each test has its own.
        controller = startMainActivity()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return controller!!.get()
    }

    /** The semantics nodes of every window's compose view (the screen, and the sheets and dialogs over it). */
    private fun nodes(@Suppress("UNUSED_PARAMETER") activity: MainActivity): List<SemanticsNode> {
        val views = windows()
        val roots = mutableListOf<ViewRootForTest>()
        fun find(view: android.view.View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        // Only this test's windows: those of earlier tests' activities may still be listed.
        views.filterIsInstance<android.view.View>().filter { it !in earlier }.forEach(::find)
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::collect)
        }
        for (root in roots) {
            root.measureAndLayoutForTest()
            collect(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        return out
    }

    /** The node showing [text]; the topmost window's (a dialog over the screen) when several show it. */
    private fun text(activity: MainActivity, text: String): SemanticsNode? =
        nodes(activity).lastOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == text
        }


    private fun click(node: SemanticsNode) {
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The colour [node]'s text is drawn in. */
    private fun textColor(node: SemanticsNode): androidx.compose.ui.graphics.Color {
        val layout = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        return layout.single().layoutInput.style.color
    }

    /** A network the device is connected to: its interface, transport and, for Wi-Fi, its SSID. */
    private fun network(netId: Int, iface: String, transport: Int, ssid: String?) {
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)
        val network = org.robolectric.shadows.ShadowNetwork.newInstance(netId)
        shadowOf(cm).addNetwork(network, null)
        val caps = android.net.NetworkCapabilities.Builder().addTransportType(transport)
            .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (ssid != null) caps.setTransportInfo(android.net.wifi.WifiInfo.Builder().setSsid(ssid.toByteArray()).build())
        shadowOf(cm).setNetworkCapabilities(network, caps.build())
        shadowOf(cm).setLinkProperties(network, android.net.LinkProperties().apply { interfaceName = iface })
    }

    /** The switch of the row titled [title]: the first switch after the title in the screen's order. */
    private fun switchOf(activity: MainActivity, title: String): SemanticsNode {
        val all = nodes(activity)
        val at = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == title }
        return all.drop(at).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    /** The Settings tab (its sections drawn one below the other), scrolled from its top until [text] shows. */
    private fun settingsShowing(activity: MainActivity, text: String): SemanticsNode {
        click(text(activity, "Settings")!!)
        repeat(20) { step ->
            text(activity, text)?.let { return it }
            val list = nodes(activity).last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, if (step == 0) -100_000f else 600f)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        throw AssertionError("the Settings page shows no $text: " + nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text })
    }

    @Test
    fun scenarioButtonOnTheAppsTabOpensTheSheet() {
        val activity = start()
        assertNull(text(activity, "No scenarios yet"))
        click(text(activity, "Scenarios")!!)
        waitFor("the scenario sheet") { text(activity, "No scenarios yet") != null }
    }

    @Test
    fun scenarioAddedFromTheSheetIsSwitchedOffAndDeletedOnlyAfterConfirmation() {
        val activity = start()
        click(text(activity, "Scenarios")!!)
        click(text(activity, "Add")!!)
        // The trigger dialog: the mode chips wrap, each whole within the dialog.
        val pane = nodes(activity).last { it.config.getOrNull(SemanticsProperties.PaneTitle) != null }.boundsInWindow
        for (mode in listOf("Wi-Fi network", "Two Wi-Fi links", "Cellular only", "Always", "Manual only")) {
            val chip = generateSequence(text(activity, mode)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            assertTrue(mode, chip.positionInWindow.x >= pane.left && chip.positionInWindow.x + chip.size.width <= pane.right)
        }
        val name = nodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }
        name.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Home"))
        click(text(activity, "Always")!!)
        click(text(activity, "Save")!!)
        waitFor("the scenario in the sheet") { text(activity, "Home") != null }
        val vm = androidx.lifecycle.ViewModelProvider(activity)[MainScreenViewModel::class.java]

        // The card's switch disables the scenario.
        click(switchOf(activity, "Home"))
        assertFalse((vm.uiState.value.scenario.scenarioProfiles.single() as com.dorvaza.model.ScenarioProfile).enabled)

        // Delete asks; Cancel keeps the scenario, OK removes it.
        click(text(activity, "Delete")!!)
        assertNotNull(text(activity, "Delete the scenario?"))
        click(text(activity, "Cancel")!!)
        assertNotNull(text(activity, "Home"))
        click(text(activity, "Delete")!!)
        click(text(activity, "OK")!!)
        waitFor("the scenario removed") { text(activity, "Home") == null }
        assertTrue(vm.uiState.value.scenario.scenarioProfiles.isEmpty())
    }

    @Test
    fun networkCardSwitchesReachTheDeviceAndThePreferences() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_DATA, true)
        File(state, "su.log").delete()
        val activity = start()
        settingsShowing(activity, "Keep mobile data on")

        // The device has cellular data: the switch can be used, and it turns the global setting on as root.
        val mobileData = switchOf(activity, "Keep mobile data on")
        assertNull(mobileData.config.getOrNull(SemanticsProperties.Disabled))
        click(mobileData)
        waitFor("the root shell's settings command") {
            File(state, "su.log").let { it.isFile && it.readText().contains("settings put global mobile_data_always_on 1") }
        }

        // The channels' automatic health probe is stored on.
        val autoProbe = switchOf(activity, "Probe channels automatically")
        assertEquals(ToggleableState.Off, autoProbe.config[SemanticsProperties.ToggleableState])
        click(autoProbe)
        assertTrue(app.getSharedPreferences("multiroute_rules", 0).getBoolean("channel_health_auto_probe", false))
        assertEquals(ToggleableState.On, switchOf(activity, "Probe channels automatically").config[SemanticsProperties.ToggleableState])

        // DNS follows the channel: flipped, stored, and the rules applied again through the root shell.
        val dnsBefore = unnamed.RouteRulesPrefs.isDnsFollowsChannel(app)
        File(state, "su.log").delete()
        click(switchOf(activity, "DNS follows the channel"))
        waitFor("the DNS setting stored and the rules applied") {
            unnamed.RouteRulesPrefs.isDnsFollowsChannel(app) != dnsBefore && File(state, "su.log").let { it.isFile && it.readText().contains("iptables") }
        }
    }

    @Test
    fun failoverCardReadsItsOwnTextAndResetsTheProbeUrl() {
        app.getSharedPreferences("multiroute_rules", 0).edit().putString("failover_probe_url", "http://probe.invalid/check").commit()
        val activity = start()
        settingsShowing(activity, "Automatic failover")
        assertNotNull(text(activity, "When a channel goes down, its apps move to the channel's backup until it comes back"))
        assertNull(text(activity, "Tethering is already on"))

        // The hold-off's choice is stored and titles the row.
        click(settingsShowing(activity, "5s"))
        waitFor("the hold-off stored") { app.getSharedPreferences("multiroute_rules", 0).getInt("failover_hold_off_seconds", 0) == 5 }
        assertNotNull(text(activity, "Switch after 5 s"))

        settingsShowing(activity, "Probe URL: http://probe.invalid/check")
        click(text(activity, "Reset")!!)
        click(text(activity, "OK")!!)
        waitFor("the probe URL removed") {
            !app.getSharedPreferences("multiroute_rules", 0).contains("failover_probe_url") &&
                text(activity, "Probe URL: http://probe.invalid/check") == null
        }

        // The switch turns automatic failover off: stored, and the hold-off row hides.
        settingsShowing(activity, "Automatic failover")
        click(switchOf(activity, "Automatic failover"))
        waitFor("automatic failover off") { !unnamed.RouteRulesPrefs.isAutoFailoverEnabled(app) && text(activity, "Switch after 5 s") == null }
    }

    @Test
    fun exportWritesTheDevicesDownloadFolderAndTheClipboard() {
        val exported = File(state, "sdcard/Download/MultiRoute-config.json")
        exported.delete()
        val activity = start()
        click(settingsShowing(activity, "Export to file"))
        waitFor("the exported file") { exported.isFile && exported.length() > 0 }
        assertTrue(exported.readText().trimStart().startsWith("{"))
        // The clipboard gets the same configuration.
        click(settingsShowing(activity, "Copy to clipboard"))
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        waitFor("the configuration on the clipboard") { clipboard.primaryClip?.getItemAt(0)?.text?.startsWith("{") == true }
        assertFalse(File("/sdcard/Download/MultiRoute-config.json").let { it.isFile && it.lastModified() >= exported.lastModified() - 1000 })
    }
    @Test
    fun updateCheckAsksTheUpdateServerAndAnnouncesANewerRelease() {
        // The update server, on this machine; the setting points the app at it.
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        var asked = 0
        server.createContext("/latest.json") { exchange ->
            asked++
            val body = """{"versionCode": 10400, "versionName": "1.17.0"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val address = server.address
            app.getSharedPreferences("multiroute_rules", 0).edit()
                .putString("update_check_url", "http://${address.hostString}:${address.port}/latest.json").commit()
            val activity = start()
            click(settingsShowing(activity, "Check for updates"))
            waitFor("the newer release announced") { text(activity, "Update available") != null }
            assertEquals(1, asked)
            assertEquals("1.17.0", androidx.lifecycle.ViewModelProvider(activity)[MainScreenViewModel::class.java].uiState.value.navigation.availableUpdate)
        } finally {
            server.stop(0)
        }
    }
    @Test
    fun appearanceStoresTheThemeAndTheLanguage() {
        val activity = start()
        click(settingsShowing(activity, "Dark"))
        assertEquals("dark", app.getSharedPreferences("multiroute_rules", 0).getString("theme_mode", null))
        assertEquals("dark", unnamed.ThemeSettings.themeMode.value)
        click(settingsShowing(activity, "English"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("en", app.getSharedPreferences("multiroute_rules", 0).getString("language", null))
    }
    @Test
    fun scenarioIsRenamedAndChosenByHandFromTheSheet() {
        val activity = start()
        val vm = androidx.lifecycle.ViewModelProvider(activity)[MainScreenViewModel::class.java]
        vm.addScenario("Office", com.dorvaza.model.ScenarioTrigger.Always)
        click(text(activity, "Scenarios")!!)

        // Edit: the name and trigger dialog, filled with the scenario's; Save keeps its id.
        click(text(activity, "Edit")!!)
        val name = nodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }
        name.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Work"))
        click(text(activity, "Save")!!)
        waitFor("the renamed scenario") { text(activity, "Work") != null }

        // Select asks to apply it by hand; OK switches to manual mode with it chosen.
        click(text(activity, "Select")!!)
        assertNotNull(text(activity, "Apply manually?"))
        click(text(activity, "OK")!!)
        val scenario = vm.uiState.value.scenario
        assertEquals(unnamed.ScenarioMode.MANUAL, scenario.scenarioMode)
        assertEquals(setOf<Any>((scenario.scenarioProfiles.single() as com.dorvaza.model.ScenarioProfile).id), scenario.manualScenarioIds)

        // The Automatic chip asks, then hands the choice back to the triggers: the Always scenario's card is active.
        click(text(activity, "Automatic")!!)
        assertNotNull(text(activity, "Back to automatic?"))
        click(text(activity, "OK")!!)
        assertEquals(unnamed.ScenarioMode.AUTO, vm.uiState.value.scenario.scenarioMode)
        waitFor("the card active") { text(activity, "Active") != null }

        // The Disabled chip: no scenario applies.
        click(text(activity, "Disabled")!!)
        assertEquals(unnamed.ScenarioMode.DISABLED, vm.uiState.value.scenario.scenarioMode)
        waitFor("the card inactive") { text(activity, "Active") == null }
    }

    @Test
    fun importPreviewTicksSectionsAndShowsTheImportedSettingsAtOnce() {
        val activity = start()
        val vm = androidx.lifecycle.ViewModelProvider(activity)[MainScreenViewModel::class.java]
        val rules = vm.getApplication<android.app.Application>().getSharedPreferences("multiroute_rules", 0)
        rules.edit().putString("theme_mode", "dark").putBoolean("dual_wifi_auto_reconnect", false)
            .putInt("failover_hold_off_seconds", 2).putString("failover_probe_url", "http://probe.invalid/imported").commit()
        click(settingsShowing(activity, "Copy to clipboard"))
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        waitFor("the configuration on the clipboard") { clipboard.primaryClip?.getItemAt(0)?.text?.startsWith("{") == true }
        rules.edit().putString("theme_mode", "light").commit()
        vm.updateFailoverHoldOffSeconds(5)
        vm.updateFailoverProbeUrl("")
        waitFor("the settings changed after the export") { vm.uiState.value.env.failoverHoldOffSeconds == 5 && vm.uiState.value.env.failoverProbeUrl.isEmpty() }

        // Cancel drops the file read from the clipboard.
        click(settingsShowing(activity, "Paste from clipboard"))
        waitFor("the import preview") { text(activity, "Import configuration") != null }
        click(text(activity, "Cancel")!!)
        waitFor("the preview closed") { text(activity, "Import configuration") == null }
        assertNull(vm.uiState.value.config.preview)

        // Its sections, all ticked; a tap on a row unticks it, and only the ticked ones are imported.
        click(settingsShowing(activity, "Paste from clipboard"))
        waitFor("the import preview") { text(activity, "Dual Wi-Fi") != null }
        assertTrue(vm.uiState.value.config.selected.toString(), unnamed.ConfigSection.DUAL_WIFI in vm.uiState.value.config.selected)
        click(text(activity, "Dual Wi-Fi")!!)
        assertFalse(unnamed.ConfigSection.DUAL_WIFI in vm.uiState.value.config.selected)
        rules.edit().putBoolean("dual_wifi_auto_reconnect", true).commit()
        click(text(activity, "Import")!!)
        waitFor("the import done") { vm.uiState.value.config.preview == null && !vm.uiState.value.config.inProgress && vm.uiState.value.env.failoverHoldOffSeconds == 2 }
        waitFor("the imported appearance applied") { !vm.uiState.value.config.appearancePending && unnamed.ThemeSettings.themeMode.value == "dark" }
        assertTrue(rules.getBoolean("dual_wifi_auto_reconnect", false))

        // The imported failover settings show on the Settings page at once.
        assertNotNull(settingsShowing(activity, "Switch after 2 s"))
        assertNotNull(settingsShowing(activity, "Probe URL: http://probe.invalid/imported"))
    }

    @Test
    fun importFromFileReadsTheDocumentIntoThePreview() {
        val activity = start()
        val vm = androidx.lifecycle.ViewModelProvider(activity)[MainScreenViewModel::class.java]
        // The document the file picker returned (MainScreenActions 15) is read on IO; its preview shows.
        val file = File.createTempFile("config", ".json").apply { writeText(unnamed.ConfigBackup.exportJson(app, 1L)) }
        vm.importConfigFromUri(android.net.Uri.fromFile(file))
        waitFor("the import preview") { text(activity, "Import configuration") != null }
        click(text(activity, "Cancel")!!)
        // A document with no text says so.
        val empty = android.net.Uri.fromFile(File.createTempFile("empty", ".json"))
        vm.importConfigFromUri(empty)
        waitFor("the empty file's message") { text(activity, "Nothing to import in $empty") != null }
        assertNull(vm.uiState.value.config.preview)
    }

    @Test
    fun scenarioSheetCardShowsTheTriggerOverridesAndStatus() {
        val activity = start()
        val vm = androidx.lifecycle.ViewModelProvider(activity)[MainScreenViewModel::class.java]
        vm.addScenario("Cafe time", com.dorvaza.model.ScenarioTrigger.SsidMatch(listOf("Cafe", "Bar")))
        click(text(activity, "Scenarios")!!)
        waitFor("the profile's card") { text(activity, "Cafe time") != null }
        assertNotNull(text(activity, "Wi-Fi network Cafe / Bar"))
        assertNotNull(text(activity, "No app overrides"))
        assertNotNull(text(activity, "Inactive"))
        // Switched off, the card says so and offers no Select.
        click(switchOf(activity, "Cafe time"))
        waitFor("the disabled card") { text(activity, "Disabled") != null }
        assertNull(text(activity, "Select"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp")
    fun wideSettingsListShowsSummariesAndOpensTheDetail() {
        app.getSharedPreferences("multiroute_rules", 0).edit().putString("theme_mode", "dark").putString("language", "en").commit()
        unnamed.ThemeSettings.themeMode.value = "dark"
        val activity = start()
        click(text(activity, "Settings")!!)
        // The list: one row a section, with its summary; the About row gives the version.
        waitFor("the settings list") { text(activity, "Dark \u00b7 English") != null }
        assertNotNull(text(activity, "v1.16.1"))
        // A row opens its section beside the list.
        assertNull(text(activity, "Follow system"))
        click(text(activity, "Dark \u00b7 English")!!)
        waitFor("the appearance section") { text(activity, "Follow system") != null }
    }

    @Test
    fun scenarioDetailsFormEditsAndSavesAScenario() {
        val activity = start()
        val vm = androidx.lifecycle.ViewModelProvider(activity)[MainScreenViewModel::class.java]
        vm.addScenario("Cafe time", com.dorvaza.model.ScenarioTrigger.SsidMatch(listOf("Cafe")))
        click(text(activity, "Scenarios")!!)

        // Edit opens the details editor (the first commit's form, RouteSettingsLambda kind 0), filled from the scenario.
        click(text(activity, "Edit")!!)
        assertNotNull(text(activity, "Scenario details"))
        assertNotNull(text(activity, "Cafe"))
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val name = fields.single { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Cafe time" }
        val ssid = fields.last()
        fun type(field: SemanticsNode, value: String) {
            field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        fun addEnabled(): Boolean {
            var button: SemanticsNode? = text(activity, "Add network")
            while (button!!.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
            return !button.config.contains(SemanticsProperties.Disabled)
        }
        // The form refuses a blank SSID: its add button stays off until a network name is typed.
        type(ssid, "  ")
        assertFalse(addEnabled())
        type(ssid, "Office")
        assertTrue(addEnabled())
        click(text(activity, "Add network")!!)
        waitFor("the added network's chip") { text(activity, "Office") != null }
        type(name, "Cafe or office")
        click(text(activity, "VPN connected")!!)
        click(switchOf(activity, "Use the default channel"))
        click(text(activity, "Save")!!)
        waitFor("the details editor closed") { text(activity, "Scenario details") == null }

        val profile = vm.uiState.value.scenario.scenarioProfiles.single() as com.dorvaza.model.ScenarioProfile
        assertEquals("Cafe or office", profile.name)
        assertEquals(com.dorvaza.model.ScenarioTrigger.SsidMatch(listOf("Cafe", "Office")), profile.trigger)
        assertEquals(com.dorvaza.model.ScenarioVpnCondition.CONNECTED, profile.vpnCondition)
        assertTrue(profile.bypassBaseRules)
        assertEquals(profile, unnamed.ScenarioJson.loadScenarios(app).single())
    }

    @Test
    fun scenarioOverridesEditorSearchesAndSetsAnAppsRoute() {
        com.dorvaza.installApps("com.example.dialer" to 10125)
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.example.dialer"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.example.dialer"; uid = 10125; flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM }
        })
        // Online: the Wi-Fi network Cafe and a SIM's cellular link, the targets the rows' pills name.
        network(601, "wlan0", android.net.NetworkCapabilities.TRANSPORT_WIFI, "Cafe")
        network(602, "rmnet_data0", android.net.NetworkCapabilities.TRANSPORT_CELLULAR, null)
        val activity = start()
        val vm = androidx.lifecycle.ViewModelProvider(activity)[MainScreenViewModel::class.java]
        waitFor("the app scan") { vm.installedApps.any { it.packageName == "com.example.dialer" } }
        val scheme = androidx.compose.material3.dynamicLightColorScheme(activity)
        // Another scenario's target is offered to this one's rows (OverrideTargets).
        vm.addScenario("Work", com.dorvaza.model.ScenarioTrigger.Manual)
        vm.setScenarioOverrides((vm.uiState.value.scenario.scenarioProfiles.single() as com.dorvaza.model.ScenarioProfile).id, setOf("com.example.news"), "ssid:Office")
        vm.addScenario("Travel", com.dorvaza.model.ScenarioTrigger.Always)
        val id = (vm.uiState.value.scenario.scenarioProfiles.last() as com.dorvaza.model.ScenarioProfile).id
        vm.setScenarioOverrides(id, setOf("com.example.mail", "com.example.maps"), "default")
        vm.setScenarioOverrides(id, setOf("com.example.radio"), "rmnet_data0")
        click(text(activity, "Scenarios")!!)

        // Apps opens the editor: one row per override, its target beside it: "default" as a badge, the SIM's
        // link as a pill in the cellular colours.
        click(text(activity, "Apps")!!)
        waitFor("the overrides editor") { text(activity, "App overrides") != null }
        assertNotNull(text(activity, "com.example.maps"))
        assertEquals(scheme.onSurfaceVariant, textColor(text(activity, "Default")!!))
        assertEquals(scheme.onTertiary, textColor(text(activity, "rmnet_data0")!!))
        // All apps lists the installed ones; the system app only once System apps is on.
        click(text(activity, "All apps")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNull(text(activity, "com.example.dialer"))
        click(text(activity, "System apps")!!)
        waitFor("the system app's row") { text(activity, "com.example.dialer") != null }
        // An app without an override says so in plain text.
        assertEquals(scheme.outline, textColor(text(activity, "No override")!!))
        click(text(activity, "All apps")!!)
        val search = nodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }
        search.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("mail"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(text(activity, "com.example.maps"))

        // The row's route sheet: a typed network becomes the app's target.
        click(text(activity, "com.example.mail")!!)
        waitFor("the route sheet") { text(activity, "Remove the override") != null }
        assertNotNull(text(activity, "Office"))
        val ssid = nodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }
        ssid.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Cafe"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        click(text(activity, "Add")!!)
        waitFor("the new target") {
            (vm.uiState.value.scenario.scenarioProfiles.last() as com.dorvaza.model.ScenarioProfile).overrides["com.example.mail"] == "ssid:Cafe"
        }
        assertEquals(mapOf("com.example.mail" to "ssid:Cafe", "com.example.maps" to "default", "com.example.radio" to "rmnet_data0"),
            unnamed.ScenarioJson.loadScenarios(app).last().overrides)
        // Its row's pill names the online Wi-Fi channel, in the Wi-Fi colours.
        waitFor("the Wi-Fi pill") { text(activity, "wlan0 (Cafe)")?.let(::textColor) == scheme.onPrimary }
        // Cafe drops while the editor is open: the pill turns to the offline look and says so.
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val wifi = cm.allNetworks.first { cm.getLinkProperties(it)?.interfaceName == "wlan0" }
        shadowOf(cm).removeNetwork(wifi)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(wifi) }
        waitFor("the offline pill") { text(activity, "Cafe (not connected)")?.let(::textColor) == scheme.onSurfaceVariant }
        assertNull(text(activity, "wlan0 (Cafe)"))

        // Back ends a selection in progress (a long click starts one) first, then closes the editor.
        waitFor("the route sheet closed") { text(activity, "Remove the override") == null }
        var row: SemanticsNode? = text(activity, "com.example.mail")
        while (row!!.config.getOrNull(SemanticsActions.OnLongClick) == null) row = row.parent
        row.config[SemanticsActions.OnLongClick].action!!.invoke()
        waitFor("the selection") { text(activity, "1 selected") != null }
        val editor = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing } as androidx.activity.ComponentDialog
        editor.onBackPressedDispatcher.onBackPressed()
        waitFor("the selection ended") { text(activity, "1 selected") == null }
        assertNotNull(text(activity, "App overrides"))
        editor.onBackPressedDispatcher.onBackPressed()
        waitFor("the editor closed") { vm.uiState.value.scenario.scenarioOverridesId == null && text(activity, "App overrides") == null }
    }

    @Test
    fun scenarioDraggedByItsHandleIsSavedInItsNewOrder() {
        val activity = start()
        val vm = androidx.lifecycle.ViewModelProvider(activity)[MainScreenViewModel::class.java]
        vm.addScenario("Home", com.dorvaza.model.ScenarioTrigger.Always)
        vm.addScenario("Work", com.dorvaza.model.ScenarioTrigger.Manual)
        click(text(activity, "Scenarios")!!)
        waitFor("the two rows") { text(activity, "Work") != null }

        // Home's handle is dragged down past Work's: a press, moves in steps, the release.
        val roots = mutableListOf<android.view.View>()
        fun find(view: android.view.View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        windows().filterIsInstance<android.view.View>().filter { it !in earlier }.forEach(::find)
        fun handlesOf(root: android.view.View): List<SemanticsNode> {
            (root as ViewRootForTest).measureAndLayoutForTest()
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            return all(root.semanticsOwner.unmergedRootSemanticsNode)
                .filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == "Drag to reorder" }
        }
        val sheet = roots.last { handlesOf(it).isNotEmpty() }
        val handles = handlesOf(sheet).sortedBy { it.boundsInRoot.top }
        assertEquals(2, handles.size)
        val from = handles[0].boundsInRoot.center
        val pitch = handles[1].boundsInRoot.center.y - from.y
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, at: Int, y: Float) {
            val event = android.view.MotionEvent.obtain(down, down + at * 16L, action, from.x, y, 0)
            sheet.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(android.view.MotionEvent.ACTION_DOWN, 0, from.y)
        for (step in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, step, from.y + pitch * 1.5f * step / 10)
        touch(android.view.MotionEvent.ACTION_UP, 11, from.y + pitch * 1.5f)

        waitFor("the saved order") { unnamed.ScenarioJson.loadScenarios(app).map { it.name } == listOf("Work", "Home") }
        assertEquals(listOf("Work", "Home"), vm.uiState.value.scenario.scenarioProfiles.map { (it as com.dorvaza.model.ScenarioProfile).name })
        val rows = listOf("Work", "Home").map { text(activity, it)!!.boundsInRoot.top }
        assertTrue(rows[0] < rows[1])

        // A profile added meanwhile: Home's handle dragged back up saves every profile, the new one last.
        vm.addScenario("Gym", com.dorvaza.model.ScenarioTrigger.Manual)
        waitFor("the third profile") { vm.uiState.value.scenario.scenarioProfiles.size == 3 }
        val back = handlesOf(sheet).sortedBy { it.boundsInRoot.top }[1].boundsInRoot.center.y
        touch(android.view.MotionEvent.ACTION_DOWN, 20, back)
        for (step in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, 20 + step, back - pitch * 1.5f * step / 10)
        touch(android.view.MotionEvent.ACTION_UP, 31, back - pitch * 1.5f)
        waitFor("the saved order") { unnamed.ScenarioJson.loadScenarios(app).map { it.name } == listOf("Home", "Work", "Gym") }
    }
}
