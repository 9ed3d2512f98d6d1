/*
 * Wraps one key and bases equality and hashing on it. Another WrappedKey is equal when its getKey
 * result equals this key under areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class WrappedKey implements FunctionAdapter {
    public final Function1 key;

    public WrappedKey(Function1 imagePainter) {
        this.key = imagePainter;
    }

    public final boolean equals(Object other) {
        if (other instanceof WrappedKey) {
            return Intrinsics.areEqual(this.key, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.key;
    }

    /**
     * key must be non-null, or hashCode throws.
     */
    public final int hashCode() {
        return this.key.hashCode();
    }
}
