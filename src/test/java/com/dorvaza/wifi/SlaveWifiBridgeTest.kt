package com.dorvaza.wifi

import android.os.Binder
import android.os.IInterface
import android.os.Parcel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowServiceManager

/**
 * Stand-in for the Xiaomi SlaveWifiService Binder (android.net.wifi.ISlaveWifiManager), which this machine lacks:
 * it answers the bridge's transaction codes and keeps whether the slave Wi-Fi is enabled and which AP it joined.
 */
class SlaveWifiServiceStandIn : Binder(), IInterface {
    var enabled = false
    var joined: String? = null

    override fun asBinder() = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        data.enforceInterface(SlaveWifiBridge.DESCRIPTOR)
        when (code) {
            2, 3 -> {
                data.readInt()
                val netId = data.readInt()
                joined = if (code == 3) "$netId ${data.readString()}" else "$netId"
                reply!!.writeNoException()
            }
            5 -> {
                val wasJoined = joined != null
                joined = null
                reply!!.writeNoException()
                reply.writeInt(if (wasJoined) 1 else 0)
            }
            9 -> {
                data.readString()
                enabled = data.readInt() != 0
                reply!!.writeNoException()
                reply.writeInt(1)
            }
            else -> return super.onTransact(code, data, reply, flags)
        }
        return true
    }
}

/** SlaveWifiBridge's `main`, run in-process against the stand-in SlaveWifiService. */
@RunWith(RobolectricTestRunner::class)
class SlaveWifiBridgeTest {
    private val service = SlaveWifiServiceStandIn()
    private class Exit(val code: Int) : SecurityException()

    @Before
    fun register() {
        // Robolectric serves a registered service as a plain Binder that only hands out the interface; the bridge
        // transacts on the Binder itself, so the stand-in becomes that Binder.
        ShadowServiceManager.addBinderService("SlaveWifiService", SlaveWifiServiceStandIn::class.java, service)
        val services = ShadowServiceManager::class.java.getDeclaredField("binderServices").apply { isAccessible = true }
            .get(null) as Map<*, *>
        services["SlaveWifiService"]!!.javaClass.getDeclaredField("cachedBinder").apply { isAccessible = true }
            .set(services["SlaveWifiService"], service)
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
    }

    @After
    fun unregister() {
        System.setSecurityManager(null)
    }

    /** Runs main and returns its exit code and output. */
    private fun run(vararg args: String): Pair<Int, String> {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out, true))
        val code = try {
            SlaveWifiBridge.main(arrayOf(*args)); 0
        } catch (e: Exit) {
            e.code
        } finally {
            System.setOut(stdout)
        }
        return code to out.toString().trim()
    }

    /** connect enables the slave Wi-Fi and joins the AP by netId and BSSID; disconnect leaves it. */
    @Test
    fun connectAndDisconnect() {
        assertEquals(0 to "connect success=true", run("connect", "7", "3a:11:22:33:44:55"))
        assertEquals(true, service.enabled)
        assertEquals("7 3a:11:22:33:44:55", service.joined)
        assertEquals(0 to "disconnect success=true", run("disconnect"))
        assertEquals(null, service.joined)
    }

    /** A refused remote call exits 2, a missing netId is a usage error (exit 1). */
    @Test
    fun failuresExitWithTheirCodes() {
        assertEquals(2 to "disconnect success=false", run("disconnect"))
        assertEquals(1, run("connect").first)
    }
}
