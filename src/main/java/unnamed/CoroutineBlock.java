/*
 * Packs five different two-argument suspend bodies into one coroutine class, chosen by the kind
 * field. Callers invoke it with a CoroutineScope and a continuation. invoke asks create for a
 * fresh instance with the same kind and payload, then runs that instance's invokeSuspend, which
 * does the work. Kind 0 swaps a new job into a JobSlot, kind 1 computes per-key transfer speeds
 * from a StatsCache, kind 2 starts three watcher tasks, kind 3 rebinds a DataSourceBinder and
 * refreshes it, and kind 4 detects a connection status for a Context.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.MapsKt;

public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * Selects the body in invoke, create and invokeSuspend; any value outside 0 to 3 behaves as 4.
     */
    public final int kind;
    public final Object payload;
    /**
     * Not final because create sets it after construction for kinds 0 and 2, where it holds the
     * scope passed to invoke; kinds 1, 3 and 4 instead carry a fixed receiver over from the
     * original instance.
     */
    public Object receiver;


    public CoroutineBlock(Object receiver, Serializable payload, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Leaves receiver null; create assigns it afterwards when the body needs the scope.
     */
    public CoroutineBlock(Object payload, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int opIndex = kind;
        Unit uv = Unit.INSTANCE;

        // The first argument is the coroutine scope and the second the caller's continuation,
        // which becomes the completion of the new instance.
        CoroutineScope target = (CoroutineScope) p1;
        Continuation block = (Continuation) p2;

        switch (opIndex) {
            case 0: {
                // Each call runs on a new instance from create, so invoke never overwrites this
                // object's own receiver.
                return ((CoroutineBlock) create(block, target)).invokeSuspend(uv);
            }
            case 1: {
                return ((CoroutineBlock) create(block, target)).invokeSuspend(uv);
            }
            // Kinds 2 and 3 ignore whatever invokeSuspend returns and always hand Unit back.
            case 2: {
                ((CoroutineBlock) create(block, target)).invokeSuspend(uv);
                return uv;
            }
            case 3: {
                ((CoroutineBlock) create(block, target)).invokeSuspend(uv);
                return uv;
            }
            default: {
                return ((CoroutineBlock) create(block, target)).invokeSuspend(uv);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Forwards to the overload with swapped parameter order, where the per-kind construction
        // happens.
        return create(completion, value);
    }

    public final Continuation create(Continuation completion, Object value) {
        int curKind = kind;
        Object captured = payload;


        // Kinds 0 and 2 copy only the payload and take the new scope as receiver; kinds 1, 3 and 4
        // reuse this instance's receiver together with the payload, so the value argument is
        // ignored for them.
        switch (curKind) {
            case 0: {
                CoroutineBlock instance = new CoroutineBlock((JobSlot) captured, completion, 0);
                instance.receiver = value;
                return instance;
            }
            case 1: {
                return new CoroutineBlock((RouteViewModel) receiver, (ArrayList) captured, completion, 1);
            }
            case 2: {
                CoroutineBlock instance2 = new CoroutineBlock((WatcherGroup) captured, completion, 2);
                instance2.receiver = value;
                return instance2;
            }
            case 3: {
                return new CoroutineBlock((DataSourceBinder) receiver, (DataSource) captured, completion, 3);
            }
            // Any kind other than 0 to 3 produces a kind 4 instance.
            default: {
                return new CoroutineBlock((Context) receiver, (AdbConnectionMode) captured, completion, 4);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object combined) {
        int method = kind;
        switch (method) {
            case 0: {
                // Rethrows if the resumed result holds a failure; every branch does this before
                // touching any shared state.
                kotlin.ResultKt.throwOnFailure(combined);
                CoroutineScope scope = (CoroutineScope) receiver;
                JobSlot slot = (JobSlot) payload;
                // Empties the slot first and hands the job that was in it, possibly null, to the
                // new RoutingCoroutine, so the new coroutine is launched while the slot holds
                // nothing.
                Job previous = (Job) slot.jobRef.getAndSet(null);
                AtomicReference jobRef = slot.jobRef;
                Job launched = FileIO.launch(scope, null, null, new RoutingCoroutine(previous, slot, null, 16), 3);

                // retry only while the slot is still empty
                while (true) {
                    // TRUE means this call's job now sits in the slot; FALSE means a job from
                    // another caller was found there and is kept.
                    if (jobRef.compareAndSet(null, launched)) {
                        return Boolean.TRUE;
                    }
                    if (jobRef.get() != null) {
                        return Boolean.FALSE;
                    }
                }
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(combined);
                RouteViewModel viewModel = (RouteViewModel) receiver;
                StatsCache cache = viewModel.statsCache;
                ArrayList requestedIds = (ArrayList) payload;
                // The whole refresh runs under the cache lock, so concurrent callers never
                // interleave their reads and writes of the two caches and lastTrimTime.
                synchronized (cache) {
                    // Read as milliseconds: the 15000 limit is 15 s, and the speeds below are
                    // scaled by 1000 to get per-second rates.
                    long nowTime = ((Number) cache.primarySource.invoke()).longValue();
                    // Long.MIN_VALUE is treated as never refreshed, so the age check is skipped
                    // for it.
                    long lastTrim = cache.lastTrimTime;
                    // drop old samples when the last refresh is more than 15 s ago
                    if (lastTrim != Long.MIN_VALUE && nowTime - lastTrim > 15000L) {
                        cache.primaryCache.clear();
                        cache.secondaryCache.clear();
                    }
                    Map<String, TrafficCounters> live = cache.loadStats(nowTime);
                    // With no live counters the call returns an empty map and leaves lastTrimTime
                    // and both caches untouched.
                    if (live.isEmpty()) {
                        return MapsKt.emptyMap();
                    }
                    cache.lastTrimTime = nowTime;
                    // An empty request list means every key currently reported. Otherwise the
                    // requested keys are used even if some are absent from the live data, and the
                    // loop skips those.
                    Set<String> keysToFetch = !requestedIds.isEmpty() ? CollectionsKt.toSet(requestedIds) : live.keySet();
                    // Drops cached samples and histories for any key outside this set, so stale
                    // entries do not survive a change of requested keys.
                    cache.primaryCache.keySet().retainAll(keysToFetch);
                    cache.secondaryCache.keySet().retainAll(keysToFetch);

                    // The result keeps the iteration order of keysToFetch.
                    Map<String, InterfaceTraffic> outbound = new LinkedHashMap<>(keysToFetch.size());
                    for (String targetKey : keysToFetch) {
                        Object baseObj = live.get(targetKey);
                        if (baseObj == null) continue;
                        TrafficCounters snapshot = (TrafficCounters) baseObj;

                        TrafficSample lastEntry = (TrafficSample) cache.primaryCache.get(targetKey);
                        HashMap seed = cache.secondaryCache;
                        Object tempHist = seed.get(targetKey);
                        // A key seen for the first time gets an empty history deque, which is
                        // stored back for later calls.
                        if (tempHist == null) {
                            tempHist = new ArrayDeque(0);
                            seed.put(targetKey, tempHist);
                        }
                        ArrayDeque history = (ArrayDeque) tempHist;

                        long rxSpeed = 0L;
                        long txSpeed = 0L;
                        boolean deltaOk = false;

                        // A rate needs a previous sample with a strictly positive time gap.
                        // Otherwise both speeds stay 0, deltaOk stays false and no history entry
                        // is added.
                        if (lastEntry != null) {
                            long dt = nowTime - lastEntry.timestamp;
                            if (dt > 0L) {
                                // a counter that went backwards counts as no traffic
                                long rxCorr;

                                if (snapshot.rxBytes >= lastEntry.counters.rxBytes) {
                                    rxCorr = snapshot.rxBytes - lastEntry.counters.rxBytes;
                                } else {
                                    rxCorr = 0L;
                                }

                                long txCorr;

                                if (snapshot.txBytes >= lastEntry.counters.txBytes) {
                                    txCorr = snapshot.txBytes - lastEntry.counters.txBytes;
                                } else {
                                    txCorr = 0L;
                                }

                                // Gives bytes per second from the byte delta over the millisecond
                                // gap, rounded: 15,000 bytes more after 500 ms gives 15000 * 1000
                                // / 500 = 30,000.
                                rxSpeed = ComposeUtils2.roundToLong((rxCorr * 1000.0) / dt);
                                txSpeed = ComposeUtils2.roundToLong((txCorr * 1000.0) / dt);
                                deltaOk = true;

                                // Caps the history at 30 entries by evicting the oldest before
                                // appending.
                                if (history.size() >= 30) {
                                    history.removeFirst();
                                }
                                history.addLast(new Pair(rxSpeed, txSpeed));
                            }
                        }

                        // The current counters become the baseline for the next call even when no
                        // rate could be computed.
                        cache.primaryCache.put(targetKey, new TrafficSample(snapshot, nowTime));

                        // Peaks are the largest receive and send speeds in the history. With an
                        // empty history they fall back to the current speeds, which are 0 in that
                        // case.
                        List smoothedHistory = CollectionsKt.toList(history);
                        Iterator iter1 = smoothedHistory.iterator();
                        long peakRx;
                        if (!iter1.hasNext()) {
                            peakRx = rxSpeed;
                        } else {
                            Long highest = (Long) ((Pair) iter1.next()).getFirst();
                            while (iter1.hasNext()) {
                                Long candidate = (Long) ((Pair) iter1.next()).getFirst();
                                // Keeps the larger value: for speeds 10, 40 and 25 the peak is 40.
                                if (((Comparable) highest).compareTo(candidate) < 0) {
                                    highest = candidate;
                                }
                            }
                            peakRx = highest;
                        }

                        Iterator iter2 = smoothedHistory.iterator();
                        long peakTx;
                        if (!iter2.hasNext()) {
                            peakTx = txSpeed;
                        } else {
                            Long highest = (Long) ((Pair) iter2.next()).getSecond();
                            while (iter2.hasNext()) {
                                Long candidate = (Long) ((Pair) iter2.next()).getSecond();
                                if (((Comparable) highest).compareTo(candidate) < 0) {
                                    highest = candidate;
                                }
                            }
                            peakTx = highest;
                        }

                        // deltaOk tells consumers whether the speeds were measured on this call or
                        // are zeros because no rate could be computed.
                        outbound.put(targetKey, new InterfaceTraffic(
                                targetKey, rxSpeed, txSpeed,
                                snapshot.rxBytes, snapshot.txBytes,
                                peakRx, peakTx,
                                smoothedHistory, deltaOk
                        ));
                    }
                    return outbound;
                }
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) receiver;
                kotlin.ResultKt.throwOnFailure(combined);
                WatcherGroup uuid = (WatcherGroup) payload;
                // Starts three WatcherTask coroutines with kinds 0, 1 and 2 on the given scope and
                // returns without waiting for them.
                FileIO.launch(scope, null, null, new WatcherTask(uuid, null, 0), 3);
                FileIO.launch(scope, null, null, new WatcherTask(uuid, null, 1), 3);
                FileIO.launch(scope, null, null, new WatcherTask(uuid, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(combined);
                DataSourceBinder otherMan = (DataSourceBinder) receiver;
                // The source is assigned before refresh so that the refresh sees the new one.
                otherMan.source = (DataSource) payload;
                otherMan.refresh();
                return Unit.INSTANCE;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(combined);
                WifiStateReader vpnChecker = AdbStatusResult.Companion;
                Context appCtx = (Context) receiver;
                AdbConnectionMode torStatus = (AdbConnectionMode) payload;
                vpnChecker.getClass();
                // Returns whatever detect reports for this context and mode as the coroutine's
                // result.
                return WifiStateReader.detect(appCtx, torStatus);
            }
        }
    }
}
