/*
 * Wraps a MapCacheStore sized by the given config behind KeyedCacheBase using HashingStrategy(23);
 * lookup only records the key and whether it is null.
 */
package unnamed;

public final class CacheAdapter extends KeyedCacheBase {
    public final MapCacheStore store;

    public CacheAdapter(CacheConfig maxSize) {
        super(new HashingStrategy(23));
        this.store = new MapCacheStore(maxSize);
    }

    @Override
    public final LookupResult lookup(Object key) {
        return new LookupResult(this, key, key == null, null, null, true);
    }

    @Override
    public final CacheStore getStore() {
        return this.store;
    }
}
