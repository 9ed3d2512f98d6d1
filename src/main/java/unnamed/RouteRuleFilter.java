/*
 * Validates routing targets and resolves per-app routes through failover chains. A target is
 * accepted if it matches a tag format, is a VPN tag or is an interface name. buildRoutes walks
 * each route's chain until it reaches an available interface or the "action:block" marker, bounded
 * by eight hops and a seen set. It reports the uid groups, rewritten targets, uids sent to block
 * and uids whose chain ends in block. sanitizeRoutes and createsCycle keep the chain map acyclic.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RouteRuleFilter {
    public static final RouteRuleFilter INSTANCE = new RouteRuleFilter();

    /**
     * Accepts any string other than "default" that is "sim_" followed by exactly 64 lowercase hex
     * digits, a VPN tag, or an interface name. Uppercase hex or 63 digits fails the pattern and
     * falls through to the other checks.
     */
    public static boolean isValidTarget(String str) {
        if (!Intrinsics.areEqual(str, "default")) {
            Pattern compile = Pattern.compile("^sim_[0-9a-f]{64}$");

            if (compile.matcher(str).matches()) {
                return true;
            }
            if (VpnTagUtils.isVpnTag(str)) {
                return true;
            }
            return MultiRouteScripts.INSTANCE.isPackageName(str);
        }
        return false;
    }

    /**
     * Same as isValidTarget, but the "action:block" marker is also accepted as a chain
     * destination.
     */
    public static boolean isBlockTarget(String str) {
        return Intrinsics.areEqual(str, "action:block") || isValidTarget(str);
    }

    /**
     * Routes are read in the map's iteration order, and the LinkedHash collections keep that
     * order. A route is skipped when its target is "default", its uid fails
     * MultiRouteScripts.isAppUid, or its target resolves to an excluded interface.
     */
    public static FailoverResolution buildRoutes(Map routes, Map keyMappings, Set availableInterfaces, Map failoverChains, boolean followChains, Set excludedInterfaces, Function2 vpnLoopCheckFunction, Map simTagMappings) {
        LinkedHashMap grouped = new LinkedHashMap<>();
        LinkedHashMap finalTargets = new LinkedHashMap<>();
        LinkedHashSet hostUids = new LinkedHashSet<>();
        LinkedHashSet tetherCapableUids = new LinkedHashSet<>();

        for (Map.Entry entry : (Set<Map.Entry>) routes.entrySet()) {
            int uid = ((Number) entry.getKey()).intValue();
            String target = (String) entry.getValue();

            if (!Intrinsics.areEqual(target, "default") && MultiRouteScripts.isAppUid(uid)) {
                // A resolved key counts only if it is an interface name; otherwise it stays null
                // and only a chain can place the uid.
                String resolvedKey = VpnTagUtils.resolveSimKey(target, keyMappings, simTagMappings);
                if (resolvedKey == null || !MultiRouteScripts.INSTANCE.isPackageName(resolvedKey)) {
                    resolvedKey = null;
                }
                if (resolvedKey == null || !excludedInterfaces.contains(resolvedKey)) {
                    // Chains are looked up by the raw target first, then by its resolved key.
                    String chainValue = (String) failoverChains.get(target);
                    if (chainValue == null) {
                        chainValue = resolvedKey != null ? (String) failoverChains.get(resolvedKey) : null;
                    }
                    boolean blocked = Intrinsics.areEqual(chainValue, "action:block");
                    // true when the failover chain of this target ends in a block
                    boolean tetherCapable = blocked;
                    if (!tetherCapable) {
                        label4:
                        {
                            if (followChains) {
                                String next = (String) failoverChains.get(target);
                                if (next == null) {
                                    next = resolvedKey != null ? (String) failoverChains.get(resolvedKey) : null;
                                }

                                // seen starts with the target and its key, so a chain leading back
                                // to either ends the walk without marking the uid.
                                Set seen = SetsKt.mutableSetOf(new String[]{target});
                                if (resolvedKey != null) {
                                    seen.add(resolvedKey);
                                }

                                // Example: chains {t1 → t2, t2 → action:block} reach the marker on
                                // the second hop, so tetherCapable becomes true; a chain needing
                                // more than eight hops stops unmarked.
                                for (int steps = 0; next != null && steps < 8; steps++) {
                                    if (next.equals("action:block")) {
                                        tetherCapable = true;
                                        break label4;
                                    }
                                    if (!seen.add(next)) {
                                        break label4;
                                    }

                                    String nextKey = VpnTagUtils.resolveSimKey(next, keyMappings, simTagMappings);
                                    if (nextKey == null || !MultiRouteScripts.INSTANCE.isPackageName(nextKey)) {
                                        nextKey = null;
                                    }

                                    next = (String) failoverChains.get(next);
                                    if (next == null) {
                                        next = nextKey != null ? (String) failoverChains.get(nextKey) : null;
                                    }
                                }
                            }
                        }
                    }

                    // A directly available key wins over any chain; if vpnLoopCheckFunction
                    // returns true, the uid is dropped rather than sent down the chain.
                    if (resolvedKey != null && availableInterfaces.contains(resolvedKey)) {
                        if (!(Boolean) vpnLoopCheckFunction.invoke(uid, resolvedKey)) {
                            Object uids = grouped.get(resolvedKey);
                            if (uids == null) {
                                uids = new ArrayList<>();
                                grouped.put(resolvedKey, uids);
                            }
                            ((List) uids).add(Integer.valueOf(uid));
                            if (tetherCapable) {
                                tetherCapableUids.add(uid);
                            }
                        }
                    } else if (blocked) {
                        // Reached only when the key is unavailable: a direct block chain adds the
                        // uid to hostUids and rewrites its target to the marker.
                        hostUids.add(Integer.valueOf(uid));
                        finalTargets.put(target, "action:block");
                    } else if (followChains) {
                        String fallback = (String) failoverChains.get(target);
                        if (fallback == null) {
                            fallback = resolvedKey != null ? (String) failoverChains.get(resolvedKey) : null;
                        }

                        Set seen = SetsKt.mutableSetOf(new String[]{target});
                        if (resolvedKey != null) {
                            seen.add(resolvedKey);
                        }

                        // The walk yields ChainTarget for the first hop whose key is an interface
                        // name, not excluded and available. It yields ChainBlocked for the marker.
                        // It stays ChainUnresolved after a repeat, a dead end or eight hops, and
                        // an unresolved uid appears in no output.
                        Object action = ChainUnresolved.INSTANCE;
                        for (int steps = 0; fallback != null && steps < 8; steps++) {
                            if (fallback.equals("action:block")) {
                                action = ChainBlocked.INSTANCE;
                                break;
                            }
                            if (!seen.add(fallback)) {
                                break;
                            }

                            String fallbackKey = VpnTagUtils.resolveSimKey(fallback, keyMappings, simTagMappings);
                            if (fallbackKey == null || !MultiRouteScripts.INSTANCE.isPackageName(fallbackKey)) {
                                fallbackKey = null;
                            }
                            // Worked case: target t1 has unavailable key k1 and chains {t1 → t2},
                            // and t2 resolves to available k2. The first hop yields
                            // ChainTarget(k2), so the uid joins grouped[k2] and finalTargets maps
                            // t1 to k2.
                            if (fallbackKey != null && !excludedInterfaces.contains(fallbackKey) && availableInterfaces.contains(fallbackKey)) {
                                action = new ChainTarget(fallbackKey);
                                break;
                            }

                            fallback = (String) failoverChains.get(fallback);
                            if (fallback == null) {
                                fallback = fallbackKey != null ? (String) failoverChains.get(fallbackKey) : null;
                            }
                        }

                        if (action instanceof ChainTarget) {
                            Integer boxedUid = uid;
                            String fallbackKey = ((ChainTarget) action).key;
                            // The loop check is repeated for the fallback key; a true result drops
                            // the uid.
                            if (!(Boolean) vpnLoopCheckFunction.invoke(boxedUid, fallbackKey)) {
                                Object uids = grouped.get(fallbackKey);
                                if (uids == null) {
                                    uids = new ArrayList<>();
                                    grouped.put(fallbackKey, uids);
                                }
                                ((List) uids).add(Integer.valueOf(uid));
                                finalTargets.put(target, fallbackKey);
                                if (tetherCapable) {
                                    tetherCapableUids.add(uid);
                                }
                            }
                        } else if (action.equals(ChainBlocked.INSTANCE)) {
                            hostUids.add(Integer.valueOf(uid));
                            finalTargets.put(target, "action:block");
                        } else if (!action.equals(ChainUnresolved.INSTANCE)) {
                            // Any other action object ends the whole method with null, discarding
                            // everything collected so far.
                            CoreBridges.noWhenBranchMatched();
                            return null;
                        }
                    }
                }
            }
        }

        return new FailoverResolution(grouped, finalTargets, hostUids, tetherCapableUids);
    }

    /**
     * Empty input returns MapsKt.emptyMap(). An entry is kept, in iteration order, when its key is
     * a valid target, its target is valid or the marker, and it closes no cycle with entries
     * already kept. Order therefore decides which entry survives: for tags {a → b, b → a}, a → b
     * is kept and b → a is dropped.
     */
    public static Map sanitizeRoutes(Map map) {
        if (map.isEmpty()) {
            return MapsKt.emptyMap();
        }

        LinkedHashMap cleaned = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String target = (String) entry.getValue();
            if (isValidTarget(key) && isBlockTarget(target) && !createsCycle(cleaned, key, target)) {
                cleaned.put(key, target);
            }
        }

        return cleaned;
    }

    /**
     * Follows target through map for at most 32 hops. It returns true on the first repeated tag
     * and false at the marker, at a tag with no entry, or when the cap is reached. A
     * self-reference counts as a cycle at once.
     */
    public static boolean createsCycle(LinkedHashMap map, String simTag, String target) {
        if (target.equals("action:block")) return false;
        if (simTag.equals(target)) return true;

        Set seen = SetsKt.mutableSetOf(new String[]{simTag});
        String current = target;

        for (int i = 0; current != null && i < 32; i++) {
            if (!seen.add(current)) return true;
            current = (String) map.get(current);
        }

        return false;
    }
}
