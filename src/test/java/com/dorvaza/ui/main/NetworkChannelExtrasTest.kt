package com.dorvaza.ui.main

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.dorvaza.MainActivity
import com.dorvaza.click
import com.dorvaza.dialog
import com.dorvaza.nodes
import com.dorvaza.screen
import com.dorvaza.waitFor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The Network tab's channel details on a phone, reached from MainActivity with an ethernet channel beside a
 * VPN (tun0): the environment check's warnings (job 26) and the channel's failover backup (job 24).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowNetworkLookup::class], qualifiers = "w411dp-h891dp")
class NetworkChannelExtrasTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun networks() {
        addNetwork(311, NetworkCapabilities.TRANSPORT_ETHERNET, "eth0")
        addNetwork(312, NetworkCapabilities.TRANSPORT_VPN, "tun0")
    }

    private fun addNetwork(netId: Int, transport: Int, iface: String) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetworkLookup.newInstance(netId)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).addNetwork(network, null)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply { interfaceName = iface })
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.getSharedPreferences("multiroute_rules", 0).edit().clear().commit()
    }

    private fun start(): MainScreenViewModel {
        // The view-model factory keeps the first Application it was given; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return ViewModelProvider(controller!!.get())[MainScreenViewModel::class.java]
    }

    private fun find(inDialog: Boolean, text: String): SemanticsNode? =
        nodes(if (inDialog) dialog() else screen(controller!!.get())).firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text
        }

    private fun tap(inDialog: Boolean, text: String) {
        waitFor(text) { find(inDialog, text) != null }
        click(find(inDialog, text)!!)
    }

    /** Job 26: with a VPN in lockdown the physical channel's details warn, and the root flag is su's answer. */
    @Test
    fun detailsWarnOfTheVpnLockdown() {
        Settings.Secure.putInt(app.contentResolver, "always_on_vpn_lockdown", 1)
        val vm = start()
        tap(false, "Network")
        tap(false, "eth0")
        waitFor("the lockdown warning") { find(true, app.getString(com.dorvaza.R.string.channel_warning_vpn_lockdown)) != null }
        val su = ProcessBuilder("id", "-u").start().inputStream.bufferedReader().readText().trim()
        waitFor("the environment check") { !vm.uiState.value.env.isEnvironmentRefreshing }
        assertEquals(su == "0", vm.uiState.value.env.isRootGranted)
    }

    /** Job 24: the backup picked among the other channels' rows is saved in channel_backup_map. */
    @Test
    fun backupPickedInSelectionModeIsSaved() {
        val vm = start()
        tap(false, "Network")
        tap(false, "eth0")
        tap(true, app.getString(com.dorvaza.R.string.channel_details_backup_choose))
        tap(true, "tun0")
        tap(true, app.getString(com.dorvaza.R.string.channel_details_backup_save))
        val saved = app.getSharedPreferences("multiroute_rules", 0).getString("channel_backup_map", null)
        val eth = vm.uiState.value.channelProbe.channels.first { it.interfaceName == "eth0" }
        val tun = vm.uiState.value.channelProbe.channels.first { it.interfaceName == "tun0" }
        assertEquals(tun.id, vm.uiState.value.channelProbe.channelBackups[eth.id])
        assert(saved != null && saved.contains(tun.id)) { "channel_backup_map: $saved" }
    }
}
