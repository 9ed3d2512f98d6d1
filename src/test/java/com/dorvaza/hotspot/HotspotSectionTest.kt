package com.dorvaza.hotspot

import android.content.Context
import android.net.ITetheringConnector
import android.net.TetheringManager
import android.net.wifi.SoftApConfiguration
import android.net.wifi.WifiManager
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
import com.dorvaza.ui.main.MainScreenViewModel
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager
import unnamed.ConnectionManager
import java.io.File
import java.time.Duration

/**
 * The Tools page's hotspot section (SectionListContent's HOTSPOT item), opened on the main screen
 * (MainActivity: the Tools tab, then its "Hotspot" row): showing it reads the device's hotspot
 * (HotspotBridge run by the stand-in app_process in this JVM), and its switch starts Wi-Fi tethering
 * on the stand-in tethering service.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HotspotSectionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private val tethering = TetheringServiceStandIn()
    private val upstream = ConnectionManager.stateFlow.value
    private lateinit var host: AppProcessHost
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        host = AppProcessHost(state)
        app.getSystemService(WifiManager::class.java)!!.setSoftApConfiguration(
            SoftApConfiguration.Builder().setSsid("SectionAP")
                .setPassphrase("section-passphrase", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build(),
        )
        ShadowServiceManager.addBinderService(Context.TETHERING_SERVICE, ITetheringConnector::class.java, tethering)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.close()
        ConnectionManager.stateFlow.value = upstream
    }

    /** The screen's semantics nodes after a layout pass (as in NetworkTopologyTest). */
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

    private fun text(activity: MainActivity, text: String): SemanticsNode? =
        nodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text ||
                node.config.getOrNull(SemanticsProperties.EditableText)?.text == text
        }

    /** Runs the main looper's frames and lets the IO jobs and the in-JVM app_process work until [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun click(node: SemanticsNode) {
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The switch beside the "Wi-Fi hotspot" label in the status card. */
    private fun tetheringSwitch(activity: MainActivity): SemanticsNode =
        text(activity, "Wi-Fi hotspot")!!.parent!!.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    @Test
    fun hotspotSectionShowsTheDeviceHotspotAndItsSwitchStartsTethering() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        click(text(activity, "Tools")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(text(activity, "Hotspot")!!)

        // Showing the section refreshed the status: the saved configuration is read from the device.
        // The configuration to edit holds the device's SSID.
        waitFor("the hotspot's configuration") { text(activity, "SectionAP") != null }
        assertTrue(text(activity, "Off") != null)

        click(tetheringSwitch(activity))
        waitFor("Wi-Fi tethering on the device") { TetheringManager.TETHERING_WIFI in tethering.active }
        assertEquals(setOf(TetheringManager.TETHERING_WIFI), tethering.active)
        // The job ends (its pending state cleared, so the switch is enabled again) with no error shown.
        waitFor("the switch's job to end") { tetheringSwitch(activity).config.getOrNull(SemanticsProperties.Disabled) == null }
        assertNull(viewModel.hotspotState.value.errorMessage)

        // Back closes the section: the Tools page's list again.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(text(activity, "SectionAP"))
        assertTrue(text(activity, "Hotspot") != null)
    }
}
