/*
 * A key without state: all instances are equal to one another and all hash to 1.
 */
package unnamed;

public final class ConstantKey implements KeyMarker {
    @Override
    public final boolean equals(Object other) {
        return other instanceof ConstantKey;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
