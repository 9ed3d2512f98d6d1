/*
 * Creates a density state starting from f71(0L) and an empty Cache, both held in final fields.
 */
package unnamed;

public final class DpStateHolder implements md {

    public final w72 densityState;
    public final Cache pool;

    public DpStateHolder() {
        f71.Companion.getClass();
        this.densityState = StateFactory.create(new f71(0L));
        this.pool = new Cache();
    }
}
