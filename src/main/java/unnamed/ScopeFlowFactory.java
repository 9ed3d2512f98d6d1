/*
 * Creates cache entries as LookupResult objects, with the third argument set when the key is null.
 * Mode 0 entries carry MultiModeHelper.defaultPolicy and a true final flag; other modes pass a
 * null policy and false.
 */
package unnamed;

public final class ScopeFlowFactory extends KeyedCacheBase {

    public final int mode;

    public ScopeFlowFactory(ActionRunnable factory, int mode) {
        super(factory);
        this.mode = mode;
    }

    @Override
    public final LookupResult createEntry(Object obj) {
        switch (mode) {
            case 0:
                return new LookupResult(this, obj, obj == null, MultiModeHelper.defaultPolicy, null, true);
            default:
                return new LookupResult(this, obj, obj == null, null, null, false);
        }
    }
}
