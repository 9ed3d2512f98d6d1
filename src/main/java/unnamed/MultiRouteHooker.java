/*
 * Xposed hook around a host method whose only argument is a Set of keys from the shared effectiveRoutes
 * map. It widens that set with keys whose interface names look physical, then for each interface
 * group tries to pin the group's members to the live network of that interface: it builds a
 * request through routeMethod, adjusts its capabilities, has selectMethod produce results, and
 * records the request in weakCache. Pinned members and the keys in excluded are removed,
 * the original method runs on what remains, and both results are merged. Any failure while pinning
 * drops all pins, so the original method handles every candidate.
 */
package unnamed;

import kotlin.text.Regex;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.NetworkSpecifier;
import android.net.TelephonyNetworkSpecifier;
import android.util.ArraySet;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class MultiRouteHooker implements XposedInterface.Hooker {
    /**
     * Called reflectively on the host, once with (transport, routeArg) for the pinned request and
     * once with (-1, routeExtra) for the second request.
     */
    public final Method routeMethod;
    /**
     * Called with the group's members, the two-request list and priority; it must return a
     * non-null Set.
     */
    public final Method selectMethod;
    public final int priority;
    public final Object routeArg;
    public final Object routeExtra;
    public final NetworkRouteResolver owner;

    public MultiRouteHooker(NetworkRouteResolver owner, Method routeMethod, Object routeArg, Object routeExtra, Method selectMethod, int priority) {
        this.owner = owner;
        this.routeMethod = routeMethod;
        this.routeArg = routeArg;
        this.routeExtra = routeExtra;
        this.selectMethod = selectMethod;
        this.priority = priority;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        NetworkRouteResolver multiRouteState = owner;
        Method requestFactory = routeMethod;
        Object requestArg = routeArg;
        Object extra = routeExtra;
        Method selector = selectMethod;
        int selectPriority = priority;
        chain.getClass();
        // The host is stored and the shared state refreshed before effectiveRoutes is read below; keep
        // this order.
        multiRouteState.pendingResult = chain.getThisObject();
        multiRouteState.reloadRouteSnapshot();
        Object arg0 = chain.getArg(0);
        arg0.getClass();
        // Argument 0 must be a non-null Set; its elements are the starting candidates.
        Set requested = (Set) arg0;
        Map sharedRoutes = multiRouteState.effectiveRoutes;
        // Works on a HashMap copy, so later reads here are not tied to the shared map's later
        // contents.
        Map ifaces = new HashMap(sharedRoutes);
        Map physicalIfaces = new LinkedHashMap();
        Iterator iterator = ((Set) ifaces.entrySet()).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String ifaceName = (String) ((Map.Entry) next).getValue();
            ifaceName.getClass();
            // Only names starting with rmnet, ccmni, wlan or eth, or exactly "cellular", count as
            // physical, and their keys join the candidates.
            if (StringsKt.startsWith(ifaceName, "rmnet", false) || StringsKt.startsWith(ifaceName, "ccmni", false) || ifaceName.equals("cellular") || StringsKt.startsWith(ifaceName, "wlan", false) || StringsKt.startsWith(ifaceName, "eth", false)) {
                physicalIfaces.put(((Map.Entry) next).getKey(), ((Map.Entry) next).getValue());
            }
        }
        // Candidates are the argument set plus the physical keys minus exempt: argument {1},
        // physical {2, 3}, exempt {3} give {1, 2}.
        Set candidates = SetsKt.minus(SetsKt.plus(requested, (Iterable) physicalIfaces.keySet()), (Iterable) multiRouteState.excludedUids);
        Iterable entries = (Iterable) ifaces.entrySet();
        Collection localEntries = new ArrayList();
        for (Object next2 : entries) {
            Map.Entry entry = (Map.Entry) next2;
            int intValue = ((Number) entry.getKey()).intValue();
            String ifaceName = (String) entry.getValue();
            Regex filter = MultiRouteScripts.appFilter;
            // Entries pass only when isAppUid and isPackageName both accept them and the name
            // starts with wlan or eth; their keys are kept out of the set handed to the original
            // method.
            if (MultiRouteScripts.isAppUid(intValue) && MultiRouteScripts.isPackageName(ifaceName) && (StringsKt.startsWith(ifaceName, "wlan", false) || StringsKt.startsWith(ifaceName, "eth", false))) {
                localEntries.add(next2);
            }
        }
        Collection localKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(localEntries, 10));
        Iterator iterator2 = localEntries.iterator();
        while (iterator2.hasNext()) {
            localKeys.add(Integer.valueOf(((Number) ((Map.Entry) iterator2.next()).getKey()).intValue()));
        }
        Set excluded = CollectionsKt.toSet(localKeys);
        Set pinned = new LinkedHashSet();
        ArraySet result = new ArraySet();
        try {
            // filterKeys gives a map from interface name to member set, and each group is handled
            // on its own.
            Iterator iterator3 = MapUtils.groupByValue(candidates, ifaces).entrySet().iterator();
            while (iterator3.hasNext()) {
                Map.Entry group = (Map.Entry) iterator3.next();
                String iface = (String) group.getKey();
                Set members = (Set) group.getValue();
                iface.getClass();
                // rmnet, ccmni and cellular map to transport 0, wlan to 1, eth to 3; any other
                // name gives null, the group is skipped, and its members stay candidates.
                Integer transport = StringsKt.startsWith(iface, "rmnet", false) || StringsKt.startsWith(iface, "ccmni", false) || iface.equals("cellular") ? 0 : StringsKt.startsWith(iface, "wlan", false) ? 1 : StringsKt.startsWith(iface, "eth", false) ? 3 : null;
                if (transport != null) {
                    int transportType = transport.intValue();
                    Object thisObject = chain.getThisObject();
                    thisObject.getClass();
                    // If no connection, Network or capabilities can be found, the group is skipped
                    // without error and its members are not pinned.
                    Object connection = multiRouteState.findNetworkByInterface(thisObject, iface);
                    if (connection != null) {
                        Field networkField = multiRouteState.findNetworkField(connection.getClass());
                        Object netObj;
                        if (networkField != null) {
                            // setAccessible lets the field be read even when it is not public.
                            networkField.setAccessible(true);
                            netObj = networkField.get(connection);
                        } else {
                            netObj = null;
                        }
                        Network network = netObj instanceof Network ? (Network) netObj : null;
                        if (network != null) {
                            Field capsField = multiRouteState.findCapabilitiesField(connection.getClass());
                            Object capObj;
                            if (capsField != null) {
                                capsField.setAccessible(true);
                                capObj = capsField.get(connection);
                            } else {
                                capObj = null;
                            }
                            NetworkCapabilities caps = capObj instanceof NetworkCapabilities ? (NetworkCapabilities) capObj : null;
                            if (caps != null) {
                                // Pins only when the live network has the transport and capability
                                // 12.
                                if (caps.hasTransport(transportType) && caps.hasCapability(12)) {
                                    Object req = requestFactory.invoke(chain.getThisObject(), transport, requestArg);
                                    // For transport 0 the live network's telephony specifier is
                                    // copied onto the new request, so both carry the same
                                    // specifier.
                                    if (transportType == 0) {
                                        Method getNetworkSpecifier = NetworkCapabilities.class.getMethod("getNetworkSpecifier", new Class[0]);
                                        Object networkSpecifier = getNetworkSpecifier.invoke(caps, new Object[0]);
                                        TelephonyNetworkSpecifier spec = networkSpecifier instanceof TelephonyNetworkSpecifier ? (TelephonyNetworkSpecifier) networkSpecifier : null;
                                        // A cellular interface without a telephony specifier is left to the platform.
                                        if (spec == null) {
                                            continue;
                                        }
                                        Object field = req.getClass().getField("networkCapabilities").get(req);
                                        field.getClass();
                                        NetworkCapabilities capabilities = (NetworkCapabilities) field;
                                        Class[] javaType = {NetworkSpecifier.class};
                                        NetworkCapabilities.class.getMethod("setNetworkSpecifier", javaType).invoke(capabilities, spec);
                                    }
                                    // If the live network lacks capability 13, the request drops
                                    // it too, so the request does not ask for more than the
                                    // network offers.
                                    if (!caps.hasCapability(13)) {
                                        Object field2 = req.getClass().getField("networkCapabilities").get(req);
                                        field2.getClass();
                                        NetworkCapabilities reqCaps = (NetworkCapabilities) field2;
                                        Class[] javaType2 = {Integer.TYPE};
                                        NetworkCapabilities.class.getMethod("removeCapability", javaType2).invoke(reqCaps, Integer.valueOf(13));
                                    }
                                    // The list holds the pinned request first and the request
                                    // built with -1 and routeExtra second; selectMethod receives
                                    // them in that order.
                                    Object[] requests = new Object[2];
                                    requests[0] = req;
                                    Object defaultTarget = chain.getThisObject();
                                    Object[] defaultArgs = new Object[2];
                                    defaultArgs[0] = -1;
                                    defaultArgs[1] = extra;
                                    Object defaultRequest = requestFactory.invoke(defaultTarget, defaultArgs);
                                    requests[1] = defaultRequest;
                                    Object selectTarget = chain.getThisObject();
                                    List requestList = ArraysKt.asList(requests);
                                    Object[] selectArgs = new Object[3];
                                    selectArgs[0] = members;
                                    selectArgs[1] = requestList;
                                    selectArgs[2] = Integer.valueOf(selectPriority);
                                    Object selected = selector.invoke(selectTarget, selectArgs);
                                    selected.getClass();
                                    Set selectedSet = (Set) selected;
                                    Map weakCache = multiRouteState.weakCache;
                                    weakCache.getClass();
                                    req.getClass();
                                    // Maps the request to the live network in the shared
                                    // weakCache before this group's results are merged.
                                    weakCache.put((NetworkRequest) req, network);
                                    ((ArraySet) result).addAll(selectedSet);
                                    // Pinned members are later taken out of what the original
                                    // method receives.
                                    pinned.addAll(members);
                                    multiRouteState.xposed.log(4, "MultiRoute-SystemServer", "[PhysicalDefault] " + members + " -> " + iface + " (transport=" + transportType + ", net=" + network + ")");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // One failure in any group clears the results and pins of every group, so all
            // candidates fall through to the original method.
            multiRouteState.xposed.log(6, "MultiRoute-SystemServer", "[PhysicalDefault] Could not pin physical channel; using platform preference", th);
            ((ArraySet) result).clear();
            pinned.clear();
        }
        // Example: candidates {1, 2, 5}, pinned {2}, excluded {5} leave {1}.
        Set remaining = SetsKt.minus(SetsKt.minus(candidates, pinned), (Iterable) excluded);
        // The original method runs once with remaining as its only argument and must return a
        // non-null Set.
        Object platformResult = chain.proceed(new Object[]{remaining});
        platformResult.getClass();
        ((ArraySet) result).addAll((Set) platformResult);
        return result;
    }
}
