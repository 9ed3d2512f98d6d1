/*
 * FloatKey with no state: every instance equals every other, and all of them share one hash.
 */
package unnamed;

public final class FixedFloatKey implements FloatKey {

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FixedFloatKey);
    }

    public final int hashCode() {
        return Float.hashCode(0.08F);
    }
}
