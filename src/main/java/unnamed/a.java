/*
 * Cancellation exception that carries the aborting flow owner in b and overrides fillInStackTrace
 * to store an empty trace, so throwing it records no frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class a extends CancellationException {
    public final transient Object b;

    public a(FlowOwner owner) {
        super("Flow was aborted, no more elements needed");
        this.b = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
