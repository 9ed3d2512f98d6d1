/*
 * The secondary Wi-Fi keep-alive hooks in system_server. The SlaveWifiService classes live in the
 * Wi-Fi service's own class loader, so every loader the module comes across (its registration with
 * ServiceManager, see SystemServerHooker mode 0, or the loaders WifiHookTask tries) is searched for
 * the classes NetworkServiceClasses names; in the first one found, tryToDisableSlaveWifi and
 * scheduleAutoDisableTimer are skipped (SystemServerHooker modes 1 and 2) and a disable through
 * setWifiSlaveEnabled(false) is refused while the screen is off (ScreenOffHooker), each only while
 * the app's keep_slave_wifi_screen_off switch is on (shouldBlock).
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;

public final class WifiHookInstaller {
    public final XposedInterface xposed;
    /** system_server's own class loader. */
    public final ClassLoader primaryLoader;
    /** Hooks installed on SlaveWifi* and DualSta* classes (the module state beacon's slave and dual). */
    public volatile int slaveHooks;
    public volatile int dualHooks;

    public WifiHookInstaller(XposedInterface xposed, ClassLoader primaryLoader) {
        this.xposed = xposed;
        this.primaryLoader = primaryLoader;
    }

    public boolean isInstalled() {
        return slaveHooks + dualHooks > 0;
    }

    public boolean shouldBlock() {
        return xposed.getRemotePreferences("multiroute_rules").getBoolean("keep_slave_wifi_screen_off", false);
    }

    public synchronized void hookClassLoader(ClassLoader loader) {
        if (isInstalled()) {
            return;
        }
        for (Object name : NetworkServiceClasses.slaveWifiServiceNames) {
            Class<?> service;
            try {
                service = Class.forName((String) name, false, loader);
            } catch (ClassNotFoundException notHere) {
                continue;
            }
            int count = 0;
            for (Method method : service.getDeclaredMethods()) {
                XposedInterface.Hooker hooker;
                switch (method.getName()) {
                    case "tryToDisableSlaveWifi":
                        hooker = new SystemServerHooker(this, (byte) 1);
                        break;
                    case "scheduleAutoDisableTimer":
                        hooker = new SystemServerHooker(this, (byte) 2);
                        break;
                    case "setWifiSlaveEnabled":
                        hooker = new ScreenOffHooker(this, service.getSimpleName(), (byte) 1);
                        break;
                    default:
                        continue;
                }
                xposed.hook(method).intercept(hooker);
                count++;
            }
            if (service.getSimpleName().startsWith("DualSta")) {
                dualHooks += count;
            } else {
                slaveHooks += count;
            }
            xposed.log(4, "MultiRoute-SystemServer", "[KeepAlive] Hooked " + count + " methods of " + service.getName());
        }
    }
}
