/*
 * A coroutine completion hook that wakes the owner thread with LockSupport.unpark whenever the
 * call comes from another thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadUnparkingCoroutine extends CoroutineBase {
    public final Thread owner;
    public final Awaiter continuation;

    public ThreadUnparkingCoroutine(CoroutineScopeRef context, Thread owner, Awaiter continuation) {
        super(context, true);
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void unparkIfNotOwner(Object value) {
        Thread current = Thread.currentThread();
        Thread owner = this.owner;
        // No unpark happens when j81.v(current, owner) holds, because an owner running this code
        // is not parked.
        if (!Intrinsics.areEqual(current, owner)) {
            LockSupport.unpark(owner);
        }
    }
}
