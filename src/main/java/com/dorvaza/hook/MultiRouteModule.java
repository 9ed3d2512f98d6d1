/*
 * The LSPosed module entry (META-INF/xposed/java_init.list), loaded by the framework into
 * system_server and the tethering process. It finds the framework classes by their names and
 * installs the module's hookers on them: in system_server, ConnectivityService's per-app
 * "mobile data preferred" requests go through CellularDefaultHooker, which pins the uids the app
 * routes to a cellular interface to that interface's subscription; once the system has booted,
 * SystemServerHook listens there for the app's control broadcasts, the unlock and link changes,
 * and wakes the app (its BootCompletedReceiver) to restore its rules. In the tethering process,
 * each UpstreamNetworkMonitor gets a HotspotUpstreamController, which overrides the hotspot
 * upstream with the interface the multiroute_hotspot_upstream setting names.
 */
package com.dorvaza.hook;

import android.net.NetworkRequest;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.CellularDefaultHooker;
import unnamed.HotspotUpstreamController;
import unnamed.NetworkRouteResolver;
import unnamed.NetworkServicePackages;
import unnamed.ObjectPair;
import unnamed.SystemServerHook;
import unnamed.UpstreamLogger;

public final class MultiRouteModule extends XposedModule {
    static final String TAG = "MultiRoute-SystemServer";
    // ConnectivityService.PREFERENCE_ORDER_MOBILE_DATA_PREFERERRED
    static final int MOBILE_DATA_PREFERRED_ORDER = 30;
    static final String UPSTREAM_MONITOR = "com.android.networkstack.tethering.UpstreamNetworkMonitor";

    final NetworkRouteResolver routes = new NetworkRouteResolver(this);
    SystemServerHook systemServerHook;

    // One controller per UpstreamNetworkMonitor the tethering process builds.
    private final Map<Object, HotspotUpstreamController> hotspotControllers = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public void onSystemServerStarting(SystemServerStartingParam param) {
        startSystemServerHook();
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
            hook(perAppRequests).intercept(new CellularDefaultHooker(routes, request,
                    NetworkRequest.Type.REQUEST, NetworkRequest.Type.TRACK_DEFAULT, pin, MOBILE_DATA_PREFERRED_ORDER));
            log(4, TAG, "[CellularDefault] Hooked " + connectivityService.getName() + "." + perAppRequests.getName());
        } catch (Throwable t) {
            log(6, TAG, "[CellularDefault] Could not hook per-app default networks", t);
        }
    }

    /**
     * system_server has no app context yet while it starts: the receivers and network callbacks
     * are registered on a daemon thread once sys.boot_completed is set, and the app is then woken
     * to restore its rules. Actions whose hooks are not joined here do nothing yet.
     */
    private void startSystemServerHook() {
        SystemServerHook hook = new SystemServerHook(this, () -> { }, routes::reloadRouteSnapshot, () -> { }, () -> { },
                (netId, bssid) -> { }, () -> { }, () -> { }, () -> { });
        systemServerHook = hook;
        Thread starter = new Thread(() -> {
            hook.waitForBootCompleted();
            hook.registerKeepAliveReceiver();
            hook.registerUnlockReceiver();
            hook.registerTetherReceiver();
            hook.registerLinkCallback();
            hook.registerVpnCallback();
            hook.registerWifiCallback();
            SystemServerHook.sendRestoreBroadcast$default(hook, null, 3);
        }, "MultiRoute-BootRestore");
        starter.setDaemon(true);
        starter.start();
    }

    @Override
    public void onPackageLoaded(PackageLoadedParam param) {
        if (!NetworkServicePackages.tetheringPackageNames.contains(param.getPackageName())) {
            return;
        }
        Class<?> monitor;
        try {
            monitor = Class.forName(UPSTREAM_MONITOR, false, param.getClassLoader());
        } catch (ClassNotFoundException notHere) {
            return;
        }
        hookHotspotUpstream(monitor);
    }

    private void hookHotspotUpstream(Class<?> monitor) {
        UpstreamLogger logger = new UpstreamLogger(this);
        try {
            for (java.lang.reflect.Constructor<?> constructor : monitor.getDeclaredConstructors()) {
                hook(constructor).intercept(chain -> {
                    Object result = chain.proceed();
                    hotspotControllers.put(chain.getThisObject(), new HotspotUpstreamController(chain.getThisObject(), logger));
                    return result;
                });
            }
            hook(monitor.getDeclaredMethod("setUpstreamConfig", boolean.class, boolean.class)).intercept(chain -> {
                HotspotUpstreamController controller = hotspotControllers.get(chain.getThisObject());
                if (controller == null) {
                    return chain.proceed();
                }
                ObjectPair flags = controller.requestUpstream((Boolean) chain.getArg(0), (Boolean) chain.getArg(1));
                return chain.proceed(new Object[]{flags.first, flags.second});
            });
            hook(monitor.getDeclaredMethod("setTryCell", boolean.class)).intercept(chain -> {
                HotspotUpstreamController controller = hotspotControllers.get(chain.getThisObject());
                return controller == null ? chain.proceed() : chain.proceed(new Object[]{controller.requestTryCell((Boolean) chain.getArg(0))});
            });
            hook(monitor.getDeclaredMethod("startObserveAllNetworks")).intercept(chain -> {
                Object result = chain.proceed();
                HotspotUpstreamController controller = hotspotControllers.get(chain.getThisObject());
                if (controller != null) {
                    controller.start();
                }
                return result;
            });
            hook(monitor.getDeclaredMethod("stop")).intercept(chain -> {
                HotspotUpstreamController controller = hotspotControllers.get(chain.getThisObject());
                if (controller != null) {
                    controller.stop();
                }
                return chain.proceed();
            });
            hook(monitor.getDeclaredMethod("getCurrentPreferredUpstream")).intercept(chain -> {
                HotspotUpstreamController controller = hotspotControllers.get(chain.getThisObject());
                return controller == null ? chain.proceed() : controller.resolveUpstream(chain.proceed());
            });
            hook(monitor.getDeclaredMethod("notifyTarget", int.class, Object.class)).intercept(chain -> {
                Object result = chain.proceed();
                HotspotUpstreamController controller = hotspotControllers.get(chain.getThisObject());
                if (controller != null) {
                    controller.onUpstreamChanged();
                }
                return result;
            });
            log(4, TAG, "[Hotspot] Hooked " + monitor.getName());
        } catch (Throwable t) {
            log(6, TAG, "[Hotspot] Could not hook the tethering upstream", t);
        }
    }
}
