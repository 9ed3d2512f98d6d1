/*
 * Xposed hooker whose mode byte picks one of three behaviours over a shared WifiHookInstaller.
 * Mode 0 watches service registration: when the first argument names a SlaveWifi or DualSta
 * service, it logs the registered object's class and hooks that object's class loader. It then
 * always proceeds. Modes 1 and 2 skip the hooked method and return null whenever
 * module.shouldBlock() is true. Otherwise they run the original method.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SystemServerHooker implements XposedInterface.Hooker {
    public final byte mode;
    public final WifiHookInstaller module;

    public SystemServerHooker(WifiHookInstaller systemServerModule, byte b) {
        this.mode = b;
        this.module = systemServerModule;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        WifiHookInstaller module = this.module;
        byte mode = this.mode;
        if (mode == 0) {
            List args = chain.getArgs();
            Object firstArg = CollectionsKt.first(args);
            // A first argument that is not a String makes str null, which skips the name test.
            String str = firstArg instanceof String ? (String) firstArg : null;
            List args2 = chain.getArgs();
            Object object = CollectionsKt.getOrNull(args2, 1);
            List names = NetworkServiceClasses.slaveWifiServiceNames;
            // An exact match on SlaveWifiService, or the prefix SlaveWifi or DualSta, triggers
            // hooking.
            if (str != null && (str.equals("SlaveWifiService") || StringsKt.startsWith(str, "SlaveWifi", false) || StringsKt.startsWith(str, "DualSta", false))) {
                module.xposed.log(4, "MultiRoute-SystemServer", "ServiceManager.addService intercepted for " + str + ": " + (object != null ? object.getClass().getName() : null));
                if (object != null) {
                    ClassLoader classLoader = object.getClass().getClassLoader();
                    // getClassLoader returns null for classes loaded by the bootstrap loader, so
                    // such objects are skipped.
                    if (classLoader != null) {
                        module.hookClassLoader(classLoader);
                    }
                }
            }
            // The original registration always continues, whether or not hooking happened.
            return chain.proceed();
        } else if (mode == 1) {
            if (module.shouldBlock()) {
                module.xposed.log(4, "MultiRoute-SystemServer", "Blocked SlaveWifiService.tryToDisableSlaveWifi()! Secondary Wi-Fi kept alive.");
                // Returning null without proceed means the original method body never runs.
                return null;
            }
            return chain.proceed();
        } else {
            // Any mode other than 0 or 1 reaches this branch. It applies the same block test.
            if (module.shouldBlock()) {
                module.xposed.log(4, "MultiRoute-SystemServer", "Suppressed SlaveWifiService.scheduleAutoDisableTimer()!");
                return null;
            }
            return chain.proceed();
        }
    }
}
