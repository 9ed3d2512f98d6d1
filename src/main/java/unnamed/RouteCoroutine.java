/*
 * Suspension frame for RouteFunctions.runRoute that keeps the block, collector, target, scope,
 * route state and progress across suspension points together with the state-machine label. On
 * resume it stores the result, flags the label and re-enters runRoute with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteCoroutine extends ContinuationImpl {
    public Function2 block;
    public ValueCollector collector;
    public RouteTarget target;
    public RouteScope scope;
    public RouteState routeState;
    public float progress;
    public Object result;
    public int label;

    public RouteCoroutine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return RouteFunctions.runRoute(null, 0L, null, this);
    }
}
