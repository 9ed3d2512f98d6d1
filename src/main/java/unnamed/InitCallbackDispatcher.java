/*
 * Runnable that delivers one outcome to a copied list of result pairs. With mode 1 each pair's
 * result becomes true and its event gets a loaded state; any other mode gives every event the
 * shared failed state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InitCallbackDispatcher implements Runnable {
    public final ArrayList callbacks;
    public final int mode;

    public InitCallbackDispatcher(List list, int n, Throwable throwable) {
        Intrinsics.checkNotNull(list, "initCallbacks cannot be null");
        // The list is copied, so later changes to the caller's list do not affect run.
        this.callbacks = new ArrayList(list);
        this.mode = n;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.callbacks;
        int n = arrayList.size();
        int n2 = 0;
        int n3 = this.mode;
        if (n3 != 1) {
            while (n2 < n) {
                ((ResultPair) arrayList.get(n2)).event.state = Checks.failedState;
                ++n2;
            }
        } else {
            while (n2 < n) {
                ResultPair resultPair = (ResultPair) arrayList.get(n2);
                resultPair.result.setValue(Boolean.TRUE);
                resultPair.event.state = new LoadState(true);
                ++n2;
            }
        }
    }
}
