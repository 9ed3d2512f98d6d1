/*
 * RouteTaskCoroutine's two kinds that the Settings and Tools pages run, moved here (that grab-bag does not build whole):
 * kind 2, the Settings page's automatic failover switch, flips auto_failover_enabled from the
 * current state, publishes the new value into the screen's state and then has the routes updated (its
 * payload is the view model's channel delegate); kind 7, the traffic statistics' Refresh
 * (TrafficStatsSection.kt), has the view model read the counters again and reload the report (its payload
 * is the view model).
 */
package unnamed;

import android.content.Context;

import com.dorvaza.data.RouteConfigProvider;
import com.dorvaza.ui.main.MainScreenViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class RouteTaskKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    /** 2 or 7, the kind RouteTaskCoroutine gave the body. */
    public final byte kind;
    public final Object payload;

    public RouteTaskKinds(Object payload, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((RouteTaskKinds) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RouteTaskKinds(payload, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 2:
                {
                    ResultKt.throwOnFailure(o);
                    // Toggle auto failover, persist it and publish the new state
                    ChannelViewModel viewModel = (ChannelViewModel) payload;
                    StateFlow flow;
                    StateFlow stateFlow = flow = viewModel.configState;
                    // The new setting is the inverse of the flag in the current state, read once
                    // before anything is written.
                    boolean enabled = !((MainUiState) ((MutableStateFlow) flow).getValue()).env.isAutoFailoverEnabled;
                    RouteConfigProvider.Companion companion = RouteConfigProvider.Companion;
                    Context appContext = viewModel.appContext;
                    companion.getClass();
                    appContext.getClass();
                    // apply writes the preference in the background; the flow update below does
                    // not wait for it.
                    appContext.getSharedPreferences("multiroute_rules", 0).edit().putBoolean("auto_failover_enabled", enabled).apply();
                    MutableStateFlow mutableFlow;
                    Object expected;
                    MainUiState current;
                    SystemEnvUiState env;
                    // If another writer changed the flow in between, compareAndSet fails and the
                    // loop retries with a freshly read state, so the copy is always built from the
                    // latest value.
                    do {
                        mutableFlow = (MutableStateFlow) stateFlow;
                        Object value;
                        expected = value = mutableFlow.getValue();
                        current = (MainUiState) value;
                        env = current.env;
                    } while (!mutableFlow.compareAndSet(expected,
                            MainUiState.copy(current, null, null, null, null, null,
                            SystemEnvUiState.copy$default(env, false, false, false, false, enabled, 0, false, null, false, false, false, null, null,
                            null, null, false, null, null, null, false, false, 4194271), null, 95)));
                    // The route update is scheduled only after the new state is published.
                    viewModel.scheduleRouteUpdate();
                    return unit;
                }
            case 7:
                kotlin.ResultKt.throwOnFailure(o);
                ((MainScreenViewModel) payload).refreshTrafficHistory(true);
                return unit;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
