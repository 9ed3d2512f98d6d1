/*
 * Holds one process-wide ScopeFlowFactory, created when the class initialises.
 */
package unnamed;

public abstract class SharedCachePool {
    public static final ScopeFlowFactory pool = new ScopeFlowFactory(new CompositionSetup(10), 0);
}
