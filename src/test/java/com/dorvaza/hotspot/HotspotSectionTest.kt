package com.dorvaza.hotspot

import android.content.Context
import android.net.ITetheringConnector
import android.net.TetheringManager
import android.net.wifi.SoftApConfiguration
import android.net.wifi.WifiManager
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import androidx.compose.ui.text.AnnotatedString
import unnamed.HotspotPolicyStore
import unnamed.TetherConfig
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import com.dorvaza.ui.main.ShadowNetworkLookup
import kotlinx.coroutines.flow.update
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ConnectionManager
import java.io.File
import java.time.Duration
import com.dorvaza.waitFor
import com.dorvaza.click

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
    private val tethering = TetheringServiceStandIn(File(System.getenv("MULTIROUTE_STUB_STATE"), "dumpsys/tethering"))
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
        listOf("dumpsys/tethering", "ip/addr", "ip/neigh.wlan1").forEach { File(state, it).delete() }
    }

    /** The screen's semantics nodes after a layout pass (as in NetworkTopologyTest), and those of the dialogs shown over it. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            if (view is ViewRootForTest) roots.add(view) else if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { find(it.window!!.decorView) }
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

    private fun text(activity: MainActivity, text: String): SemanticsNode? =
        nodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text ||
                node.config.getOrNull(SemanticsProperties.EditableText)?.text == text
        }



    /** The switch beside the "Wi-Fi hotspot" label in the status card. */
    private fun tetheringSwitch(activity: MainActivity): SemanticsNode =
        text(activity, "Wi-Fi hotspot")!!.parent!!.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    @Test
    fun runningHotspotHidesItsPasswordSharesAQrAndSavesAClientsPolicy() {
        File(state, "dumpsys").mkdirs()
        File(state, "dumpsys/tethering").writeText("Tethering:\n  tetherableWifiRegexs: [wlan\\d]\n  wlan1 - TetheredState - lastError = 0\n")
        File(state, "ip").mkdirs()
        File(state, "ip/addr").writeText("12: wlan1    inet 192.168.43.1/24 brd 192.168.43.255 scope global wlan1\n")
        File(state, "ip/neigh.wlan1").writeText("192.168.43.20 lladdr AA:BB:CC:DD:EE:01 REACHABLE\n")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        click(text(activity, "Tools")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(text(activity, "Hotspot")!!)
        waitFor("the running hotspot") { text(activity, "On · SectionAP") != null }
        assertTrue(text(activity, "SectionAP · WPA2") != null)

        // The password is masked until shown.
        val password = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Password) != null }
        assertTrue(password.config[SemanticsProperties.EditableText].text != "section-passphrase")

        // The share button opens the QR dialog, whose body (the first commit's) puts the network's name and security
        // under the code, and the hint under them.
        click(text(activity, "Share as QR code")!!)
        waitFor("the QR dialog") { text(activity, "Scan with a phone's camera to join the hotspot") != null }
        assertEquals(2, nodes(activity).count { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "SectionAP · WPA2" })
        click(text(activity, "Close")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The client's row opens its policy; the alias and the block are saved under its MAC.
        click(text(activity, "aa:bb:cc:dd:ee:01")!!)
        waitFor("the client's policy") { text(activity, "Block this device") != null }
        fun SemanticsNode.holds(label: String): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == label || children.any { it.holds(label) }
        val alias = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && it.holds("Name") }
        alias.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Tablet"))
        click(text(activity, "Block this device")!!.parent!!.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The dialog's Save (the configuration card's own Save is the first).
        click(nodes(activity).last { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Save" })
        // Read where the view model saved it (its application: the first one a test JVM made).
        val settings = ViewModelProvider(activity)[MainScreenViewModel::class.java].getApplication<android.app.Application>()
        waitFor("the saved policy") { HotspotPolicyStore.loadPolicies(settings)["aa:bb:cc:dd:ee:01"]?.blocked == true }
        assertEquals("Tablet", HotspotPolicyStore.loadPolicies(settings)["aa:bb:cc:dd:ee:01"]!!.alias)
        waitFor("the row's new name") { text(activity, "Tablet") != null }
    }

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
        // The refresh after the job reads the device's tethered interface: the status reads on.
        waitFor("the status to read on") { text(activity, "On · SectionAP") != null }
        // The job ends (its pending state cleared, so the switch is enabled again) with no error shown.
        waitFor("the switch's job to end") { tetheringSwitch(activity).config.getOrNull(SemanticsProperties.Disabled) == null }
        assertNull(viewModel.hotspotState.value.errorMessage)

        // Back closes the section: the Tools page's list again.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(text(activity, "SectionAP"))
        assertTrue(text(activity, "Hotspot") != null)
    }

    /**
     * The hotspot's upstream card: its VPN choice sends the whole hotspot through that VPN (its target saved and reconciled),
     * the physical list then picks the fallback under it, and the kill switch's hold shows the VPN-blocked warning.
     */
    @Test
    @Config(shadows = [ShadowNetworkLookup::class], qualifiers = "w411dp-h891dp")
    fun upstreamPicksAVpnThenItsPhysicalFallback() {
        addNetwork(311, NetworkCapabilities.TRANSPORT_CELLULAR, "rmnet_data0")
        addNetwork(312, NetworkCapabilities.TRANSPORT_VPN, "tun0")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        val settings = viewModel.getApplication<android.app.Application>()
        click(text(activity, "Tools")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(text(activity, "Hotspot")!!)
        waitFor("the VPN upstream choice") { text(activity, "tun0") != null }
        click(text(activity, "tun0")!!)
        waitFor("the hotspot's VPN target") { HotspotPolicyStore.loadConfig(settings).vpnShareTarget == "tun0" }

        waitFor("the fallback picker") { text(activity, "Physical fallback") != null }
        click(text(activity, "rmnet_data0")!!)
        val upstream = File(state, "settings/global/multiroute_hotspot_upstream")
        waitFor("the fallback setting") { upstream.exists() && upstream.readText() == "rmnet_data0" }
        assertEquals("tun0", HotspotPolicyStore.loadConfig(settings).vpnShareTarget)

        viewModel.statusManager.state.update { it.copy(routeWarning = true) }
        waitFor("the VPN-blocked warning") { text(activity, "The VPN upstream is missing: the hotspot's clients are blocked") != null }
        HotspotPolicyStore.saveConfig(settings, TetherConfig())
        upstream.delete()
    }

    private fun addNetwork(netId: Int, transport: Int, iface: String) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = ShadowNetworkLookup.newInstance(netId)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).addNetwork(network, null)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply { interfaceName = iface })
    }
}
