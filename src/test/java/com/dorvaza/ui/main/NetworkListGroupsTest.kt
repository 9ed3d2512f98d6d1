package com.dorvaza.ui.main

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModelProvider
import com.dorvaza.MainActivity
import com.dorvaza.click
import com.dorvaza.screen
import com.dorvaza.text
import com.dorvaza.waitFor
import com.dorvaza.startMainActivity
import com.dorvaza.finishMainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The Network tab's channel list (MainActivity): a cellular channel that is not the default
 * network shows the offline notice above the list; with multi-VPN on and no second VPN up, the
 * establishing group holds the second VPN, and its row opens the Tools tab's VPN management; once the
 * transparent proxy's diagnostics were read (the topology view reads them), the proxy-upstream row heads the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowNetworkLookup::class], qualifiers = "w411dp-h891dp")
class NetworkListGroupsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
    }

    @Test
    fun offlineNoticeAndTheEstablishingSecondVpn() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetworkLookup.newInstance(311)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).addNetwork(network, null)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply { interfaceName = "rmnet_data0" })
        controller = startMainActivity()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        viewModel.setMultiVpnEnabled(true)
        click(text(screen(activity), "Network")!!)
        waitFor("the offline notice") { text(screen(activity), "Offline · 1 channels from the last check") != null }
        waitFor("the establishing group") { text(screen(activity), "Establishing") != null && text(screen(activity), "Second VPN") != null }
        // The topology view reads the transparent proxy's diagnostics; back on the list they give the proxy-upstream row.
        click(text(screen(activity), "Topology")!!)
        waitFor("the proxy diagnostics") { viewModel.uiState.value.env.transparentProxyDiagnostics != null }
        click(text(screen(activity), "List")!!)
        waitFor("the proxy-upstream row") { text(screen(activity), "Proxy upstream") != null }
        click(text(screen(activity), "Second VPN")!!)
        waitFor("the VPN management tool") { text(screen(activity), "Multi-VPN") != null }
    }
}
