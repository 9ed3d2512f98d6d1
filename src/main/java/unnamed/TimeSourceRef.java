/*
 * A time source that reads a long from the Dimens value held by a ValueKey and exposes that key.
 * Two sources are equal when they share an equal key.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class TimeSourceRef implements TimeSource2, FunctionAdapter {
    public final ValueKey holder;

    public TimeSourceRef(ValueKey holder) {
        this.holder = holder;
    }

    @Override
    public final long read() {
        // Each read fetches the holder's current Dimens, so later changes to it are seen.
        return ((Dimens) holder.get()).value;
    }

    @Override
    public final Function getFunctionDelegate() {
        return holder;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must implement both interfaces; its key is then compared with equals,
        // in line with hashCode, which uses the same holder.
        if (other instanceof TimeSource2 && (other instanceof FunctionAdapter)) {
            return holder.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return holder.hashCode();
    }
}
