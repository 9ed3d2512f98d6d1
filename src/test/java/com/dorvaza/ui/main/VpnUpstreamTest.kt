package com.dorvaza.ui.main

import androidx.lifecycle.ViewModelProvider
import com.dorvaza.MainActivity
import com.dorvaza.click
import com.dorvaza.dialog
import com.dorvaza.model.NetworkChannel
import com.dorvaza.screen
import com.dorvaza.text
import com.dorvaza.util.ApplyRulesTest
import com.dorvaza.waitFor
import com.dorvaza.startMainActivity
import com.dorvaza.finishMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * VPN management, reached from MainActivity (Tools, then "VPN management"): org.example.vpn's VPN on tun3
 * gets the Wi-Fi as its upstream; VpnUpstreamVerifier finds both still live and the owner's rule is
 * stored, and the card names the new upstream.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class VpnUpstreamTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
    }

    @Test
    fun chosenUpstreamIsVerifiedAndStored() {
        ApplyRulesTest.liveChannels(app)
        controller = startMainActivity()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        fun channels() = viewModel.uiState.value.channelProbe.channels as List<NetworkChannel>
        waitFor("the VPN's owner") { channels().any { it.isVpn && it.vpnOwnerPackage == "org.example.vpn" } }
        val vpn = channels().first { it.isVpn }
        val wifi = channels().first { it.interfaceName == "wlan1" }

        click(text(screen(activity), "Tools")!!)
        waitFor("the Tools page") { text(screen(activity), "VPN management") != null }
        click(text(screen(activity), "VPN management")!!)
        val label = vpn.vpnAppLabel ?: vpn.displayName
        waitFor("the card") { text(screen(activity), "$label over default network") != null }
        click(text(screen(activity), "Choose upstream")!!)
        waitFor("the picker") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), wifi.displayName) != null }
        click(text(dialog(), wifi.displayName)!!)

        val prefs = viewModel.getApplication<android.app.Application>().getSharedPreferences("multiroute_rules", 0)
        waitFor("the owner's rule") { prefs.getString("org.example.vpn", null) == wifi.id }
        assertEquals(wifi.id, prefs.getString("uid_10300", null))
        waitFor("the card's upstream") { text(screen(activity), "$label over ${wifi.displayName}") != null }
    }
}
