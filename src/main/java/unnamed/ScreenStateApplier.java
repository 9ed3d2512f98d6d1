/*
 * Copies a batch of settings into a shared q30 when run: the enabled flag, the handler, the active
 * state, the update and event callbacks, and three values read from an ow1 source. The owner in
 * state.g, when present, is notified twice. It gets b.b() only when the enabled flag actually
 * flips, and b.d(state) after everything has been written.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenStateApplier implements Function0 {
    public final q30 state;
    public final boolean enabled;
    public final Function0 handler;
    public final Function0 onStop;
    public final boolean active;
    public final Function0 onUpdate;
    public final Function0 onEvent;
    public final ow1 source;

    public ScreenStateApplier(q30 state, boolean enabled, Function0 handler, Function0 onStop, boolean active, Function0 onUpdate, Function0 onEvent, ow1 source) {
        this.state = state;
        this.enabled = enabled;
        this.handler = handler;
        this.onStop = onStop;
        this.active = active;
        this.onUpdate = onUpdate;
        this.onEvent = onEvent;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        q30 state = this.state;
        boolean current = state.f;
        boolean enabled = this.enabled;
        if (current != enabled) {
            state.f = enabled;
            ew1 owner = state.g;
            if (owner != null) {
                owner.b.b();
            }
        }
        state.i = handler;
        state.g(this.active);
        state.j = this.onUpdate;
        state.k = onEvent;
        ow1 source = this.source;
        // primary, entries and extras must be non-null. getClass throws NullPointerException
        // before any of a, b or c is assigned.
        lw1 primary = (lw1) source.c.getValue();
        List entries = (List) source.b.getValue();
        List extras = (List) source.d.getValue();
        primary.getClass();
        entries.getClass();
        extras.getClass();
        state.a = primary;
        state.b = entries;
        state.c = extras;
        // Notifies the attached owner that the state was refreshed.
        ew1 owner = state.g;
        if (owner != null) {
            owner.b.d(state);
        }
        return Unit.INSTANCE;
    }
}
