/*
 * Prints the device's wireless debugging port by fetching the "adb" system service through
 * reflection, wrapping its binder as an IAdbManager and calling getAdbWirelessPort, then writing
 * one "PORT=" line.
 */
package com.dorvaza.adb;

import android.os.IBinder;

@SuppressWarnings({"PrivateApi", "DiscouragedPrivateApi", "SoonBlockedPrivateApi"})
public final class AdbPortReader {
    public static void main(String[] args) {
        try {
            Object binder = Class.forName("android.os.ServiceManager")
                    .getMethod("getService", String.class).invoke(null, "adb");
            Object adb = Class.forName("android.debug.IAdbManager$Stub")
                    .getMethod("asInterface", IBinder.class).invoke(null, binder);
            Object port = Class.forName("android.debug.IAdbManager")
                    .getMethod("getAdbWirelessPort").invoke(adb);
            System.out.println("PORT=" + port);
        } catch (Throwable e) {
            System.out.println("PORT_UNAVAILABLE");
        }
    }
}
