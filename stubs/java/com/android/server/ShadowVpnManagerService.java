/*
 * Stand-in for system_server's com.android.server.VpnManagerService. Robolectric's android-all
 * carries the real class but not the services behind it, so this Robolectric shadow replaces its
 * body: the constructor keeps the context, the Dependencies, a handler and one Vpn per started
 * user in mVpns (the fields the module reflects on), and the VPN calls the tests make run as the
 * platform runs them (the caller's user from its uid, under the mVpns lock), each through the
 * stand-in framework (lspd.XposedHost.call) so that the module's hooks on them run. Tests only.
 */
package com.android.server;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.UserHandle;
import android.util.IndentingPrintWriter;
import android.util.SparseArray;

import com.android.internal.net.VpnConfig;
import com.android.server.connectivity.Vpn;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Method;

import lspd.XposedHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = VpnManagerService.class, isInAndroidSdk = false)
public class ShadowVpnManagerService {
    @RealObject
    private VpnManagerService real;

    @Implementation
    protected void __constructor__(Context context, VpnManagerService.Dependencies deps) {
        ReflectionHelpers.setField(real, "mContext", context);
        ReflectionHelpers.setField(real, "mDeps", deps);
        ReflectionHelpers.setField(real, "mHandler", new Handler(Looper.getMainLooper()));
        ReflectionHelpers.setField(real, "mVpns", new SparseArray<Vpn>());
    }

    @Implementation
    protected void onUserStarted(int userId) {
        SparseArray<Vpn> vpns = vpns();
        synchronized (vpns) {
            VpnManagerService.Dependencies deps = ReflectionHelpers.getField(real, "mDeps");
            vpns.put(userId, deps.createVpn(Looper.getMainLooper(), ReflectionHelpers.getField(real, "mContext"), null, null, userId));
        }
    }

    @Implementation
    public boolean prepareVpn(String oldPackage, String newPackage, int userId) {
        return (Boolean) XposedHost.call(method("prepareVpn", String.class, String.class, int.class), real,
                new Object[]{oldPackage, newPackage, userId}, args -> {
                    synchronized (vpns()) {
                        return vpns().get((Integer) args[2]).prepare((String) args[0], (String) args[1], 1);
                    }
                });
    }

    @Implementation
    public ParcelFileDescriptor establishVpn(VpnConfig config) {
        return (ParcelFileDescriptor) XposedHost.call(method("establishVpn", VpnConfig.class), real, new Object[]{config}, args -> {
            synchronized (vpns()) {
                return vpns().get(UserHandle.getUserId(Binder.getCallingUid())).establish((VpnConfig) args[0]);
            }
        });
    }

    @Implementation
    protected void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        XposedHost.call(method("dump", FileDescriptor.class, PrintWriter.class, String[].class), real, new Object[]{fd, writer, args}, a -> {
            synchronized (vpns()) {
                for (int i = 0; i < vpns().size(); i++) {
                    writer.println("User " + vpns().keyAt(i) + ":");
                    vpns().valueAt(i).dump(new IndentingPrintWriter(writer, "  "));
                }
            }
            return null;
        });
    }

    private SparseArray<Vpn> vpns() {
        return ReflectionHelpers.getField(real, "mVpns");
    }

    private static Method method(String name, Class<?>... types) {
        try {
            return VpnManagerService.class.getDeclaredMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
