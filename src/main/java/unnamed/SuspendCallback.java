package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

/**
 * Holds the locals and resume label of SecondaryWifiDriver.send across suspension.
 */
public final class SuspendCallback extends ContinuationImpl {
    public Context appContext;
    public String keyA;
    public String keyB;
    public String keyC;
    public String keyD;
    public Function0 nextCallback;
    public int resumeLabel;
    public Object result;
    public final SecondaryWifiDriver owner;
    public int suspendFlags;

    public SuspendCallback(SecondaryWifiDriver secondaryWifiDriver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = secondaryWifiDriver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of suspendFlags is set before re-entering send with this object as
        // the continuation.
        suspendFlags |= Integer.MIN_VALUE;
        return owner.send(null, null, null, 0, null, null, null, this);
    }
}
