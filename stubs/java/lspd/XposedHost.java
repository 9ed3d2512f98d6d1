/*
 * Stand-in for the LSPosed runtime (the framework side of io.github.libxposed.api), which this
 * machine lacks. It loads the entry class named in META-INF/xposed/java_init.list, hands it this
 * XposedInterface, keeps the hookers the module installs per method, and runs them as a chain when
 * a stand-in framework class (stubs/java, under the reflected names) routes a call through call().
 * Log lines are kept in log; remote preferences are plain SharedPreferences of the test process
 * ("xposed_remote_<group>"), which the module's app reaches through the service it binds to it
 * (io.github.libxposed.service). Compiled with the tests and the example only.
 */
package lspd;

import android.content.Context;
import android.content.SharedPreferences;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Executable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class XposedHost implements XposedInterface {
    private static volatile XposedHost current;

    public final List<String> log = new CopyOnWriteArrayList<>();
    private final Map<Executable, List<Hooker>> hooks = new ConcurrentHashMap<>();
    private final Context context;

    public XposedHost(Context context) {
        this.context = context;
    }

    /** Loads the class java_init.list names with the given loader, attaches this host to it and binds the app's service. */
    public XposedModule loadModule(ClassLoader loader) throws Exception {
        String entry;
        try (InputStream in = loader.getResourceAsStream("META-INF/xposed/java_init.list")) {
            entry = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).readLine().trim();
        }
        XposedModule module = (XposedModule) loader.loadClass(entry).getDeclaredConstructor().newInstance();
        module.attachFramework(this);
        current = this;
        XposedServiceHelper.bind(new XposedService());
        return module;
    }

    /** What a stand-in framework method calls: runs the hookers on origin, then the original body. */
    public static Object call(Executable origin, Object thisObject, Object[] args, Function<Object[], Object> original) {
        XposedHost host = current;
        List<Hooker> chain = host == null ? null : host.hooks.get(origin);
        return new Link(origin, thisObject, args, chain == null ? List.of() : new ArrayList<>(chain), 0, original).proceed();
    }

    @Override
    public void log(int priority, String tag, String msg) {
        log.add(priority + " " + tag + ": " + msg);
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable tr) {
        log.add(priority + " " + tag + ": " + msg + " " + tr);
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return context.getSharedPreferences("xposed_remote_" + group, Context.MODE_PRIVATE);
    }

    @Override
    public HookBuilder hook(Executable origin) {
        return hooker -> {
            hooks.computeIfAbsent(origin, k -> new CopyOnWriteArrayList<>()).add(hooker);
            return new HookHandle() {
                @Override
                public Executable getExecutable() {
                    return origin;
                }

                @Override
                public void unhook() {
                    hooks.get(origin).remove(hooker);
                }
            };
        };
    }

    private static final class Link implements Chain {
        private final Executable origin;
        private final Object thisObject;
        private final Object[] args;
        private final List<Hooker> hookers;
        private final int index;
        private final Function<Object[], Object> original;

        Link(Executable origin, Object thisObject, Object[] args, List<Hooker> hookers, int index, Function<Object[], Object> original) {
            this.origin = origin;
            this.thisObject = thisObject;
            this.args = args;
            this.hookers = hookers;
            this.index = index;
            this.original = original;
        }

        @Override
        public Executable getExecutable() {
            return origin;
        }

        @Override
        public Object getThisObject() {
            return thisObject;
        }

        @Override
        public List<Object> getArgs() {
            return Arrays.asList(args);
        }

        @Override
        public Object getArg(int index) {
            return args[index];
        }

        @Override
        public Object proceed() {
            return proceed(args);
        }

        @Override
        public Object proceed(Object[] newArgs) {
            if (index == hookers.size()) {
                return original.apply(newArgs);
            }
            try {
                return hookers.get(index).intercept(new Link(origin, thisObject, newArgs, hookers, index + 1, original));
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
        }
    }
}
