/*
 * Gathers per-app traffic counters from the MULTIROUTE_STATS iptables and ip6tables chains and
 * merges them into saved traffic history. refreshTrafficStats reads the counters through SuHelper,
 * then collects the boot count, VPN channel details keyed by interface name, and a label for each
 * app UID. It then loads, merges and saves the history while holding a shared lock. Every failure
 * along the way is turned into a default value or an early return, so the method never throws to
 * its caller. loadChannels separately runs a NetworkStatsUpdater on a background dispatcher.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.Dispatchers;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.util.SuHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

public final class TrafficStatsCollector {
    public static final Mutex helper = MutexKt.Mutex(false);

    public static Object loadChannels(Context context, List list, Continuation taggedNodeBase, int i) {
        // Bit 1 of i marks the list argument as left out, and it is then replaced with null before
        // the updater is built.
        if ((i & 2) != 0) {
            list = null;
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new NetworkStatsUpdater(list, context, null, null), taggedNodeBase);
    }

    public static void refreshTrafficStats(Context context) {
        try {
            // When the chain check reports false, nothing is read or merged, so devices without
            // the chain leave the history untouched.
            if (!SuHelper.runShellCheck(4, 2L, "/system/bin/iptables -t mangle -S MULTIROUTE_STATS >/dev/null 2>&1")) {
                return;
            }
            Regex appFilter = MultiRouteScripts.appFilter;
            // Both tables are listed in one shell call with a marker line between them. The parsed
            // map's keys are later treated as numeric UIDs.
            LinkedHashMap parse = IptablesParser.parse(SuHelper.runShellLines(4, 3L, "/system/bin/iptables -t mangle -L MULTIROUTE_STATS -nvx 2>/dev/null; echo '---MULTIROUTE_V6---'; /system/bin/ip6tables -t mangle -L MULTIROUTE_STATS -nvx 2>/dev/null"));
            if (parse.isEmpty()) {
                return;
            }
            Object bootCount;
            try {
                // If reading boot_count fails, the jk2 wrapper is replaced by -1, the same value
                // used when the setting is absent.
                bootCount = Settings.Global.getInt(context.getContentResolver(), "boot_count", -1);
            } catch (Throwable th) {
                bootCount = ResultKt.createFailure(th);
            }
            if (bootCount instanceof Result.Failure) {
                bootCount = -1;
            }
            int intValue = ((Number) bootCount).intValue();
            Object channelMeta;
            try {
                Iterable channels = (Iterable) BuildersKt.runBlocking(Dispatchers.getIO(), new ConnectivityLambda(context, null, (byte) 4));
                ArrayList arrayList = new ArrayList();
                for (Object next : channels) {
                    NetworkChannel networkChannel = (NetworkChannel) next;
                    // Only VPN channels that are not hotspots are kept for interface labelling.
                    if (networkChannel.isVpn() && !networkChannel.isHotspot()) {
                        arrayList.add(next);
                    }
                }
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                // The map is sized for the filtered channels but never below 16 buckets.
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                channelMeta = linkedHashMap;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    NetworkChannel networkChannel = (NetworkChannel) it.next();
                    Regex vpnTagPattern = VpnTagUtils.PACKAGE_NAME_PATTERN;
                    String labelFor;
                    // A channel whose id matches the VPN tag pattern is labelled from its id; any
                    // other channel is labelled from the whole channel.
                    if (VpnTagUtils.isVpnTag(networkChannel.getId())) {
                        labelFor = InterfaceFilter.describeName(context, networkChannel.getId());
                    } else {
                        labelFor = InterfaceFilter.describe(context, networkChannel);
                    }
                    // The key is the interface name, so two channels sharing an interface keep
                    // only the later entry.
                    linkedHashMap.put(networkChannel.getInterfaceName(), new IfaceMeta(networkChannel.getId(), networkChannel.getInterfaceName(), labelFor, networkChannel.getTransportType()));
                }
            } catch (Throwable th) {
                channelMeta = ResultKt.createFailure(th);
            }
            Map emptyMap = MapsKt.emptyMap();
            // A failure while listing channels falls back to an empty map, so the merge still runs
            // without interface details.
            Map channelsByInterface = (Map) (channelMeta instanceof Result.Failure ? emptyMap : channelMeta);
            Map labels = buildUidLabels(context, parse.keySet());
            // Loading, merging and saving happen under one lock on TrafficHistory.unlockToken, so
            // other code locking the same token cannot change the history in between.
            synchronized (TrafficHistory.unlockToken) {
                NetStatsState loadTrafficHistory = TrafficHistory.loadTrafficHistory(context);
                List mergeEntries = NetStatsUtil.ignoredIfacePrefixes;
                NetStatsUtil.mergeStats(loadTrafficHistory, emptyMap, parse, intValue, channelsByInterface, labels);
                TrafficHistory.saveTrafficHistory(context, loadTrafficHistory);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Maps each app UID in the collection to its key and display label. UIDs rejected by
     * MultiRouteScripts.isAppUid are left out, and an empty collection returns the shared empty
     * map.
     */
    public static Map buildUidLabels(Context context, Collection collection) {
        EmptyList emptyList = EmptyList.INSTANCE;
        if (collection.isEmpty()) {
            return MapsKt.emptyMap();
        }
        PackageManager packageManager = context.getPackageManager();
        LinkedHashMap linkedHashMap = new LinkedHashMap(collection.size());
        for (Object obj : collection) {
            int intValue = ((Number) obj).intValue();
            Regex appFilter = MultiRouteScripts.appFilter;
            if (MultiRouteScripts.isAppUid(intValue)) {
                Object packages;
                try {
                    String[] packagesForUid = packageManager.getPackagesForUid(intValue);
                    // A null array or a lookup failure both become the empty list, which leaves no
                    // package name to use.
                    packages = packagesForUid != null ? ArraysKt.toList(packagesForUid) : null;
                    if (packages == null) {
                        packages = emptyList;
                    }
                } catch (Throwable th) {
                    packages = ResultKt.createFailure(th);
                }
                if (packages instanceof Result.Failure) {
                    packages = emptyList;
                }
                String str = (String) CollectionsKt.firstOrNull((List) packages);
                String label;
                if (str != null) {
                    Object applicationLabel;
                    try {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, 0);
                        applicationLabel = packageManager.getApplicationLabel(applicationInfo).toString();
                    } catch (Throwable th) {
                        applicationLabel = ResultKt.createFailure(th);
                    }
                    if (applicationLabel instanceof Result.Failure) {
                        // If the application label cannot be read, the package name is used as the
                        // label.
                        applicationLabel = str;
                    }
                    label = (String) applicationLabel;
                } else {
                    label = "UID " + intValue;
                }
                // i is the user part of the Android UID, so 1010123 gives 10 and 10123 gives 0.
                int i = intValue / 100000;
                String appendSuffix;
                if (str != null) {
                    Regex filter = MultiRouteScripts.appFilter;
                    appendSuffix = MultiRouteScripts.joinIndexedName(str, i);
                } else {
                    // Without a package, the key falls back to uid: followed by the number.
                    appendSuffix = "uid:" + intValue;
                }
                // For users other than 0, the user number is appended in parentheses unless the
                // label already ends with it, so 1010123 labelled Mail becomes Mail (10).
                if (i > 0 && !StringsKt.endsWith(label, "(" + i + ")", false)) {
                    label = new StringBuilder(label).append(" (").append(i).append(")").toString();
                }
                linkedHashMap.put(Integer.valueOf(intValue), new AppTrafficMeta(intValue, appendSuffix, label));
            }
        }
        return linkedHashMap;
    }
}
