package com.dorvaza.wifi

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConnectionManager
import unnamed.WifiStateReceiver

/** The hotspot watcher (WifiStateReceiver kind 0) keeps ConnectionManager's hotspot flag in step with the AP state. */
@RunWith(RobolectricTestRunner::class)
class WifiStateReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun apState(state: Int): Boolean {
        app.sendBroadcast(Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", state))
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 5000
        val expected = state == 13
        while (ConnectionManager.stateHolder.value.hotspotActive != expected && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return ConnectionManager.stateHolder.value.hotspotActive
    }

    @Test
    fun apStateBroadcastsSetTheHotspotFlag() {
        app.registerReceiver(WifiStateReceiver(app, 0), IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"), 2)
        assertEquals(true, apState(13))
        assertEquals(false, apState(11))
    }
}
