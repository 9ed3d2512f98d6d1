package com.dorvaza.ui.main

import com.dorvaza.MainActivity
import com.dorvaza.click
import com.dorvaza.dialog
import com.dorvaza.screen
import com.dorvaza.text
import com.dorvaza.waitFor
import com.dorvaza.finishMainActivity
import com.dorvaza.startMainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * From MainActivity: the Network tab's Connections action opens the connection sheet over the channels;
 * its Refresh closes it and loads the channel list again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ConnectionSheetTest {
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        finishMainActivity(controller)
    }

    @Test
    fun connectionsOpensTheSheetAndRefreshClosesIt() {
        controller = startMainActivity()
        val activity = controller!!.get()
        click(text(screen(activity), "Network")!!)
        waitFor("the Connections action") { text(screen(activity), "Connections") != null }
        click(text(screen(activity), "Connections")!!)
        waitFor("the connection sheet") { ShadowDialog.getLatestDialog()?.isShowing == true && text(dialog(), "Refresh") != null }
        click(text(dialog(), "Refresh")!!)
        waitFor("the sheet closed") { ShadowDialog.getLatestDialog()?.isShowing != true }
    }
}
