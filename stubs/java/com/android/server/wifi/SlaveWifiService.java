/*
 * Stand-in for Xiaomi's com.android.server.wifi.SlaveWifiService (the secondary Wi-Fi service that
 * registers with ServiceManager as "SlaveWifiService" from the Wi-Fi service's class loader), which
 * this machine lacks: only the members the module hooks, under their names. It keeps whether the
 * secondary Wi-Fi is up and whether its auto-disable timer is set, and each hooked member runs
 * through the stand-in framework (lspd.XposedHost.call) so that the module's hooks on it run.
 * Tests only.
 */
package com.android.server.wifi;

import android.os.Binder;

import java.lang.reflect.Method;

import lspd.XposedHost;

public class SlaveWifiService extends Binder {
    public volatile boolean slaveEnabled = true;
    public volatile boolean autoDisableScheduled;

    public boolean setWifiSlaveEnabled(boolean enable) {
        return (Boolean) XposedHost.call(method("setWifiSlaveEnabled", boolean.class), this, new Object[]{enable}, args -> {
            slaveEnabled = (Boolean) args[0];
            return true;
        });
    }

    public void tryToDisableSlaveWifi() {
        XposedHost.call(method("tryToDisableSlaveWifi"), this, new Object[0], args -> setWifiSlaveEnabled(false));
    }

    public void scheduleAutoDisableTimer() {
        XposedHost.call(method("scheduleAutoDisableTimer"), this, new Object[0], args -> autoDisableScheduled = true);
    }

    private static Method method(String name, Class<?>... types) {
        try {
            return SlaveWifiService.class.getDeclaredMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
