package com.dorvaza.hotspot;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import android.net.IIntResultListener;
import android.net.ITetheringConnector;
import android.net.ITetheringEventCallback;
import android.net.TetheringManager;
import android.net.TetheringRequestParcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the device's tethering service (the "tethering" binder behind TetheringManager),
 * which Robolectric lacks: it keeps the set of tethering types started and not stopped, answers a
 * start of an active type as a duplicate request (18) and a start while refusal is set with that
 * error code, and every other request as done. Given the stand-in device's dumpsys file, it lists a
 * started Wi-Fi tethering there as wlan1 tethered, as the device's dumpsys would.
 */
final class TetheringServiceStandIn extends ITetheringConnector.Stub {
    final Set<Integer> active = ConcurrentHashMap.newKeySet();
    volatile int refusal = TetheringManager.TETHER_ERROR_NO_ERROR;
    private final File dumpsys;

    TetheringServiceStandIn() {
        this(null);
    }

    TetheringServiceStandIn(File dumpsys) {
        this.dumpsys = dumpsys;
    }

    private void dump() {
        if (dumpsys == null) {
            return;
        }
        dumpsys.getParentFile().mkdirs();
        try {
            Files.write(dumpsys.toPath(), ("Tethering:\n  tetherableWifiRegexs: [wlan\\d]\n"
                    + (active.contains(TetheringManager.TETHERING_WIFI) ? "  wlan1 - TetheredState - lastError = 0\n" : ""))
                    .getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void startTethering(TetheringRequestParcel request, String callerPkg, String tag, IIntResultListener listener)
            throws RemoteException {
        if (refusal != TetheringManager.TETHER_ERROR_NO_ERROR) {
            listener.onResult(refusal);
        } else if (!active.add(request.tetheringType)) {
            listener.onResult(18);
        } else {
            dump();
            listener.onResult(TetheringManager.TETHER_ERROR_NO_ERROR);
        }
    }

    @Override
    public void stopTethering(int type, String callerPkg, String tag, IIntResultListener listener) throws RemoteException {
        active.remove(type);
        dump();
        listener.onResult(TetheringManager.TETHER_ERROR_NO_ERROR);
    }

    @Override
    public void stopAllTethering(String callerPkg, String tag, IIntResultListener listener) throws RemoteException {
        active.clear();
        listener.onResult(TetheringManager.TETHER_ERROR_NO_ERROR);
    }

    @Override
    public void tether(String iface, String callerPkg, String tag, IIntResultListener listener) throws RemoteException {
        listener.onResult(TetheringManager.TETHER_ERROR_NO_ERROR);
    }

    @Override
    public void untether(String iface, String callerPkg, String tag, IIntResultListener listener) throws RemoteException {
        listener.onResult(TetheringManager.TETHER_ERROR_NO_ERROR);
    }

    @Override
    public void setUsbTethering(boolean enable, String callerPkg, String tag, IIntResultListener listener)
            throws RemoteException {
        if (enable) {
            active.add(TetheringManager.TETHERING_USB);
        } else {
            active.remove(TetheringManager.TETHERING_USB);
        }
        listener.onResult(TetheringManager.TETHER_ERROR_NO_ERROR);
    }

    @Override
    public void isTetheringSupported(String callerPkg, String tag, IIntResultListener listener) throws RemoteException {
        listener.onResult(TetheringManager.TETHER_ERROR_NO_ERROR);
    }

    @Override
    public void requestLatestTetheringEntitlementResult(int type, ResultReceiver receiver, boolean showUi,
            String callerPkg, String tag) {
        receiver.send(TetheringManager.TETHER_ERROR_NO_ERROR, null);
    }

    @Override
    public void registerTetheringEventCallback(ITetheringEventCallback callback, String callerPkg) {
    }

    @Override
    public void unregisterTetheringEventCallback(ITetheringEventCallback callback, String callerPkg) {
    }

    @Override
    public void setPreferTestNetworks(boolean prefer, IIntResultListener listener) throws RemoteException {
        listener.onResult(TetheringManager.TETHER_ERROR_NO_ERROR);
    }
}
