/*
 * The app's side of the rules the system_server module reads: the LSPosed framework's service, once
 * it binds to the app (XposedServiceHelper), takes the "multiroute_rules" preferences as its remote
 * preferences group of that name, where the module (NetworkRouteResolver, MultiVpnHook,
 * WifiHookInstaller, SystemServerHook) reads them. A rule whose target is a SIM key or a VPN tag
 * goes there as the live interface SuHelper.applyRules last resolved it to, so the module pins the
 * app to that interface's network (a cellular one to its subscription); an app whose target an active
 * scenario changes goes there with that target (ScenarioStore.ruleTargets).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ModuleRules {
    private static volatile XposedService service;
    /** uid -> the live interface of its SIM or VPN rule, from the last applyRules. */
    public static volatile Map liveTargets = MapsKt.emptyMap();
    /** uid -> its target after the active scenarios where that is not its saved one, from the last applyRules. */
    public static volatile Map scenarioTargets = MapsKt.emptyMap();

    /** From the app's start: the framework binds its service when the module is active. */
    public static void listen() {
        XposedServiceHelper.registerListener(new XposedServiceHelper.OnServiceListener() {
            @Override
            public void onServiceBind(XposedService bound) {
                service = bound;
            }

            @Override
            public void onServiceDied(XposedService dead) {
                if (service == dead) {
                    service = null;
                }
            }
        });
    }

    /** Replaces the remote group with the saved preferences; nothing while no framework is bound. */
    public static void publish(Context context) {
        XposedService bound = service;
        if (bound == null) {
            return;
        }
        SharedPreferences.Editor remote = bound.getRemotePreferences("multiroute_rules").edit().clear();
        Map<String, Object> saved = new LinkedHashMap<>(context.getSharedPreferences("multiroute_rules", 0).getAll());
        // While routing is paused no scenario applies (ScenarioController); the module keeps the saved rules.
        Map scenario = context.getSharedPreferences("multiroute_scenarios", 0).getBoolean("routing_paused", false) ? MapsKt.emptyMap() : scenarioTargets;
        for (Object uid : scenario.keySet()) {
            saved.put("uid_" + uid, scenario.get(uid));
        }
        for (Map.Entry<String, ?> entry : saved.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Integer uid = StringsKt.startsWith(key, "uid_", false) ? StringsKt.toIntOrNull(key.substring(4)) : null;
            if (uid != null && liveTargets.containsKey(uid)) {
                value = liveTargets.get(uid);
            }
            if (value instanceof String) {
                remote.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                remote.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                remote.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                remote.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                remote.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                remote.putStringSet(key, (Set<String>) value);
            }
        }
        remote.commit();
    }
}
