/*
 * Stand-in for io.github.libxposed.service.XposedService (libxposed service 100): the LSPosed
 * framework's service as the module's own app holds it once it binds, which this machine lacks. Only
 * getRemotePreferences: the group the framework keeps for the module, here the process's
 * "xposed_remote_<group>" preferences, the store the stand-in framework (lspd.XposedHost) hands the
 * module. Compiled for the tests and the example only, never packed into the app.
 */
package io.github.libxposed.service;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public final class XposedService {

    public SharedPreferences getRemotePreferences(String group) {
        return ActivityThread.currentApplication().getSharedPreferences("xposed_remote_" + group, Context.MODE_PRIVATE);
    }
}
