package com.dorvaza.ui.main

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.ScenarioTrigger
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ScenarioJson
import unnamed.ScenarioMode
import unnamed.ScreenAction
import unnamed.SettingsLambda
import unnamed.ViewModelLambda

/**
 * The scenario sheet's actions, as the main screen hands them to it (MainScreenContent3's ScreenAction,
 * SettingsLambda and ViewModelLambda kinds): the add dialog's Save stores the scenario in the
 * "multiroute_scenarios" preferences and the sheet lists it; Select in manual mode marks it active by
 * hand; Automatic gives the choice back to the triggers.
 */
@RunWith(RobolectricTestRunner::class)
class ScenarioTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()
    private val plans = File(System.getenv("MULTIROUTE_STUB_STATE"), "data/system/multiroute_scenario_plans")

    /** The view model's coroutines end with it; the system side's plan count and the preferences are removed. */
    @After
    fun cleanUp() {
        store.clear()
        // A plan-count write already on its way (Dispatchers.IO) ends before the file goes.
        Thread.sleep(300)
        plans.delete()
        app.getSharedPreferences("multiroute_scenarios", 0).edit().clear().commit()
    }

    @Test
    fun addedScenarioIsStoredListedAndSwitchedOnByHand() {
        val vm = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[MainScreenViewModel::class.java]
        ScreenAction(vm, 12).invoke()
        assertTrue(vm.uiState.value.scenario.showScenarioSaveDialog)

        ViewModelLambda(vm, 2, 0.toByte()).invoke("Home", ScenarioTrigger.Always)
        var scenario = vm.uiState.value.scenario
        assertFalse(scenario.showScenarioSaveDialog)
        val profiles = scenario.scenarioProfiles.map { it as ScenarioProfile }
        assertEquals(listOf("Home"), profiles.map { it.name })
        val id = profiles.single().id
        assertEquals(listOf(id), ScenarioJson.loadScenarios(app).map { it.id })
        assertTrue(app.getSharedPreferences("multiroute_scenarios", 0).getString("profiles", "")!!.contains("Home"))

        // The sheet in manual mode (after its confirmation), then Select on the profile: switched on by hand.
        vm.setScenarioManualMode(emptySet())
        SettingsLambda(vm, 4).invoke(id)
        scenario = vm.uiState.value.scenario
        assertTrue(scenario.activeScenarioManual)
        assertEquals(setOf<Any>(id), scenario.manualScenarioIds)
        assertEquals(setOf<Any>(id), ScenarioJson.loadManualIds(app))

        // The back-to-automatic question's OK, then the sheet's dismissal.
        ScreenAction(vm, 11).invoke()
        ScreenAction(vm, 13).invoke()
        scenario = vm.uiState.value.scenario
        assertEquals(ScenarioMode.AUTO, scenario.scenarioMode)
        assertFalse(scenario.activeScenarioManual)
        assertFalse(scenario.showScenarioSheet)

        // The system side is told how many scenarios it may plan: the one enabled profile.
        for (i in 0 until 100) {
            if (plans.isFile && plans.readText().trim() == "1") break
            Thread.sleep(50)
        }
        assertEquals("1", plans.readText().trim())
    }
}
