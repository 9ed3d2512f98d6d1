/*
 * Packs nine unrelated coroutine bodies into one class, selected by kind, each acting on the
 * payload fixed in the constructor. The bodies release a resource, trigger a holder once, toggle
 * and persist auto failover, fetch hotspot config, resolve a network's interface, open a text
 * classification session, summarise per-UID iptables counters, refresh traffic history, and run an
 * action. invoke makes a fresh instance through create and runs invokeSuspend on it. The scope
 * given to invoke is not kept.
 * Kinds 2 and 7 were moved to RouteTaskKinds.java.
 */
package unnamed;

import android.content.Context;
import kotlin.text.Regex;
import android.net.Network;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.dorvaza.data.RouteConfigProvider;
import com.dorvaza.ui.main.MainScreenViewModel;
import com.dorvaza.util.SuHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;

public final class RouteTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kinds 0 to 7 each pick one body (2 and 7 now in RouteTaskKinds). Every other value runs the Action body, and create stores
     * it as 8.
     */
    public final byte kind;
    /**
     * Its type must match kind: create and invokeSuspend cast it unchecked, so a mismatch fails
     * with ClassCastException.
     */
    public final Object payload;

    public RouteTaskCoroutine(Object payload, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        // Kinds 3 to 6 return the computed value; the other kinds discard it and return Unit.
        switch (kind) {
            case 0:
                ((RouteTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((RouteTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((RouteTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((RouteTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 4:
                return ((RouteTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 5:
                return ((RouteTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 6:
                return ((RouteTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 7:
                ((RouteTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((RouteTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte kind = this.kind;
        Object payload = this.payload;
        // The value argument is ignored; only this payload and kind carry into the new instance.
        switch (kind) {
            case 0:
                return new RouteTaskCoroutine((Releasable) payload, completion, (byte) 0);
            case 1:
                return new RouteTaskCoroutine((ApplicationHolder) payload, completion, (byte) 1);
            case 2:
                return new RouteTaskCoroutine((ChannelViewModel) payload, completion, (byte) 2);
            case 3:
                return new RouteTaskCoroutine((StatusManager) payload, completion, (byte) 3);
            case 4:
                return new RouteTaskCoroutine((Network) payload, completion, (byte) 4);
            case 5:
                return new RouteTaskCoroutine((PlatformSelectionBehaviorsImpl) payload, completion, (byte) 5);
            case 6:
                return new RouteTaskCoroutine((Map) payload, completion, (byte) 6);
            case 7:
                return new RouteTaskCoroutine((MainScreenViewModel) payload, completion, (byte) 7);
            default:
                return new RouteTaskCoroutine((Function0) payload, completion, (byte) 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        byte kind = this.kind;
        TextClassifier classifier = null;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                kotlin.ResultKt.throwOnFailure(o);
                ((Releasable) payload).release();
                return unit;
            case 1:
                {
                    kotlin.ResultKt.throwOnFailure(o);
                    ApplicationHolder holder = (ApplicationHolder) payload;
                    // The flag is set before trigger runs, so each holder triggers at most once
                    // through this body, even if trigger leads back here.
                    if (!holder.triggered) {
                        holder.triggered = true;
                        holder.trigger();
                    }
                    return unit;
                }
            case 3:
                kotlin.ResultKt.throwOnFailure(o);
                return ((StatusManager) payload).fetchHotspotConfig();
            case 4:
                {
                    kotlin.ResultKt.throwOnFailure(o);
                    hj2 context = ChannelDefaults.INSTANCE;
                    return ChannelDefaults.resolveInterface((Network) payload, null);
                }
            case 5:
                {
                    kotlin.ResultKt.throwOnFailure(o);
                    PlatformSelectionBehaviorsImpl holder = (PlatformSelectionBehaviorsImpl) payload;
                    Context context = holder.context;
                    SelectedTextType widgetType = holder.widgetType;
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    // Ordinal 0 gives an edittext session and ordinal 1 a textview session. Any
                    // other widget type is logged, and null is returned without touching
                    // holder.session.
                    int ordinal = widgetType.ordinal();
                    String sessionType;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            CoreBridges.noWhenBranchMatched();
                            return classifier;
                        }
                        sessionType = "textview";
                    } else {
                        sessionType = "edittext";
                    }
                    String packageName = context.getPackageName();
                    classifier = systemService.createTextClassificationSession(new TextClassificationContext.Builder(packageName,
                            sessionType).build());
                    // The session is stored on the holder as well as returned.
                    holder.session = classifier;
                    return classifier;
                }
            case 6:
                {
                    kotlin.ResultKt.throwOnFailure(o);
                    // Build per-UID traffic summaries from the MULTIROUTE_STATS counters
                    SuHelper suHelper = SuHelper.INSTANCE;
                    Regex appFilter = MultiRouteScripts.appFilter;
                    // IPv4 and IPv6 counters come back in one list, separated by the marker line
                    // that echo prints; error output from both commands is discarded.
                    List lines = SuHelper.runShellLines(4, 4L, "/system/bin/iptables -t mangle -L MULTIROUTE_STATS -nvx 2>/dev/null; echo '---MULTIROUTE_V6---'; /system/bin/ip6tables -t mangle -L MULTIROUTE_STATS -nvx 2>/dev/null");
                    hj2 parserHolder = UidStatsParser.INSTANCE;
                    Map packageNames = (Map) payload;
                    lines.getClass();
                    // For each UID, parseUidStats gives a map from a string key to a snapshot; its
                    // first and second values are summed below.
                    LinkedHashMap parsed = UidStatsParser.parseUidStats(lines);
                    // UIDs from the counters and from the package-name map are merged and sorted
                    // ascending. A UID with a name but no traffic still gets an entry with zero
                    // totals, and result keeps this order.
                    TreeSet set = (TreeSet) CollectionsKt.toSortedSet(SetsKt.plus(parsed.keySet(), (Iterable) packageNames.keySet()));
                    int size = set.size();
                    Map result = new LinkedHashMap<>(size);
                    for (Integer integer : (TreeSet<Integer>) set) {
                        Map uidCounters = (Map) parsed.get(integer);
                        if (uidCounters == null) {
                            uidCounters = MapsKt.emptyMap();
                        }
                        String packageName = (String) packageNames.get(integer);
                        long totalSecond = 0L;
                        long totalFirst = 0L;
                        for (ChannelSnapshot snapshot : (Collection<ChannelSnapshot>) uidCounters.values()) {
                            long firstValue = ((Number) snapshot.first).longValue();
                            long secondValue = ((Number) snapshot.second).longValue();
                            totalFirst += firstValue;
                            totalSecond += secondValue;
                        }
                        // When the second total is positive, shares are computed from second
                        // values; otherwise they use first values. For example, totals of 0 second
                        // and 400 first use 400 as the base.
                        int sign = totalSecond < 0L ? -1 : totalSecond == 0L ? 0 : 1;
                        double denominator;
                        if (sign > 0) {
                            denominator = totalSecond;
                        } else {
                            denominator = totalFirst;
                        }
                        Iterable entries = (Iterable) uidCounters.entrySet();
                        ArrayList active = new ArrayList<>();
                        for (Object entry : entries) {
                            Object entryRef;
                            Object entryCopy = entryRef = entry;
                            ChannelSnapshot value = (ChannelSnapshot) ((Map.Entry) entryRef).getValue();
                            // Only entries with a positive first or second counter become rows.
                            if (((Number) value.first).longValue() > 0L || ((Number) value.second).longValue() > 0L) {
                                active.add(entryCopy);
                            }
                        }
                        EntrySorter sorter = new EntrySorter((byte) 8);
                        ComparatorWrapper inner = new ComparatorWrapper(sorter, (byte) 5);
                        Iterable sorted = CollectionsKt.sortedWith(active, new ComparatorWrapper(inner, (byte) 4));
                        int rowCount = CollectionsKt.collectionSizeOrDefault(sorted, 10);
                        ArrayList rows = new ArrayList<>(rowCount);
                        for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
                            String key = (String) entry.getKey();
                            ChannelSnapshot value = (ChannelSnapshot) entry.getValue();
                            Number chosen;
                            if (sign > 0) {
                                chosen = (Number) value.second;
                            } else {
                                chosen = (Number) value.first;
                            }
                            double chosenValue = chosen.longValue();
                            // percent is the chosen value over the base, rounded and clamped to
                            // 0..100. With a base of 400, a value of 100 gives 25; 1 out of 3
                            // gives 33.33, rounded to 33. A base of 0 gives 0 for every row.
                            int percent = denominator > 0.0 ? RangesKt.coerceIn(MathKt.roundToInt(chosenValue * 100.0 / denominator), 0, 100) : 0;
                            long secondValue = ((Number) value.second).longValue();
                            long firstValue = ((Number) value.first).longValue();
                            rows.add(new AppUsageItem(key, secondValue, firstValue, percent));
                        }
                        VerificationResult verification;
                        // Without first-counter traffic the result is NO_TRAFFIC. With traffic but
                        // no package name, the UID counts as VERIFIED.
                        if (totalFirst == 0L) {
                            verification = VerificationResult.NO_TRAFFIC;
                        } else {
                            verification = VerificationResult.VERIFIED;
                            if (packageName != null) {
                                ChannelSnapshot packageSnapshot = (ChannelSnapshot) uidCounters.get(packageName);
                                long packageBytes;
                                if (packageSnapshot != null) {
                                    packageBytes = ((Number) packageSnapshot.first).longValue();
                                } else {
                                    packageBytes = 0L;
                                }
                                // otherBytes is first-counter traffic under keys other than the
                                // package name. With 500 in total, 500 for the package gives
                                // VERIFIED, 300 gives MIXED and 0 gives MISMATCH.
                                long otherBytes = totalFirst - packageBytes;
                                if (packageBytes <= 0L || otherBytes != 0L) {
                                    verification = packageBytes > 0L && otherBytes > 0L ? VerificationResult.MIXED : VerificationResult.MISMATCH;
                                }
                            }
                        }
                        integer.getClass();
                        int intValue = integer;
                        // RouteHealth takes the second total before the first, the same order used
                        // for the AppUsageItem rows.
                        result.put(integer, new RouteHealth(intValue, packageName, totalSecond, totalFirst, rows, verification));
                    }
                    return result;
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure(o);
                    ((Function0) payload).invoke();
                    return unit;
                }
        }
    }
}
