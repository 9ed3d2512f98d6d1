/*
 * Stand-in for io.github.libxposed.api.XposedModuleInterface (libxposed API 101): the lifecycle
 * callbacks the framework calls on a module, with only the parameters the module reads.
 * Compiled for the tests and the example only, never packed into the app.
 */
package io.github.libxposed.api;

public interface XposedModuleInterface {

    interface SystemServerStartingParam {
        ClassLoader getClassLoader();
    }

    interface PackageLoadedParam {
        String getPackageName();

        ClassLoader getClassLoader();
    }

    default void onSystemServerStarting(SystemServerStartingParam param) {
    }

    default void onPackageLoaded(PackageLoadedParam param) {
    }
}
