package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final HashMap entries = new HashMap<>();

    public final DisposeAction onDispose;

    public ListenerRegistry(DisposeAction onDispose) {
        this.onDispose = onDispose;
    }

    /**
     * The listener's entry holder is detached and its token cleared before onDispose runs.
     * onDispose runs even when no holder was found.
     */
    public final void dispose(Object listener) {
        this.listeners.remove(listener);
        EntryHolder holder = (EntryHolder)this.entries.remove(listener);
        if (holder != null) {
            holder.owner.remove(holder.token);
            holder.token = null;
        }
        this.onDispose.run();
    }

}
