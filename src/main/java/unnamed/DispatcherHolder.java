/*
 * Exposes one shared dispatcher function, which ExtendedBase.configure sets up with the value 3
 * during class initialization.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class DispatcherHolder {
    public static final Function3 dispatcher;

    static {
        DispatcherFactory factory = DispatcherFactory.INSTANCE;
        ExtendedBase.configure(3, factory);
        dispatcher = factory;
    }
}
