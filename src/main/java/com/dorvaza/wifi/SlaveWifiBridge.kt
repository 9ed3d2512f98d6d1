/*
 * Drives a system Wi-Fi service for a second, slave Wi-Fi link by sending raw Binder transactions,
 * either from app code or from a command-line entry point. The service binder is looked up first
 * by reflection, then passed to the connect, disconnect and enable calls. Each call writes the
 * interface token and its arguments into a Parcel, calls transact with a fixed code, checks the
 * reply for a remote exception, and always recycles both Parcels. Failures are logged and reported
 * as false, not thrown. The CLI enables the slave link before connecting and reports results
 * through exit codes.
 */
package com.dorvaza.wifi

import android.os.IBinder
import android.os.Parcel
import android.util.Log

/**
 * SlaveWifiService Binder Bridge
 *
 * Calls the ISlaveWifiManager AIDL service via Binder transact.
 *
 * Transaction codes used:
 *   TRANSACTION_CONNECT_TO_SLAVE_AP = 2
 *   TRANSACTION_CONNECT_TO_SLAVE_AP_WITH_BSSID = 3
 *   TRANSACTION_DISCONNECT_SLAVE_WIFI = 5
 *   TRANSACTION_SET_WIFI_SLAVE_ENABLED = 9
 */
object SlaveWifiBridge {

    private const val TAG = "SlaveWifiBridge"
    const val DESCRIPTOR = "android.net.wifi.ISlaveWifiManager"

    const val TRANSACTION_CONNECT_TO_SLAVE_AP = 2
    const val TRANSACTION_CONNECT_TO_SLAVE_AP_WITH_BSSID = 3
    const val TRANSACTION_DISCONNECT_SLAVE_WIFI = 5
    const val TRANSACTION_SET_WIFI_SLAVE_ENABLED = 9

    /**
     * Get SlaveWifiService Binder via ServiceManager.getService.
     * Returns null if the service is missing or the lookup fails.
     */
    @JvmStatic
    fun getSlaveWifiBinder(): IBinder? {
        // ServiceManager is looked up by reflection because apps cannot reference it directly; any
        // failure in loading, lookup or invoking is caught here.
        return try {
            val sm = Class.forName("android.os.ServiceManager")
            val getService = sm.getMethod("getService", String::class.java)
            // A static method is invoked, so the receiver is null; a result that is not an IBinder
            // also becomes null through the safe cast.
            getService.invoke(null, "SlaveWifiService") as? IBinder
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Connect to slave AP by network ID.
     * BSSID is optional (pass null or empty for auto-select).
     *
     * @param binder Binder obtained from getSlaveWifiBinder()
     * @param netId  Network ID for the target AP
     * @param bssid  Optional BSSID for precise AP targeting
     */
    @JvmStatic
    fun connectToSlaveAp(binder: IBinder, netId: Int, bssid: String? = null): Boolean {
        // Both Parcels come from the shared pool and must be returned in the finally block on
        // every path, including the ones that throw.
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken(DESCRIPTOR)
            data.writeInt(0)  // leading int argument, always 0
            data.writeInt(netId)
            // An empty string is treated like null, so "" picks code 2 and sends no BSSID; only a
            // non-empty value is appended after netId and switches to code 3.
            if (!bssid.isNullOrEmpty()) {
                // Variant with BSSID
                data.writeString(bssid)
                binder.transact(TRANSACTION_CONNECT_TO_SLAVE_AP_WITH_BSSID, data, reply, 0)
            } else {
                // Variant without BSSID
                binder.transact(TRANSACTION_CONNECT_TO_SLAVE_AP, data, reply, 0)
            }
            // This rethrows an exception sent back by the service, which the catch turns into
            // false. Unlike the other calls, no result int is read, so a completed transaction
            // counts as success.
            reply.readException()
            true
        } catch (e: Throwable) {
            Log.e(TAG, "connectToSlaveAp failed (netId=$netId, bssid=$bssid)", e)
            false
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    /**
     * Disconnect from slave WiFi.
     */
    @JvmStatic
    fun disconnectSlaveWifi(binder: IBinder): Boolean {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken(DESCRIPTOR)
            binder.transact(TRANSACTION_DISCONNECT_SLAVE_WIFI, data, reply, 0)
            reply.readException()
            // The reply carries an int after the exception header, and any non-zero value counts
            // as success.
            reply.readInt() != 0
        } catch (e: Throwable) {
            Log.e(TAG, "disconnectSlaveWifi failed", e)
            false
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    /**
     * Enable/disable slave WiFi.
     */
    @JvmStatic
    fun setWifiSlaveEnabled(binder: IBinder, callingPkg: String = "android", enabled: Boolean = true): Boolean {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken(DESCRIPTOR)
            // The argument order must match what the service reads: caller package, then the flag
            // as 1 or 0.
            data.writeString(callingPkg)
            data.writeInt(if (enabled) 1 else 0)
            binder.transact(TRANSACTION_SET_WIFI_SLAVE_ENABLED, data, reply, 0)
            reply.readException()
            reply.readInt() != 0
        } catch (e: Throwable) {
            Log.e(TAG, "setWifiSlaveEnabled failed", e)
            false
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    /**
     * CLI entry point.
     *
     *   SlaveWifiBridge connect <netId> [bssid]
     *   SlaveWifiBridge disconnect
     *   SlaveWifiBridge enable [true|false]
     */
    @JvmStatic
    fun main(args: Array<String>) {
        // Nothing runs without a command, so no service lookup is attempted.
        if (args.isEmpty()) {
            println("Usage: SlaveWifiBridge <connect|disconnect|enable> [args]")
            return
        }

        val binder = getSlaveWifiBinder()
        if (binder == null) {
            System.err.println("SlaveWifiService is not registered in ServiceManager")
            // This return is never reached after exit; it keeps binder non-null for the compiler
            // below.
            System.exit(1)
            return
        }

        when (args[0]) {
            "connect" -> {
                // A missing or non-numeric netId, such as "abc", becomes null and ends with exit
                // code 1.
                val netId = args.getOrNull(1)?.toIntOrNull()
                val bssid = args.getOrNull(2)?.takeIf { it.isNotBlank() }
                if (netId == null) {
                    System.err.println("connect requires netId argument")
                    System.exit(1)
                    return
                }
                // Enable WiFi slave before connecting
                setWifiSlaveEnabled(binder, "android", true)
                val success = connectToSlaveAp(binder, netId, bssid)
                println("connect success=$success")
                // Exit codes are 0 on success, 2 when the service call fails, and 1 for a usage or
                // lookup error.
                System.exit(if (success) 0 else 2)
            }
            "disconnect" -> {
                val success = disconnectSlaveWifi(binder)
                println("disconnect success=$success")
                System.exit(if (success) 0 else 2)
            }
            "enable" -> {
                // Only the exact strings "true" and "false" are parsed. Anything else, such as
                // "yes", gives null and falls back to true, as a missing argument does.
                val enabled = args.getOrNull(1)?.let {
                    when (it) {
                        "true" -> true
                        "false" -> false
                        else -> null
                    }
                } ?: true
                val success = setWifiSlaveEnabled(binder, "android", enabled)
                println("enable success=$success")
                System.exit(if (success) 0 else 2)
            }
            else -> {
                // An unknown command still needs the service lookup above, so an absent service is
                // reported first.
                System.err.println("Unknown command: ${args[0]}")
                System.exit(1)
            }
        }
    }
}
