/*
 * Suspension frame for ApHotspotProbe.withMutex: suspendLambda and mutex are kept between
 * suspension points, and owner is the probe whose withMutex is re-entered on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.sync.Mutex;

public final class WithMutexContinuation extends ContinuationImpl {
    public SuspendLambda suspendLambda;
    public Mutex mutex;
    public int label;
    public Object payload;
    public int mask;
    public final ApHotspotProbe owner;

    public WithMutexContinuation(ApHotspotProbe apHotspotProbe, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = apHotspotProbe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        // Here mask, not label, receives the sign bit that marks a resumed call, and the resumed
        // value goes into payload.
        this.mask |= Integer.MIN_VALUE;
        return this.owner.withMutex(null, this);
    }
}
