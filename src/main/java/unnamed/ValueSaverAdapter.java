/*
 * f builds a new di0 node holding the key callback, and g writes the current key into an existing
 * node, so an update reuses the node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier element whose di0 node holds the given callback. */
final class ValueSaverAdapter extends er1 {
    public final Function1 key;

    public ValueSaverAdapter(Function1 key) {
        this.key = key;
    }

    @Override
    public final yq1 f() {
        di0 node = new di0();
        node.p = key;
        return node;
    }

    @Override
    public final void g(yq1 node) {
        ((di0) node).p = key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueSaverAdapter)) {
            return false;
        }
        Function1 otherKey = ((ValueSaverAdapter) other).key;
        // Equality compares key by reference, which is consistent with hashing on the key itself.
        return this.key == otherKey;
    }
}
