package com.dorvaza.adb

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdbConnectionMode
import unnamed.AdbPolicyManager
import java.io.File

/** The stored wireless ADB policy the Tools section's picker writes and reads. */
@RunWith(RobolectricTestRunner::class)
class AdbPolicyManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        File(app.noBackupFilesDir, "wireless-adb-policy.json").delete()
        app.getSharedPreferences("multiroute_rules", 0).edit().clear().commit()
    }

    @Test
    fun anUpdateKeepsTheFieldsItIsNotGiven() = runBlocking {
        AdbPolicyManager.setAdbModeAndPort(app, AdbConnectionMode.TCP, 80)
        AdbPolicyManager.updateAdbSettings(app, enable = true, autoEnableOnWifi = null, takeOverSystemAutoStart = true, mode = null, port = 9000)
        val policy = AdbPolicyManager.loadPolicy(app)
        assertTrue(policy.restoreOnBoot)
        assertFalse(policy.autoEnableOnWifi)
        assertTrue(policy.takeOverSystemAutoStart)
        // The mode stays TCP; port 80 was stored as 5555, then 9000 replaced it.
        assertEquals(AdbConnectionMode.TCP, policy.mode)
        assertEquals(9000, policy.customPort)
        assertTrue(app.getSharedPreferences("multiroute_rules", 0).getBoolean("adb_take_over_system", false))
    }

    @Test
    fun anOlderFileReadsItsBootFlagFromEnabledAndMergesItsSsid() {
        val policy = AdbPolicyManager.parsePolicy("""{"enabled":true,"ssid":" Home ","mode":"X","customPort":80}""")
        assertTrue(policy.restoreOnBoot)
        assertEquals(listOf("Home"), policy.trustedSsids)
        assertEquals(AdbConnectionMode.TLS, policy.mode)
        assertEquals(5555, policy.customPort)
    }
}
