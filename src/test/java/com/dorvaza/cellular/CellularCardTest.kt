package com.dorvaza.cellular

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.dorvaza.ui.main.MainScreenViewModel
import com.dorvaza.MainActivity
import com.dorvaza.data.RouteConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import com.dorvaza.waitFor
import com.dorvaza.click

/**
 * The Tools page's cellular card, opened on the main screen (MainActivity: the Tools tab, then its
 * "Cellular" row): it reads the SIM inventory (CellularInventory's output through the stand-in
 * app_process), its switch stores the auto-start, its details list the SIMs, and a mode starts the
 * secondary SIM's daemon in that mode (ModeApplyCoroutine), which is stored once the daemon runs in it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CellularCardTest {
    private val app = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private var controller: ActivityController<MainActivity>? = null

    private val programs = File(state, "app_process")
    @Volatile private var serving = true

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        serving = false
        File(programs, "host").delete()
        // The daemon still running ends.
        programs.listFiles { f -> f.name.endsWith(".held") }?.forEach { it.renameTo(File(programs, it.name.replace(".held", ".done"))) }
    }

    /**
     * Serves the stand-in app_process here (its app_process/host hand-over): the inventory answers with [inventory];
     * the daemon started in a mode keeps running (its command stays unanswered) until its `stop` comes.
     */
    private fun serveDaemon(inventory: String) {
        File(programs, "host").mkdirs()
        Thread {
            while (serving) {
                for (cmd in programs.listFiles { f -> f.name.endsWith(".cmd") }.orEmpty()) {
                    val words = cmd.readLines()
                    val id = cmd.name.removeSuffix(".cmd")
                    cmd.delete()
                    if (words[0].endsWith("DualSimDaemon") && words.getOrNull(1) != "stop") {
                        File(programs, "$id.held").writeText("0")
                        continue
                    }
                    if (words.getOrNull(1) == "stop") programs.listFiles { f -> f.name.endsWith(".held") }?.forEach { it.renameTo(File(programs, it.name.replace(".held", ".done"))) }
                    File(programs, "$id.out").writeText(if (words[0].endsWith("CellularInventory")) inventory else "")
                    File(programs, "$id.done.tmp").apply { writeText("0") }.renameTo(File(programs, "$id.done"))
                }
                Thread.sleep(50)
            }
        }.apply { isDaemon = true }.start()
    }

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
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }



    @Test
    fun cellularCardShowsTheSimsAndSetsAutoStartAndMode() {
        CellularInventoryTest.twoSims(app)
        serveDaemon(CellularInventoryTest.runInventory(app))
        // No daemon runs (another test's PID file is left out).
        File(state, "data/adb/multiroute/dualsim.pid").delete()
        val log = File(state, "su.log")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        click(text(activity, "Tools")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(text(activity, "Cellular")!!)

        // The card follows the SIM that is not the default data one; no daemon runs.
        waitFor("the SIM inventory") { text(activity, "SIM 1 · Alpha") != null && text(activity, "Secondary SIM data is off") != null }

        // The settings are read where the view model writes them (its application: the first one a test JVM made).
        val settings = ViewModelProvider(activity)[MainScreenViewModel::class.java].getApplication<Application>()
        click(text(activity, "Start with the device")!!.parent!!.children.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        assertTrue(RouteConfigProvider.isSecondaryCellularAutoStart(settings))

        click(text(activity, "Details")!!)
        waitFor("the SIMs' details") {
            nodes(activity).any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.startsWith("SIM 2 · Beta · default data") == true }
        }

        val before = if (log.exists()) log.readText().length else 0
        click(text(activity, "Dual data")!!)
        waitFor("the daemon's start in mode 1") {
            log.exists() && log.readText().drop(before).contains("com.dorvaza.cellular.DualSimDaemon 1")
        }
        // The daemon runs in mode 1: the card shows it and the mode is stored.
        waitFor("the mode applied") { text(activity, "Secondary SIM data is not connected yet") != null }
        assertEquals(1, RouteConfigProvider.getSecondaryCellularPreferredMode(settings))
    }
}
