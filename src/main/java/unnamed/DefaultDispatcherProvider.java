/*
 * Singleton scope whose getDispatcher always returns the shared DispatcherHolder.INSTANCE.
 */
package unnamed;

public final class DefaultDispatcherProvider implements CoroutineScope {
    public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();

    @Override
    public final ScopedContext getDispatcher() {
        return DispatcherHolder.INSTANCE;
    }
}
