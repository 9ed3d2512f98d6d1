/*
 * Background job over a Wi-Fi hook installer, chosen by mode. Mode 0 tries to install dual Wi-Fi
 * hooks by handing candidate class loaders to the installer one by one until it reports installed.
 * Any other mode disconnects the secondary Wi-Fi through its binder when one is available.
 */
package unnamed;

import android.os.IBinder;
import kotlin.ResultKt;
import kotlin.Result;

import com.dorvaza.wifi.SlaveWifiBridge;

import io.github.libxposed.api.XposedInterface;

import java.util.ArrayList;

public final class WifiHookTask implements Runnable {
    public final int mode;
    public final WifiHookInstaller installer;

    public WifiHookTask(WifiHookInstaller installer, int mode) {
        this.mode = mode;
        this.installer = installer;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WifiHookInstaller installer = this.installer;
        switch (mode) {
            case 0:
                installer.xposed.log(4, "MultiRoute-SystemServer", "[KeepAlive] Switch is on; installing dual-Wi-Fi hooks now.");
                // After the log line, all remaining work is skipped when the hooks are already in
                // place.
                if (!installer.isInstalled()) {
                    // Candidates are tried in order: the primary loader if set, then this class's
                    // own loader, then the system loader.
                    ArrayList loaders = new ArrayList<>();
                    ClassLoader primaryLoader = installer.primaryLoader;
                    if (primaryLoader != null) {
                        loaders.add(primaryLoader);
                    }
                    Object ownLoader;
                    // Each lookup is wrapped as a Result, so a thrown error just drops that
                    // candidate instead of ending the task.
                    try {
                        ownLoader = WifiHookInstaller.class.getClassLoader();
                    } catch (Throwable th) {
                        ownLoader = ResultKt.createFailure(th);
                    }
                    ClassLoader moduleLoader = (ClassLoader) (ownLoader instanceof Result.Failure ? null : ownLoader);
                    if (moduleLoader != null) {
                        loaders.add(moduleLoader);
                    }
                    Object systemLoader;
                    try {
                        systemLoader = ClassLoader.getSystemClassLoader();
                    } catch (Throwable th) {
                        systemLoader = ResultKt.createFailure(th);
                    }
                    ClassLoader systemClassLoader = (ClassLoader) (systemLoader instanceof Result.Failure ? null : systemLoader);
                    if (systemClassLoader != null) {
                        loaders.add(systemClassLoader);
                    }
                    int size = loaders.size();
                    int index = 0;
                    // Try each loader until the hooks are installed.
                    do {
                        // This check runs before each try, so an empty list logs the warning at
                        // once. Running out of loaders without success also ends here.
                        if (index >= size) {
                            installer.xposed.log(5, "MultiRoute-SystemServer", "[KeepAlive] Wi-Fi classes not resolvable yet; they will be hooked when the service loads");
                            return;
                        }
                        Object loader = loaders.get(index);
                        index++;
                        installer.hookClassLoader((ClassLoader) loader);
                    } while (!installer.isInstalled());
                }
                return;
            default:
                XposedInterface xposed = installer.xposed;
                IBinder slaveWifiBinder = SlaveWifiBridge.getSlaveWifiBinder();
                // With no binder, nothing is logged or disconnected.
                if (slaveWifiBinder != null) {
                    xposed.log(4, "MultiRoute-SystemServer", "[SlaveWifi] Disconnecting secondary Wi-Fi in system_server");
                    // The disconnect call's return value is logged as it is.
                    xposed.log(4, "MultiRoute-SystemServer", "[SlaveWifi] disconnectSlaveWifi returned "
                            + SlaveWifiBridge.disconnectSlaveWifi(slaveWifiBinder));
                }
                return;
        }
    }
}
