/*
 * The LSPosed module entry (META-INF/xposed/java_init.list), loaded by the framework into
 * system_server and the tethering process. It finds the framework classes by their names and
 * installs the module's hookers on them: in system_server, ConnectivityService's per-app
 * "mobile data preferred" requests go through MultiRouteHooker, which pins the uids the app
 * routes to a cellular, Wi-Fi or Ethernet interface to that interface's network (a cellular one
 * to its subscription); Xiaomi's SlaveWifiService, once it registers, gets the keep-alive hooks
 * (WifiHookInstaller); VpnManagerService lets the packages the app lists run a VPN beside
 * another package's (VpnHooker, MultiVpnHook); once the system has booted,
 * SystemServerHook listens there for the app's control broadcasts, the unlock and link changes,
 * and wakes the app (its BootCompletedReceiver) to restore its rules. The module state beacon
 * (ModuleStatePublisher) is written on load and again at boot. In the tethering process,
 * each UpstreamNetworkMonitor gets a HotspotUpstreamController, which overrides the hotspot
 * upstream with the interface the multiroute_hotspot_upstream setting names.
 */
package com.dorvaza.hook;

import android.net.NetworkRequest;
import android.util.Log;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.HotspotUpstreamController;
import unnamed.ModuleStatePublisher;
import unnamed.MultiRouteHooker;
import unnamed.MultiVpnHook;
import unnamed.NetworkRouteResolver;
import unnamed.NetworkServicePackages;
import kotlin.Pair;
import unnamed.SystemServerHook;
import unnamed.SystemServerHooker;
import unnamed.UpstreamLogger;
import unnamed.VpnHooker;
import unnamed.VpnReflector;
import unnamed.WifiHookInstaller;
import unnamed.WifiHookTask;

public final class MultiRouteModule extends XposedModule {
    static final String TAG = "MultiRoute-SystemServer";
    // ConnectivityService.PREFERENCE_ORDER_MOBILE_DATA_PREFERERRED
    static final int MOBILE_DATA_PREFERRED_ORDER = 30;
    static final String UPSTREAM_MONITOR = "com.android.networkstack.tethering.UpstreamNetworkMonitor";
    static final String VPN_SERVICE = "com.android.server.VpnManagerService";
    // VpnHooker's hook ids, in order.
    static final List<String> VPN_METHODS = java.util.Arrays.asList("getVpnConfig", "onUserStopped", "onUserAdded", "onUserRemoved",
            "onPackageRemoved", "dump", "prepareVpn", "establishVpn", "setUnderlyingNetworksForVpn", "addVpnAddress", "removeVpnAddress");

    final NetworkRouteResolver routes = new NetworkRouteResolver(this);
    SystemServerHook systemServerHook;
    final MultiVpnHook multiVpn = new MultiVpnHook(this);
    WifiHookInstaller wifiHooks;
    // Hooks installed on ConnectivityService (the module state beacon's cs).
    volatile int coreHooks;
    final ModuleStatePublisher statePublisher = new ModuleStatePublisher(this, () -> coreHooks,
            () -> wifiHooks == null ? 0 : wifiHooks.slaveHooks, () -> wifiHooks == null ? 0 : wifiHooks.dualHooks);

    // One controller per UpstreamNetworkMonitor the tethering process builds.
    private final Map<Object, HotspotUpstreamController> hotspotControllers = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public void onSystemServerStarting(SystemServerStartingParam param) {
        wifiHooks = new WifiHookInstaller(this, param.getClassLoader());
        startSystemServerHook();
        hookServiceRegistration(param.getClassLoader());
        hookMultiVpn(param.getClassLoader());
        for (Object name : NetworkServicePackages.connectivityServiceNames) {
            Class<?> connectivityService;
            try {
                connectivityService = Class.forName((String) name, false, param.getClassLoader());
            } catch (ClassNotFoundException notHere) {
                continue;
            }
            hookCellularDefault(connectivityService);
            break;
        }
        if (coreHooks == 0) {
            log(Log.WARN, TAG, "ConnectivityService not found; per-app default networks stay the platform's");
        }
        statePublisher.publishState("Init", "init");
    }

