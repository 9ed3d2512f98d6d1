/*
 * Function whose behaviour is picked by kind. Kind 0 wraps a state record into a SnapshotEntry
 * with a new shared id; any other kind divides a long by one million and forwards the result to
 * the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotEntryLambda implements Function1 {
    public final byte kind;
    public final Function1 callback;

    public SnapshotEntryLambda(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                StateRecord record = (StateRecord) value;
                long id;
                // Reading and incrementing nextId under the shared lock keeps ids unique across
                // threads.
                synchronized (GlobalSnapshotManager.LOCK) {
                    id = GlobalSnapshotManager.nextId++;
                }
                Function1 callback = this.callback;
                return new SnapshotEntry(id, record, callback);
            default:
                long longValue = ((Number) value).longValue();
                // Integer division truncates: 2,500,000 becomes 2, and anything below 1,000,000
                // becomes 0.
                return this.callback.invoke(longValue / 1000000L);
        }
    }
}
