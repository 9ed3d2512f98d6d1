/*
 * Stand-in for the tethering module's com.android.networkstack.tethering.UpstreamNetworkMonitor,
 * which this machine lacks: only the members the module reflects on and hooks, under their names.
 * It keeps the networks it was told of in mNetworkMap (Network -> UpstreamNetworkState), the
 * flags Tethering sets (setUpstreamConfig, setTryCell), a mobile request while tryCell is set, and
 * answers getCurrentPreferredUpstream with the default network's state. Each hooked member runs
 * through the stand-in framework (lspd.XposedHost.call) so that the module's hooks on it run.
 * Tests only.
 */
package com.android.networkstack.tethering;

import android.content.Context;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import java.lang.reflect.Executable;
import java.util.HashMap;

import lspd.XposedHost;

public class UpstreamNetworkMonitor {
    public static final int EVENT_ON_CAPABILITIES = 1;
    public static final int EVENT_DEFAULT_SWITCHED = 4;

    /** What Tethering implements to hear of upstream changes. */
    public interface EventListener {
        void onUpstreamEvent(int what, Object obj);
    }

    /** One network as the monitor keeps it. */
    public static class UpstreamNetworkState {
        public final LinkProperties linkProperties;
        public final NetworkCapabilities networkCapabilities;
        public final Network network;

        public UpstreamNetworkState(LinkProperties linkProperties, NetworkCapabilities networkCapabilities, Network network) {
            this.linkProperties = linkProperties;
            this.networkCapabilities = networkCapabilities;
            this.network = network;
        }
    }

    private Context mContext;
    private Handler mHandler;
    private EventListener mEventListener;
    private final HashMap<Network, UpstreamNetworkState> mNetworkMap = new HashMap<>();
    private Network mDefaultInternetNetwork;
    private boolean mAutoUpstream = true;
    private boolean mDunRequired;
    private boolean mTryCell;
    private Object mMobileNetworkCallback;
    private boolean mObserving;

    public UpstreamNetworkMonitor(Context ctx, Handler h, EventListener listener) {
        XposedHost.call(constructor(), this, new Object[]{ctx, h, listener}, args -> {
            mContext = (Context) args[0];
            mHandler = (Handler) args[1];
            mEventListener = (EventListener) args[2];
            return null;
        });
    }

    public void startObserveAllNetworks() {
        XposedHost.call(method("startObserveAllNetworks"), this, new Object[0], args -> {
            mObserving = true;
            return null;
        });
    }

    public void stop() {
        XposedHost.call(method("stop"), this, new Object[0], args -> {
            mObserving = false;
            mMobileNetworkCallback = null;
            mNetworkMap.clear();
            return null;
        });
    }

    public void setUpstreamConfig(boolean autoUpstream, boolean dunRequired) {
        XposedHost.call(method("setUpstreamConfig", boolean.class, boolean.class), this, new Object[]{autoUpstream, dunRequired}, args -> {
            mAutoUpstream = (Boolean) args[0];
            mDunRequired = (Boolean) args[1];
            return null;
        });
    }

    public void setTryCell(boolean tryCell) {
        XposedHost.call(method("setTryCell", boolean.class), this, new Object[]{tryCell}, args -> {
            mTryCell = (Boolean) args[0];
            // The mobile (or DUN) request is filed while tryCell is set and released when cleared.
            mMobileNetworkCallback = mTryCell ? new Object() : null;
            return null;
        });
    }

    /** Cellular may carry the upstream once Tethering asked to try it. */
    public boolean isCellularUpstreamPermitted() {
        return mTryCell;
    }

    public UpstreamNetworkState getCurrentPreferredUpstream() {
        return (UpstreamNetworkState) XposedHost.call(method("getCurrentPreferredUpstream"), this, new Object[0],
                args -> mDefaultInternetNetwork == null ? null : mNetworkMap.get(mDefaultInternetNetwork));
    }

    /** A network came up or changed (the monitor's callbacks); isDefault makes it the default network. */
    public void onNetworkChanged(Network network, LinkProperties lp, NetworkCapabilities nc, boolean isDefault) {
        UpstreamNetworkState state = new UpstreamNetworkState(lp, nc, network);
        mNetworkMap.put(network, state);
        if (isDefault) {
            mDefaultInternetNetwork = network;
        }
        notifyTarget(EVENT_ON_CAPABILITIES, state);
    }

    private void notifyTarget(int which, Object obj) {
        XposedHost.call(method("notifyTarget", int.class, Object.class), this, new Object[]{which, obj}, args -> {
            mEventListener.onUpstreamEvent((Integer) args[0], args[1]);
            return null;
        });
    }

    private static Executable constructor() {
        try {
            return UpstreamNetworkMonitor.class.getConstructor(Context.class, Handler.class, EventListener.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Executable method(String name, Class<?>... types) {
        try {
            return UpstreamNetworkMonitor.class.getDeclaredMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
