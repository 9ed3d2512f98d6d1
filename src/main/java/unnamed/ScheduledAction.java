/*
 * Captures a holder, an action, its params, a nanosecond timeout and a scope, so a later run()
 * call forwards all of them to the holder's dispatch.
 */
package unnamed;

import kotlin.Unit;

public final class ScheduledAction implements ActionRunnable {

    public final ActionHolder holder;
    public final ActionRunnable content;
    public final ActionParams params;
    public final long timeoutNanos;
    public final ActionScope scope;

    public ScheduledAction(ActionHolder actionHolder, ActionRunnable actionRunnable, ActionParams actionParams, long timeoutNanos, ActionScope actionScope) {
        this.holder = actionHolder;
        this.content = actionRunnable;
        this.params = actionParams;
        this.timeoutNanos = timeoutNanos;
        this.scope = actionScope;
    }

    @Override // unnamed.ActionRunnable
    public final Object run() {
        this.holder.dispatch(this.content, this.params, this.timeoutNanos, this.scope);
        // Returns the Kotlin Unit singleton because run() must yield an Object; nothing from
        // dispatch is passed back.
        return Unit.INSTANCE;
    }
}
