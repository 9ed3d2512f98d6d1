/*
 * Suspension state for DualWifiPolicy.enableDualWifiMode. It keeps the resume result, the label
 * and a Context between steps, and resuming re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class DualWifiModeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public final DualWifiPolicy owner;

    public DualWifiModeContinuation(DualWifiPolicy dualWifiPolicy, ContinuationImpl base) {
        super(base);
        this.owner = dualWifiPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enableDualWifiMode(null, this);
    }
}
