/*
 * Wraps one key and bases equality and hashing on it. Another WrappedKey is equal when its getKey
 * result equals this key under areEqual.
 */
package unnamed;

public final class WrappedKey implements TimeSourceHolder {
    public final ContentLambda6 key;

    public WrappedKey(ContentLambda6 imagePainter) {
        this.key = imagePainter;
    }

    public final boolean equals(Object other) {
        if (other instanceof WrappedKey) {
            return StringUtils2.areEqual(this.key, ((TimeSourceHolder) other).getKey());
        }
        return false;
    }

    @Override
    public final ItemSelectionTransition getKey() {
        return this.key;
    }

    /**
     * key must be non-null, or hashCode throws.
     */
    public final int hashCode() {
        return this.key.hashCode();
    }
}
