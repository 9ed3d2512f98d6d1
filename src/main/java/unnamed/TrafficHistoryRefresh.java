/*
 * The traffic statistics' Refresh (the Tools page, TrafficStatsSection.kt): RouteTaskCoroutine kind 7,
 * moved here. It has the view model read the counters again and reload the report
 * (refreshTrafficHistory(true)); its payload is the view model.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrafficHistoryRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /** 7, the kind RouteTaskCoroutine gave this body. */
    public final byte kind;
    public final Object payload;

    public TrafficHistoryRefresh(Object payload, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((TrafficHistoryRefresh) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrafficHistoryRefresh((MainScreenViewModel) payload, completion, (byte) 7);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 7:
                kotlin.ResultKt.throwOnFailure(o);
                ((MainScreenViewModel) payload).refreshTrafficHistory(true);
                return unit;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