    /** VpnManagerService's VPN calls go through VpnHooker, which runs the listed packages' VPNs beside the user's VPN. */
    private void hookMultiVpn(ClassLoader loader) {
        try {
            Class<?> service = Class.forName(VPN_SERVICE, false, loader);
            VpnReflector reflector = new VpnReflector(service, Class.forName("com.android.server.connectivity.Vpn", false, loader));
            for (Method method : service.getDeclaredMethods()) {
                int hookId = VPN_METHODS.indexOf(method.getName());
                if (hookId >= 0) {
                    hook(method).intercept(new VpnHooker(multiVpn, reflector, (byte) hookId));
                }
            }
            log(Log.INFO, TAG, "[MultiVpn] Hooked " + service.getName());
        } catch (ClassNotFoundException notHere) {
            log(Log.WARN, TAG, "[MultiVpn] VpnManagerService not found; one VPN per user");
        } catch (Throwable t) {
            log(Log.ERROR, TAG, "[MultiVpn] Could not hook VpnManagerService", t);
        }
    }

    /** Xiaomi's SlaveWifiService registers from the Wi-Fi service's class loader; its registration hands that loader to wifiHooks. */
    private void hookServiceRegistration(ClassLoader loader) {
        try {
            for (Method addService : Class.forName("android.os.ServiceManager", false, loader).getDeclaredMethods()) {
                if (addService.getName().equals("addService")) {
                    hook(addService).intercept(new SystemServerHooker(wifiHooks, (byte) 0));
                }
            }
        } catch (Throwable t) {
            log(Log.ERROR, TAG, "[KeepAlive] Could not hook service registration", t);
        }
    }

    private void hookCellularDefault(Class<?> connectivityService) {
        try {
            Method perAppRequests = connectivityService.getDeclaredMethod("createNrisFromMobileDataPreferredUids", Set.class);
            Method request = connectivityService.getDeclaredMethod("createDefaultInternetRequestForTransport", int.class, NetworkRequest.Type.class);
            Method pin = connectivityService.getDeclaredMethod("createNrisForPreferenceOrder", Set.class, List.class, int.class);
            request.setAccessible(true);
            pin.setAccessible(true);
            hook(perAppRequests).intercept(new MultiRouteHooker(routes, request,
                    NetworkRequest.Type.REQUEST, NetworkRequest.Type.TRACK_DEFAULT, pin, MOBILE_DATA_PREFERRED_ORDER));
            coreHooks++;
            log(Log.INFO, TAG, "[PhysicalDefault] Hooked " + connectivityService.getName() + "." + perAppRequests.getName());
        } catch (Throwable t) {
            log(Log.ERROR, TAG, "[PhysicalDefault] Could not hook per-app default networks", t);
        }
    }

    /**
     * system_server has no app context yet while it starts: the receivers and network callbacks
     * are registered on a daemon thread once sys.boot_completed is set, and the app is then woken
     * to restore its rules. Actions whose hooks are not joined here do nothing yet.
     */
    private void startSystemServerHook() {
        SystemServerHook hook = new SystemServerHook(this, this::onKeepAliveChanged, routes::reloadRouteSnapshot, () -> { },
                () -> new Thread(new WifiHookTask(wifiHooks, 1), "MultiRoute-SlaveWifi").start(),
                (netId, bssid) -> { }, () -> { }, () -> { }, () -> { });
        systemServerHook = hook;
        Thread starter = new Thread(() -> {
            hook.waitForBootCompleted();
            statePublisher.publishState("Boot", "boot_completed");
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

    /** ACTION_KEEPALIVE_CHANGED: with the switch on, hooks the Wi-Fi service if its registration was missed. */
    private void onKeepAliveChanged() {
        if (wifiHooks.shouldBlock()) {
            new Thread(new WifiHookTask(wifiHooks, 0), "MultiRoute-KeepAlive").start();
        }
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
                Pair flags = controller.requestUpstream((Boolean) chain.getArg(0), (Boolean) chain.getArg(1));
                return chain.proceed(new Object[]{flags.getFirst(), flags.getSecond()});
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
            log(Log.INFO, TAG, "[Hotspot] Hooked " + monitor.getName());
        } catch (Throwable t) {
            log(Log.ERROR, TAG, "[Hotspot] Could not hook the tethering upstream", t);
        }
    }
}
