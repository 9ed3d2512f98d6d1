package com.dorvaza.ui.main

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.ScenarioTrigger
import com.dorvaza.util.SuHelper
import io.github.libxposed.service.XposedService
import io.github.libxposed.service.XposedServiceHelper
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import unnamed.ModeHandler
import unnamed.PackageEntry
import unnamed.RouteRulesPrefs
import unnamed.ScenarioJson
import unnamed.ScenarioMode
import unnamed.ScreenAction
import unnamed.SettingsLambda
import unnamed.ViewModelLambda

/**
 * Scenarios move apps (the view model's scenario members through the first commit's ScenarioController, its
 * sync and SuHelper.applyRules over RouteSnapshotBuilder.buildRuleAssignments, on the stand-in device): Browser
 * (uid 10123) saved on the cellular link rmnet_data0, overridden by a scenario to Wi-Fi. An Always scenario in
 * automatic mode moves it until the sheet's Disabled chip; a Wi-Fi scenario once its network connects, until
 * routing is paused; one switched on by hand in manual mode, until Automatic gives the choice back to the triggers.
 */
@RunWith(RobolectricTestRunner::class)
class ScenarioTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private val plans = File(state, "data/system/multiroute_scenario_plans")
    private val cm get() = app.getSystemService(ConnectivityManager::class.java)

    @Before
    fun setUp() {
        File(state, "ip/rule").delete()
        File(state, "ip/rule6").delete()
        val info = PackageInfo().apply { packageName = BROWSER; applicationInfo = ApplicationInfo().apply { packageName = BROWSER; uid = 10123 } }
        shadowOf(app.packageManager).installPackage(info)
        network(501, "rmnet_data0", NetworkCapabilities.TRANSPORT_CELLULAR, null)
        RouteRulesPrefs.setPackageChannels(app, "rmnet_data0", listOf(PackageEntry(BROWSER, 10123)))
    }

    /** The view model's coroutines end with it; the system side's plan count and the preferences are removed. */
    @After
    fun cleanUp() {
        store.clear()
        // A plan-count write or a sync already on its way (Dispatchers.IO) ends before the files go.
        Thread.sleep(300)
        plans.delete()
        app.getSharedPreferences("multiroute_scenarios", 0).edit().clear().commit()
        app.getSharedPreferences("multiroute_rules", 0).edit().clear().commit()
    }

    private fun network(netId: Int, iface: String, transport: Int, ssid: String?) {
        val network = ShadowNetwork.newInstance(netId)
        shadowOf(cm).addNetwork(network, null)
        val caps = NetworkCapabilities.Builder().addTransportType(transport).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (ssid != null) caps.setTransportInfo(WifiInfo.Builder().setSsid(ssid.toByteArray()).build())
        shadowOf(cm).setNetworkCapabilities(network, caps.build())
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply { interfaceName = iface })
    }

    private fun viewModel() =
        ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[MainScreenViewModel::class.java]

    /** The scenario [name] with [trigger], Browser overridden to [target] (the overrides editor's route choice). */
    private fun scenario(vm: MainScreenViewModel, name: String, trigger: ScenarioTrigger, target: String): String {
        ScreenAction(vm, 12).invoke()
        ViewModelLambda(vm, 2, 0.toByte()).invoke(name, trigger)
        val id = ScenarioJson.loadScenarios(app).single { it.name == name }.id
        vm.setScenarioOverrides(id, setOf(BROWSER), target)
        return id
    }

    /** Waits, running the main thread, until the device's policy rules send Browser to [iface]. */
    private fun routedTo(iface: String) {
        val rules = File(state, "ip/rule")
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (rules.isFile && rules.readText().contains("uidrange 10123-10123 lookup $iface")) return
            Thread.sleep(100)
        }
        throw AssertionError("no rule sends 10123 to $iface: " + (if (rules.isFile) rules.readText() else "(none)"))
    }

    private fun notRoutedTo(iface: String) {
        val rules = File(state, "ip/rule")
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!rules.isFile || !rules.readText().contains("uidrange 10123-10123 lookup $iface")) return
            Thread.sleep(100)
        }
        throw AssertionError("10123 still goes to $iface: " + rules.readText())
    }

    @Test
    fun alwaysScenarioInAutomaticModeMovesItsAppUntilTheModeIsDisabled() {
        network(502, "wlan0", NetworkCapabilities.TRANSPORT_WIFI, "HomeNet")
        XposedServiceHelper.bind(XposedService())
        val vm = viewModel()
        val id = scenario(vm, "Work", ScenarioTrigger.Always, "wlan0")
        routedTo("wlan0")
        assertEquals(setOf<Any>(id), vm.uiState.value.scenario.activeScenarioIds)
        // The module's group carries the scenario's target for the uid.
        val group = app.getSharedPreferences("xposed_remote_multiroute_rules", 0)
        for (i in 0 until 50) if (group.getString("uid_10123", null) != "wlan0") Thread.sleep(100)
        assertEquals("wlan0", group.getString("uid_10123", null))

        // The sheet's Disabled chip (MainScreenContent kind 0's handler): the base rule is back.
        ModeHandler(vm.uiState.value.scenario.scenarioMode, { vm.setScenarioModeDisabled() }, 25.toByte()).invoke()
        routedTo("rmnet_data0")
        notRoutedTo("wlan0")
        assertEquals(ScenarioMode.DISABLED, vm.uiState.value.scenario.scenarioMode)
        assertTrue(vm.uiState.value.scenario.activeScenarioIds.isEmpty())
    }

    @Test
    fun wifiScenarioMovesItsAppWhileItsNetworkIsConnected() {
        val vm = viewModel()
        val id = scenario(vm, "Home", ScenarioTrigger.SsidMatch(listOf("HomeNet")), "ssid:HomeNet")
        routedTo("rmnet_data0")
        assertFalse(id in vm.uiState.value.scenario.activeScenarioIds)

        // HomeNet connects on wlan0: the channel refresh re-resolves the scenarios and applies the rules.
        network(502, "wlan0", NetworkCapabilities.TRANSPORT_WIFI, "HomeNet")
        vm.refreshChannels()
        routedTo("wlan0")
        assertEquals(setOf<Any>(id), vm.uiState.value.scenario.activeScenarioIds)
        assertEquals("HomeNet", vm.uiState.value.scenario.activeScenarioSsid)
        // The boot restore applies the same rules (restoreRouting → SuHelper.applyRules).
        File(state, "ip/rule").delete()
        SuHelper.applyRules(app)
        routedTo("wlan0")

        // Pausing routing: no scenario applies, every app on its default network.
        vm.setRoutingPaused(true)
        notRoutedTo("wlan0")
        assertTrue(vm.uiState.value.scenario.activeScenarioIds.isEmpty())
    }

    @Test
    fun scenarioSwitchedOnByHandMovesItsAppUntilAutomaticModeIsBack() {
        val vm = viewModel()
        val id = scenario(vm, "Office", ScenarioTrigger.Manual, "wlan1")
        network(503, "wlan1", NetworkCapabilities.TRANSPORT_WIFI, null)
        val profiles = vm.uiState.value.scenario.scenarioProfiles.map { it as ScenarioProfile }
        assertEquals(listOf("Office"), profiles.map { it.name })
        assertTrue(app.getSharedPreferences("multiroute_scenarios", 0).getString("profiles", "")!!.contains("Office"))

        // The sheet in manual mode (after its confirmation), then Select on the profile: switched on by hand.
        vm.setScenarioManualMode(emptySet())
        SettingsLambda(vm, 4).invoke(id)
        routedTo("wlan1")
        var scenario = vm.uiState.value.scenario
        assertTrue(scenario.activeScenarioManual)
        assertEquals(setOf<Any>(id), scenario.manualScenarioIds)
        assertEquals(setOf<Any>(id), scenario.activeScenarioIds)

        // The back-to-automatic question's OK, then the sheet's dismissal: a Manual trigger holds only by hand.
        ScreenAction(vm, 11).invoke()
        ScreenAction(vm, 13).invoke()
        routedTo("rmnet_data0")
        scenario = vm.uiState.value.scenario
        assertEquals(ScenarioMode.AUTO, scenario.scenarioMode)
        assertFalse(scenario.activeScenarioManual)
        assertFalse(scenario.showScenarioSheet)
        assertTrue(scenario.activeScenarioIds.isEmpty())

        // The system side is told how many scenarios it may plan: the one enabled profile.
        for (i in 0 until 100) {
            if (plans.isFile && plans.readText().trim() == "1") break
            Thread.sleep(50)
        }
        assertEquals("1", plans.readText().trim())
    }

    private companion object {
        const val BROWSER = "com.example.browser"
    }
}
