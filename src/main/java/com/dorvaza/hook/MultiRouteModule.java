/*
 * The LSPosed module entry (META-INF/xposed/java_init.list), loaded by the framework into
 * system_server and the tethering process. It finds the framework classes by their names and
 * installs the module's hookers on them: in system_server, ConnectivityService's per-app
 * "mobile data preferred" requests go through CellularDefaultHooker, which pins the uids the app
 * routes to a cellular interface to that interface's subscription.
 */
package com.dorvaza.hook;

import android.net.NetworkRequest;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import unnamed.CellularDefaultHooker;
import unnamed.NetworkRouteResolver;
import unnamed.NetworkServicePackages;

public final class MultiRouteModule extends XposedModule {
    static final String TAG = "MultiRoute-SystemServer";
    // ConnectivityService.PREFERENCE_ORDER_MOBILE_DATA_PREFERERRED
    static final int MOBILE_DATA_PREFERRED_ORDER = 30;

    @Override
    public void onSystemServerStarting(SystemServerStartingParam param) {
        for (Object name : NetworkServicePackages.connectivityServiceNames) {
            Class<?> connectivityService;
            try {
                connectivityService = Class.forName((String) name, false, param.getClassLoader());
            } catch (ClassNotFoundException notHere) {
                continue;
            }
            hookCellularDefault(connectivityService);
            return;
        }
        log(5, TAG, "ConnectivityService not found; per-app default networks stay the platform's");
    }

    private void hookCellularDefault(Class<?> connectivityService) {
        try {
            Method perAppRequests = connectivityService.getDeclaredMethod("createNrisFromMobileDataPreferredUids", Set.class);
            Method request = connectivityService.getDeclaredMethod("createDefaultInternetRequestForTransport", int.class, NetworkRequest.Type.class);
            Method pin = connectivityService.getDeclaredMethod("createNrisForPreferenceOrder", Set.class, List.class, int.class);
            request.setAccessible(true);
            pin.setAccessible(true);
            hook(perAppRequests).intercept(new CellularDefaultHooker(new NetworkRouteResolver(this), request,
                    NetworkRequest.Type.REQUEST, NetworkRequest.Type.TRACK_DEFAULT, pin, MOBILE_DATA_PREFERRED_ORDER));
            log(4, TAG, "[CellularDefault] Hooked " + connectivityService.getName() + "." + perAppRequests.getName());
        } catch (Throwable t) {
            log(6, TAG, "[CellularDefault] Could not hook per-app default networks", t);
        }
    }
}
