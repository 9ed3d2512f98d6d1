/*
 * Requests cellular networks bound to one subscription id and tracks every callback it registers
 * in networkCallbacks. That list also serves as the lock for itself, for the isShutdown checks and
 * for scheduling. Subscription changes and default-data-subscription broadcasts are delivered on
 * the main looper, and updates run through retryTask, posted on mainHandler 300 ms later.
 * registerListeners starts the listeners and schedules the first update, and unregisterAll drops
 * every tracked network request.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.TelephonyNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.util.Log;

import java.util.ArrayList;

public final class MultiRouteDualSimManager {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final SubscriptionManager subscriptionManager;
    public final boolean allowMetered;
    public final WorkerTask callback;
    public final Handler mainHandler;
    public final ArrayList networkCallbacks;
    public boolean isListeningSubscriptions;
    public boolean isReceiverRegistered;
    public int lastSubId;
    /**
     * Read under the networkCallbacks lock before any request or scheduling. It is volatile, so a
     * write from another thread is seen.
     */
    public volatile boolean isShutdown;
    public int subscriptionId;
    public final RetryTask retryTask;
    public final SubscriptionListener subscriptionListener;
    public final DataSubChangeReceiver dataSubChangeReceiver;

    public MultiRouteDualSimManager(Context context, ConnectivityManager connectivity, boolean metered, WorkerTask task) {
        this.context = context;
        this.connectivityManager = connectivity;
        this.allowMetered = metered;
        this.callback = task;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.networkCallbacks = new ArrayList();
        int unsetId = -1;
        this.lastSubId = unsetId;
        this.subscriptionId = unsetId;
        this.retryTask = new RetryTask(7, this);
        this.subscriptionListener = new SubscriptionListener(this);
        this.dataSubChangeReceiver = new DataSubChangeReceiver(0, this);

        Object systemServiceObject = context.getSystemService(SubscriptionManager.class);
        this.subscriptionManager = (SubscriptionManager) systemServiceObject;
    }

    public final void unregisterAll() {
        // Each callback is unregistered separately and its exception swallowed, so one failing
        // call does not stop the rest. The list is then emptied under the same lock.
        synchronized (this.networkCallbacks) {
            ArrayList callbacks = this.networkCallbacks;
            int size = callbacks.size();
            int index = 0;

            while (index < size) {
                Object networkCallback2 = callbacks.get(index);
                index++;

                ConnectivityManager.NetworkCallback networkCallback3 =
                        (ConnectivityManager.NetworkCallback) networkCallback2;

                try {
                    this.connectivityManager.unregisterNetworkCallback(networkCallback3);
                } catch (Exception e) {
                }
            }

            this.networkCallbacks.clear();
        }
    }

    public final void requestNetwork(boolean includeMms) {
        String addCapabilityValue;
        // The id is read once, so the request, the callback and the log line all use the same
        // value even if subscriptionId changes in the meantime.
        int usableSubId = this.subscriptionId;

        if (includeMms) {
            addCapabilityValue = "INTERNET+MMS";
        } else {
            addCapabilityValue = "INTERNET";
        }

        NetworkRequest.Builder builder = new NetworkRequest.Builder()
                .addTransportType(0)
                .addCapability(12)
                .setNetworkSpecifier(
                        new TelephonyNetworkSpecifier.Builder()
                                .setSubscriptionId(usableSubId)
                                .build()
                );

        // The extra capability is added only when includeMms is set, matching the label handed to
        // the callback.
        if (includeMms) {
            builder.addCapability(0);
        }

        if (this.allowMetered) {
            builder.removeCapability(13);
        }

        SimNetworkCallback networkCallback = new SimNetworkCallback(addCapabilityValue, usableSubId);

        // Registration and tracking happen together under the lock, so unregisterAll either sees
        // this callback or runs before it is added. After shutdown, the built callback is dropped
        // without being registered.
        synchronized (this.networkCallbacks) {
            if (!this.isShutdown) {
                Log.i("MultiRouteDualSim", "request " + addCapabilityValue + " sub=" + usableSubId);

                this.connectivityManager.requestNetwork(builder.build(), networkCallback);
                this.networkCallbacks.add(networkCallback);
            }
        }
    }

    public final void scheduleDelayedUpdate() {
        synchronized (this.networkCallbacks) {
            if (this.isShutdown) {
                return;
            }

            // Removing the pending run first makes this a debounce: calls at 0, 100 and 250 ms
            // leave a single run at 550 ms.
            this.mainHandler.removeCallbacks(this.retryTask);
            this.mainHandler.postDelayed(this.retryTask, 300L);
        }
    }

    public final void registerListeners() {
        // The SubscriptionChangedListener instance is passed in the executor position of
        // addOnSubscriptionsChangedListener, and subscriptionListener receives the changes.
        SubscriptionChangedListener mainExecutor = new SubscriptionChangedListener(1, this);
        SubscriptionManager.OnSubscriptionsChangedListener subscriptionsListener = this.subscriptionListener;

        this.subscriptionManager.addOnSubscriptionsChangedListener(mainExecutor, subscriptionsListener);
        this.isListeningSubscriptions = true;

        IntentFilter filter = new IntentFilter("android.intent.action.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED");

        int sdkInt = Build.VERSION.SDK_INT;

        final int TIRAMISU = 33;
        Context context2 = this.context;
        DataSubChangeReceiver receiver = this.dataSubChangeReceiver;

        // From SDK 33 the overload that takes a flags argument is used, here with 2. Older
        // versions use the overload without flags.
        if (sdkInt >= TIRAMISU) {
            Handler source = this.mainHandler;
            context2.registerReceiver(receiver, filter, null, source, 2);
        } else {
            Handler handler = this.mainHandler;
            context2.registerReceiver(receiver, filter, null, handler);
        }

        this.isReceiverRegistered = true;

        // Schedules the first update once both listeners are in place, through the same debounce.
        scheduleDelayedUpdate();
    }
}
