/*
 * Lifecycle hooks for a ScopeOwner. Start does nothing, while both cancellation and completion
 * call owner.release(), so the owner is released whichever way the scope ends.
 */
package unnamed;

public final class ScopeCallbacks implements ScopeLifecycle {

    public final ScopeOwner owner;

    public ScopeCallbacks(ScopeOwner scopeOwner) {
        this.owner = scopeOwner;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancelled() {
        this.owner.release();
    }

    @Override
    public final void onComplete() {
        this.owner.release();
    }
}
