/*
 * Value key that pairs an owner with a long composite key; two keys are equal only when both parts
 * match.
 */
package unnamed;

public final class OwnerKey extends AbstractKey {
    public final Object owner;
    public final long compositeKey;

    public OwnerKey(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OwnerKey)) {
                return false;
            }
            OwnerKey ownerKey = (OwnerKey) other;
            // owner must be non-null, because equals and hashCode call it directly and would
            // throw.
            if (!this.owner.equals(ownerKey.owner) || this.compositeKey != ownerKey.compositeKey) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an owner hash of 7 and a compositeKey of 1 give 7 * 31 + 1 = 218.
        return (this.owner.hashCode() * 31) + Long.hashCode(this.compositeKey);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
