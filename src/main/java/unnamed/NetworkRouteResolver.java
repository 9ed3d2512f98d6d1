/*
 * What the per-app default network hook (CellularDefaultHooker) knows in system_server: the app's
 * per-uid routes, read from the "multiroute_rules" remote preferences the app keeps ("uid_<uid>" ->
 * target, see RouteRulesPrefs.saveUidChannelMap; a SIM or VPN rule as its live interface, see
 * ModuleRules), and the ConnectivityService objects it pins them
 * to, found by reflection: the NetworkAgentInfo whose link carries an interface, and that agent's
 * Network and NetworkCapabilities fields.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.LinkProperties;
import android.os.SystemClock;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.text.StringsKt;

public final class NetworkRouteResolver {
    public final XposedInterface xposed;
    /** The ConnectivityService of the last intercepted call. */
    public volatile Object pendingResult;
    /** uid -> route target (an interface name for the rules the hook pins). */
    public volatile Map<Integer, String> effectiveRoutes = Collections.emptyMap();
    /** uids whose rule is "default": kept off the platform's per-app preference. */
    public volatile Set<Integer> excludedUids = Collections.emptySet();
    /** Each pinned request and the network it was built for. */
    public final Map weakCache = Collections.synchronizedMap(new WeakHashMap<>());
    public volatile long lastReloadTime;

    public NetworkRouteResolver(XposedInterface xposed) {
        this.xposed = xposed;
    }

    /** Rereads the rules, at most once a second; a lastReloadTime of 0 forces it. */
    public void reloadRouteSnapshot() {
        long now = SystemClock.elapsedRealtime();
        if (lastReloadTime != 0L && now - lastReloadTime < 1000L) {
            return;
        }
        lastReloadTime = now;
        SharedPreferences prefs = xposed.getRemotePreferences("multiroute_rules");
        LinkedHashMap<Integer, String> routes = new LinkedHashMap<>();
        LinkedHashSet<Integer> excluded = new LinkedHashSet<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Integer uid = StringsKt.startsWith(entry.getKey(), "uid_", false) ? StringsKt.toIntOrNull(entry.getKey().substring(4)) : null;
            if (uid == null || !(entry.getValue() instanceof String)) {
                continue;
            }
            if (entry.getValue().equals("default")) {
                excluded.add(uid);
            } else {
                routes.put(uid, (String) entry.getValue());
            }
        }
        effectiveRoutes = routes;
        excludedUids = excluded;
    }

    /** The NetworkAgentInfo in connectivityService's mNetworkAgentInfos whose link has the interface iface. */
    public Object findNetworkByInterface(Object connectivityService, String iface) throws IllegalAccessException {
        Field agentsField = findField(connectivityService.getClass(), "mNetworkAgentInfos");
        if (agentsField == null) {
            return null;
        }
        for (Object agent : (Iterable) agentsField.get(connectivityService)) {
            Field linkField = findField(agent.getClass(), "linkProperties");
            Object link = linkField != null ? linkField.get(agent) : null;
            if (link instanceof LinkProperties && iface.equals(((LinkProperties) link).getInterfaceName())) {
                return agent;
            }
        }
        return null;
    }

    public Field findNetworkField(Class agentClass) {
        return findField(agentClass, "network");
    }

    public Field findCapabilitiesField(Class agentClass) {
        Field field = findField(agentClass, "networkCapabilities");
        return field != null ? field : findField(agentClass, "mNetworkCapabilities");
    }

    private static Field findField(Class type, String name) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
