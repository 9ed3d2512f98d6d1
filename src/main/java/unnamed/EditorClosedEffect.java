/*
 * The overrides editor's effect that dismisses it once it is hidden after a close (RouteStateProbe kind 15,
 * moved here: that grab-bag does not build whole): RouteSelectors.ScenarioEditor launches it keyed on the
 * visibility's idle flag, its current state and the closing flag; EditorCloseAction sets the flag and
 * hides the editor.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EditorClosedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The editor's visibility, the callback that dismisses it, and the closing flag. */
    public Object first;
    public Object second;
    public final Object payload;

    public EditorClosedEffect(Object first, Object payload, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.payload = payload;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        ((EditorClosedEffect) create(scope, continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EditorClosedEffect((MutableTransitionState) first, (Function0) payload, (MutableState) this.second, continuation, (byte) 15);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        MutableTransitionState sheet = (MutableTransitionState) this.first;
        kotlin.ResultKt.throwOnFailure(result);
        // Requires all three: the flag holder true, the visibility transition idle, and its current
        // state not visible (the callback runs once the sheet has finished closing).
        if ((Boolean) ((MutableState) this.second).getValue() && sheet.isIdle() && !(Boolean) sheet.getCurrentState()) {
            ((Function0) payload).invoke();
        }
        return unit;
    }
}
