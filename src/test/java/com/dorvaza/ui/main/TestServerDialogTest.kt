package com.dorvaza.ui.main

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.TestServerStore

/** The main screen's test-server dialog: Save stores the choice, the probes' state takes it up, the dialog closes. */
@RunWith(RobolectricTestRunner::class)
class TestServerDialogTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun saveStoresTheCustomServerAndClosesTheDialog() {
        val vm = MainScreenViewModel(app)
        vm.openTestServerDialog()
        vm.saveTestServerConfig("custom", "https://probe.example/ip")

        val state = vm.uiState.value
        assertFalse(state.navigation.showTestServerDialog)
        assertEquals("https://probe.example/ip", state.channelProbe.testServerConfig.activeUrl)
        assertEquals("https://probe.example/ip", TestServerStore.load(app).url)
    }
}
