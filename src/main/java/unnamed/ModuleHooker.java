/*
 * Hooker that passes every intercepted call chain to MultiRouteModule.interceptCall and returns
 * its result unchanged.
 */
package unnamed;

import com.dorvaza.hook.MultiRouteModule;

import io.github.libxposed.api.XposedInterface;

public final class ModuleHooker implements XposedInterface.Hooker {

    public final Object intercept(XposedInterface.Chain chain) {
        return MultiRouteModule.interceptCall(chain);
    }
}
