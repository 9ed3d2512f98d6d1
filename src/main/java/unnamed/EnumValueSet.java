/*
 * Represents an enum-kind descriptor with a name and a size, whose entry array is built on first
 * use by a SynchronizedLazy wrapping an EntriesInitializer. Equality compares kind, name and
 * element names, and hashing combines the name with the element names.
 */
package unnamed;

public final class EnumValueSet extends EnumBase {

    public final Kind kind;
    public final SynchronizedLazy lazyEntries;

    public EnumValueSet(final String name, final int size) {
        super(name, null, size);
        this.kind = Kind.ENUM;
        final EntriesInitializer initializer = new EntriesInitializer((byte) 0, size, name, this);
        this.lazyEntries = new SynchronizedLazy(initializer);
    }

    @Override
    public ComposeUtils getKind() {
        return this.kind;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null && other instanceof EnumValue) {
                final EnumValue node;
                // Any EnumValue whose kind is ENUM qualifies, not only this class.
                final boolean same = (node = (EnumValue) other).getKind() == Kind.ENUM && name.equals(node.getName()) && j81.v(ComposeGroup.elementNames(this), ComposeGroup.elementNames(node));

                return same;
            }

            return false;
        }
    }

    @Override
    public EnumValue getEntry(final int index) {
        // An index outside the entry array throws ArrayIndexOutOfBoundsException.
        return ((EnumValue[]) this.lazyEntries.getValue())[index];
    }

    @Override
    public int hashCode() {
        final int nameHash = name.hashCode();
        final ElementNameIterator names = new ElementNameIterator(this);
        // Element names are folded like a list hash, with a null name counting as 0; with no names
        // the result stays 1, so the hash is name.hashCode()*31+1.
        int result = 1;
        while (names.hasNext()) {
            final String s = (String) names.next();
            int elementHash = (s != null) ? s.hashCode() : 0;
            result = result * 31 + elementHash;
        }
        return nameHash * 31 + result;
    }

    @Override
    public String toString() {
        return m00.a1(new ElementNameIterable(this, (byte) 2), ", ", name.concat("("), ")", null, 56);
    }
}
