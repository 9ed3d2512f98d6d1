/*
 * Immutable wrapper around one long. Equality, hashing and text use only packedValue, so two
 * instances with the same long are interchangeable.
 */
package unnamed;

public final class IndirectPointerEventData {

    public static final ur1 Companion = new ur1();
    public final long packedValue;

    public IndirectPointerEventData(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IndirectPointerEventData) && this.packedValue == ((IndirectPointerEventData) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ')';
    }
}
