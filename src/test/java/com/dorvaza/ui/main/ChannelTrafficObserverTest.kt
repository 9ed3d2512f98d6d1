package com.dorvaza.ui.main

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorvaza.MainActivity
import com.dorvaza.click
import com.dorvaza.nodes
import com.dorvaza.screen
import com.dorvaza.text
import com.dorvaza.waitFor
import com.dorvaza.finishMainActivity
import com.dorvaza.startMainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * The main screen's observers (ChannelHealthObserverJob, started by the shell while STARTED): on the
 * Network tab an ethernet channel's card shows its traffic rate once the sampler read the interface's
 * counters (/proc/net/dev in the root shell stand-in's state) twice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowNetworkLookup::class], qualifiers = "w411dp-h891dp")
class ChannelTrafficObserverTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
        File(state, "proc/net/dev").delete()
    }

    @Test
    fun channelCardShowsTheLiveRate() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetworkLookup.newInstance(421)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).addNetwork(network, null)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply { interfaceName = "eth0" })
        val counters = File(state, "proc/net/dev").apply { parentFile!!.mkdirs() }
        var sample = 0L
        fun grow() {
            sample++
            counters.writeText("Inter-|   Receive |  Transmit\n face |bytes packets errs drop fifo frame compressed multicast|bytes packets errs drop fifo colls carrier compressed\n" +
                "  eth0: ${sample * 400_000} ${sample * 100} 0 0 0 0 0 0 ${sample * 100_000} ${sample * 40} 0 0 0 0 0 0\n")
        }
        grow()
        controller = startMainActivity()
        val activity = controller!!.get()
        click(text(screen(activity), "Network")!!)
        waitFor("the channel card") { text(screen(activity), "eth0") != null }
        // Outside the backup picker's selection mode the card's body is collapsed: its chevron and details hint show.
        assertNotNull(text(screen(activity), activity.getString(com.dorvaza.R.string.network_card_details_hint)))
        waitFor("the card's rate") { grow(); nodes(screen(activity)).any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text.orEmpty().let { t -> t.startsWith("↓ ") && t.endsWith(" KB/s") } } }
    }
}
