/*
 * Keeps cellular network requests pinned to the active subscription that is not the default data
 * one. start registers a subscription listener and a broadcast receiver, then debounces into
 * refresh. refresh recomputes the primary and secondary ids, drops old requests and files an
 * INTERNET and an INTERNET+MMS request for the secondary. Failures and missing targets go through
 * scheduleRetry's table-driven backoff, and scheduleOfflineCheck posts a delayed check when the
 * secondary has no network yet. The callbacks list doubles as the lock, and generation is bumped
 * on every clear so late requestNetwork calls from an older round register nothing.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.TelephonyNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;

import com.dorvaza.cellular.CellularInventory;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.collections.CollectionsKt;

public final class MultiRouteController {

    public final Context context;

    public final ConnectivityManager connectivityManager;

    /**
     * When true, requests drop the NOT_RESTRICTED capability, so restricted cellular networks also
     * match.
     */
    public final boolean unmetered;

    /**
     * Run once per successful retarget, before the new requests are filed.
     */
    public final Runnable onReady;

    /**
     * Main-thread handler for all delayed tasks and for the broadcast receiver's callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final SubscriptionManager subscriptionManager;

    /**
     * Registered NetworkCallbacks; also the monitor guarding generation and registration.
     */
    public final ArrayList callbacks = new ArrayList();

    /**
     * Emptied whenever requests are cleared; any entry makes hasNetworkForSub return true.
     */
    public final HashSet readyNetworks = new HashSet();

    /**
     * -1 means no subscription is chosen; both ids return to -1 after a failed refresh.
     */
    public int primarySubId = -1;

    public int secondarySubId = -1;

    /**
     * Incremented by each clearRequests; a requestNetwork that captured an older value registers
     * nothing.
     */
    public int generation = 0;

    /**
     * Index into the refresh backoff table; reset after a successful request round or a rearm.
     */
    public int refreshRetryCount = 0;

    /**
     * Index into the offline-check delay table; a rearm refresh leaves it unchanged.
     */
    public int rearmRetryCount = 0;

    public boolean subscriptionListenerRegistered;

    public boolean receiverRegistered;

    /**
     * Volatile because it is read outside the callbacks lock.
     */
    public volatile boolean released;

    /**
     * Stops a second retry from being posted while one is pending; refresh clears it on entry.
     */
    public boolean refreshScheduled = false;

    public boolean offlineCheckScheduled = false;

    /**
     * Posted by scheduleRefresh and scheduleRetry.
     */
    public final ControllerTask refreshRunnable = new ControllerTask(this, (byte) 0);

    /**
     * Posted by scheduleOfflineCheck and removed by clearRequests.
     */
    public final ControllerTask offlineRunnable = new ControllerTask(this, (byte) 1);

    public final ControllerTask rearmRunnable = new ControllerTask(this, (byte) 2);

    public final SubscriptionChangeListener subscriptionsListener = new SubscriptionChangeListener(this);

    public final SubscriptionChangeReceiver carrierConfigReceiver = new SubscriptionChangeReceiver(this, (byte) 0);

    public MultiRouteController(Context context, ConnectivityManager connectivityManager,
                                boolean unmetered, Runnable onReady) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.unmetered = unmetered;
        this.onReady = onReady;
        this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
    }

    /**
     * Negative ids never match. Any ready network counts without checking its subscription.
     * Otherwise every current network is tested against subId, and any error reads as no network.
     */
    public final boolean hasNetworkForSub(int subId) {
        if (subId < 0) {
            return false;
        }
        if (!this.readyNetworks.isEmpty()) {
            return true;
        }
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager == null) {
            return false;
        }
        try {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            for (Network network : allNetworks) {
                if (CellularInventory.isNetworkForSubscription(connectivityManager, network, subId)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Returns false when nothing is done: either the controller is released, or the secondary
     * already has requests and a network, which also restarts the offline backoff. Otherwise both
     * retry counters reset and a forced refresh rebuilds the requests.
     */
    public final boolean rearm() {
        if (this.released) return false;
        if (this.secondarySubId >= 0 && !this.callbacks.isEmpty() && hasNetworkForSub(this.secondarySubId)) {
            this.rearmRetryCount = 0;
            return false;
        }

        Log.i("MultiRouteDualSim", "Control rearm requested (primary=" + this.primarySubId
                + ", secondary=" + this.secondarySubId + ")");
        this.refreshRetryCount = 0;
        this.rearmRetryCount = 0;
        refresh(true);
        return true;
    }

    public final void refresh(boolean isRearm) {
        if (this.released) return;
        // Cleared first so that this run may post a new retry through scheduleRetry.
        this.refreshScheduled = false;

        try {
            int defaultSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
            ArrayList activeSubs = CellularInventory.collectActiveSubscriptions(this.subscriptionManager);
            ArrayList currentActiveSubIds = new ArrayList();
            for (Object sub : activeSubs) {
                currentActiveSubIds.add(Integer.valueOf(((SubscriptionInfo) sub).getSubscriptionId()));
            }

            // The secondary is the first other active subscription in sorted order.
            int targetSecondarySubId = -1;
            // Example: active ids 3, 1, 2 with default 2 sort to 1, 2, 3, and removing 2 leaves 1,
            // 3, so the secondary is 1. A default outside the active list leaves -1.
            if (defaultSubscriptionId >= 0 && currentActiveSubIds.contains(defaultSubscriptionId)) {
                Iterable sortedIds = CollectionsKt.sorted(CollectionsKt.toSet(currentActiveSubIds));
                ArrayList otherIds = new ArrayList();
                for (Object id : sortedIds) {
                    if (((Number) id).intValue() != defaultSubscriptionId) {
                        otherIds.add(id);
                    }
                }
                Integer num = (Integer) CollectionsKt.firstOrNull(otherIds);
                if (num != null) {
                    targetSecondarySubId = num.intValue();
                }
            }

            // Unchanged targets skip the rebuild unless this is a rearm. No secondary means retry
            // later, live callbacks mean nothing to do, and an empty callback list falls through
            // to re-request.
            if (!isRearm && this.primarySubId == defaultSubscriptionId && this.secondarySubId == targetSecondarySubId) {
                if (targetSecondarySubId < 0) {
                    scheduleRetry();
                    return;
                } else if (!this.callbacks.isEmpty()) {
                    return;
                }
            }

            // Old requests go before the ids change, so no callback from the previous round
            // survives.
            clearRequests();
            this.primarySubId = defaultSubscriptionId;
            this.secondarySubId = targetSecondarySubId;

            String action = isRearm ? "rearm " : "retarget ";
            Log.i("MultiRouteDualSim", action + "primary=" + this.primarySubId + " secondary=" + this.secondarySubId);

            if (this.secondarySubId < 0) {
                scheduleRetry();
                return;
            }

            // onReady runs before the requests, even if both later fail.
            this.onReady.run();

            // Non-MMS first, then MMS; one failing variant is logged and tolerated.
            boolean[] options = {false, true};
            boolean atLeastOne = false;
            Exception atemp = null;
            int indexC = 0;
            int indexD = 2;
            while (indexC < indexD) {
                boolean isMms = options[indexC];
                try {
                    requestNetwork(isMms);
                    atLeastOne = true;
                } catch (Exception e) {
                    atemp = e;
                    Log.w("MultiRouteDualSim", "Request variant failed mms=" + isMms +
                            " sub=" + this.secondarySubId, e);
                }
                indexC++;
            }

            // Throwing here lands in the outer catch, which clears requests, resets both ids and
            // schedules a retry.
            if (!atLeastOne) {
                throw new IllegalStateException("Both network requests failed", atemp);
            }

            this.refreshRetryCount = 0;
            if (!isRearm) {
                // A rearm keeps rearmRetryCount, so it does not restart the offline-check backoff.
                this.rearmRetryCount = 0;
            }

            // Requests are filed but the secondary has no network yet, so a delayed check is
            // armed.
            if (!hasNetworkForSub(this.secondarySubId)) {
                scheduleOfflineCheck();
            }
        } catch (Exception e) {
            Log.e("MultiRouteDualSim", "Subscription refresh failed", e);
            clearRequests();
            this.primarySubId = -1;
            this.secondarySubId = -1;
            scheduleRetry();
        }
    }

    public final void clearRequests() {
        synchronized (this.callbacks) {
            // Bumping generation under the lock invalidates any requestNetwork that captured the
            // old value.
            this.generation++;
            this.readyNetworks.clear();
            // Pending offline and rearm tasks belong to the cleared round.
            this.handler.removeCallbacks(this.offlineRunnable);
            this.handler.removeCallbacks(this.rearmRunnable);
            this.offlineCheckScheduled = false;

            for (Object obj : this.callbacks) {
                ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) obj;
                try {
                    // Unregister errors are swallowed so one failure does not stop the loop before
                    // the others are unregistered.
                    this.connectivityManager.unregisterNetworkCallback(callback);
                } catch (Exception ignored) {
                }
            }
            this.callbacks.clear();
        }
    }

    public final void requestNetwork(boolean forMms) {
        // The sub id and generation are captured before the builder work; the recheck under the
        // lock below detects a clear in between.
        int localSub = this.secondarySubId;
        int currentGen;
        synchronized (this.callbacks) {
            if (this.released) {
                return;
            }
            currentGen = this.generation;
        }

        final String patchIDC;
        if (forMms) {
            patchIDC = "INTERNET+MMS";
        } else {
            patchIDC = "INTERNET";
        }

        NetworkRequest.Builder builder =
                new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .setNetworkSpecifier(new TelephonyNetworkSpecifier.Builder().setSubscriptionId(localSub).build());

        if (forMms) {
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_MMS);
        }

        if (this.unmetered) {
            // Removing NOT_RESTRICTED lets the request match restricted networks too.
            builder.removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
        }

        // The callback carries this round's label, sub id and generation.
        ConnectivityManager.NetworkCallback callback = new SubNetworkCallback(this, patchIDC, localSub, currentGen);
        synchronized (this.callbacks) {
            // A newer generation means the requests were cleared meanwhile.
            if (this.released || currentGen != this.generation) {
                return;
            }
            Log.i("MultiRouteDualSim", "request " + patchIDC + " sub=" + localSub);
            // Registering and recording under the same lock keeps callbacks in step with what
            // clearRequests unregisters.
            this.connectivityManager.requestNetwork(builder.build(), callback);
            this.callbacks.add(callback);
        }
    }

    public final void scheduleOfflineCheck() {
        // At most one check is pending; the flag resets in clearRequests.
        if (!this.released && this.secondarySubId >= 0 && !this.offlineCheckScheduled) {
            int count = this.rearmRetryCount;
            Long delay;
            // There are five delay slots; a count of 5 or more, or a negative count, posts no
            // check.
            if (count >= 0 && count < 5) {
                delay = DualSimBackoff.offlineCheckDelaysMs[count];
            } else {
                delay = null;
            }

            if (delay != null) {
                this.offlineCheckScheduled = true;
                Log.i("MultiRouteDualSim", "Scheduling offline rearm check for sub=" +
                        this.secondarySubId + " in " + delay + "ms");
                this.handler.postDelayed(this.offlineRunnable, (long) delay);
            }
        }
    }

    public final void scheduleRefresh() {
        synchronized (this.callbacks) {
            if (this.released) {
                return;
            }

            // Removing and then reposting collapses bursts of events into one refresh 300 ms after
            // the last.
            this.refreshScheduled = false;
            this.handler.removeCallbacks(this.refreshRunnable);
            this.handler.postDelayed(this.refreshRunnable, 300L);
        }
    }

    public final void scheduleRetry() {
        if (!this.released && !this.refreshScheduled) {
            int count = this.refreshRetryCount;
            Long delay;
            // Example: with refreshRetryCount 0 the delay is slot 0 and the log says retry #1.
            // After five retries no more are posted until a success or a rearm resets the count.
            if (count >= 0 && count < 5) {
                delay = DualSimBackoff.refreshDelaysMs[count];
            } else {
                delay = null;
            }

            if (delay != null) {
                this.refreshRetryCount++;
                this.refreshScheduled = true;
                Log.i("MultiRouteDualSim", "Scheduling subscription refresh retry #" + this.refreshRetryCount +
                        " in " + delay + "ms");
                this.handler.postDelayed(this.refreshRunnable, (long) delay);
            }
        }
    }

    public final void start() {
        ControllerExecutor executor = new ControllerExecutor(this, (byte) 1);
        // Subscription changes are delivered through the executor; the flag records the
        // registration.
        this.subscriptionManager.addOnSubscriptionsChangedListener(executor,
                this.subscriptionsListener);
        this.subscriptionListenerRegistered = true;

        IntentFilter filter = new IntentFilter("android.intent.action.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED");
        filter.addAction("android.telephony.action.CARRIER_CONFIG_CHANGED");

        // API 33 added the overload taking receiver flags; the handler makes onReceive run on the
        // main thread.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(this.carrierConfigReceiver, filter, null, this.handler, 2);
        } else {
            this.context.registerReceiver(this.carrierConfigReceiver, filter, null, this.handler);
        }

        this.receiverRegistered = true;
        // The first refresh goes through the same 300 ms debounce as later events.
        scheduleRefresh();
    }
}
