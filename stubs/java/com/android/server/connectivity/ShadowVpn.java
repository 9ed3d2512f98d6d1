/*
 * Stand-in for system_server's com.android.server.connectivity.Vpn (one VPN of one user).
 * Robolectric's android-all carries the real class but not the tun device and services behind it,
 * so this Robolectric shadow replaces its body, on the fields the module reflects on (mPackage,
 * mOwnerUID, mInterface, mConfig): prepare switches the VPN to a consenting package (its owner uid
 * from the package manager) or answers whether a package is the prepared one; establish, only from
 * the owner, brings up a tun interface of its own. Tests only.
 */
package com.android.server.connectivity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.INetd;
import android.os.Binder;
import android.os.INetworkManagementService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.util.IndentingPrintWriter;

import com.android.internal.net.VpnConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = Vpn.class, isInAndroidSdk = false)
public class ShadowVpn {
    private static final AtomicInteger nextTun = new AtomicInteger();

    @RealObject
    private Vpn real;

    @Implementation
    protected void __constructor__(Looper looper, Context context, Vpn.Dependencies deps, INetworkManagementService nms, INetd netd, int userId,
            VpnProfileStore store, Vpn.SystemServices systemServices, Vpn.Ikev2SessionCreator ikev2SessionCreator) {
        ReflectionHelpers.setField(real, "mContext", context);
        ReflectionHelpers.setField(real, "mUserId", userId);
        ReflectionHelpers.setField(real, "mPackage", VpnConfig.LEGACY_VPN);
        ReflectionHelpers.setField(real, "mOwnerUID", Process.SYSTEM_UID);
    }

    @Implementation
    public boolean prepare(String oldPackage, String newPackage, int vpnType) {
        String current = ReflectionHelpers.getField(real, "mPackage");
        if (oldPackage != null && !oldPackage.equals(current)) {
            return false;
        }
        if (newPackage == null || newPackage.equals(current)) {
            return true;
        }
        int owner;
        try {
            owner = newPackage.equals(VpnConfig.LEGACY_VPN) ? Process.SYSTEM_UID
                    : ((Context) ReflectionHelpers.getField(real, "mContext")).getPackageManager().getPackageUid(newPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        ReflectionHelpers.setField(real, "mPackage", newPackage);
        ReflectionHelpers.setField(real, "mOwnerUID", owner);
        ReflectionHelpers.setField(real, "mInterface", null);
        ReflectionHelpers.setField(real, "mConfig", null);
        return true;
    }

    @Implementation
    public ParcelFileDescriptor establish(VpnConfig config) {
        if (Binder.getCallingUid() != (int) ReflectionHelpers.getField(real, "mOwnerUID")) {
            return null;
        }
        try {
            ParcelFileDescriptor tun = ParcelFileDescriptor.open(new File("/dev/null"), ParcelFileDescriptor.MODE_READ_ONLY);
            ReflectionHelpers.setField(real, "mInterface", "tun" + nextTun.getAndIncrement());
            ReflectionHelpers.setField(real, "mConfig", config);
            return tun;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Implementation
    public VpnConfig getVpnConfig() {
        return ReflectionHelpers.getField(real, "mConfig");
    }

    @Implementation
    public void dump(IndentingPrintWriter pw) {
        pw.println("Active package name: " + ReflectionHelpers.getField(real, "mPackage"));
        pw.println("Interface: " + ReflectionHelpers.getField(real, "mInterface"));
    }
}
