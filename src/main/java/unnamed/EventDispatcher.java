/*
 * Links an owner di2 to this holder: handleEvent forwards events to the owner, isRunning asks the
 * ow0 checker, and reset detaches the owner. After reset clears the owner, isRunning returns false
 * and handleEvent returns IGNORED until a new owner is set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Holds an owner with its validity checker and flag bits, and forwards events to the owner. */
public final class EventDispatcher {
    public di2 owner;
    public Function2 listener;
    public int flags;
    public xt1 state;
    public ow0 checker;
    public iu1 stats;
    public int count;

    public static final bi2 Companion = new bi2();

    public EventDispatcher(di2 owner) {
        this.owner = owner;
    }

    public final boolean isRunning() {
        // Running requires both an owner and a checker whose a() returns true; a missing checker
        // counts as not running.
        if (this.owner != null) {
            ow0 checker = this.checker;
            boolean active = false;
            if (checker != null) {
                active = checker.a();
            }
            if (active) {
                return true;
            }
        }
        return false;
    }

    public final s81 handleEvent(Object event) {
        di2 dispatcher = this.owner;
        if (dispatcher != null) {
            // A null answer from the owner becomes IGNORED, so this method never returns null.
            s81 result = dispatcher.f(this, event);
            if (result != null) {
                return result;
            }
        }
        return s81.IGNORED;
    }

    public final void setTarget(Function2 target) {
        this.listener = target;
    }

    public final void reset() {
        di2 dispatcher = this.owner;
        if (dispatcher != null) {
            // The owner's h() runs before the references are dropped; checker, flags and count
            // keep their values.
            dispatcher.h();
        }
        this.owner = null;
        this.state = null;
        this.stats = null;
        this.listener = null;
    }

    public final void setInternalFlag(boolean enabled) {
        // Only bit 0x20 changes; every other flag bit is kept.
        int mask = 0x20;
        if (enabled) {
            this.flags |= mask;
        } else {
            this.flags &= ~mask;
        }
    }
}
