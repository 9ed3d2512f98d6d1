/*
 * Stand-in for io.github.libxposed.api.XposedInterface (libxposed API 101), the LSPosed framework's
 * interface that this machine lacks. Only the members the module calls: log, getRemotePreferences,
 * hook(Executable).intercept(Hooker), and the Chain a Hooker receives. Compiled for the tests and the
 * example only, never packed into the app (the framework provides the real one on the device).
 * Chain.proceed declares no checked exception here because the decompiled hookers call it from
 * intercept methods that declare none.
 */
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;
import java.util.List;

public interface XposedInterface {

    void log(int priority, String tag, String msg);

    void log(int priority, String tag, String msg, Throwable tr);

    SharedPreferences getRemotePreferences(String group);

    HookBuilder hook(Executable origin);

    interface Chain {
        Executable getExecutable();

        Object getThisObject();

        List<Object> getArgs();

        Object getArg(int index);

        Object proceed();

        Object proceed(Object[] args);
    }

    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    interface HookHandle {
        Executable getExecutable();

        void unhook();
    }

    interface HookBuilder {
        HookHandle intercept(Hooker hooker);
    }
}
