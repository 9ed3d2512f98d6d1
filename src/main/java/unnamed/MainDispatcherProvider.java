/*
 * Chooses once, at class load, the DelayProvider used for delays. It is the main dispatcher only
 * when the kotlinx.coroutines.main.delay property parses as true and that dispatcher exists;
 * otherwise it is DefaultExecutor.
 */
package unnamed;

public abstract class MainDispatcherProvider {
    public static final DelayProvider mainDispatcher;

    static {
        String property;
        DelayProvider j;
        int r0 = ModuleConstants.initValue;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
            // A security manager that forbids the read is treated as if the property were absent.
            property = null;
        }
        // parseBoolean accepts only "true", ignoring case. For example, "yes" or a missing
        // property selects DefaultExecutor.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            j = DefaultExecutor.INSTANCE;
        } else {
            DefaultDispatcher2 defaultDispatcher2 = CoroutineDispatchers.defaultDispatcher;
            MainDispatcher dispatcher = MainDispatcherHolder.dispatcher;
            j = dispatcher;
            MainDispatcher immediate = dispatcher != null ? dispatcher.immediateDispatcher : null;
            // If no main dispatcher is available, DefaultExecutor is used even though the property
            // asked for the main dispatcher.
            if (j == null) {
                j = DefaultExecutor.INSTANCE;
            }
        }
        mainDispatcher = j;
    }
}
