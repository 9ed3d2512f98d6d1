/*
 * The traffic statistics' suspend lambdas, moved verbatim out of the grab-bag MultiRouteTaskLambda
 * (its stages 3 and 6-8; the grab-bag's other stages need classes no file holds): stage 3 samples
 * the channels' traffic rates for ChannelViewModel's monitor loop over its HealthTracker, and stages
 * 6, 7 and 8 build the traffic report of the saved history by period for the view model
 * (refreshTrafficHistory, clearTrafficHistory, setTrafficTimeRange). invoke builds a fresh copy
 * through create, which carries over stage, value and owner, and runs it with unit.
 */
package unnamed;

import android.app.Application;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.HealthTracker.CounterSnapshot;
import unnamed.HealthTracker.RateSample;

public final class TrafficStatsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** 3 samples the traffic rates; 6, 7 and 8 build the traffic report. */
    public final byte stage;
    /** First per-stage input, cast differently in each stage. */
    public Object value;
    /** Second per-stage input; it is never reassigned. */
    public final Object owner;

    public TrafficStatsTask(Object value, Object owner, Continuation continuation, byte b) {
        super(2, continuation);
        this.stage = b;
        this.value = value;
        this.owner = owner;
    }

    /** Each stage returns what runStage computed: a stats map or a report. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope parentScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((TrafficStatsTask) create(parentScope, continuation)).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object owner, Continuation continuation) {
        switch (this.stage) {
            case 3:
                return new TrafficStatsTask((ChannelViewModel) this.value, (ArrayList) this.owner, continuation, (byte) 3);
            case 6:
                return new TrafficStatsTask((Application) this.value, (MainScreenViewModel) this.owner, continuation, (byte) 6);
            case 7:
                return new TrafficStatsTask((Application) this.value, (Period) this.owner, continuation, (byte) 7);
            case 8:
            default:
                return new TrafficStatsTask((MainScreenViewModel) this.value, (Period) this.owner, continuation, (byte) 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object scope) {
        switch (this.stage) {
            case 3: {
                ResultKt.throwOnFailure(scope);
                HealthTracker tracker = ((ChannelViewModel) this.value).healthTracker;
                ArrayList interfaceNames = (ArrayList) this.owner;

                Object stats;
                // The whole sample is taken under the tracker's lock, so previousSnapshots,
                // rateHistory and lastTimestamp change together.
                synchronized (tracker) {
                    long now = ((Number) tracker.clock.invoke()).longValue();
                    // Long.MIN_VALUE marks that no sample has been taken yet. After a gap of
                    // more than 15000 ms since the last non-empty sample, stored snapshots and
                    // histories are dropped, so the next rates are not averaged across the
                    // gap.
                    if (tracker.lastTimestamp != Long.MIN_VALUE && now - tracker.lastTimestamp > 15000) {
                        tracker.previousSnapshots.clear();
                        tracker.rateHistory.clear();
                    }
                    Map counters = tracker.readCounters(now);
                    // When no counters are read, an empty map is returned and lastTimestamp is not
                    // advanced.
                    if (counters.isEmpty()) {
                        stats = MapsKt.emptyMap();
                    } else {
                        tracker.lastTimestamp = now;
                        Set names;
                        // An empty interfaceNames list reports every interface that has
                        // counters. Otherwise only the listed names are reported, and listed
                        // names without counters are skipped in the loop.
                        if (!interfaceNames.isEmpty()) {
                            names = CollectionsKt.toSet(interfaceNames);
                        } else {
                            names = counters.keySet();
                        }
                        // Pruning keeps both maps limited to the names being reported, so
                        // interfaces that disappear drop their stored data.
                        tracker.previousSnapshots.keySet().retainAll((Collection<?>) names);
                        tracker.rateHistory.keySet().retainAll((Collection<?>) names);
                        Map result = new LinkedHashMap(names.size());
                        for (String str : (Set<String>) names) {
                            ByteCounters current = (ByteCounters) counters.get(str);
                            if (current != null) {
                                CounterSnapshot previous = (CounterSnapshot) tracker.previousSnapshots.get(str);
                                HashMap rateHistory = tracker.rateHistory;
                                Object existing = rateHistory.get(str);
                                if (existing == null) {
                                    // Each interface keeps at most 30 rate samples; when the
                                    // buffer is full, the oldest sample is removed before a
                                    // new one is added.
                                    existing = new ArrayDeque(30);
                                    rateHistory.put(str, existing);
                                }
                                ArrayDeque history = (ArrayDeque) existing;
                                boolean hasRate = false;
                                long currentRxRate = 0;
                                long currentTxRate = 0;
                                // No rate is produced on the first sample for a name, or when
                                // the clock did not move forward. In those cases hasRate stays
                                // false and both rates stay 0.
                                if (previous != null) {
                                    long deltaMs = now - previous.timestamp;
                                    if (deltaMs > 0) {
                                        // A counter that went down gives a delta of 0 rather
                                        // than a negative rate. Example: rx 10000 bytes at
                                        // 1000 ms, then 15000 at 3000 ms, gives 5000 * 1000 /
                                        // 2000 = 2500 bytes per second.
                                        long rxDelta = current.rxBytes >= previous.counters.rxBytes ? current.rxBytes - previous.counters.rxBytes : 0L;
                                        long txDelta = current.txBytes >= previous.counters.txBytes ? current.txBytes - previous.counters.txBytes : 0L;
                                        currentRxRate = MathKt.roundToLong((rxDelta * 1000.0d) / deltaMs);
                                        currentTxRate = MathKt.roundToLong((txDelta * 1000.0d) / deltaMs);
                                        if (history.size() >= 30) {
                                            history.removeFirst();
                                        }
                                        history.addLast(new RateSample(currentRxRate, currentTxRate));
                                        hasRate = true;
                                    }
                                }
                                // The snapshot is replaced on every pass, even when no rate
                                // could be computed, so the next pass measures from now.
                                tracker.previousSnapshots.put(str, new CounterSnapshot(current, now));
                                List historyList = CollectionsKt.toList(history);
                                Iterator iterator = historyList.iterator();
                                Long maxRx;
                                if (!iterator.hasNext()) {
                                    maxRx = null;
                                } else {
                                    maxRx = ((RateSample) iterator.next()).rxRate;
                                    while (iterator.hasNext()) {
                                        Long next = ((RateSample) iterator.next()).rxRate;
                                        if (maxRx.compareTo(next) < 0) {
                                            maxRx = next;
                                        }
                                    }
                                }
                                // Peak is the largest rx rate in the history. With an empty
                                // history it falls back to the current rate, which is then 0.
                                long peakRx = maxRx != null ? maxRx.longValue() : currentRxRate;
                                Iterator iterator2 = historyList.iterator();
                                Long maxTx;
                                if (!iterator2.hasNext()) {
                                    maxTx = null;
                                } else {
                                    maxTx = ((RateSample) iterator2.next()).txRate;
                                    while (iterator2.hasNext()) {
                                        Long next2 = ((RateSample) iterator2.next()).txRate;
                                        if (maxTx.compareTo(next2) < 0) {
                                            maxTx = next2;
                                        }
                                    }
                                }
                                // Same rule for tx: the history maximum, or else the current
                                // tx rate.
                                long peakTx = maxTx != null ? maxTx.longValue() : currentTxRate;
                                result.put(str, new ChannelTrafficStats(str, currentRxRate, currentTxRate, current.rxBytes, current.txBytes, peakRx, peakTx, historyList, hasRate));
                            }
                        }
                        stats = result;
                    }
                }
                return stats;
            }
            case 6: {
                ResultKt.throwOnFailure(scope);
                Application app = (Application) this.value;
                // The period is the view model's _trafficTimeRange value at the moment this
                // stage runs.
                Period period = (Period) ((MutableStateFlow) ((MainScreenViewModel) this.owner)._trafficTimeRange).getValue();
                NetStatsReport trafficReport;
                // Stages 6, 7 and 8 share this lock object, so their history loads and report
                // builds never overlap. They differ only in where the Application and the
                // period come from.
                synchronized (TrafficHistory.unlockToken) {
                    List prefixes = NetStatsUtil.ignoredIfacePrefixes;
                    NetStatsState history2 = TrafficHistory.loadTrafficHistory(app);
                    trafficReport = NetStatsReports.buildReport(history2, period);
                }
                return trafficReport;
            }
            case 7: {
                ResultKt.throwOnFailure(scope);
                Application app2 = (Application) this.value;
                Period period2 = (Period) this.owner;
                NetStatsReport trafficReport2;
                synchronized (TrafficHistory.unlockToken) {
                    List prefixes2 = NetStatsUtil.ignoredIfacePrefixes;
                    NetStatsState history3 = TrafficHistory.loadTrafficHistory(app2);
                    trafficReport2 = NetStatsReports.buildReport(history3, period2);
                }
                return trafficReport2;
            }
            default:
            case 8: {
                ResultKt.throwOnFailure(scope);
                Application application = ((MainScreenViewModel) this.value).getApplication();
                Period period3 = (Period) this.owner;
                NetStatsReport trafficReport3;
                synchronized (TrafficHistory.unlockToken) {
                    List prefixes3 = NetStatsUtil.ignoredIfacePrefixes;
                    NetStatsState history4 = TrafficHistory.loadTrafficHistory(application);
                    trafficReport3 = NetStatsReports.buildReport(history4, period3);
                }
                return trafficReport3;
            }
        }
    }
}
