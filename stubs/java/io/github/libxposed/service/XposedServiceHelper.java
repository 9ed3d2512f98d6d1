/*
 * Stand-in for io.github.libxposed.service.XposedServiceHelper (libxposed service 100): where the
 * module's app waits for the framework's service. registerListener as the app calls it; bind is the
 * framework's side, called by the stand-in framework (lspd.XposedHost) when it loads the module, and
 * hands the service to the listeners registered before and after. Compiled for the tests and the
 * example only, never packed into the app.
 */
package io.github.libxposed.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XposedServiceHelper {
    private static final List<OnServiceListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile XposedService service;

    public interface OnServiceListener {
        void onServiceBind(XposedService service);

        void onServiceDied(XposedService service);
    }

    public static void registerListener(OnServiceListener listener) {
        listeners.add(listener);
        XposedService bound = service;
        if (bound != null) {
            listener.onServiceBind(bound);
        }
    }

    public static void bind(XposedService bound) {
        service = bound;
        for (OnServiceListener listener : listeners) {
            listener.onServiceBind(bound);
        }
    }
}
