/*
 * Creates one ScopeFlowFactory at class load, from an IndexedTask built with 6, and shares it
 * through a static field.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final ScopeFlowFactory shared;

    static {
        IndexedTask job = new IndexedTask(6);
        shared = new ScopeFlowFactory(job, 0);
    }
}
