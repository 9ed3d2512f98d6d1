/*
 * Links an OwnerHost into gg1, returning the host's node from f() and hashing on that node.
 * Equality is by identity only, so two links to the same host are unequal yet share a hash code.
 */
package unnamed;

public final class OwnerLink extends gg1 {
    public final OwnerHost owner;

    public OwnerLink(OwnerHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final IntrinsicsNode f() {
        return owner.node;
    }

    @Override
    public final void g(IntrinsicsNode lifecycleOwner) {
        // The argument is cast and not used further; a value that is not an OwnerNode throws
        // ClassCastException.
        OwnerNode ownerNode = ((OwnerNode) lifecycleOwner);
    }

    @Override
    public final int hashCode() {
        return owner.node.hashCode();
    }
}
