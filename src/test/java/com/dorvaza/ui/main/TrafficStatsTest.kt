package com.dorvaza.ui.main

import android.app.job.JobScheduler
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.dorvaza.MainActivity
import com.dorvaza.click
import com.dorvaza.dialog
import com.dorvaza.nodes
import com.dorvaza.screen
import com.dorvaza.text
import com.dorvaza.waitFor
import com.dorvaza.startMainActivity
import com.dorvaza.finishMainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate

/**
 * The Tools page's traffic statistics (MainActivity: the Tools tab, then "Traffic statistics") over
 * a saved traffic history: today's interface and app, the 30-day range adding an older day (the period
 * chip runs ActionRunner2's kind 4, ToolsPageAction), the
 * background snapshot switched on (job 41030), a forced refresh (RouteTaskCoroutine kind 7, RouteTaskKinds)
 * reading the counters through the root shell, and the history cleared after the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowNetworkLookup::class])
class TrafficStatsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
    }

    private fun counters(rx: Long, tx: Long) = JSONObject().put("rx", rx).put("tx", tx)

    @Test
    fun reportRangeSnapshotRefreshAndClear() {
        val today = LocalDate.now().toString()
        val older = LocalDate.now().minusDays(10).toString()
        val history = JSONObject()
            .put("channelMeta", JSONObject()
                .put("wifi:home", JSONObject().put("iface", "wlan0").put("label", "Home Wi-Fi").put("type", "wifi"))
                .put("vpn:work", JSONObject().put("iface", "tun0").put("label", "Work VPN").put("type", "vpn")))
            .put("channelDaily", JSONObject()
                .put(today, JSONObject().put("wifi:home", counters(3_000_000, 1_000_000)))
                .put(older, JSONObject().put("vpn:work", counters(500_000, 500_000))))
            .put("appMeta", JSONObject().put("com.example.browser", JSONObject().put("uid", 10123).put("label", "Browser")))
            .put("appDaily", JSONObject()
                .put(today, JSONObject().put("com.example.browser", JSONObject().put("wifi:home", JSONObject().put("b", 2_000_000).put("p", 1500)))))
        val file = File(app.noBackupFilesDir, "traffic_history.json")
        file.writeText(history.toString())
        File(state, "su.log").delete()
        // One ethernet channel whose counters (/proc/net/dev in the root shell's state) grow while the section shows.
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val network = ShadowNetworkLookup.newInstance(401)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).addNetwork(network, null)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).setLinkProperties(network, android.net.LinkProperties().apply { interfaceName = "eth0" })
        val counters = File(state, "proc/net/dev").apply { parentFile!!.mkdirs() }
        var sample = 0L
        fun grow() {
            sample++
            counters.writeText("Inter-|   Receive |  Transmit\n face |bytes packets errs drop fifo frame compressed multicast|bytes packets errs drop fifo colls carrier compressed\n" +
                "  eth0: ${sample * 200_000} ${sample * 100} 0 0 0 0 0 0 ${sample * 50_000} ${sample * 40} 0 0 0 0 0 0\n")
        }
        grow()

        controller = startMainActivity()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        val prefs = viewModel.getApplication<android.app.Application>().getSharedPreferences("multiroute_rules", 0)
        click(text(screen(activity), "Tools")!!)
        waitFor("the Tools list") { text(screen(activity), "Traffic statistics") != null }
        click(text(screen(activity), "Traffic statistics")!!)

        // Today: the Wi-Fi interface and the browser on it; the VPN's older day is out of range.
        waitFor("today's report") { text(screen(activity), "Home Wi-Fi") != null }
        assertNotNull(nodes(screen(activity)).firstOrNull { it.texts().startsWith("Browser · ") })
        assertEquals(null, text(screen(activity), "Work VPN"))

        // The live card of the channel: its rates and the chart under its title.
        waitFor("the live card") { grow(); text(screen(activity), "eth0") != null && text(screen(activity), "Last 30 seconds") != null }
        waitFor("a rate") { grow(); nodes(screen(activity)).any { it.texts().endsWith(" KB/s") } }

        // 30 days: the VPN's day joins.
        click(text(screen(activity), "30 days")!!)
        waitFor("the 30-day report") { text(screen(activity), "Work VPN") != null }
        assertEquals(unnamed.Period.MONTH, viewModel._trafficTimeRange.value)

        // The background snapshot: stored and scheduled as job 41030.
        var row = text(screen(activity), "Record in the background")!!.parent
        while (row!!.children.none { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) row = row.parent
        click(row.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        waitFor("the snapshot on") { prefs.getBoolean("traffic_bg_snapshot_enabled", false) }
        val scheduler = app.getSystemService(JobScheduler::class.java)!!
        assertNotNull(scheduler.getPendingJob(41030))

        // Refresh reads the counters through the root shell first.
        click(text(screen(activity), "Refresh")!!)
        waitFor("the counters read") { File(state, "su.log").takeIf { it.exists() }?.readText()?.contains("MULTIROUTE_STATS") == true }

        // Clear history, confirmed: the file goes and the report empties.
        click(text(screen(activity), "Clear history")!!)
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "Clear the traffic history?") != null }
        click(text(dialog(), "Clear")!!)
        waitFor("the empty report") { text(screen(activity), "No traffic recorded in this period") != null }
        assertFalse(file.exists() && file.readText().contains("Home Wi-Fi"))
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.texts(): String =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""
}
