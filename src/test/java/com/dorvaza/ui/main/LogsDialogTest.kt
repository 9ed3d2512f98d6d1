package com.dorvaza.ui.main

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import com.dorvaza.finishMainActivity
import com.dorvaza.waitFor
import com.dorvaza.click
import com.dorvaza.dialog
import com.dorvaza.nodes
import com.dorvaza.screen
import com.dorvaza.text

/**
 * The Tools page's Logs section, opened on the main screen (MainActivity: the Tools tab, then its
 * "Logs" row): its button opens the logs dialog, which loads the diagnostic report (the device's
 * log read through the stand-in root shell), shows it redacted or raw, copies it (`log_copied`) and
 * shares it as a MultiRoute-diag-*.txt file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogsDialogTest {
    private val app = RuntimeEnvironment.getApplication()
    private val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    private val logcat = File(state, "logcat")
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
        logcat.delete()
    }

    private fun textContaining(root: View, part: String): String? =
        nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }.firstOrNull { part in it }



    @Test
    fun logsDialogLoadsTheReportCopiesAndSharesIt() {
        state.mkdirs()
        logcat.writeText("12-16 10:00:00.000 I/MultiRoute( 123): peer 203.0.113.7 via aa:bb:cc:dd:ee:ff\n")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        click(text(screen(activity), "Tools")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The Logs row is the list's last: scroll to it.
        nodes(screen(activity)).first { (it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: 0) >= 8 }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(7)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(text(screen(activity), "Logs")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(text(screen(activity), "Open diagnostic report")!!)

        // The report is built from the device: the log line shows in it, its addresses masked.
        waitFor("the report") { ShadowDialog.getLatestDialog() != null && textContaining(dialog(), "MultiRoute diagnostic report") != null }
        val redacted = textContaining(dialog(), "MultiRoute diagnostic report")!!
        assertTrue(redacted, "peer 203.0.x.x via xx:xx:xx:xx:xx:xx" in redacted)
        val navigation = viewModel.uiState.value.navigation
        assertTrue("peer 203.0.113.7 via aa:bb:cc:dd:ee:ff" in navigation.logsContent)

        // Copy: the clipboard holds the report as shown, and the snackbar says so.
        click(text(dialog(), "Copy")!!)
        waitFor("the copy") { viewModel.uiState.value.snackBarMessage != null }
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("logs", clip.description.label)
        assertEquals(redacted, clip.getItemAt(0).text.toString())
        assertEquals(app.getString(com.dorvaza.R.string.log_copied), viewModel.uiState.value.snackBarMessage)

        // Share: a chooser for the report written to the cache as MultiRoute-diag-<time>.txt.
        click(text(dialog(), "Share")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val name = uri.lastPathSegment!!
        assertTrue(name, Regex("MultiRoute-diag-\\d{8}-\\d{6}\\.txt").matches(name))
        assertEquals(redacted, File(app.cacheDir, name).readText())

        click(text(dialog(), "Close")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(viewModel.uiState.value.navigation.showLogsDialog)
    }
}
