/*
 * Stand-in for io.github.libxposed.api.XposedModule (libxposed API 101): the base class of a module
 * entry named in META-INF/xposed/java_init.list. The framework builds it with the no-argument
 * constructor, hands it its XposedInterface through attachFramework, and the module's own
 * XposedInterface calls go to that one. Compiled for the tests and the example only, never
 * packed into the app.
 */
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;

public abstract class XposedModule implements XposedInterface, XposedModuleInterface {
    private XposedInterface base;

    public final void attachFramework(XposedInterface base) {
        this.base = base;
    }

    @Override
    public final void log(int priority, String tag, String msg) {
        base.log(priority, tag, msg);
    }

    @Override
    public final void log(int priority, String tag, String msg, Throwable tr) {
        base.log(priority, tag, msg, tr);
    }

    @Override
    public final SharedPreferences getRemotePreferences(String group) {
        return base.getRemotePreferences(group);
    }

    @Override
    public final HookBuilder hook(Executable origin) {
        return base.hook(origin);
    }
}
